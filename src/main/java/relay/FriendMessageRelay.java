package relay;

import app.analytics.EventReporter;

import friendrequest.FriendRequestListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the friend messages that FriendManager receives (requests, accepts, rejects, removals)
 * to its listener; AutoSendObserver reports the answer of a relayed auto-send message.
 */
public final class FriendMessageRelay {
    public final FriendRequestListener listener;

    public FriendMessageRelay(FriendRequestListener listener) {
        this.listener = listener;
    }

    public static final class AutoSendObserver implements Observer<Object> {
        public final String peerJid;
        public final String source;

        public AutoSendObserver(String peerJid, String source) {
            this.peerJid = peerJid;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            EventReporter.reportAutoSendMsgResult(peerJid, "", source, true);
        }

        @Override
        public void onError(Throwable e) {
            EventReporter.reportAutoSendMsgResult(peerJid, e.toString(), source, false);
        }

        @Override
        public void onComplete() {
        }
    }
}
