package register;

import com.selrevan.video.live.chat.ui.widgets.BaseDialogFragment;

public class RegisterIntroFragment extends BaseDialogFragment {

    /**
     * Only the texts are set here: title, subtitle, hint and button label.
     */
    @Override
    public final void onInitViews() {
        binding.firstText.setText(2131887023);
        binding.fourthText.setText(2131887022);
        binding.secondText.setText(2131886291);
        binding.thirdText.setText(2131887033);
    }
}
