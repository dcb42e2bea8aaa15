package anchor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The activity's view model of the anchor lists. spotChanged tells, on each close of the spot
 * language sheet, whether a different language tab was picked; SpotFragment reloads its cards on
 * true.
 */
public final class AnchorViewModel extends ViewModel {
    public final MutableLiveData<Boolean> spotChanged = new MutableLiveData<>();
}
