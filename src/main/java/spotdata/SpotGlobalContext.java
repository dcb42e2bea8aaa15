package spotdata;

/** The spot tab's chosen language tab (key and title), shared by the tab and its language sheet. */
public final class SpotGlobalContext {
    public static volatile SpotGlobalContext instance;
    public String selectedKey;
    public String selectedTitle;

    public static SpotGlobalContext getInstance() {
        if (instance == null) {
            synchronized (SpotGlobalContext.class) {
                if (instance == null) {
                    instance = new SpotGlobalContext();
                }
            }
        }
        return instance;
    }
}
