/*
 * Records the gender chosen in the radio group on the gender-registration activity and enables the
 * binding's secondText view.
 */
package register;

import android.widget.RadioGroup;

import app.databinding.RadioGroupFormBinding;

import com.selrevan.video.live.chat.module.register.RegisterGenderActivity;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final RegisterGenderActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The male button maps to 1; any other checked id, including -1 when the group is cleared,
        // maps to 2.
        boolean isMale = (checkedId == com.selrevan.video.live.chat.R.id.male_button);
        ((RadioGroupFormBinding) activity.binding).secondText.setEnabled(true);
        activity.gender = isMale ? 1 : 2;
    }

    public GenderCheckListener(RegisterGenderActivity registerGenderActivity) {
        activity = registerGenderActivity;
    }
}
