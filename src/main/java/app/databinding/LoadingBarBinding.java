/*
 * Abstract binding base exposing a single ContentLoadingProgressBar, with no variables and no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBarBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar loadingBar;

    public LoadingBarBinding(Object obj, View view, ContentLoadingProgressBar loadingBar) {
        super(obj, view, 0);
        this.loadingBar = loadingBar;
    }
}
