/*
 * Callback that receives an integer result code along with accompanying text.
 */
package app.chat.greet;

public interface ResultCallback {
    void onResult(int result, String info);
}
