/*
 * Sends a chosen answer into a chat. sendRequest reads the step and identify name from the message
 * state and asks the shared MessageSender for the chat's request. SendChoiceMessage maps the
 * result, and success and error go to two fixed consumers on the main thread.
 */
package chatmessage;

import app.billing.CrashCallback;
import app.billing.DispatchCallback;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;

import app.proxy.MessageProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;


public final class ChoiceRequest {
   public final String source;
   public final String text;
   public final MessageProxy choice;
   public final RestoreCallback user;

   public ChoiceRequest(String source, String text, MessageProxy choice, RestoreCallback user) {
      this.source = source;
      this.text = text;
      this.choice = choice;
      this.user = user;
   }

   public final void sendRequest() {
      MessageProxy choice = this.choice;
      // choice must be non-null by this call.
      int step = choice.getStep();
      String identifyName = choice.getIdentifyName();
      MessageSender sender = ChatManager.getInstance().getMessageSender();
      Single request = sender.createRequest(this.source);
      SendChoiceMessage mapper = new SendChoiceMessage(this.text, step, identifyName, this.user);
      // Subscription happens on the io scheduler, and the mapped result is delivered on the
      // Android main thread.
      Single single = new SingleMap<>(request, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      DispatchCallback onSuccess = new DispatchCallback(2);
      CrashCallback onError = new CrashCallback(1);
      single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
   }
}
