/* Stand-in for the Adjust SDK (com.adjust.sdk, not served by any registry): only the members the app calls. */
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
