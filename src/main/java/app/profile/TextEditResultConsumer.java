/*
 * Handles the validity result for text entered in MiTextEditActivity. On true, it returns the text
 * in the "text" extra with RESULT_OK and closes the activity, and
 * EditProfileFragment.onActivityResult then reads that extra. On false, the activity stays open
 * and shows an error message chosen by request code.
 */
package app.profile;

import android.content.Intent;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.mine.edit.MiTextEditActivity;

import app.databinding.SearchBarBinding;

import io.reactivex.functions.Consumer;

public final class TextEditResultConsumer implements Consumer {

    public final MiTextEditActivity.SaveClickListener owner;
    public final Intent resultIntent;
    public final String text;

    public TextEditResultConsumer(MiTextEditActivity.SaveClickListener owner, Intent resultIntent, String text) {
        this.owner = owner;
        this.resultIntent = resultIntent;
        this.text = text;
    }

    @Override
    public final void accept(Object value) {
        boolean valid = ((Boolean) value).booleanValue();
        MiTextEditActivity activity = this.owner.outer;
        // Loading is dismissed in both cases.
        activity.dismissLoading();
        if (valid) {
            Intent intent = this.resultIntent;
            intent.putExtra("text", this.text);
            activity.setResult(-1, intent);
            activity.finish();
        } else {
            ((SearchBarBinding) activity.binding).actionView.setVisibility(0);
            int requestCode = activity.requestCode;
            // Request codes 2 and 3 are the name and about editors opened by
            // EditProfileFragment.onClose and onShare; any other code shows a general edit
            // failure.
            if (requestCode == 2) {
                ((SearchBarBinding) activity.binding).actionView.setText(R.string.nickname_invalid);
            } else if (requestCode == 3) {
                ((SearchBarBinding) activity.binding).actionView.setText(R.string.about_invalid);
            } else {
                ((SearchBarBinding) activity.binding).actionView.setText(R.string.edit_fail);
            }
        }
    }
}
