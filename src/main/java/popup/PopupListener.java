package popup;

/**
 * Told when an activity entry's popup shows on a screen and when it closes (HomeActivity hides its
 * tab bar meanwhile).
 */
public interface PopupListener {
    void onShow();

    void onDismiss();
}
