/*
 * Dialog that shows avatar image URLs in a three-column grid. createContent inflates the list
 * layout, sets a three-span grid with even spacing and registers a binder that renders each String
 * item as an avatar and gives its view a click listener. The layout's presenter is this dialog, so
 * its controls call back into it.
 */
package register;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseViewHolder;
import app.adapter.MultiTypeAdapter;
import app.adapter.ViewHolder;

import app.databinding.AvatarUrlBinding;
import app.databinding.ListBinding;

import com.selrevan.video.live.chat.ui.widgets.BaseDialog;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class AvatarGridFragment extends BaseDialog {

    /**
     * Set in createContent, so it is null until the dialog builds its content.
     */
    public ListBinding binding16;

    /**
     * Also created in createContent; it maps String items to AvatarItemBinder.
     */
    public MultiTypeAdapter adapter;

    @Override
    public final View createContent(FrameLayout container) {
        binding16
                = (ListBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), 2131493224, container, false);
        // Three spans; SpacingDecoration's pos % 3 split depends on this column count.
        binding16.list.setLayoutManager(new GridLayoutManager(context, 3));
        binding16.list.addItemDecoration(new SpacingDecoration());

        adapter = new MultiTypeAdapter();
        adapter.register(String.class, new AvatarItemBinder());
        binding16.list.setAdapter(adapter);

        binding16.setPresenter(this);

        return binding16.getRoot();
    }

    // The header's close icon (ListHeaderBinding2) closes the grid.
    public void onIconClicked() {
        dismissDialog();
    }

    protected AvatarGridFragment() {
        super(null);
    }

    public final class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * 10 dp converted to pixels once per decoration instance; halves are used so two
         * neighbouring cells together give the full gap.
         */
        public final int spacing = DensityUtils.dpToPx(10);

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The column is pos % 3 because the grid has three spans.
            int pos = parent.getChildAdapterPosition(view);
            outRect.top = spacing / 2;
            outRect.bottom = spacing / 2;

            // Spread the spacing over the three grid columns
            switch (pos%3) {
                // Left column (pos 0, 3, 6) gets only a right inset, right column (pos 2, 5, 8)
                // only a left inset, middle both, so outer edges stay flush; with a 20 px spacing,
                // pos 4 gets left 10 and right 10. A view with no adapter position gives -1 % 3 =
                // -1 and falls to the default branch.
                case 0:
                    outRect.right = spacing / 2;
                    break;

                case 2:
                    outRect.left = spacing / 2;
                    break;

                default:
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
            }
        }
    }

    /**
     * Renders one avatar URL string per grid cell.
     */
    public final class AvatarItemBinder extends BaseViewHolder<String, AvatarUrlBinding> {

        @Override
        public final int getLayoutId() {
            return 2131493223;
        }

        @Override
        public final int getViewType() {
            // The binding's avatarUrl variable
            return 3;
        }

        @Override
        public final void bind(ViewHolder<AvatarUrlBinding> holder, String item) {
            String url = (String) item;
            super.bind(holder, url);

            AvatarUrlBinding binding = holder.binding;
            binding.setAvatarUrl(url);

            // A fresh listener is set on every bind, replacing any listener left from the recycled
            // view's previous item.
            binding.getRoot().setOnClickListener(
                    new AvatarClickListener(this, url));
        }
    }

}
