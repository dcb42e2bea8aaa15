/*
 * Plays two separate roles, depending on how it is built. With a sorted long[] in timesUs and a
 * matching Object[] in items, it answers time lookups. When built from the app, timesUs holds a
 * TrackerHolder, and trackEvent and trackNumber pass each call to every non-null tracker in that
 * holder's registry. Each method casts the fields to the form it expects, so calling a lookup on
 * the tracker form, or the reverse, throws ClassCastException.
 */
package app.analytics;

import com.selrevan.video.live.chat.MiApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import holder.TrackerHolder;

import registry.TrackerRegistry;


public final class TimeIndexMap
{
  public static TimeIndexMap instance;
  public Object items;
  public Object timesUs;

  public TimeIndexMap(Object items, Object timesUs) {
    this.items = items;
    this.timesUs = timesUs;
  }

  /**
   * Example: with times {10, 20, 20, 30} and l = 20, ceilIndex skips both 20s and returns 3. With
   * l = 30 it returns 4, which equals the length, so the result is -1.
   */
  public final int nextIndexAfter(long l) {
    int i = ceilIndex((long[])this.timesUs, l);
    l = i;
    if (l >= ((long[])this.timesUs).length) {
      l  = -1L;
    }
    return (int) l;
  }

  public final void trackEvent(String eventName, Map params)
  {
    // Null entries in the registry list are skipped instead of failing the loop.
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

  /**
   * Any index outside 0 to length-1 throws IllegalArgumentException rather than the array's own
   * exception.
   */
  public final long timeAt(int index)
  {
    if (index < 0 || index >= ((long[])this.timesUs).length) {
      throw new IllegalArgumentException();
    }
    return ((long[])this.timesUs)[index];
  }

  /**
   * Uses the last time strictly before timeUs. Example: with times {10, 20, 30} and timeUs = 20,
   * floorIndex gives 0 and item 0 is returned. Getting no index, or a null item, yields an empty
   * list.
   */
  public final List itemsAt(long timeUs) {
    int i = floorIndex((long[])this.timesUs, timeUs);
    if (i != -1) {
      Object item = ((Object[])this.items)[i];
      if (item != null) {
        return Collections.singletonList(item);
      }
    }
    return Collections.emptyList();
  }

  public final int timeCount() {
      return ((long[])this.timesUs).length;
  }

    /**
     * Type 4 fills both fields with AtomicIntegers, and any other value fills them with
     * ArrayLists.
     */
    public TimeIndexMap(int type) {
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
      // Builds the tracker form: the holder's registry is made from the same app stored in items.
      this.timesUs = new TrackerHolder();
      this.items = app;
      ((TrackerHolder)this.timesUs).registry = new TrackerRegistry(app);
    }

    /** Index of the first time after value (the array is sorted), or the length when there is none. */
    private static int ceilIndex(long[] times, long value) {
      int i = java.util.Arrays.binarySearch(times, value);
      if (i < 0) {
        // A negative result encodes the insertion point, which is the first index holding a larger
        // time.
        return ~i;
      }
      // binarySearch may land on any of several equal entries, so the loop steps past all of them
      // to reach a strictly greater time.
      while (i < times.length && times[i] == value) {
        i++;
      }
      return i;
    }

    /** Index of the last time before value (the array is sorted), or -1 when there is none. */
    private static int floorIndex(long[] times, long value) {
      int i = java.util.Arrays.binarySearch(times, value);
      if (i < 0) {
        return ~i - 1;
      }
      // Steps back over every equal entry so the index points at a strictly smaller time, or
      // reaches -1.
      while (i >= 0 && times[i] == value) {
        i--;
      }
      return i;
    }
}
