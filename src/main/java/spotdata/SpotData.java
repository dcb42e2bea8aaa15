package spotdata;

import java.util.List;

/** The spot language sheet's tabs, and the key of the chosen one (null while none is). */
public final class SpotData {
    public final List<SpotItem> languages;
    public final String selectedKey;

    public SpotData(List<SpotItem> languages, String selectedKey) {
        this.languages = languages;
        this.selectedKey = selectedKey;
    }
}
