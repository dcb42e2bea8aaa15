package sku;

import android.os.Bundle;

/**
 * Where a payment starts from (source, screen, target user ...): the extras that every payment
 * channel copies into its log bundles and requests.
 */
public final class PayInfo {
    public final Bundle values = new Bundle();

    public PayInfo(Builder builder) {
        values.putString("source", builder.source);
        values.putString("targetJid", builder.targetJid);
        values.putString("story_id", builder.storyId);
        values.putString("step", builder.step);
        values.putString("root", builder.root);
        values.putString("source_type", builder.sourceType);
        values.putString("sid", builder.sid);
        values.putString("source_activity", builder.sourceActivity);
        values.putString("extra", builder.extra);
        values.putString("extra_data", builder.extraData);
        values.putString("tag", builder.tag);
    }

    public static final class Builder {
        public String source;
        public String targetJid;
        public String storyId;
        public String step;
        public String root;
        public String sourceType;
        public String sid;
        public String sourceActivity;
        public String extra;
        public String extraData;
        public String tag;
    }
}
