package app.live.media;

import androidx.lifecycle.MutableLiveData;

/** The app-wide call state (MiApp.appState): NORMAL while no match, ring or call is running. */
public final class CallStateLiveData extends MutableLiveData<CallState> {

    public CallStateLiveData() {
        super(CallState.NORMAL);
    }

    public void setState(CallState state) {
        setValue(state);
    }

    public void setCallState(CallState state) {
        setValue(state);
    }

    public CallState getState() {
        return getValue();
    }
}
