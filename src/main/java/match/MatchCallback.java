package match;

/**
 * Result of the face check on a picked avatar: a face was found, none was found, or the check
 * failed.
 */
public interface MatchCallback {

    void onSuccess();

    void onFailure();

    void onError();
}
