package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that LineReader reads its journal lines in: one byte a character. */
public final class Charsets {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
