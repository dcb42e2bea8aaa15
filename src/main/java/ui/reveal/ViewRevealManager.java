package ui.reveal;

/**
 * Held by a view group that hosts circular reveals (ViewRevealHost); the platform's
 * ViewAnimationUtils runs the reveal itself, so the manager only marks the host as ready.
 */
public final class ViewRevealManager {
}
