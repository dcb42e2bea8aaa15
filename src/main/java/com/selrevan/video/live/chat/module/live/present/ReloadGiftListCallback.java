/*
 * A result callback that reloads the gifts view in the match-info section of the presenter's view
 * with the list it receives. The view must be a BaseVideoCallFragment, or the cast throws.
 */
package com.selrevan.video.live.chat.module.live.present;

import app.call.BaseVideoCallFragment;

import com.selrevan.video.live.chat.utility.ResultCallback;

import java.util.List;

public final class ReloadGiftListCallback implements ResultCallback {
    public final VideoChatPresenter present;

    public ReloadGiftListCallback(VideoChatPresenter present) {
        this.present = present;
    }

    @Override
    public final void onResult(Object o) {
        List gifts = (List) o;
        ((BaseVideoCallFragment) present.view).viewBinding.matchInfoInclude.giftsView.reload(gifts);
    }
}
