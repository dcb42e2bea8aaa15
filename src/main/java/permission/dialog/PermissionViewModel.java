/*
 * Holds a dialog fragment's permission row list in a LiveData. The list starts empty, so it is
 * non-null before the fragment fills it.
 */
package permission.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PermissionViewModel
        extends ViewModel {

    public final MutableLiveData<List<Object>> permissionsLiveData = new MutableLiveData<>();

    public PermissionViewModel() {
        permissionsLiveData.setValue(new ArrayList<>());
    }

}
