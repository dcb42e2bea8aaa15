package com.selrevan.video.live.chat.utility;

import java.util.Random;

/** Random numbers in a range. */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A random int from start (included) to end (excluded); start where the range is empty. */
    public static int nextInt(int start, int end) {
        return end <= start ? start : start + RANDOM.nextInt(end - start);
    }

    public static int randomInt(int start, int end) {
        return nextInt(start, end);
    }
}
