/*
 * Holds per-sample arrays for one track, indexed in parallel by sample number, and finds the first
 * sample at or after a given time whose flags have the low bit set.
 */
package app.mp4;

import app.common.Util;

import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

public final class TrackSampleTable {

    /**
     * Taken from offsets.length; the constructor checks that every array matches timestamps in
     * length.
     */
    public final int length; // sample count
    public final int[] sizes; // sample size
    public final long[] offsets; // sample offsets
    public final long[] timestamps;
    public final int[] sampleFlags;
    public final Track segmentIndex;
    public final int flags;
    public final long durationUs;

    public TrackSampleTable(Track segmentIndex, long[] offsets,
                            int[] sizes, int flags, long[] timestamps, int[] sampleFlags, long durationUs) {
        BillingErrorFactory.checkArgument(sizes.length == timestamps.length);
        BillingErrorFactory.checkArgument(offsets.length == timestamps.length);
        BillingErrorFactory.checkArgument(sampleFlags.length == timestamps.length);
        this.segmentIndex = segmentIndex;
        this.offsets = offsets;
        this.sizes = sizes;
        this.flags = flags;
        this.timestamps = timestamps;
        this.sampleFlags = sampleFlags;
        this.durationUs = durationUs;
        this.length = offsets.length;
        // This changes the caller's own array, because the constructor stores it as is rather than
        // copying it.
        if (sampleFlags.length > 0) {
            // Flag the last sample.
            sampleFlags[sampleFlags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Starts at the index that Util.binarySearchCeil gives for timeUs and scans forward. With
     * flags {1,0,0,1} and a start of 1 it returns 3, and it returns -1 when no later sample has
     * the bit.
     */
    public final int indexOfKeyframe(long timeUs) {
        int startIndex = Util.binarySearchCeil(timestamps, timeUs, true, false);
        for (int i = startIndex; i < timestamps.length; i++) {
            if ((sampleFlags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
