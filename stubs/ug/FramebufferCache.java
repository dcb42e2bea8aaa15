/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package ug;

import java.util.HashMap;
import java.util.Map;

/** Off-screen frame buffers kept by size, so each size is made once. */
public final class FramebufferCache {
    private static final FramebufferCache INSTANCE = new FramebufferCache();
    private final Map<Long, FrameBuffer> buffers = new HashMap<>();

    public static FramebufferCache getInstance() {
        return INSTANCE;
    }

    public synchronized FrameBuffer obtain(int width, int height) {
        long key = ((long) width << 32) | (height & 0xffffffffL);
        FrameBuffer buffer = buffers.get(key);
        if (buffer == null) {
            buffer = new FrameBuffer(width, height);
            buffers.put(key, buffer);
        }
        return buffer;
    }
}
