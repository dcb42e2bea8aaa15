package app.chat.callbacks;

import app.chat.type.ActivityType;

public final class ActivityTypeMap {
    // Maps activity type ordinals to switch case indexes.
    public static final int[] SWITCH_MAP_ACTIVITY_TYPE = new int[ActivityType.values().length];

    static {
        // NoSuchFieldError is ignored, so a missing enum constant leaves every slot at 0.
        try {
            SWITCH_MAP_ACTIVITY_TYPE[ActivityType.ACTIVITY_TYPE_GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
