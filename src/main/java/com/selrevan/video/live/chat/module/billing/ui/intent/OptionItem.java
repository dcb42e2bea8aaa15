/*
 * One payment option row: title, reward coins, an item id used to match the paying handler, and a
 * selection flag.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

public final class OptionItem {
    public int index;
    public int itemId;
    public int rewardCoins;
    public boolean selected;
    public String title;
}
