package spotdata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The spot language sheet's tabs: the app's supported languages (R.array.supported_locales, each
 * "key|title"), the one whose key SpotGlobalContext holds marked as chosen. Each loadTabs posts a
 * new SpotData to tabData.
 */
public final class SpotViewModel extends ViewModel {
    public final MutableLiveData<SpotData> tabData = new MutableLiveData<>();

    public final void loadTabs() {
        String selectedKey = SpotGlobalContext.getInstance().selectedKey;
        List<SpotItem> languages = new ArrayList<>();
        for (String locale : MiApp.instance.getResources().getStringArray(R.array.supported_locales)) {
            String[] parts = locale.split("\\|", 2);
            String key = parts[0];
            String title = parts.length > 1 ? parts[1] : parts[0];
            languages.add(new SpotItem(new SpotItem.TabInfo(key, title), key.equals(selectedKey)));
        }
        tabData.setValue(new SpotData(languages, selectedKey));
    }
}
