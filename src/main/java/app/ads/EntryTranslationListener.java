/*
 * Keeps a floating container pinned beside a ChatEntryView while it moves. On each translation
 * callback, a pending entry is first dismissed through the presenter. The container is then placed
 * to the left of the reported point and 20 dp below it.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;

public final class EntryTranslationListener implements ChatEntryView.TranslationListener {

  public final Activity activity;

  public final CountableListener item;

  public final ChatEntryPresenter presenter;

  public final ViewDataBinding binding;

  public final ViewGroup container;

  public EntryTranslationListener(
      ChatEntryPresenter presenter,
      CountableListener item,
      ViewDataBinding binding, FrameLayout container, Activity activity) {

    this.presenter = presenter;
    this.item = item;
    this.binding = binding;
    this.container = container;
    this.activity = activity;
  }

  @Override
  public final void onTranslated(float x, float y) {
    ChatEntryPresenter presenter = this.presenter;

    CountableListener activityEntry = this.item;

    ViewDataBinding binding = this.binding;

    ViewGroup container = this.container;

    Activity activity = this.activity;

    if (activityEntry instanceof ExtendedCountListener) {
      // Only an ExtendedCountListener item can be dismissed, and only while the presenter still
      // marks the entry as pending.
      if (presenter.entryPending) {
        presenter.dismissEntry((ExtendedCountListener) activityEntry, binding);
      }
    }
    // The container's right edge lands on x. For example, x 500 and width 120 give a left edge of
    // 380.
    container.setX(x - container.getWidth());
    // dpToPx converts the 20 dp gap to pixels for the device's density.
    container.setY(DensityUtils.dpToPx(activity, 20.0F) + y);
  }
}
