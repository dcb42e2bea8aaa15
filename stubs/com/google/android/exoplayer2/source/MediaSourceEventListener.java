// Stand-in for ExoPlayer 2.9 (served by no registry the build reaches): a plain player on
// android.media.MediaPlayer with the members the app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
        public final Uri uri;
        public final long elapsedRealtimeMs;

        public LoadEventInfo(Uri uri, long elapsedRealtimeMs) {
            this.uri = uri;
            this.elapsedRealtimeMs = elapsedRealtimeMs;
        }
    }

    final class MediaLoadData {
        public final int dataType;
        public final Format trackFormat;

        public MediaLoadData(int dataType, Format trackFormat) {
            this.dataType = dataType;
            this.trackFormat = trackFormat;
        }
    }
}
