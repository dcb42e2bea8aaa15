package chatmessage;

/**
 * Receives a chosen answer together with its chat id and a prepared request.
 */
public interface ChoiceCallback {
   void onChoose(String text, String chatId, ChoiceRequest request);

   boolean isEnabled();
}
