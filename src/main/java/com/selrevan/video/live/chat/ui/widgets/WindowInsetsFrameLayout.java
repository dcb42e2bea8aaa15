/*
 * FrameLayout that hands the same, unmodified window insets to every child whatever earlier
 * children return. It re-requests insets whenever a child is added, so new children get them too.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is the view's only hierarchy listener, and a later setOnHierarchyChangeListener
        // call replaces it.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public final void onChildViewAdded(View view, View view2) {
                WindowInsetsFrameLayout.this.requestApplyInsets();
            }

            @Override
            public final void onChildViewRemoved(View view, View view2) {
            }
        });
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        int index = 0;
        while (index < childCount) {
            try {
                // Each child gets the original insets and the returned value is ignored; an
                // exception stops the loop and later children get no insets.
                getChildAt(index).dispatchApplyWindowInsets(insets);
                index++;
            } catch (Exception e) {
                break;
            }
        }
        return insets;
    }
}
