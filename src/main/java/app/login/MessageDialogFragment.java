/*
 * Bottom sheet that shows the cancel-delete-account tip built from the text1 and text2 arguments,
 * with one clickable text wired to clickListener. It cannot be cancelled, and on start its window
 * is widened to the screen width minus a side margin.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import app.call.BaseBottomSheetFragment;
import app.databinding.ThreeTextBinding2;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public class MessageDialogFragment extends BaseBottomSheetFragment {

    public ThreeTextBinding2 binding;
    /**
     * Must be set before the view is created, since it is read only once in onCreateView.
     */
    public View.OnClickListener clickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_migrate_success, null, false);
        // Arguments are required; without them getArguments returns null and this line throws.
        String text1 = getArguments().getString("text1");
        String text2 = getArguments().getString("text2");
        binding.firstText.setText(getString(R.string.apply_cancel_delete_account_tips, text1, text2));
        binding.thirdText.setOnClickListener(clickListener);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog == null)
            return;
        if(dialog.getWindow()!=null){
            Context context = MiApp.instance;
            // Leaves 30dp on each side; for a 1080-pixel screen where dpToPx(30f) gives 90, the
            // width is 1080 - 2 * 90 = 900.
            int width = UIHelper.getScreenWidth(context) - DpUtils.dpToPx(30f) * 2;
            dialog.getWindow().setLayout(width,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        }
    }
}
