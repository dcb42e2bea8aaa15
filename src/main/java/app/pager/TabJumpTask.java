/*
 * Runnable that performs an action on an untyped target, chosen by kind. Only kind 0 is handled.
 * Any other kind makes run do nothing.
 */
package app.pager;

import android.content.Context;
import android.content.Intent;

import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

/**
 * kind selects the action: 0 opens HomeActivity on the given first-level tab.
 */
public final class TabJumpTask implements Runnable {

    public final Object target;

    public final int kind;

    public final int tabIndex;

    public TabJumpTask(int tabIndex, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int tabIndex = this.tabIndex;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // For kind 0 the target must be an ActivityPageActivity, or the cast throws. The
                // extras become first_tab_index = tabIndex, with second and third at 0. For
                // example, tabIndex 2 opens HomeActivity on first-level tab 2.
                Context context = (ActivityPageActivity) target;
                int defaultIndex = ActivityPageActivity.DEFAULT_INDEX;
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("first_tab_index", tabIndex);
                intent.putExtra("second_tab_index", 0);
                intent.putExtra("third_tab_index", 0);
                context.startActivity(intent);
                return;
            }
        }
    }
}
