/*
 * An IOException subtype with no fields or constructors of its own, so only the default
 * constructor exists.
 */
package app.player.renderer;

import java.io.IOException;

public final class PlaybackIoException extends IOException {
}
