/*
 * Copies the server time from a main-info response into the edit-profile fragment, which uses it
 * to set the limits of the birthday picker.
 */
package app.profile;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ResultCallback;

public final class MainInfoCallback implements ResultCallback {

    public final EditProfileFragment fragment;

    public MainInfoCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {
        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) value;
        int tagId = EditProfileFragment.TAG_ID;
        EditProfileFragment fragment = this.fragment;
        fragment.getClass();
        // A null response or status -1 leaves serverTime as it was, so while it is 0 onMute uses
        // the device clock.
        if (response != null && response.status != -1) {
            fragment.serverTime = response.serverTime;
        }
    }
}
