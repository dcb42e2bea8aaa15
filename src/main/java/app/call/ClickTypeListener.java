/*
 * Click listener that stores an integer click type given at construction and switches on it when a
 * view is clicked.
 */
package app.call;

import android.view.View;

public final class ClickTypeListener implements View.OnClickListener {

    public final int clickType;
    public ClickTypeListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        // Neither click type reacts to the click.
        switch (clickType) {
            case 0:
                break;

            default:
                break;
        }
    }
}
