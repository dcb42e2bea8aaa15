/*
 * Mutable presence record whose status starts at 0 and latestOnline at -1; toString prints both.
 */
package app.presence;

public final class OnlineStatus {
    public int status = 0;
    public long latestOnline = -1;

    @Override
    public final String toString() {
        return "OnlineStatus{status=" + this.status + ", latestOnline=" + this.latestOnline + '}';
    }
}
