/*
 * A non-cancelable bottom sheet that shows an avatar image and a name taken from its arguments.
 * Its two click listeners are read once, in onCreateView. They must therefore be assigned before
 * the view is created, because later assignments never reach the views. onStart then widens the
 * dialog window to the screen width minus a margin on each side.
 */
package app.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import image.ImageBinder;
import androidx.databinding.DataBindingUtil;

import app.call.BaseBottomSheetFragment;
import app.databinding.AvatarItemBinding2;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public class AvatarDialog extends BaseBottomSheetFragment {
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindUntilDestroy();
        // The view is inflated without a parent or attachment, and its root is returned for the
        // fragment to place.
        AvatarItemBinding2 binding = (AvatarItemBinding2) DataBindingUtil.inflate(inflater, 2131493129, null, false);

        binding.containerLayout.setOnClickListener(confirmListener);
        binding.actionText.setOnClickListener(cancelListener);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String s = arguments.getString("avatar");
            ImageBinder.load(binding.imageView, s);

            String s2 = arguments.getString("name");
            binding.descriptionText.setText(s2);
        }

        // Back presses and outside taps don't dismiss it; only the two listeners can act on it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int screenWidth = UIHelper.getScreenWidth(MiApp.instance);
            // The margin is subtracted twice, once per side. If dpToPx(30) gives 90 px, a 1080 px
            // screen yields 900 px. The height -2 is WRAP_CONTENT.
            int x = screenWidth - DpUtils.dpToPx(30.0f) * 2;
            dialog.getWindow().setLayout(x, -2);
        }
    }
}
