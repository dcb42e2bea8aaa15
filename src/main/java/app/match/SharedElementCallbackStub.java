/*
 * A shared element callback whose start and end hooks only call the superclass, so the activity's
 * enter transition keeps the default behavior.
 */
package app.match;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

public final class SharedElementCallbackStub extends SharedElementCallback {
    @Override
    public final void onSharedElementEnd(List<String> list, List<View> list2, List<View> list3) {
        super.onSharedElementEnd(list, list2, list3);
    }

    @Override
    public final void onSharedElementStart(List<String> list, List<View> list2, List<View> list3) {
        super.onSharedElementStart(list, list2, list3);
    }
}
