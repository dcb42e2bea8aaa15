package tasks;

import androidx.fragment.app.Fragment;

import com.selrevan.video.live.chat.module.match.fachat.ReceiveCoinDialog;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.ads.DispatchClickListener2;

/**
 * A show task posted with a count, a kind and its screen. Kind 1 is the match screen's reward:
 * FragmentResultObserver posts it 600 ms after a match count answer with receiveCount above 0,
 * once it has opened the match type dialog with its content hidden.
 */
public final class DelayedShowRunnable implements Runnable {

    public final int count;

    public final int kind;

    public final Object target;

    public DelayedShowRunnable(int count, int kind, Object target) {
        this.count = count;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The received-coins sheet shows the count; its card click goes to
                // DispatchClickListener2 12, which reveals and pulses the match type dialog.
                Fragment fragment = (Fragment) target;
                if (!fragment.isAdded() || !UIHelper.isValidActivity(fragment.getActivity())) {
                    return;
                }
                ReceiveCoinDialog dialog = new ReceiveCoinDialog();
                dialog.coinAmount = count;
                dialog.clickListener = new DispatchClickListener2(fragment, 12);
                dialog.show(fragment.getChildFragmentManager(), "ReceiveCoinDialog");
                return;
            }
        }
    }
}
