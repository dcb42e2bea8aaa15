/*
 * Shows what the camera screen produced. For preview_type 2 it plays the recording at video_path
 * on a loop, pausing in onStop and resuming in onStart. For any other type it shows the photo
 * stored in BitmapCache under camera_bitmap_cache.
 */
package com.selrevan.video.live.chat.module.camera;

import android.media.MediaPlayer;

import app.databinding.CameraPreviewBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.utility.BitmapCache;

/**
 * 拍摄照片后预览 Activity
 */

public class MiCameraPreviewActivity extends MiVideoChatActivity<CameraPreviewBinding>
        implements MediaPlayer.OnPreparedListener {

    /**
     * Starts at 1, so a launch without the extra shows a photo.
     */
    public int previewType = 1;
    public static final int PREVIEW_TYPE_NONE = 0;
    /**
     * Changes only when the AUTO_SAVE extra is present, and otherwise stays false.
     */
    public boolean autoSave = false;

    @Override
    public final int getLayoutId() {
        return R.layout.camera_preview_layout;
    }

    @Override
    public final void init() {
        previewType = getIntent().getIntExtra("preview_type", 1);
        if (getIntent().hasExtra("AUTO_SAVE")) {
            autoSave = getIntent().getBooleanExtra("AUTO_SAVE", false);
        }
        binding.setVisible(previewType == 2);
        if (previewType == 2) {
            binding.previewView.setOnPreparedListener(this);
            binding.previewView.setVideoPath(getIntent().getStringExtra("video_path"));
            binding.previewView.start();
        } else {
            binding.flashButton.setImageBitmap(
                    BitmapCache.getInstance().getBitmap("camera_bitmap_cache"));
        }
        binding.setActivity(this);
    }

    @Override
    public final void onDestroy() {
        // Playback stops and the prepared listener is cleared before the base class tears down,
        // but only in video mode, since the photo mode never starts a player.
        if (previewType == 2) {
            binding.previewView.setOnPreparedListener(null);
            binding.previewView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (previewType == 2) {
            binding.previewView.resume();
        }
    }

    @Override
    public final void onStop() {
        if (previewType == 2) {
            binding.previewView.pause();
        }
        super.onStop();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set once the player is prepared, so the recorded clip repeats until the
        // screen stops.
        mediaPlayer.setLooping(true);
    }
}
