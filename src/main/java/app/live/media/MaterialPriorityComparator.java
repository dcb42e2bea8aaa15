/*
 * Orders materials by ascending priority using subtraction, so priority 2 sorts before priority 5
 * (2 - 5 = -3). An exception during the comparison is logged and the pair is treated as equal.
 */
package app.live.media;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class MaterialPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        VCProto.Material material = (VCProto.Material) obj;
        VCProto.Material material2 = (VCProto.Material) obj2;
        int i = 0;
        try {
            i = material.priority - material2.priority;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
