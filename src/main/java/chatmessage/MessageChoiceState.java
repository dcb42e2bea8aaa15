package chatmessage;

import app.proxy.MessageProxy;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a choice message's step, identify name, message id, use-choice flag and two answers, read
 * from keyed message values. Each key is read in its own try block, so a failure on one leaves
 * that field unchanged and the rest still load.
 */
public final class MessageChoiceState implements MessageProxy {
   public int step;
   public List<String> answers;
   public String messageId = null;
   public String identifyName = null;
   public String useChoice = null;

   @Override
   public final List<String> getAnswers() {
      return this.answers;
   }

   @Override
   public final String getIdentifyName() {
      return this.identifyName;
   }

   @Override
   public final void loadFromMessage(Message message) {
      try {
         // A missing or non-numeric value throws and is swallowed, so step keeps its earlier
         // value, 0 on a new object.
         this.step = Integer.valueOf((String)message.valueForKey("step"));
      } catch (Exception e) {
         ;
      }

      try {
         this.useChoice = (String)message.valueForKey("use_choice");
      } catch (Exception e) {
         ;
      }

      try {
         this.messageId = (String)message.valueForKey("msg-id");
      } catch (Exception e) {
         ;
      }

      try {
         this.identifyName = (String)message.valueForKey("identify_name");
      } catch (Exception e) {
         ;
      }

      // The list always gets two entries once both reads succeed, though either entry may be null.
      try {
         ArrayList<String> list = new ArrayList<>();
         list.add((String)message.valueForKey("answer1"));
         list.add((String)message.valueForKey("answer2"));
         this.answers = list;
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final int getStep() {
      return this.step;
   }
}
