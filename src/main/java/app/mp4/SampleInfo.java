/*
 * Immutable holder of four int values for one sample (size, type, flags and offset), set once in
 * the constructor.
 */
package app.mp4;

public final class SampleInfo {

    public final int size;
    public final int type;
    public final int flags;
    public final int offset;

    public SampleInfo(int size, int type, int flags, int offset) {
        this.size = size;
        this.type = type;
        this.flags = flags;
        this.offset = offset;
    }
}
