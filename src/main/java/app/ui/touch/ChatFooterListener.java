package app.ui.touch;

/**
 * Told where the chat footer's voice button is (window coordinates), so the recorder can place its
 * target over it.
 */
public interface ChatFooterListener {
    void onTriggerBounds(int left, int top, int right, int bottom);
}
