/*
 * Value holder pairing a fixed int code and label with a tag that callers may set later.
 */
package pipeline;

public final class PipelineEntry {
    public final int code;
    public final String label;
    public String tag;

    public PipelineEntry(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
