/*
 * Maps a chat thread to itself while creating, saving and announcing an outgoing choice message.
 * It finds the first participant who is not the current user, and only then builds the message
 * with the chosen text, step and identify name. The message is added to the thread, and
 * message-added then thread-updated events are published. When a user callback is present, it
 * turns the message into a view item, translates it if the item supports that, and hands it to the
 * fragment. UI failures are swallowed, so the thread is returned whatever happens there.
 */
package chatmessage;

import android.text.TextUtils;

import app.chat.MessageItem;
import app.chat.messages.MessageMapper;
import app.chat.translate.TranslatableMessage;
import app.chat.translate.TranslationManager;
import app.session.SessionManager;

import app.chat.item.BlockedUserItem;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.chat.content.user.PaddingUpdateCallback;

import org.joda.time.DateTime;

import events.ChatEvent;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.UUID;

import runtime.internal.StringUtils;

public final class SendChoiceMessage implements Function {
   public final String text;
   public final int step;
   public final String identifyName;
   public final RestoreCallback user;

   public SendChoiceMessage(String text, int step, String identifyName, RestoreCallback user) {
      this.text = text;
      this.step = step;
      this.identifyName = identifyName;
      this.user = user;
   }

   @Override
   public final Object apply(Object object) {
      co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread)object;
      // A null thread passes through untouched.
      if(thread != null) {
         // Finds the first participant that is not the current user.
         Iterator<User> iterator = thread.getUsers().iterator();
         User otherUser;
         // Ends with otherUser null when the list is empty or holds only the current user, and
         // then no message is created.
         do {
            if(!iterator.hasNext()) {
               otherUser = null;
               break;
            }

            otherUser = iterator.next();
         } while(TextUtils.equals(otherUser.getEntityID(), SessionManager.getCurrentJid()));

         if(otherUser != null) {
            Message message = new Message();
            // The entity is created before its fields are set.
            DaoCore.createEntity(message);
            message.setSender(StringUtils.currentUser());
            message.setStatus(2);
            message.setTextString(this.text);
            Integer zero = 0;
            message.setDelivered(zero);
            message.setDate(new DateTime(System.currentTimeMillis()));
            message.setEntityID(UUID.randomUUID().toString());
            message.setType(zero);
            message.setCategoryID(1);
            // Step is stored as text under the same key MessageChoiceState parses back with
            // Integer.valueOf.
            message.setValueForKey(String.valueOf(this.step), "step");
            message.setValueForKey(this.identifyName, "identify_name");
            message.setIsRead(Boolean.TRUE);
            // The message joins the thread before any event is sent, so listeners see it in place.
            thread.addMessage(message);
            // The message event is published before the thread event.
            ChatEvent messageEvent = ChatEvent.messageAdded(message.getThread(), message);
            StringUtils.events().source().onNext(messageEvent);
            ChatEvent threadEvent = ChatEvent.threadUpdated(thread);
            StringUtils.events().source().onNext(threadEvent);
            RestoreCallback user = this.user;
            // With no user callback the message is still saved and announced, but no view item is
            // built.
            if(user != null) {
               PaddingUpdateCallback callback = (PaddingUpdateCallback)user;
               MessageItem item;
               boolean translatable;
               // If mapping fails the message stays saved and announced, and only the UI update is
               // skipped.
               try {
                  item = MessageMapper.createMessageView(messageEvent.message);
                  translatable = item instanceof TranslatableMessage;
               } catch (Exception e) {
                  return thread;
               }

               MiMessageUserFragment fragment = callback.fragment;

               try {
                  // The language comes from the partner's profile when both holder and profile
                  // exist. Otherwise translation runs with whatever language the item already has.
                  if(translatable) {
                     BlockedUserItem partner = fragment.threadHolder;
                     if(partner != null) {
                        UserProfile profile = partner.profile;
                        if(profile != null) {
                           ((TranslatableMessage)item).setLanguage(profile.getLanguage());
                        }
                     }

                     TranslationManager.getInstance().translate((TranslatableMessage)item);
                  }

                  // The fragment receives the thread from the event and the built item.
                  fragment.onMessageSent(messageEvent.thread, item);
               } catch (Exception e) {
                  return thread;
               }
            }
         }
      }

      // Every path returns the input thread, so downstream consumers get the same value the
      // request produced.
      return thread;
   }
}
