package emoji;

import android.content.Context;

import app.session.SessionManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks the server for the main info again (it holds the emoji categories) and emits the answer
 * once it is stored; a missing answer completes with nothing.
 */
public final class EmojiRequestSource implements ObservableOnSubscribe<Object> {
    public final Context context;

    public EmojiRequestSource(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        SessionManager.getInstance().refreshMainInfo(response -> {
            if (response != null) {
                emitter.onNext(response);
            }
            emitter.onComplete();
        });
    }
}
