/*
 * Saves the gender chosen in the dialog as field 3 through updateField, boxed as an Integer, and
 * passes the same value to the view model.
 */
package app.profile;

import app.listener3.ChoiceListener;

public final class GenderSelectCallback implements ChoiceListener {

    public final EditProfileFragment fragment;

    public GenderSelectCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChoice(int gender) {
        Integer value = gender;
        EditProfileFragment fragment = this.fragment;
        fragment.updateField(3, value);
        fragment.viewModel.updateProfileInfo(null, null, gender, null, null, 3);
    }
}
