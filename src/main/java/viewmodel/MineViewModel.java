package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Triple;

/**
 * The user's own profile for the mine tab and the profile edit pages: loads it from the server
 * and sends each edit, reporting through live data.
 */
public class MineViewModel extends ViewModel {
    /** The profile as last loaded. */
    public final MutableLiveData<VCProto.GetManualPersonalInfoV2Response> profileInfo = new MutableLiveData<>();
    /** True while an edit is being sent. */
    public final MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
    /** Each edit's outcome: (success, field code, new value); field codes 2 name, 3 gender, 4 birthday, 5 about. */
    public final MutableLiveData<Triple<Boolean, Integer, Object>> editState = new MutableLiveData<>();
    /** True while the completion page submits. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Whether the completion page's submit went through. */
    public final MutableLiveData<Boolean> uploadResult = new MutableLiveData<>();
    /** Whether the nickname check passed (then the completion page submits). */
    public final MutableLiveData<Boolean> photoState = new MutableLiveData<>();
    public final Repository repository = new Repository();
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Sends profile edits; each argument left null (gender 0) stays as it is. */
    public final class Repository {
        public void submit(String nickName, String avatarUrl, int gender, String birthday, String aboutMe,
                           Consumer<? super VCProto.UpdateManualPersonalInfoV2Response> onSuccess, Consumer<? super Throwable> onError) {
            disposables.add(onMain(ApiProvider.updateUserInfoV2(nickName, avatarUrl, gender, birthday, aboutMe))
                    .subscribe(onSuccess, onError));
        }
    }

    static <T> Observable<T> onMain(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final void loadUserInfo() {
        disposables.add(onMain(ApiProvider.getUserInfoV2()).subscribe(new Consumer<VCProto.GetManualPersonalInfoV2Response>() {
            @Override
            public void accept(VCProto.GetManualPersonalInfoV2Response response) {
                profileInfo.setValue(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                profileInfo.setValue(null);
            }
        }));
    }

    /** Sends one field's edit; the field's new value is the non-null (or gender) argument. */
    public final void updateProfileInfo(String nickName, String avatarUrl, int gender, String birthday, String aboutMe, final int field) {
        final Object value = field == 2 ? nickName : field == 3 ? (Object) gender : field == 4 ? birthday : field == 5 ? aboutMe : avatarUrl;
        updateResult.setValue(true);
        repository.submit(nickName, avatarUrl, gender, birthday, aboutMe, new Consumer<VCProto.UpdateManualPersonalInfoV2Response>() {
            @Override
            public void accept(VCProto.UpdateManualPersonalInfoV2Response response) {
                updateResult.setValue(false);
                editState.setValue(new Triple<>(response != null && response.status == 1, field, value));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                updateResult.setValue(false);
                editState.setValue(new Triple<>(false, field, value));
            }
        });
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
