/*
 * Unregisters a data set observer from its pager adapter when the watched view is detached from
 * the window.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

public final class ObserverDetacher
    implements View.OnAttachStateChangeListener {

  public final PagerAdapter pagerAdapter;
  public final DataSetObserver dataSetObserver;

  /**
   * Attaching does nothing, so the observer is not registered again if the view returns.
   */
  @Override
  public final void onViewAttachedToWindow(View view) {
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // Unregister errors, such as for an observer already removed, are ignored.
    try {
      pagerAdapter.unregisterDataSetObserver(this.dataSetObserver);
    } catch (IllegalArgumentException | IllegalStateException illegalArgumentException) {

    }
  }

  public ObserverDetacher(PagerAdapter pagerAdapter, AdapterObserver dataSetObserver) {
    this.pagerAdapter = pagerAdapter;
    this.dataSetObserver = dataSetObserver;
  }
}
