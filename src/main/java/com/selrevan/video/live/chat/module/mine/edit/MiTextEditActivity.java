/*
 * Text editor opened for a result: start passes a title, a length limit, the current text and a
 * request code, and the screen keeps the input within the limit, strips a typed trailing newline,
 * shows a length counter and enables confirm only for changed, non-blank text. Confirm trims the
 * text and subscribes a mapped observable built with FriendRequestAction, whose outcome goes to
 * TextEditResultConsumer and CallbackAdapter; both receive the save listener and reach the
 * activity through its outer field.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.CallbackAdapter;
import app.databinding.SearchBarBinding;
import runtime.internal.RxUtils;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.profile.TextEditResultConsumer;
import io.reactivex.Observable;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.friends.FriendRequestAction;
import com.selrevan.video.live.chat.utility.DpUtils;

public class MiTextEditActivity
		extends MiVideoChatActivity<SearchBarBinding> {
	public static final int DEFAULT_CODE = 0;

	/** The confirm click; TextEditResultConsumer and CallbackAdapter reach the activity through it. */
	public abstract class SaveClickListener implements View.OnClickListener {
		public final MiTextEditActivity outer = MiTextEditActivity.this;
	}

	/**
	 * Starting text after truncation to maxLength; input equal to it keeps confirm disabled.
	 */
	public String originalText;
	/**
	 * From the "limit" extra, 10 when absent; above 22 the input gets a minimum height of 100dp.
	 */
	public int    maxLength;
	/**
	 * Copied from the "requestCode" extra, 0 when absent.
	 */
	public int    requestCode;

	public static void start(
			FragmentActivity activity,
			int requestCode,
			int titleRes,
			int limit,
			String text) {
		Intent intent = new Intent(activity, MiTextEditActivity.class);
		intent.putExtra("titleRes", titleRes);
		intent.putExtra("limit", limit);
		intent.putExtra("originText", text);
		// Always null here, so the hint branch in init is skipped for screens opened through
		// start.
		intent.putExtra("hint", (String) null);
		intent.putExtra("requestCode", requestCode);
		activity.startActivityForResult(intent, requestCode);
	}

	public final void setEditorText(String newString) {
		binding.searchInput.setText(newString);
		// Puts the cursor at the end after the text is replaced in code.
		binding.searchInput.setSelection(binding.searchInput.length());
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_text_edit;
	}

	@Override
	public void init() {
		Intent intent = getIntent();
		int titleRes = intent.getIntExtra("titleRes", -1);
		binding.toolbar.setTbTitle(titleRes);
		binding.toolbar.showTextConfirm();
		maxLength = intent.getIntExtra("limit", 10);
		requestCode = intent.getIntExtra("requestCode", 0);
		int height = DpUtils.dp(100);
		if (maxLength > 22) {
			binding.searchInput.setMinHeight(height);
		}
		binding.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				int length = s.length();
				//删掉换行符
				if (length > 0 && s.charAt(s.length() - 1) == '\n') {
					// Setting the text re-enters this watcher with the shortened text, which then
					// runs the checks below; returning stops work on the stale sequence.
					String text = s.toString().substring(0, s.length() - 1);
					setEditorText(text);
					return;
				}
				length = s.toString().length();
				if (length > maxLength) {
					// Example: with limit 10, an 11th character is cut back to the first 10, and
					// the re-entered call shows "10/10".
					setEditorText(s.toString().substring(0, maxLength));
					return;
				} else {
					binding.cancelView.setText(length + "/" + maxLength);
				}
				// Empty, whitespace-only or unchanged text disables confirm.
				if (TextUtils.isEmpty(s)
				    || s.toString().equals(originalText)
				    || TextUtils.isEmpty(s.toString().trim())) {
					binding.toolbar.setTextConfirmEnabled(false);
				} else {
					binding.toolbar.setTextConfirmEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every change, including those made in code, so actionView stays
				// hidden once text is set.
				binding.actionView.setVisibility(View.INVISIBLE);
			}
		});

		String hint = intent.getStringExtra("hint");
		if (!TextUtils.isEmpty(hint)) {
			binding.searchInput.setHint(hint);
		}

		// originalText must be set before setEditorText below, so the watcher sees text equal to
		// it and leaves confirm disabled.
		originalText = intent.getStringExtra("originText");
		if (originalText == null) {
			originalText = "";
		} else {
			// Truncated first so a too-long starting text is not cut again by the watcher and
			// still equals originalText.
			if (originalText.length() > maxLength) {
				originalText = originalText.substring(0, maxLength);
			}
		}
		setEditorText(originalText);
		binding.toolbar.setOnConfirmClickListener(new SaveClickListener() {
			@Override
			public void onClick(View v) {
				Intent result = new Intent();
				// The value sent is trimmed, while the enable check compared the untrimmed text
				// with originalText.
				String text = binding.searchInput.getText().toString().trim();
				setLoading(false);
				// An empty item is mapped through FriendRequestAction with the text; the
				// still-empty result intent and the text go to TextEditResultConsumer.
				RxUtils.subscribe(
						new ObservableMap<>(Observable.just(""), new FriendRequestAction(text, 1)),
						new TextEditResultConsumer(this, result, text),
						new CallbackAdapter(this, 19));
			}
		});
	}
}
