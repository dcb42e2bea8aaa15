package playback;

/**
 * The listener a card hands to its video player with play(url, listener); the player gives its
 * prepared, completion and error events back to the card behind it.
 */
public interface PlaybackListener {
}
