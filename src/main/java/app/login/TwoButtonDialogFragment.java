/*
 * Non-cancelable bottom sheet for the retry layout: the second text triggers positiveListener and
 * the third negativeListener, and on start the window is widened to the screen width minus a side
 * margin.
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
import app.databinding.TripleTextBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public class TwoButtonDialogFragment extends BaseBottomSheetFragment {

    public TripleTextBinding binding;
    /**
     * Both listeners must be set before the view is created, since they are attached only once in
     * onCreateView; a null listener leaves its text without a click handler.
     */
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_retry, null, false);
        binding.secondText.setOnClickListener(positiveListener);
        binding.thirdText.setOnClickListener(negativeListener);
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
            // Example: on a 720-pixel screen where dpToPx(30f) gives 60, the sheet is 720 - 120 =
            // 600 pixels wide.
            int width = UIHelper.getScreenWidth(context) - DpUtils.dpToPx(30f) * 2;
            dialog.getWindow().setLayout(width,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        }
    }
}
