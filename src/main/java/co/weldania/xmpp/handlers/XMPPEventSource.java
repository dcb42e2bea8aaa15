package co.weldania.xmpp.handlers;

import app.chat.service.MessageSource;

import events.ChatEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The chat SDK's event stream: every part posts to source() and listens on either.
 */
public class XMPPEventSource implements MessageSource {
    private final PublishSubject<ChatEvent> subject = PublishSubject.create();

    @Override
    public Observable<ChatEvent> sourceOnMain() {
        return subject.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public PublishSubject<ChatEvent> source() {
        return subject;
    }
}
