/*
 * Result callback that puts the stored text into the match-info hint and then animates the gift
 * panel, passing its next callback and false, but only while the fragment's activity passes
 * UIHelper.isValidActivity.
 */
package app.call;

import image.ImageBinder;

import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class DismissCallback implements ResultCallback {
    public final BaseVideoCallFragment owner;
    public final String text;
    public final ResultCallback next;

    public DismissCallback(BaseVideoCallFragment owner, String text) {
        this.owner = owner;
        this.text = text;
        this.next = null;
    }

    @Override
    public final void onResult(Object o) {
        BaseVideoCallFragment fragment = owner;
        // When the activity check fails, the result is dropped and neither the hint nor the gift
        // panel changes.
        if (UIHelper.isValidActivity(fragment.getActivity())) {
            ImageBinder.setText(fragment.viewBinding.matchInfoInclude.hintText, text);
            fragment.animateGiftPanel(next, false);
        }
    }
}
