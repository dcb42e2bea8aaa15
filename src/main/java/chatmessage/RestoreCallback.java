package chatmessage;

/**
 * The chat screen's side of a choice bar: gives the message list its padding back once the bar
 * is gone (ViewRemover), and is how the bar's sender reaches the fragment (PaddingUpdateCallback).
 */
public interface RestoreCallback {
   void restorePadding();
}
