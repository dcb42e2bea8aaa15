/*
 * Holds a plain View and three TextViews as final fields, supplied by a subclass in constructor
 * order. It passes 0 to ViewDataBinding, so no observable field slots are reserved.
 */
package app.databinding;

public abstract class ThreeTextBinding4 extends androidx.databinding.ViewDataBinding {
    public final android.view.View lineView;
    public final android.widget.TextView firstView;
    public final android.widget.TextView secondView;
    public final android.widget.TextView thirdView;

    public ThreeTextBinding4(Object bindingComponent, android.view.View root, android.view.View lineView, android.widget.TextView firstView, android.widget.TextView secondView, android.widget.TextView thirdView) {
        super(bindingComponent, root, 0);
        this.lineView = lineView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

}
