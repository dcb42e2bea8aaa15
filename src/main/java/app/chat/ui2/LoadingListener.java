/*
 * Callback told when loading starts or stops, as a boolean.
 */
package app.chat.ui2;

public interface LoadingListener {
   void onLoadingChanged(boolean loading);
}
