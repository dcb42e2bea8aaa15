package image.compress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * File extensions (lower case, without the dot) of the images that can be compressed.
 */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static final Set<String> extensions = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "webp", "bmp"));

    public static final ArrayList<String> TYPES = new ArrayList<>(extensions);
}
