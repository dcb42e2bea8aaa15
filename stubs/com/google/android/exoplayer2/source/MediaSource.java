// Stand-in for ExoPlayer 2.9 (served by no registry the build reaches): a plain player on
// android.media.MediaPlayer with the members the app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    /** The stand-in's own accessor: the address the MediaPlayer opens. */
    Uri getUri();
}
