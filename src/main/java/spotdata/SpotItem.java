package spotdata;

/** One language tab of the spot tab's language sheet: its tab (key and title) and whether it is the chosen one. */
public final class SpotItem {
    public final TabInfo tabInfo;
    public boolean selected;

    public SpotItem(TabInfo tabInfo, boolean selected) {
        this.tabInfo = tabInfo;
        this.selected = selected;
    }

    /** A language tab: the key that the anchor list request takes (SpotGlobalContext.selectedKey) and its title. */
    public static final class TabInfo {
        public final String key;
        public final String title;

        public TabInfo(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }
}
