/*
 * Abstract header binding that only holds its views for a concrete subclass, which supplies the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a header layout. The views and the nested FrameImageBaseBinding are assigned once
 * in the constructor and never reassigned.
 */
public abstract class HeaderBinding extends ViewDataBinding {



    public final TextView nameView;

    public final View dividerView;
    public final View overlayView;
    public final View separatorView;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout headerLayout;
    public final TextView timeView;
    public final FrameImageBaseBinding viewModel;


    /**
     * The parameter order differs from the field order, so subclasses must pass the views in
     * exactly this sequence: divider, name, overlay, header, body, time, separator, nested
     * binding.
     */
    public HeaderBinding(Object activity, View view, View dividerView, TextView nameView, View overlayView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, TextView timeView, View separatorView, FrameImageBaseBinding viewModel) {
        // The 1 reserves one tracked local-field slot in ViewDataBinding, where the sibling
        // bindings that hold only views pass 0.
        super(activity, view, 1);
        this.dividerView = dividerView;
        this.nameView = nameView;
        this.overlayView = overlayView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.timeView = timeView;
        this.separatorView = separatorView;
        this.viewModel = viewModel;
    }


}
