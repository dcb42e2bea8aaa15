/*
 * Immutable holder for a material category, its version and its items grouped into lists, filled
 * from a mutable Builder.
 */
package app.material;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

public final class MaterialCategoryData {

    public final int version;
    public final List<List<MaterialItem>> groups;
    public final VCProto.MaterialCategory category;

    public MaterialCategoryData(Builder builder) {
        // The lists are stored by reference, so later edits to them through the builder show up
        // here.
        this.groups = builder.groups;
        this.version = builder.version;
        this.category = builder.category;
    }

    public static final class Builder {
        public int version;
        public VCProto.MaterialCategory category;
        public List<List<MaterialItem>> groups;
    }
}
