package app.ads;

import android.database.Cursor;
import android.util.Base64;

import com.facebook.FacebookSdk;

import java.util.ArrayList;

import app.analytics.EventReporter;
import app.login.StateListener;
import events.ChatEvent;
import chatevents.ChatEventType;
import chatmessage.MessageChoiceState;
import eventqueue.ListenerQueue;
import eventstore.EventStore;
import extractors.Extractor;
import extractors.ExtractorFactory;
import features.FeatureCheck;
import formats.DefaultExtractor;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import app.chat.messages.MessageMapper;
import model.MessageModel;
import operators.CreateOperator;
import prefs.PreferenceStore;
import priority.PriorityMapping;
import io.reactivex.ObservableEmitter;
import io.reactivex.CompletableOnSubscribe;
import app.profile.StartupTask;
import transport.EventContext;
import transport.EventContextImpl;
import app.upload.UploadProgressCallback;

/**
 * One class serves many callback interfaces. kind picks the behaviour where a method switches on
 * it, while subscribe, invoke and createExtractors ignore it.
 */
public final class ErrorConsumer implements Consumer, Predicate, CompletableOnSubscribe,
    UploadProgressCallback, ListenerQueue.Event, EventStore.Function,
    FeatureCheck.Callback, ExtractorFactory {

  public final int kind;

  public ErrorConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void subscribe(ObservableEmitter subscriber) {
    ((CreateOperator.CreateEmitter) subscriber).complete();
  }

  @Override
  public final void invoke(Object call) {
    ((StateListener) call).onEvent();
  }

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[]{new DefaultExtractor()};
  }

  @Override
  public final Object apply(Object response) {
    // Kind 25 maps each row to an EventContext from columns 1 backend name, 2 priority value and 3
    // Base64 extras. Other kinds advance the cursor and report whether a row was there.
    switch (kind) {
      case 25:
        Cursor cursor = (Cursor) response;
        ArrayList result = new ArrayList<>();
        while (cursor.moveToNext()) {
          EventContextImpl.Builder changes = EventContext.builder();
          changes.setBackendName(cursor.getString(1));
          changes.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
          String extras = cursor.getString(3);
          // Flag 0 is Base64.DEFAULT. A NULL column gives null extras, not an empty array.
          changes.extras = extras == null ? null : Base64.decode(extras, 0);
          result.add(changes.build());
        }
        return result;
      default:
        return ((Cursor) response).moveToNext();
    }
  }

  @Override
  public final boolean test(Object input) {
    boolean accept = false;
    // Kinds 10, 19 and default pass any non-null event. Kind 11 passes type 1 messages with choice
    // content, and kind 14 passes added messages of type 23.
    switch (kind) {
      case 10:
        ChatEvent event = (ChatEvent) input;
        if (event != null) {
          accept = true;
        }
        return accept;
      case 11:
        ChatEvent event1 = (ChatEvent) input;
        try {
          MessageModel message = MessageMapper.createMessageView(event1.message);
          if (message.messageType == 1L && message.content instanceof MessageChoiceState) {
            accept = true;
          }
        } catch (Exception e) {
          // messages that cannot be converted are filtered out
        }
        return accept;
      case 14:
        ChatEvent event2 = (ChatEvent) input;
        boolean ret = false;
        // Kind 14 reads the event without a null check, so it expects a non-null event with a
        // message.
        if (event2.type == ChatEventType.MessageAdded && event2.message.getType().intValue() == 23) {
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
  public final void onCompleted(boolean startNew) {
    // Nothing happens unless startNew is set. Kind 23 then sets FacebookSdk.n, and other kinds
    // schedule StartupTask(2) on the SDK executor.
    switch (kind) {
      case 23:
        if (startNew) {
          FacebookSdk.n = true;
        }
        return;

      default:
        if (startNew) {
          try {
            FacebookSdk.getExecutor().execute(new StartupTask(2));
          } catch (Exception e) {
            // scheduling failures are ignored
          }
        }
        return;
    }
  }

  @Override
  public final void accept(Object value) {
    // Kinds 1, 5 and 18 print the throwable. Kind 6 reports the finished relation upgrade and
    // stores its flag, and the other kinds ignore the value.
    switch (kind) {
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
