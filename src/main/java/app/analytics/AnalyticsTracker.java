/*
 * Base for analytics back ends: each subclass gets a Context and must handle screens and named
 * events, while number and map tracking do nothing unless overridden. Two static helpers turn
 * parameter maps into string-valued forms.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import params.EventParams;

public abstract class AnalyticsTracker
{
  public final Context context;

  public AnalyticsTracker(Context context)
  {
    this.context = context;
  }

  /**
   * Puts every entry into the Bundle as a string using String.valueOf, so a null value becomes the
   * text "null"; each key must be a String or the cast throws.
   */
  public static Bundle toBundle(EventParams params)
  {
    Bundle bundle = new Bundle();
    Iterator iterator = params.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      String str1 = (String)entry.getKey();
      String str2 = String.valueOf(entry.getValue());
      bundle.putString(str1, str2);
    }
    return bundle;
  }
  
  /**
   * Walks the key set and looks each value up again, storing it as text. A null value is written
   * as "null", so no key is dropped.
   */
  public static EventParams toStringMap(Map map)
  {
    EventParams result = new EventParams();
    Iterator iterator = map.keySet().iterator();
    while (iterator.hasNext())
    {
      String key = (String)iterator.next();
      Object value = map.get(key);
      String str = value == null ? "null" : String.valueOf(value);
      result.put(key, str);
    }
    return result;
  }
  
  public abstract void trackScreen(String screenName);
  
  public abstract void trackEvent(String eventName, Map<String, Object> params);
  
  public void trackNumber(double value, String eventName, Map<String, Object> params) {}
  
  public void trackMap(HashMap values) {}
}
