/*
 * Entry callback that, on success, shows a dialog built from an inflated binding. The dialog holds
 * the response's info image loaded through Glide, margins set from the returned
 * ChatHelper.ImageFile, and the stored message text. It is non-cancelable, has a transparent
 * background and is stretched to full width. Clicks go to a DialogClickListener that gets this
 * callback, the dialog and the context. Errors are ignored, so no dialog appears when the entry
 * fails.
 */
package app.chat.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import app.databinding.ClickableButtonsBinding;

import entry.ActivityEntry;

public final class ResponseDialogCallback implements ActivityEntry.EntryCallback {
  public final ActivityResponseData response;
  public final Context context;
  public final String message;

  public ResponseDialogCallback(ActivityResponseData response, HomeActivity activity,
      String message) {
    this.response = response;
    // The HomeActivity is kept as the context, so inflation, Glide and the dialog are all tied to
    // that activity.
    this.context = activity;
    this.message = message;
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a ChatHelper.ImageFile; any other type throws ClassCastException before
    // anything is shown.
    ChatHelper.ImageFile imageFile = (ChatHelper.ImageFile) result;
    Context context = this.context;
    // Inflated with a null parent and not attached, because the root becomes the dialog's view
    // below.
    ClickableButtonsBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), 2131493109, null, false);
    Glide.with(context).load(response.info.imageUrl).into(binding.imageView);
    ChatHelper.applyLayoutMargin(imageFile, binding.constraintLayout, R.id.imageView, null, null);
    binding.textView.setText(this.message);
    final AlertDialog alertDialog =
        new AlertDialog.Builder(context).setView(binding.getRoot()).create();
    // Neither the back press nor a tap outside dismisses the dialog.
    alertDialog.setCancelable(false);
    alertDialog.setCanceledOnTouchOutside(false);
    binding.setClickHandler(new DialogClickListener(this, alertDialog, context));
    if (alertDialog.getWindow() != null) {
      // A transparent window background leaves only the layout's own drawing visible.
      alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    // Any failure while resizing the window is swallowed, so the dialog still shows at its default
    // size; a null window, for example, throws here and is caught.
    try {
      Window window = alertDialog.getWindow();
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(layoutParams);
    } catch (Exception ex) {
      // Ignore
    }
    alertDialog.show();
  }

  @Override
  public void onError(Throwable throwable) {
    // Ignore
  }
}
