package visibility;

import java.util.HashSet;

/** Holds the listeners that follow whether the app is shown (FriendRecommendPresenter joins it). */
public final class VisibilityDispatcher {
    public static final HashSet<Listener> listeners = new HashSet<>();

    public interface Listener {
        void onVisible();

        void onHidden();
    }
}
