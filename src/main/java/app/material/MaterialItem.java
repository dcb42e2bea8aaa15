/*
 * List row wrapping a material with its name, selection state and position, built by copying every
 * field from a mutable Builder.
 */
package app.material;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class MaterialItem implements ListItem {

    public String name;
    public boolean selected;
    public int itemType = 2;
    public int position;
    public VCProto.Material material;
    /** The item's local image file, or null: shown in place of the material's url. */
    public String path;

    public MaterialItem(Builder builder) {
        this.name = builder.name;
        this.selected = builder.selected;
        // The builder's itemType replaces the initial 2, so a builder whose itemType is left unset
        // yields type 0.
        this.itemType = builder.itemType;
        this.position = builder.position;
        this.material = builder.material;
        this.path = builder.path;
    }

    @Override
    public int getType() {
        return itemType;
    }

    public static final class Builder {
        public String name;
        public boolean selected;
        public int itemType;
        public int position;
        public VCProto.Material material;
        public String path;
    }
}
