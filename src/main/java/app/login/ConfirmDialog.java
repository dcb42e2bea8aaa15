/*
 * A two-button confirm dialog with a title; its arguments carry a title string id and fixed left
 * and right label ids. The left and right listeners are read in onInitViews, so they need to be
 * set before the views are initialised.
 */
package app.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.selrevan.video.live.chat.ui.widgets.BaseDialogFragment;

public class ConfirmDialog extends BaseDialogFragment {
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public static ConfirmDialog newInstance(int title) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        bundle.putInt("leftText", 2131886995);
        bundle.putInt("rightText", 2131887067);
        confirmDialog.setArguments(bundle);
        return confirmDialog;
    }

    @Override
    public final void onInitViews() {
        // The second text view is always hidden, whatever the arguments say.
        binding.secondText.setVisibility(View.GONE);

        if (getArguments() != null) {
            // #CC000000 is black at alpha 0xCC, about 80 percent opacity.
            binding.firstText.setTextColor(Color.parseColor("#CC000000"));
            binding.firstText.setText(getArguments().getInt("title"));
            binding.fourthText.setText(getArguments().getInt("leftText"));
            binding.thirdText.setText(getArguments().getInt("rightText"));
        }

        binding.fourthText.setOnClickListener(leftListener);
        binding.thirdText.setOnClickListener(rightListener);
    }
}
