/*
 * Prop row in the list, type 3, with a label, a selected flag, a count and a timestamp starting at
 * -1.
 */
package app.material;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class PropItem implements ListItem {
    public final int itemType = 3;
    public VCProto.VPBProp prop;
    public String label;
    public boolean selected = false;
    public int count;
    public long timestamp = -1;

    @Override
    public int getType() {
        return itemType;
    }
}
