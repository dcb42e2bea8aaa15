/*
 * Immutable holder for a prop category, its version and its props grouped into lists, filled from
 * a mutable Builder.
 */
package app.material;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

public final class PropCategoryData {

    public final int version;
    public final VCProto.PropCategory category;
    public final List<List<VCProto.VPBProp>> groups;

    public PropCategoryData(Builder builder) {
        this.version = builder.version;
        this.category = builder.category;
        // The groups list is kept by reference, not copied.
        this.groups = builder.groups;
    }

    public static final class Builder {
        public int version;
        public VCProto.PropCategory category;
        public List<List<VCProto.VPBProp>> groups;
    }
}
