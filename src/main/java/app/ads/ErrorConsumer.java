/*
 * Acts as an RxJava filter, an error or result consumer, and an upload callback. Most test kinds
 * simply reject null events. accept mostly swallows its value, but it prints stack traces for some
 * error kinds and records that the relation upgrade was processed for another.
 */
package app.ads;

import app.analytics.EventReporter;
import events.ChatEvent;
import events.MatchEventType;
import app.chat.MessageItem;
import io.reactivex.ObservableOnSubscribe;
import chatmessage.MessageChoiceState;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import app.chat.messages.MessageMapper;
import prefs.PreferenceStore;
import io.reactivex.ObservableEmitter;
import app.upload.UploadProgressCallback;

/**
 * One class serves many callback interfaces. kind picks the behaviour where a method switches on
 * it, while subscribe (an Observable source that completes at once) ignores it.
 */
public final class ErrorConsumer implements Consumer, Predicate, ObservableOnSubscribe,
    UploadProgressCallback {

  public final int kind;

  public ErrorConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void subscribe(ObservableEmitter subscriber) {
    subscriber.onComplete();
  }

  @Override
  public final boolean test(Object input) {
    // Starts false, so each branch only has to set it when the event passes.
    boolean accept = false;
    switch (kind) {
      case 10:
        ChatEvent event = (ChatEvent) input;
        if (event != null) {
          accept = true;
        }
        return accept;
      case 11:
        // Keeps only messages of type 1 whose mapped view holds a MessageChoiceState. A null event
        // also ends in the catch and is rejected.
        ChatEvent event1 = (ChatEvent) input;
        try {
          MessageItem message = MessageMapper.createMessageView(event1.message);
          if (event1.message.getType().intValue() == 1 && message.messageProxy instanceof MessageChoiceState) {
            accept = true;
          }
        } catch (Exception e) {
          // messages that cannot be converted are filtered out
        }
        return accept;
      case 14:
        // Passes only MessageAdded events that carry a type-23 message. This kind needs a non-null
        // event and message, because it reads them outside any try.
        ChatEvent event2 = (ChatEvent) input;
        boolean ret = false;
        if (event2.type == MatchEventType.MessageAdded && event2.message.getType().intValue() == 23) {
          ret = true;
        }
        return ret;
      case 19:
        ChatEvent event3 = (ChatEvent) input;
        if (event3 != null) {
          accept = true;
        }
        return accept;
      default:
        // Kinds 10, 19 and every unlisted kind apply the same non-null check.
        ChatEvent event4 = (ChatEvent) input;
        if (event4 != null) {
          accept = true;
        }
        return accept;
    }
  }

  @Override
  public final void onUploadProgress(long write, long total) {
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      // For the printing kinds 1, 5 and 18, the value must be a Throwable.
      case 1:
        ((Throwable) value).printStackTrace();
        return;
      case 2:
      case 3:
      case 4:
        return;
      case 5:
        ((Throwable) value).printStackTrace();
        return;
      case 6:
        // Reports that the friend data update has finished, then stores a flag marking the
        // relation upgrade as processed. The value itself is not read.
        EventReporter.trackEvent(
            "event_finish_friend_data_update",
            EventReporter.baseParams());
        PreferenceStore.getInstance().putBoolean("has_processed_relation_upgrade", true);
        return;
      case 7:
        return;
      case 9:
        return;
      case 13:
        return;
      case 15:
        return;
      case 18:
        ((Throwable) value).printStackTrace();
        return;
      case 20:
        return;
      case 8:
        return;
      case 12:
        ((Throwable) value).getMessage();
        return;
      default:
        return;
    }
  }
}
