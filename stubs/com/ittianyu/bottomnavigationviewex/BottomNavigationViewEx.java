/* Stand-in for the BottomNavigationViewEx library (not served by any registry the build reaches): only the members the app uses. */
package com.ittianyu.bottomnavigationviewex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Material's bottom navigation with access to its item views. */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The menu view's item views in menu order; null while the menu view holds none. */
    @SuppressLint("RestrictedApi")
    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        ViewGroup menuView = (ViewGroup) getMenuView();
        int count = menuView.getChildCount();
        if (count == 0) {
            return null;
        }
        BottomNavigationItemView[] items = new BottomNavigationItemView[count];
        for (int i = 0; i < count; i++) {
            items[i] = (BottomNavigationItemView) menuView.getChildAt(i);
        }
        return items;
    }
}
