/*
 * Implemented by objects that can supply a ViewRevealManager.
 */
package ui.reveal;

public interface ViewRevealHost {

    ViewRevealManager getViewRevealManager();
}
