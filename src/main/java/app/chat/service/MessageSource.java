/*
 * Exposes ChatEvent streams, including the PublishSubject itself, which callers can emit into.
 */
package app.chat.service;

import events.ChatEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface MessageSource {
   Observable<ChatEvent> sourceOnMain();

   PublishSubject<ChatEvent> source();
}
