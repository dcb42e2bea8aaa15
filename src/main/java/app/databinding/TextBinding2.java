/*
 * Abstract data-binding holder for a FrameLayout root with one TextView, plus a text field that
 * subclasses fill in through the abstract setText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public String text;

    public final FrameLayout rootFrame;


    public TextBinding2(Object _bindingComponent, View _root, FrameLayout rootFrame, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
        this.textView = textView;
    }

    public abstract void setText(String text);
}
