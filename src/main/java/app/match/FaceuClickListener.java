/*
 * A click listener whose handler does nothing on a click.
 */
package app.match;

import android.view.View;

public final class FaceuClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
