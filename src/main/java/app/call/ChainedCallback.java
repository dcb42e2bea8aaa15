/*
 * Result callback that ignores its result and calls the fragment's showRalnoZa with the tag it was
 * built with; showRechargeFlow hands one to the gifts view.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ResultCallback;

public final class ChainedCallback
        implements ResultCallback {
    public final RingFragment fragment;
    public final String sourceTag;
    public final ResultCallback next;

    public ChainedCallback(final RingFragment fragment, final String sourceTag) {
        this.fragment = fragment;
        this.sourceTag = sourceTag;
        // next is always null, so showRalnoZa receives a null callback from here.
        this.next = null;
    }

    @Override
    public final void onResult(final Object o) {
        fragment.showRalnoZa(next, sourceTag);
    }
}
