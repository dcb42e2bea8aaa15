/*
 * Counts down the seconds left on the match panel, one tick per elapsed second, using the
 * remaining time from the session's match info or 20 seconds. When the count hits exactly zero and
 * no flash dialog is showing, it hides the countdown. It then either requests flash video directly
 * or shows the flash dialog.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.view.View;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.live.media.ChatHelper;
import app.session.SessionManager;
import app.session.UnitPriceCache;

public final class MatchCountdownObserver extends io.reactivex.observers.DisposableObserver {

    public final FaChatMatchFragment fragment;

    public MatchCountdownObserver(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object o) {
        Long elapsed = (Long) o;
        VCProto.MatchInfo matchInfo = SessionManager.getMatchInfo();
        // Example: with remainingTime 20, tick 0 shows 19 and tick 19 shows 0, which triggers the
        // end-of-countdown handling.
        int configTime = matchInfo != null ? matchInfo.remainingTime : 20;
        int left = (int) (configTime - elapsed - 1L);
        if (UIHelper.isValidActivity(this.fragment.getActivity())) {
            this.fragment.binding.matchPanel.countdownText.setText(String.valueOf(left));
            // Only the exact value 0 starts the transition, so it runs once per countdown.
            if (left == 0) {
                BaseDialog baseDialog = this.fragment.flashDialog;
                // While a flash dialog is already showing, the countdown reaching zero changes
                // nothing beyond the text.
                if (baseDialog == null || !baseDialog.isShowing()) {
                    this.fragment.binding.matchPanel.countdownLayout.setVisibility(View.GONE);
                    VCProto.MatchInfo matchInfo2 = SessionManager.getMatchInfo();
                    // Direct flash video is used only when the match info allows automatic
                    // transformation and the user can afford the chat price for the target jid;
                    // otherwise the flash dialog is offered instead.
                    if (matchInfo2 != null && matchInfo2.autoTransformFlashVideo) {
                        if (ChatHelper.canAffordCall(
                                UnitPriceCache.getInstance().getChatPrice(2, fragment.getTargetJid()),
                                fragment.getTargetJid())) {
                            fragment.requestFlashVideo(true);
                            return;
                        }
                    }
                    FaChatMatchFragment.showFlashDialog(fragment);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
        // Disposes the fragment's flash countdown observer once the source completes.
        this.fragment.flashCountdownObserver.dispose();
    }
}
