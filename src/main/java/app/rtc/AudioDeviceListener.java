package app.rtc;

import com.fachat.apprtc.AppRTCAudioManager;

import java.util.Set;

/** Keeps the call audio device that the rtc client's audio manager chose. */
public final class AudioDeviceListener implements AppRTCAudioManager.AudioManagerEvents {
    public final RtcClient rtc;
    public AppRTCAudioManager.AudioDevice selected;

    public AudioDeviceListener(RtcClient rtc) {
        this.rtc = rtc;
    }

    @Override
    public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice selectedAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
        this.selected = selectedAudioDevice;
    }
}
