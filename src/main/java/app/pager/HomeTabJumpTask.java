/*
 * Task that opens HomeActivity from an ActivityPageActivity with fixed tab extras: first_tab_index
 * 1, and the second and third indexes 0. It makes the same jump as TabJumpTask with kind 0 and
 * tabIndex 1.
 */
package app.pager;

import android.content.Context;
import android.content.Intent;

import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

public final class HomeTabJumpTask implements Runnable {

    public final ActivityPageActivity activity;

    public HomeTabJumpTask(ActivityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int postTab = ActivityPageActivity.DEFAULT_INDEX;
        Context context = activity;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("first_tab_index", 1);
        intent.putExtra("second_tab_index", 0);
        intent.putExtra("third_tab_index", 0);
        context.startActivity(intent);
    }
}
