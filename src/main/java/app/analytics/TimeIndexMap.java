package app.analytics;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import holder.TrackerHolder;

import registry.TrackerRegistry;

import search.SearchUtils;

import timeline.TimedItem;
import timeline.TimedItems;

/**
 * The two untyped fields hold whatever the constructor put there. Each method casts them to its
 * own type, so calling a method on an instance built by another constructor throws
 * ClassCastException.
 */
public final class TimeIndexMap
        implements TimedItems
{
  public static TimeIndexMap instance;
  public Object items;
  public Object timesUs;

  public TimeIndexMap(Object items, Object timesUs) {
    this.items = items;
    this.timesUs = timesUs;
  }

  @Override
  public final int nextIndexAfter(long l) {
    int i = SearchUtils.binarySearchCeil((long[])this.timesUs, l, false, false);
    l = i;
    // A search result past the last time becomes -1.
    if (l >= ((long[])this.timesUs).length) {
      l  = -1L;
    }
    return (int) l;
  }

  public final void trackEvent(String eventName, Map params)
  {
    // Sends to every registered tracker and skips null entries.
    Iterator iterator = ((List<AnalyticsTracker>) ((TrackerRegistry)((TrackerHolder)this.timesUs).registry).trackers).iterator();
    while (iterator.hasNext())
    {
      AnalyticsTracker tracker = (AnalyticsTracker)iterator.next();
      if (tracker != null) {
        tracker.trackEvent(eventName, params);
      }
    }
  }

  public final void trackNumber(double value, String eventName, Map params)
  {
    Iterator iterator = ((List<AnalyticsTracker>) ((TrackerRegistry)((TrackerHolder)this.timesUs).registry).trackers).iterator();
    while (iterator.hasNext())
    {
      AnalyticsTracker tracker = (AnalyticsTracker)iterator.next();
      if (tracker != null) {
        tracker.trackNumber(value, eventName, params);
      }
    }
  }

  @Override
  public final long timeAt(int index)
  {
    // index must lie in 0..length-1.
    BillingErrorFactory.checkArgument(index >= 0);
    BillingErrorFactory.checkArgument(index < ((long[])this.timesUs).length);
    return ((long[])this.timesUs)[index];
  }

  @Override
  public final List itemsAt(long timeUs) {
    int i = SearchUtils.binarySearchFloor((long[])this.timesUs, timeUs, false);
    // Yields an empty list when the search gives -1 or the slot at that index is null.
    if (i != -1) {
      TimedItem item = ((TimedItem[])this.items)[i];
      if (item != null) {
        return Collections.singletonList(item);
      }
    }
    return Collections.emptyList();
  }

  @Override
  public final int timeCount() {
      return ((long[])this.timesUs).length;
  }

    public TimeIndexMap(int type) {
      // Type 4 uses counters; every other type uses lists.
      switch (type) {
        default:
            this.items = new ArrayList();
            this.timesUs = new ArrayList();
            return;
        case 4:
          this.items = new AtomicInteger();
          this.timesUs = new AtomicInteger();
      }
    }

    public TimeIndexMap(MiApp app)
    {
      // The registry is created together with the holder, so the tracker fan-out never finds it
      // unset.
      this.timesUs = new TrackerHolder();
      this.items = app;
      ((TrackerHolder)this.timesUs).registry = new TrackerRegistry(app);
    }
}
