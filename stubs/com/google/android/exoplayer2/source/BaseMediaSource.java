// Stand-in for ExoPlayer 2.9 (served by no registry the build reaches): a plain player on
// android.media.MediaPlayer with the members the app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public abstract class BaseMediaSource implements MediaSource {
    private final Uri uri;

    protected BaseMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
