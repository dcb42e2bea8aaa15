/*
 * Runs a widget panel with two horizontal lists: downloadable stickers and a fixed set of five
 * beauty options. The beauty list is built in initView and highlights the row stored under the
 * "selected_beauty_index" preference. The sticker list is built lazily by reload, which also
 * registers a download listener. StickerAdapter reports each bound URL and its row through
 * onBindViewChangeListener. Download callbacks then post the URL to a main-looper Handler, which
 * maps it back to a row and redraws only that row. reload relies on initView having created
 * uiHandler and the list managers, and destroy clears the URL map and unregisters the listener.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto.Material;
import com.selrevan.video.live.chat.module.dialog.SwitchClickListener;
import com.selrevan.video.live.chat.ui.widgets.BeautyView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ItemBindListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.HeaderBannerBinding;
import app.databinding.LinearListBinding;
import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.FileDownloadTask;
import prefs.PreferenceStore;

public class StickerView extends AbsWidgetView<Material, LinearListBinding> implements 
		BeautyView.OnGraduatedChangedListener, Handler.Callback, ItemBindListener {

	/**
	 * Maps a download URL to the sticker row last bound with it. If a URL is bound at a new row,
	 * the old position is overwritten. The map is filled by onBindViewChangeListener, read by the
	 * download callbacks and notifyItemChanged, and cleared by destroy.
	 */
	private Map<String, Integer> urlPositions = new HashMap<>();
	private MultiTypeAdapter adapter;
	private Handler uiHandler;
	public BeautyView.OnGraduatedChangedListener graduatedChangedListener;
	/**
	 * Beauty row drawn as selected. It is read from preferences in every constructor and again in
	 * updateSelectIndex.
	 */
	public int selectedIndex;
	public BeautyAdapter beautyAdapter;

	public StickerView(Context context) {
		super(context);
		selectedIndex = PreferenceStore.getInstance().getInt("selected_beauty_index");
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedIndex = PreferenceStore.getInstance().getInt("selected_beauty_index");
	}

	public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		selectedIndex = PreferenceStore.getInstance().getInt("selected_beauty_index");
	}

	/**
	 * Re-reads the stored index and rebinds all beauty rows so the highlight moves. Before
	 * initView runs, beautyAdapter is null and only the field changes.
	 */
	public void updateSelectIndex() {
		selectedIndex = PreferenceStore.getInstance().getInt("selected_beauty_index");
		if (null != beautyAdapter) {
			beautyAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void initView() {

		// A separate manager is needed for secondListView because a LayoutManager can be attached
		// to only one RecyclerView, which is why listView gets its own at the call below.
		LinearLayoutManager layout = new LinearLayoutManager(getContext());
		layout.setOrientation(RecyclerView.HORIZONTAL);

		binding.emptyView.setOnClickListener(this);

		// Download callbacks may arrive off the main thread, so they post messages here and
		// handleMessage touches the adapter on the main looper.
		uiHandler = new Handler(Looper.getMainLooper(), this);

		binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

		binding.secondListView.setLayoutManager(layout);
		beautyAdapter = new BeautyAdapter();
		binding.secondListView.setAdapter(beautyAdapter);

		// Must follow the creation of beautyAdapter above, because initData writes into it.
		initData();
	}

	private void initData() {

		String[] stringArray = getResources().getStringArray(R.array.beauty_names);
		// The icons are matched to beauty_names by index, so that array can hold at most five
		// names before the loop throws ArrayIndexOutOfBoundsException.
		int[] imageRes = new int[]{R.drawable.icon_beauty1, R.drawable.icon_beauty2, R.drawable.beautiful_buttons,
				R.drawable.icon_beauty4, R.drawable.icon_beauty5};
		ArrayList<BeautyItem> data = new ArrayList<>();
		for (int i = 0; i < stringArray.length; i++) {
			data.add(new BeautyItem(imageRes[i], stringArray[i], 0));
		}
		beautyAdapter.items = data;
		beautyAdapter.notifyDataSetChanged();

		// The scroll runs 500 ms later on the list's queue, and it uses whatever selectedIndex
		// holds at that time.
		binding.secondListView.postDelayed(StickerView.this::scrollToSelectedItem, 500);
	}

	private void scrollToSelectedItem() {
		binding.secondListView.scrollToPosition(selectedIndex);
	}

	/**
	 * Forwards a sticker click to the base class's clickListener, if one is set, then rebinds
	 * every sticker row so whatever the click changed is redrawn. adapter is already set by
	 * reload, because StickerAdapter only exists after it.
	 */
	private ItemClickListener2<Material> defaultClickListener = data -> {
		if (clickListener != null) {
			clickListener.onItemClick(data);
		}
		adapter.notifyDataSetChanged();
	};

	/**
	 * Once registered, this listener hears every task DownloadManager reports. It keeps only URLs
	 * bound in this view and posts the URL as msg.obj, with 1049 for progress, 1050 for completion
	 * and 1051 for failure.
	 */
	private DownloadListener downloadListenerAdapter = new DownloadListener() {

		@Override
		public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
			String url = ((FileDownloadTask) task).url;
			if (urlPositions.containsKey(url)) {
				uiHandler.sendMessage(uiHandler.obtainMessage(1049, url));
			}
		}

		@Override
		public void onCompleted(DownloadTask task) {
			String url = ((FileDownloadTask) task).url;
			if (urlPositions.containsKey(url)) {
				uiHandler.sendMessage(uiHandler.obtainMessage(1050, url));
			}
		}

		@Override
		public void onError(DownloadTask task, Throwable e) {
			String url = ((FileDownloadTask) task).url;
			if (urlPositions.containsKey(url)) {
				uiHandler.sendMessage(uiHandler.obtainMessage(1051, url));
			}
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.video_stickers;
	}

	@Override
	public void onBindViewChangeListener(String key, int position) {
		// The key must equal the task's FileDownloadTask url, or the download callbacks will never
		// find the row.
		urlPositions.put(key, position);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// 1049: download progress, 1050: download completed, 1051: download failed
		switch (msg.what) {
			case 1049:
			case 1050:
				// Progress and completion both just redraw the row, so the adapter can show the
				// new state.
				notifyItemChanged(msg);
				break;
			case 1051:
				notifyItemChanged(msg);
				// A failure also redraws the row and shows a short toast using the application
				// instance as context.
				LBEToast.makeToast(MiApp.instance, R.string.upload_failed, Toast.LENGTH_SHORT).show();
				break;
			default:
				// Unknown codes return false, so the Handler falls back to its own handleMessage.
				return false;
		}
		return true;
	}

	private void notifyItemChanged(Message msg) {
		// The sender checked containsKey before posting, but the map may have been cleared since,
		// so a missing key is skipped.
		Integer position = urlPositions.get(msg.obj);
		if (position == null) {
			return;
		}
		// The stored position may be stale after setItems with a shorter list. For example, row 7
		// with only 5 items is skipped.
		if (adapter != null && position >= 0 && position < adapter.getItemCount() ) {
			adapter.notifyItemChanged(position);
		}
	}

	/**
	 * Only the first call creates the adapter, registers the download listener and adds the
	 * spacing decoration, so these are never stacked on repeat calls. Later calls only replace the
	 * items with a copy of the given list, and a null list throws.
	 */
	public void reload(List<Material> data) {
		if (adapter == null) {
			DownloadManager.getInstance().addListener(downloadListenerAdapter);
			adapter = new MultiTypeAdapter();
			// Passing this as the ItemBindListener is what fills urlPositions as rows bind.
			adapter.register(Material.class, new StickerAdapter(defaultClickListener, this));
			// Each sticker gets 10 dp on both sides and 16 dp above and below, so adjacent
			// stickers sit 20 dp apart.
			binding.listView.addItemDecoration(
			  new SpacingItemDecoration(DensityUtils.dpToPx(MiApp.instance, 10),
				DensityUtils.dpToPx(MiApp.instance, 16))
			);
			binding.listView.setAdapter(adapter);
		}
		adapter.setItems(new ArrayList<>(data));
	}


	@Override
	public void onClick(View v) {
		// Only the back button is handled. It hides the panel, and other clicks do nothing.
		if (v.getId() == R.id.btnBack) {
			hideView();
		}
	}

	public void destroy() {
		// Clearing first means messages still queued find no position and are dropped, and
		// removing the listener stops any new ones.
		urlPositions.clear();
		DownloadManager.getInstance().removeListener(downloadListenerAdapter);
	}

	@Override
	public void graduatedIndexChanged(int index) {
		if (graduatedChangedListener != null) {
			graduatedChangedListener.graduatedIndexChanged(index);
		}
	}

	public void setGraduatedChangedListener(BeautyView.OnGraduatedChangedListener graduatedChangedListener) {
		this.graduatedChangedListener = graduatedChangedListener;
	}

	/**
	 * Gives every item the same fixed margins whatever its position, so the first and last items
	 * also get outer spacing.
	 */
	public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
		public final int horizontalSpacing;
		public final int verticalSpacing;

		public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
			this.horizontalSpacing = horizontalSpacing;
			this.verticalSpacing = verticalSpacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			super.getItemOffsets(outRect, view, parent, state);
			outRect.left = horizontalSpacing;
			outRect.right = horizontalSpacing;
			outRect.top = verticalSpacing;
			outRect.bottom = verticalSpacing;
		}
	}

	/**
	 * Renders the beauty options. items must be set, as initData does, before the list lays out,
	 * since getItemCount and binding read it without a null check.
	 */
	public final class BeautyAdapter extends RecyclerView.Adapter {

		public final StickerView outer = StickerView.this;

		public List<BeautyItem> items;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The inflated binding is kept on the holder so binding needs no view lookups.
			HeaderBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
			  R.layout.beauty_item_layout, parent, false);
			BeautyViewHolder viewHolder = new BeautyViewHolder(binding.getRoot());
			viewHolder.binding = binding;
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (!(holder instanceof BeautyViewHolder)) {
				return;
			}
			HeaderBannerBinding binding = ((BeautyViewHolder) holder).binding;
			binding.titleText.setText(items.get(position).getTitleRes());
			int resId = items.get(position).getImageRes();
			binding.avatar.setImageResource(resId);
			// The else branch clears the background with 0 and resets the color because holders
			// are recycled and may still carry another row's highlight.
			if (position == selectedIndex) {
				binding.container.setBackgroundResource(R.drawable.bg_selected_item);
				binding.titleText.setTextColor(getResources().getColor(R.color.white_100));
			} else {
				binding.container.setBackgroundResource(0);
				binding.titleText.setTextColor(getResources().getColor(R.color.text_icon_100));
			}
			// A new listener per bind captures this row's current position, so a recycled holder
			// never reports its previous row.
			binding.container.setOnClickListener(new SwitchClickListener(position, 1, this));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}

	public final class BeautyViewHolder extends RecyclerView.ViewHolder {

		public HeaderBannerBinding binding;

		public BeautyViewHolder(View itemView) {
			super(itemView);
		}
	}
}
