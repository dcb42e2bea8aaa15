/*
 * Extends RenderTarget with a way to set the stream format at an index. Its nested factory builds
 * a Renderer from an event handler, format, track selection, time offset, two flags, a listener
 * and a DRM session manager.
 */
package app.player.renderer;

import app.player.base.RenderTarget;
import app.player.format.Format;
import app.player.source.DrmSessionManager;
import app.player.source.EventHandler;

import com.google.android.exoplayer2.trackselection.c_2;

public interface VideoRenderer extends RenderTarget {
    public interface RendererFactory {
        Renderer create(EventHandler eventHandler, Format format, int index, int[] indices, c_2 trackSelection, int trackType, long timeOffsetMs, boolean firstEnabled, boolean secondEnabled, UserDetailFragment.Listener listener, DrmSessionManager drmSessionManager);
    }

    void setStreamFormat(Format format, int index);
}
