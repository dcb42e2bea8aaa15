/*
 * Groups the five ChatState values: active, composing, paused, inactive, gone.
 */
package app.chat.service;

public interface ChatStates {
   public static enum ChatState {
      active,
      composing,
      paused,
      inactive,
      gone;
   }
}
