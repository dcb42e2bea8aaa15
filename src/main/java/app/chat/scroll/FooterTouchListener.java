package app.chat.scroll;

/** Told when a press lands on the chat list outside the footer. */
public interface FooterTouchListener {
    void onOutSideTouch();
}
