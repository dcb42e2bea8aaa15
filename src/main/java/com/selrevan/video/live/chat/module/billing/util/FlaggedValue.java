/*
 * Immutable pair of a boolean flag and a value; the constructor takes a String and casts it to K
 * unchecked.
 */
package com.selrevan.video.live.chat.module.billing.util;

public final class FlaggedValue<K> {
    public final boolean flag;
    public final K value;

    public FlaggedValue(String value, boolean flag) {
        this.flag = flag;
        this.value = (K) value;
    }
}
