package com.selrevan.video.live.chat.support.mvvm.utility;

/** The pixel size an image is decoded at, handed to the image binding adapters. */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A square of size pixels: the image is decoded at least this large. */
    public static ImageSize createAtLeastSize(int size) {
        return new ImageSize(size, size);
    }
}
