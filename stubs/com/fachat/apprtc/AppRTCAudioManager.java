/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

/** Routes call audio to the speaker, a wired headset or a Bluetooth headset. */
public final class AppRTCAudioManager {
    public enum AudioManagerState { UNINITIALIZED, PREINITIALIZED, RUNNING }

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    public final Context appContext;
    public final AudioManager audioManager;
    public final AppRTCBluetoothManager bluetoothManager;
    public AudioManagerState state = AudioManagerState.UNINITIALIZED;
    public AudioManagerEvents events;
    public int savedAudioMode;
    public boolean savedIsSpeakerPhoneOn;
    public boolean savedIsMicrophoneMute;
    public boolean hasWiredHeadset;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener;
    public AudioDevice selectedAudioDevice;
    public AudioDevice userSelectedAudioDevice;
    public final Set<AudioDevice> audioDevices = new HashSet<>();
    public final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateDeviceState();
        }
    };

    public AppRTCAudioManager(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.bluetoothManager = new AppRTCBluetoothManager(context);
        this.state = AudioManagerState.PREINITIALIZED;
    }

    /** Lists the devices there are and picks one: Bluetooth, then wired headset, then speaker. */
    public void updateDeviceState() {
        audioDevices.clear();
        AppRTCBluetoothManager.State bt = bluetoothManager.bluetoothState;
        if (bt == AppRTCBluetoothManager.State.HEADSET_AVAILABLE || bt == AppRTCBluetoothManager.State.SCO_CONNECTED) {
            audioDevices.add(AudioDevice.BLUETOOTH);
        }
        if (hasWiredHeadset) {
            audioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            audioDevices.add(AudioDevice.SPEAKER_PHONE);
            audioDevices.add(AudioDevice.EARPIECE);
        }
        AudioDevice chosen;
        if (userSelectedAudioDevice != null && userSelectedAudioDevice != AudioDevice.NONE
                && audioDevices.contains(userSelectedAudioDevice)) {
            chosen = userSelectedAudioDevice;
        } else if (audioDevices.contains(AudioDevice.BLUETOOTH)) {
            chosen = AudioDevice.BLUETOOTH;
        } else if (hasWiredHeadset) {
            chosen = AudioDevice.WIRED_HEADSET;
        } else {
            chosen = AudioDevice.SPEAKER_PHONE;
        }
        if (chosen != selectedAudioDevice) {
            selectedAudioDevice = chosen;
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(chosen == AudioDevice.SPEAKER_PHONE);
            }
            if (events != null) {
                events.onAudioDeviceChanged(selectedAudioDevice, audioDevices);
            }
        }
    }

    /**
     * Takes the call's audio (main thread only): keeps the mode, speakerphone and mute state to
     * give back later, asks for transient focus on the voice-call stream, switches to
     * in-communication mode with the microphone on and picks a device.
     */
    public void start(AudioManagerEvents events) {
        org.webrtc.ThreadUtils.checkIsOnMainThread();
        if (state == AudioManagerState.RUNNING) {
            return;
        }
        this.events = events;
        state = AudioManagerState.RUNNING;
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();
        audioManager.requestAudioFocus(audioFocusListener = new AudioFocusListener(), AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }
        selectedAudioDevice = userSelectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
        updateDeviceState();
    }
}
