/*
 * Immutable pair of non-negative longs compared by value. The constructor passes each sign check
 * to checkArgument before storing the field. ZERO and DEFAULT refer to the same (0, 0) instance.
 */
package paging;

import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

public final class Range {
    public static final Range DEFAULT;
    public static final Range ZERO;

    public final long first;

    public final long second;

    static {
        Range range = new Range(0L, 0L);
        ZERO = range;
        new Range(Long.MAX_VALUE, Long.MAX_VALUE);
        new Range(Long.MAX_VALUE, 0L);
        new Range(0L, Long.MAX_VALUE);
        DEFAULT = range;
    }

    public Range(long first, long second) {
        BillingErrorFactory.checkArgument(first >= 0);
        BillingErrorFactory.checkArgument(second >= 0);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Range.class != obj.getClass()) {
            return false;
        }
        Range range = (Range) obj;
        return this.first == range.first && this.second == range.second;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits, so (0, 1L<<32) hashes the same as (0, 0), and equal
        // ranges still get equal hashes. For example, (2, 5) gives 2*31+5 = 67.
        return ((int) this.second) + (((int) this.first) * 31);
    }
}
