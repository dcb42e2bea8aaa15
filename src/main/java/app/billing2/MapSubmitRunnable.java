/*
 * Delivers a loaded SKU map to the channel's callback2.onSkuItemsLoaded on whichever thread runs
 * it; callback2 must be non-null by then.
 */
package app.billing2;

import java.util.HashMap;
import java.util.Map;

public final class MapSubmitRunnable implements Runnable {
  public final Map map;
  public final GooglePayChannel owner;

  public MapSubmitRunnable(GooglePayChannel googlePayChannel, HashMap hashMap) {
    this.owner = googlePayChannel;
    this.map = hashMap;
  }

  @Override
  public final void run() {
    this.owner.callback2.onSkuItemsLoaded(this.map);
  }
}
