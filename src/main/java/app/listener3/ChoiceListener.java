package app.listener3;

/**
 * The choice made in a ChoiceDialog, by its number.
 */
public interface ChoiceListener {
    void onChoice(int choice);
}
