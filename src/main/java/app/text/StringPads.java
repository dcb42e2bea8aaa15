/*
 * Left-pads a string to a target length with a character and repeats a character into a new
 * string. padLeft returns the input as is when it is null or already long enough. Up to 8192
 * padding characters are built by repeat(); longer runs are built in one char array.
 */
package app.text;

import java.util.regex.Pattern;

public final class StringPads {

    public static final int NONE = 0;

    static {
        Pattern.compile("(?: |\\u00A0|\\s|[\\s&&[^ ]])\\s*");
    }

    public static String padLeft(final String input, final int length, final char padder) {
        // A null input returns null whatever the other arguments are.
        if (input == null) {
            return null;
        }
        final int repeat = length - input.length();
        // An input already at or beyond the target length is returned unchanged; for example,
        // "abc" with length 2 stays "abc".
        if (repeat <= 0) {
            return input;
        }
        // At most 8192 pads go through repeat(). For example, padLeft("7", 3, '0') needs 2 pads
        // and returns "007".
        if (repeat > 8192) {
            // long paddings are built from the pad character as a string
            String padStr = String.valueOf(padder);
            if (padStr == null || padStr.length() == 0) {
                padStr = " ";
            }
            final int padLen = padStr.length();
            final int pads = length - input.length();
            if (pads <= 0) {
                return input;
            }
            if (padLen == 1 && pads <= 8192) {
                return padLeft(input, length, padStr.charAt(0));
            } else if (pads == padLen) {
                return padStr.concat(input);
            } else if (pads < padLen) {
                return padStr.substring(0, pads).concat(input);
            } else {
                // Here pads exceeds 8192, so slot i takes padChars[i % padLen]. With the
                // one-character padStr, every slot holds padder; for example, "ab" padded to 10000
                // gets 9998 of them.
                final char[] padding = new char[pads];
                final char[] padChars = padStr.toCharArray();
                for (int i = 0; i < pads; i++) {
                    padding[i] = padChars[i % padLen];
                }
                return new String(padding).concat(input);
            }
        }
        return repeat(padder, repeat).concat(input);
    }

    /**
     * count must not be negative, because the array allocation throws NegativeArraySizeException;
     * a count of 0 gives an empty string.
     */
    public static String repeat(final char c, final int count) {
        final char[] buf = new char[count];
        for (int i = count - 1; i >= 0; i--) {
            buf[i] = c;
        }
        return new String(buf);
    }

}
