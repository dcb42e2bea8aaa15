package download;

/**
 * File kinds of downloaded props and materials, with their file extension.
 */
public enum PropFileType {
    PNG(".png"), WEBP(".webp"), SVGA(".svga");

    public final String extension;

    PropFileType(String extension) {
        this.extension = extension;
    }
}
