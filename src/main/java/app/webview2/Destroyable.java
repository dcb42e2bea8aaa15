/*
 * Declares a single destroy method for objects that can be torn down.
 */
package app.webview2;

public interface Destroyable {
    void destroy();
}
