/*
 * Context-side source of the root string that getRootFromContext reads.
 */
package app.chat.ui2;

public interface RootProvider {
   String getRoot();
}
