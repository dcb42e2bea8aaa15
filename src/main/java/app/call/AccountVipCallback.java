/*
 * Handles the account-service response that RingFragment requests when its screen is created. It
 * animates the caller's VIP badge into view only when the response marks the first returned
 * account as VIP. It never hides the badge, so a non-VIP or incomplete response leaves the badge
 * as the layout had it.
 */
package app.call;

import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class AccountVipCallback implements Consumer {
    public final RingFragment fragment;

    public AccountVipCallback(final RingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        // b is never changed, so b2 becomes true only at the innermost check, and any failed check
        // leaves it false.
        boolean b = false;
        final VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) o;
        boolean b2 = b;
        if (accountServiceResponse != null) {
            b2 = b;
            if (accountServiceResponse.status == 1) {
                b2 = b;
                if (accountServiceResponse.accountInfo != null) {
                    b2 = b;
                    if (accountServiceResponse.accountInfo.length > 0) {
                        // Only the first account counts; for example, status 1 with an accountInfo
                        // array of length 0 shows nothing.
                        final VCProto.AccountInfo accountInfo = accountServiceResponse.accountInfo[0];
                        b2 = b;
                        if (accountInfo != null) {
                            b2 = b;
                            if (accountInfo.userAccount != null) {
                                b2 = b;
                                if (accountServiceResponse.accountInfo[0].userAccount.isVip) {
                                    b2 = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // show the VIP badge for VIP callers
        if (b2) {
            ViewAnimations.animateVisibility(fragment.viewBinding.vipBadge, true);
        }
    }
}
