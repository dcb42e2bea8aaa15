package chatmessage;

/**
 * A bar over the chat footer that can be taken away (ViewRemover slides it out).
 */
public interface Dismissible {
   void animateOut();
}
