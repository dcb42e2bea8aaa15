/*
 * Holds a static instance slot and one raw, untyped HashMap per instance.
 */
package com.selrevan.video.live.chat.utility;

import java.util.HashMap;

public final class SimpleMapCache {
    public static SimpleMapCache instance;
    public final HashMap map = new HashMap();
}
