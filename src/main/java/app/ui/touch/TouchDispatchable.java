/*
 * Implemented by objects that take a View as their touch dispatcher.
 */
package app.ui.touch;

import android.view.View;

public interface TouchDispatchable {
    void setTouchDispatcher(View view);
}
