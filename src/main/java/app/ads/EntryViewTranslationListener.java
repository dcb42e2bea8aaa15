/*
 * Follows a moving ChatEntryView with a floating container placed to the right of the entry view
 * and 20 dp below the reported point. Each move first dismisses a pending entry through the
 * presenter, then repositions the container.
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

public final class EntryViewTranslationListener implements ChatEntryView.TranslationListener {

  public final ViewDataBinding binding;

  public final ChatEntryPresenter presenter;

  public final CountableListener item;

  public final ViewGroup container;

  public final ChatEntryView entryView;

  public final Activity activity;

  public EntryViewTranslationListener(
      ChatEntryPresenter presenter,
      CountableListener item,
      ViewDataBinding binding, FrameLayout container, ChatEntryView entryView, Activity activity) {
    this.presenter = presenter;
    this.item = item;
    this.binding = binding;
    this.container = container;
    this.entryView = entryView;
    this.activity = activity;
  }

  @Override
  public final void onTranslated(float x, float y) {
    ChatEntryPresenter presenter = this.presenter;

    CountableListener activityEntry = this.item;

    ViewDataBinding listener = this.binding;

    ViewGroup container2 = this.container;

    ChatEntryView entryView = this.entryView;

    Activity context = this.activity;

    if (activityEntry instanceof ExtendedCountListener) {
      // Dismissal needs both an ExtendedCountListener item and presenter.entryPending set.
      // Otherwise only the container moves.
      if (presenter.entryPending) {
        presenter.dismissEntry((ExtendedCountListener) activityEntry, listener);
      }
    }
    // The offset uses the entry view's width, not the container's. For example, x 200 with an
    // entry width of 80 puts the container's left edge at 280.
    container2.setX(x + entryView.getWidth());
    // The container's top sits 20 dp, converted to pixels, below the reported y.
    container2.setY(DensityUtils.dpToPx(context, 20.0F) + y);
  }
}
