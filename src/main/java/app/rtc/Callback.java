/*
 * Reports an async outcome: onSuccess receives a String whatever T is, and onFailure receives the
 * exception.
 */
package app.rtc;

public interface Callback<T> {
    void onSuccess(String result);

    void onFailure(Exception exception);
}
