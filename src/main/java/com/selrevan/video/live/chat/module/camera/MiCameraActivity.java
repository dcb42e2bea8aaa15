/*
 * Camera screen that shows a live preview through CameraRenderer, takes a photo on a tap or
 * records video while the capture button is held, then opens a preview or crop screen and turns
 * that screen's outcome into this activity's own result. A beauty panel lists presets and
 * downloadable materials. Choosing a preset reconfigures the renderer's filter loader and beauty
 * parameters. Material downloads go through DownloadManager, whose listener posts messages to a
 * main-looper handler. The handler then either refreshes the row stored in downloadPositions or
 * shows an error toast. The renderer opens the camera in onResume, releases it in onPause and is
 * torn down in onDestroy.
 */
package com.selrevan.video.live.chat.module.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraRenderer;
import app.camera.GlRenderer;
import app.camera.ReleaseTask;
import app.databinding.BeautyPanelBinding2;
import app.databinding.ExpandableBinding;
import app.databinding.MiCameraBinding;
import app.databinding.SettingsBindingBase;
import app.live.media.MaterialLoader;
import app.live.media.WebRtcManager;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.FileDownloadTask;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import app.adapter.MultiTypeAdapter;
import logging.Logger2;
import filter.FilterLoader;
import capture.CaptureCallbacks;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.model.BeautyInfo;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.BeautyView;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.AlphaArrayUpdateListener;
import com.selrevan.video.live.chat.utility.BitmapCache;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.selrevan.video.live.chat.utility.ViewsVisibilityListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MiCameraActivity extends MiVideoChatActivity<MiCameraBinding> implements
        View.OnClickListener, BeautyView.OnGraduatedChangedListener, CaptureCallbacks.Callback,
        GlRenderer.Callback {

    /**
     * Handler message codes. Code 1 hides the timer text. These two report a finished or failed
     * material download, and the message obj is the download URL.
     */
    private static final int MSG_DOWNLOAD_SUCCESS = 1050;
    private static final int MSG_DOWNLOAD_FAIL = 1051;

    public final Logger2 logger = new Logger2(getClass().getSimpleName());

    /**
     * This is evaluated when the class loads, so MiApp.context must be set before the
     * class is first used.
     */
    public static final String VIDEO_CACHE_DIR = MiApp.context.getFilesDir() + "/VideoCache/";

    /**
     * Built in init from the preview view. Every camera, capture, recording and beauty call goes
     * through it, so nothing that uses it may run before init.
     */
    public CameraRenderer renderer;

    /**
     * Path of the current recording. It is set when recording starts, read when the video preview
     * returns, and deleted and cleared if that preview is cancelled. Being static, it is shared by
     * every instance of this activity.
     */
    public static String videoPath;

    /**
     * Local path of the material selected in the panel, or null for none. Each material row
     * compares its resolved path with this value to decide whether it shows as selected.
     */
    public String selectedFilterUrl = null;
    public MultiTypeAdapter adapter;
    public BeautyPanelBinding2 beautyPanel;

    public final ArrayList materials = new ArrayList<>();
    /**
     * Indexed by the beauty view's graduated index. graduatedIndexChanged ignores any index at or
     * past the end of this list.
     */
    public final ArrayList<BeautyInfo> beautyInfos = new ArrayList<>();
    /**
     * Maps a material download URL to its adapter row, so a finished download refreshes only that
     * row. MaterialAdapter.bind fills it.
     */
    public HashMap downloadPositions;

    /**
     * Kept so toggleBeautyPanel can ignore a toggle while the previous animation is still running.
     */
    public AnimatorSet animatorSet;
    public boolean needCrop = false;
    public Uri outputUri = null;
    /**
     * Read from the launch extras. A value of 2 puts the screen in recording mode, and a value of
     * 1 turns off long press, so a capture can only be a photo.
     */
    public int requestType = 0;
    /**
     * Default folder for recordings, replaced by the videoFileFolder extra when the caller
     * supplies one.
     */
    public String videoFileFolder = VIDEO_CACHE_DIR;

    /**
     * Bound to the main looper, so the adapter refresh and the toast triggered by download
     * callbacks always run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.timerText.setVisibility(View.GONE);
            }

            if (msg.what == MSG_DOWNLOAD_SUCCESS && adapter != null) {
                // The listener posts this message only for URLs already in downloadPositions. The
                // unboxing cast therefore gets the row that MaterialAdapter.bind last stored for
                // that URL.
                int position = (int) downloadPositions.get((String) msg.obj);
                adapter.notifyItemChanged(position);
            } else if (msg.what == MSG_DOWNLOAD_FAIL) {
                LBEToast.makeToast(MiApp.context, R.string.settings_error_download, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Returned by stopRecording and handed back to the caller divided by 1000 with integer
     * division, so 5500 becomes 5.
     */
    public long videoLength = 0L;

    @Override
    public final int getLayoutId() {
        return R.layout.camera_layout;
    }

    @Override
    public final void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("videoFileFolder")) {
                videoFileFolder = getIntent().getStringExtra("videoFileFolder");
            }
            // A missing key gives 0, which is neither photo-only nor recording mode.
            requestType = bundle.getInt("requestType", 0);
            needCrop = bundle.getBoolean("extra_need_crop", false);
            if (bundle.containsKey("extra_output_uri")) {
                outputUri = bundle.getParcelable("extra_output_uri");
            }
        }

        if (requestType == 2) {
            // In recording mode, a MediaRecorder is created only to set the microphone as its
            // audio source and is released straight away. Any exception is printed and init
            // carries on.
            MediaRecorder mediaRecorder = null;
            try {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                }
            }
        }
        // Needs binding.previewView, so it must come after the binding exists and before any
        // lifecycle callback uses the renderer.
        renderer = new CameraRenderer(binding.previewView);

        binding.setCameraActivity(this);
        binding.setRecording(requestType == 2);
        // Long press, which starts recording, stays available for every request type except 1.
        binding.captureButton.setSupportLongPress(requestType != 1);
        binding.captureButton.setCaptureButtonListener(captureListener);

        // Hide timer text.
        handler.sendEmptyMessageDelayed(1, 3000);

        // Prepare for externals.
        if (MaterialLoader.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a loader.
            synchronized (MaterialLoader.class) {
                if (MaterialLoader.instance == null) {
                    MaterialLoader.instance = new MaterialLoader();
                }
            }
        }
        MaterialLoader.instance.observe(this, new CameraMaterialObserver(this));
        MaterialLoader.instance.refresh();
        WebRtcManager.instance.removeLocalViewAndRelease();
        // Created before the listener is registered, because the listener locks on this map and
        // reads it. A callback arriving while it is still null would fail.
        downloadPositions = new HashMap();
        DownloadManager.addListener(downloadListener);
    }

    @Override
    public final void graduatedIndexChanged(int index) {
        if (beautyInfos == null || index >= beautyInfos.size()) {
            return;
        }
        BeautyInfo beautyInfo = beautyInfos.get(index);
        if (beautyInfo == null) {
            return;
        }

        // Point the filter loader at the material, or switch filtering off when it has no url.
        String filterUrl = beautyInfo.getFilterMaterial().downloadUrl;
        FilterLoader filterLoader = renderer.filterLoader;
        if (TextUtils.isEmpty(filterUrl)) {
            filterLoader.enabled = false;
        } else {
            filterLoader.filterUrl = filterUrl;
            filterLoader.changed = true;
            filterLoader.enabled = true;
        }
        applyBeautyInfo(beautyInfo);
    }

    @Override
    public void onClick(View v) {
        if (v == beautyPanel.imageView) {
            if (isBeautyPanelVisible()) {
                toggleBeautyPanel();
            }
            return;
        }

        if (isBeautyPanelVisible()) {
            if (v == binding.flashIcon) {
                toggleBeautyPanel();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (isBeautyPanelVisible()) {
            toggleBeautyPanel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with the release in onPause, so the camera is held only while this activity is in
        // the foreground.
        renderer.openCamera();
    }

    @Override
    public final void onPause() {
        super.onPause();
        renderer.releaseCamera();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending hide-timer message so the handler does not touch the binding after
        // destruction.
        handler.removeMessages(1);
        // Stops download callbacks from posting row refreshes for an adapter that is going away.
        DownloadManager.removeListener(downloadListener);
        // Queue the release, wake the render thread and shut it down.
        renderer.queueEvent(new ReleaseTask(renderer));
        synchronized (renderer.renderLock) {
            renderer.renderLock.notifyAll();
        }
        // The EGL core is released last, on the render thread that made its context current: after
        // the surface's and the pipeline's release, before the thread quits.
        renderer.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.eglCore.release();
            }
        });
        // quitSafely, unlike quit, still runs messages that are already due, so the queued release
        // tasks run before the thread ends.
        renderer.renderThread.quitSafely();
        renderer.cameraThread.quitSafely();
    }

    @Override
    public final void onCaptured(Bitmap bitmap) {
        BitmapCache.getInstance().bitmapCache.put("camera_bitmap_cache", bitmap);
        if (needCrop) {
            Intent intent = new Intent(this, MiImageCropActivity.class);
            intent.putExtra("extra_output_uri", outputUri);
            startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(this, MiCameraPreviewActivity.class);
            intent.putExtra("preview_type", 1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                Intent it = new Intent();
                it.putExtra("camera_result_type", 2);
                it.putExtra("camera_video_path", videoPath);
                it.putExtra("camera_video_length", videoLength / 1000);
                setResult(RESULT_OK, it);
            } else if (requestCode == 1) {
                Intent it = new Intent();
                it.putExtra("camera_result_type", 1);
                setResult(RESULT_OK, it);
            } else if (requestCode == 4) {
                setResult(RESULT_OK);
            }
            finish();
        } else if (requestCode == 2) {
            new File(videoPath).delete();
            videoPath = null;
        }
    }

    /**
     * Pushes six values to the renderer, each with the slot number of its parameter as the second
     * argument. The method does nothing while the renderer is not built.
     */
    public final void applyBeautyInfo(BeautyInfo beautyInfo) {
        if (renderer == null) {
            return;
        }
        renderer.setBeautyParam(beautyInfo.getCheek(), 6);
        renderer.setBeautyParam(beautyInfo.getChin(), 7);
        renderer.setBeautyParam(beautyInfo.getDermabrasion(), 3);
        renderer.setBeautyParam(beautyInfo.getEye(), 5);
        renderer.setBeautyParam(beautyInfo.getRosy(), 1);
        renderer.setBeautyParam(beautyInfo.getWhite(), 4);
    }

    public final boolean isBeautyPanelVisible() {
        // The panel counts as open exactly when its overlay view is VISIBLE.
        return binding.overlay.getVisibility() == View.VISIBLE;
    }

    /**
     * Slides the overlay one way and the three controls the other way, and fades the controls at
     * the same time. visible is captured once at the start, so every animator and the listener
     * agree on the direction.
     */
    public final void toggleBeautyPanel() {
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        animatorSet = new AnimatorSet();
        final boolean visible = isBeautyPanelVisible();
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ViewAnimations.createSlideAnimator(binding.overlay, 600, visible));

        final boolean hide = !visible;
        animators.add(ViewAnimations.createSlideAnimator(binding.flashIcon, 60, hide));
        animators.add(ViewAnimations.createSlideAnimator(binding.switchIcon, 60, hide));
        animators.add(ViewAnimations.createSlideAnimator(binding.captureButton, 60, hide));

        final View[] views = new View[]{binding.flashIcon, binding.switchIcon, binding.captureButton};
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(
                !hide ? 0.0f : 1.0f, !hide ? 1.0f : 0.0f);
        fadeAnimator.addUpdateListener(new AlphaArrayUpdateListener(views));
        fadeAnimator.addListener(new ViewsVisibilityListener(hide, views));
        fadeAnimator.setDuration(300);
        animators.add(fadeAnimator);

        // The overlay becomes VISIBLE at the start of opening so its slide-in can be seen. It
        // becomes GONE only at the end of closing so it stays visible while sliding out.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                if (visible) {
                    binding.overlay.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                if (!visible) {
                    binding.overlay.setVisibility(View.VISIBLE);
                }
            }
        });

        animatorSet.playTogether(animators);
        // The set's duration applies to every child, so the fade also runs for 300 ms.
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * Row binder for integer items, typically drawable ids. filterType is shown as the row's count
     * and enabled is always true. Tapping the row whose item is the "none" selector drawable
     * clears the selected material and redraws the panel list.
     */
    public final class BeautyAdapter extends BaseViewHolder<Integer, ExpandableBinding> {

        public final int filterType;
        public final boolean enabled;

        public BeautyAdapter(int filterType) {
            this.filterType = filterType;
            this.enabled = true;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.fix_image_item;
        }

        @Override
        public final int getViewType() {
            return 65;
        }

        @Override
        public final void bind(ViewHolder<ExpandableBinding> holder, Integer obj) {
            holder.binding.setCount(filterType);
            ExpandableBinding binding = holder.binding;
            binding.setExpanded(enabled);
            super.bind(holder, obj);

            binding.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (obj == R.drawable.mi_camera_beauty_none_selector) {
                        selectedFilterUrl = null;
                        beautyPanel.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Row binder for downloadable materials. It marks a row selected when its resolved local path
     * equals selectedFilterUrl, hides the status once the file is downloaded, and records the row
     * position so a finished download refreshes only that row.
     */
    public final class MaterialAdapter extends
            BaseViewHolder<VCProto.Material, SettingsBindingBase> {

        @Override
        public final int getLayoutId() {
            return R.layout.sticker_item;
        }

        @Override
        public final int getViewType() {
            return 43;
        }

        @Override
        public final void bind(ViewHolder<SettingsBindingBase> holder, VCProto.Material item) {
            // The position is taken at bind time and stored under the same lock the download
            // listener uses, so the listener never reads the map mid-update.
            final int position = holder.getAdapterPosition();
            SettingsBindingBase binding = holder.binding;
            final String realPath = resolveLocalPath(item.downloadUrl);
            binding.setSelected(TextUtils.equals(realPath, selectedFilterUrl));
            binding.setPremium(false);
            binding.setAlwaysShowPremium(false);
            binding.setStatusHidden(UIHelper.hasDownloaded(item.downloadUrl));
            synchronized (downloadPositions) {
                downloadPositions.put(item.downloadUrl, position);
            }
            binding.setLoading(DownloadManager.getInstance().isDownloaded(item.downloadUrl));
            super.bind(holder, item);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (UIHelper.hasDownloaded(item.downloadUrl)) {

                        if (TextUtils.equals(resolveLocalPath(item.downloadUrl), selectedFilterUrl)) {
                            selectedFilterUrl = null;
                            beautyPanel.recyclerView.getAdapter().notifyDataSetChanged();
                        } else {
                            String realPath = resolveLocalPath(item.downloadUrl);
                            selectedFilterUrl = realPath;
                            File dir = new File(realPath);
                            if (dir.isDirectory()) {
                                for (File file : dir.listFiles()) {
                                    if (file.getName().endsWith(".sticker") && !file.getName().endsWith("2.sticker")) {
                                        file.getAbsolutePath();
                                    }
                                }
                            }
                        }
                    } else {
                        DownloadManager downloadManager = DownloadManager.getInstance();
                        if (!downloadManager.isDownloaded(item.downloadUrl)) {
                            if (!DensityUtils.isNetworkAvailable(MiApp.instance)) {
                                return;
                            }
                            downloadManager.startDownload(item.downloadUrl);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Only values starting with "http" are mapped to DownloadManager's local path. Null, empty and
     * other values, such as a path that is already local, come back unchanged.
     */
    public static String resolveLocalPath(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            String localPath = DownloadManager.getInstance().getLocalPath(url);
            localPath = DownloadManager.getInstance().getLocalPath(url);
            return localPath;
        }
        return url;
    }

    /**
     * Reports results only for URLs that some row has bound. It checks under the map's lock and
     * leaves the UI work to the handler.
     */
    public final DownloadListener downloadListener = new DownloadListener() {
            @Override
            public final void onCompleted(DownloadTask task) {
                FileDownloadTask fileDownloadTask = (FileDownloadTask) task;
                String downloadUrl = fileDownloadTask.url;
                synchronized (downloadPositions) {
                    if (downloadPositions.containsKey(downloadUrl)) {
                        handler.sendMessage(handler.obtainMessage(MSG_DOWNLOAD_SUCCESS, downloadUrl));
                    }
                }
            }

            @Override
            public final void onError(DownloadTask task, Throwable throwable) {
                FileDownloadTask fileDownloadTask = (FileDownloadTask) task;
                String downloadUrl = fileDownloadTask.url;
                synchronized (downloadPositions) {
                    if (downloadPositions.containsKey(downloadUrl)) {
                        handler.sendMessage(handler.obtainMessage(MSG_DOWNLOAD_FAIL, downloadUrl));
                    }
                }
            }
        };

    /**
     * Adds the same margin to the left and right of every item, so two neighbouring items end up
     * two spacings apart.
     */
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public final int spacing = DensityUtils.dpToPx(MiApp.instance, 9);

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.left = spacing;
            outRect.right = spacing;
        }
    }

    public final CaptureButton.OnCaptureListener captureListener = new CaptureButton.OnCaptureListener() {
        @Override
        public void onCapture() {
            // The photo arrives later through onCaptured.
            renderer.takePicture(MiCameraActivity.this);
        }

        @Override
        public void onRecordStart() {
            // Held down: record into a new file of the video folder.
            new File(videoFileFolder).mkdirs();
            // The current millisecond time gives each recording its own file name in the folder,
            // which mkdirs has just ensured exists.
            videoPath = new File(videoFileFolder, System.currentTimeMillis() + ".mp4").getPath();
            renderer.startRecording(videoPath);
        }

        @Override
        public void onRecordEnd() {
            // Let go: the recording goes to the video preview (request 2), which onActivityResult takes.
            videoLength = renderer.stopRecording();
            // A length of 0 or less means nothing usable was recorded. The file is deleted and no
            // preview opens.
            if (videoLength > 0) {
                Intent intent = new Intent(MiCameraActivity.this, MiCameraPreviewActivity.class);
                intent.putExtra("preview_type", 2);
                intent.putExtra("video_path", videoPath);
                startActivityForResult(intent, 2);
            } else {
                new File(videoPath).delete();
            }
        }
    };
}
