// Stand-in for ExoPlayer 2.9 (served by no registry the build reaches): a plain player on
// android.media.MediaPlayer with the members the app calls.
package com.google.android.exoplayer2;

public final class Format {
    public final String containerMimeType;

    public Format(String containerMimeType) {
        this.containerMimeType = containerMimeType;
    }

    @Override
    public String toString() {
        return "Format(" + containerMimeType + ")";
    }
}
