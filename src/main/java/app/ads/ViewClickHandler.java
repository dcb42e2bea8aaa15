/*
 * Handles clicks on a chat entry view. A click on one specific view id passes the owner's entry id
 * to the item as a selected prop. This happens only while the activity is still valid and an item
 * was supplied.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import entry.ActivityEntry;
import entry.EntryState;
import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;

public final class ViewClickHandler implements View.OnClickListener {

  public final ZhEntryCallback owner;

  public final Activity activity;

  public final CountableListener item;

  public ViewClickHandler(ZhEntryCallback owner, Activity activity,
      CountableListener item, String tag) {
    this.owner = owner;
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    ZhEntryCallback presenter = this.owner;
    if (v.getId() == 2131296676) {
      // The activity is cast to RxAppCompatActivity, so any other activity type throws here on a
      // matching click.
      RxAppCompatActivity activity = (RxAppCompatActivity) this.activity;
      ActivityEntry activityEntry = presenter.presenter;
      if (!UIHelper.isValidActivity(activity)) {
        return;
      }
      CountableListener activityEntry2 = item;
      // A missing item makes the click do nothing.
      if (activityEntry2 == null) {
        return;
      }
      ((ExtendedCountListener) activityEntry2).onPropSelected(((EntryState) activityEntry.entryModel).entryId);

    }
  }
}
