package chatmessage;

import android.text.TextUtils;
import android.view.View;

import app.proxy.MessageProxy;

import com.selrevan.video.live.chat.module.chat.content.user.PaddingUpdateCallback;

/**
 * Click handler for a two-answer choice bar. It maps the clicked button to one of two answers,
 * always dismisses the bar, and for a non-empty answer builds a ChoiceRequest and passes it to the
 * callback. Sending is left to whoever calls sendRequest on that request.
 */
public final class ChoiceClickListener implements View.OnClickListener {
   public final String answerOne;
   public final String answerTwo;
   public final Dismissible onAction;
   public final ChoiceCallback callback;
   public final String chatId;
   public final MessageProxy choices;
   public final RestoreCallback user;

   public ChoiceClickListener(String answerOne, String answerTwo, ViewRemover onAction, ChoiceCallback callback, String chatId, MessageProxy choices, PaddingUpdateCallback user) {
      this.answerOne = answerOne;
      this.answerTwo = answerTwo;
      this.onAction = onAction;
      this.callback = callback;
      this.chatId = chatId;
      this.choices = choices;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      int id = view.getId();
      String answer = null;
      // The button id picks the answer. Any other id leaves answer null.
      if(id == 2131296525) {
         answer = this.answerOne;
      } else if(id == 2131296526) {
         answer = this.answerTwo;
      }

      ((ViewRemover)this.onAction).animateOut();
      // A null or empty answer, including one from an unknown button, reaches no callback.
      if(!TextUtils.isEmpty(answer)) {
         MessageProxy choices = this.choices;
         RestoreCallback user = this.user;
         String chatId = this.chatId;
         ChoiceRequest request = new ChoiceRequest(chatId, answer, choices, user);
         this.callback.onChoose(answer, chatId, request);
      }

   }
}
