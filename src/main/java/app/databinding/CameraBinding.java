/*
 * Binds the camera screen's layout and turns clicks and the recording flag into view updates.
 * Three views share this object as their click callback: each IndexedClickListener carries an
 * index, and onItemClick switches on it to open the material panel, switch cameras or close the
 * screen. setRecording and setCameraActivity store a value, set a dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits under the lock and applies only the parts
 * those bits select. Clicks do nothing until setCameraActivity has supplied a non-null activity.
 */
package app.databinding;

import android.hardware.Camera;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.MultiTypeAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.camera.CameraRenderer;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.camera.CameraConfig;
import com.selrevan.video.live.chat.module.camera.CaptureButton;
import com.selrevan.video.live.chat.module.camera.MiCameraActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;
import ui.listener.IndexedClickListener;

public final class CameraBinding extends MiCameraBinding implements IndexedClickListener.ItemClickCallback {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 4 is kept on this class rather than passed to the base constructor, so its tag and
     * click listener are handled here.
     */
    public final ImageView closeButton;

    /**
     * The indices 3, 1 and 2 given to these listeners are the positions that onItemClick switches
     * on: close finishes, material opens the panel, switch cycles cameras.
     */
    public final IndexedClickListener closeListener;
    public final IndexedClickListener materialListener;
    public final IndexedClickListener switchCameraListener;

    static {
        // These ids fill slots 5 to 7 of the eight-slot array built in the public constructor.
        sViewsWithIds.put(2131296638, 5);
        sViewsWithIds.put(2131296644, 6);
        sViewsWithIds.put(2131297255, 7);
    }

    public CameraBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and seven child views at 1 to 7.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
    }

    private CameraBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        super(bindingComponent, rootView,
                (ImageView) bindings[2],
                (SurfaceView) bindings[5],
                (CaptureButton) bindings[6],
                (ImageView) bindings[1],
                (FrameLayout) bindings[7],
                (TextView) bindings[3]);
        // Clears the lookup tags the layout put on these views once mapBindings has found them.
        this.switchIcon.setTag(null);
        this.flashIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeButton = (ImageView) bindings[4];
        this.closeButton.setTag(null);
        this.timerText.setTag(null);
        // Lets code that holds only the root view get this binding back from it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are built before invalidateAll(), so the rebind that it requests attaches
        // non-null listeners.
        this.closeListener = new IndexedClickListener(this, 3);
        this.materialListener = new IndexedClickListener(this, 1);
        this.switchCameraListener = new IndexedClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings() both attaches the listeners and sets the timer text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whichever setter or invalidateAll() set it.
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final void setRecording(boolean value) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.recording = value;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings(), so the timer text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        // 34 is the same index that setVariable dispatches to setRecording.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setCameraActivity(MiCameraActivity value) {
        this.activity = value;
        synchronized(this) {
            // Bit 0x1 is outside both masks that executeBindings() checks, so this change alone updates no view.
            // The activity is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldId2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        // A wrong type for either index throws ClassCastException, and a null at index 34 throws
        // NullPointerException when it is unboxed.
        if (21 == index) {
            setCameraActivity((MiCameraActivity) obj);
            return true;
        } else if (34 == index) {
            setRecording((Boolean) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so a concurrent setRecording may be seen here while its bit waits
        // for the following pass.
        boolean enabled = this.recording;
        long dirtyFlagsMask = 0x6L;
        String textBoundText = null;
        // Example: setRecording(true) sets 0x2, so 0x2 & 0x6 is non-zero and the recording string
        // is chosen. With flags 0x1 only, the text is left alone.
        if ((dirtyFlags & dirtyFlagsMask) != 0) {
            if(enabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // The resources are looked up through the timer view's own Resources, so the text
            // follows that view's configuration.
            textBoundText = enabled ? timerText.getResources().getString(2131886272) : timerText.getResources().getString(2131886271);
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.switchIcon.setOnClickListener(switchCameraListener);
            this.flashIcon.setOnClickListener(materialListener);
            this.closeButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & dirtyFlagsMask) != 0) {
            TextViewBindingAdapter.setText(this.timerText, textBoundText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards 0x1 and 0x2, but 0x4 lies inside the 0x6
                // mask, so a full rebind still refreshes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position is the index the listener was built with, not a list position.
        switch (position) {
            case 1: {
                MiCameraActivity cameraActivity = this.activity;
                // The panel is only opened from a hidden state; a click while it is visible does
                // nothing.
                if (cameraActivity != null && !cameraActivity.isBeautyPanelVisible()) {
                    if (cameraActivity.beautyPanel == null) {
                        // inflate the material panel once and add it to the panel container
                        cameraActivity.beautyPanel = (BeautyPanelBinding2) androidx.databinding.DataBindingUtil.inflate(
                                LayoutInflater.from(cameraActivity), 2131493445, null, false);
                        // The adapter renders the activity's materials list, sending Material
                        // items and Integer items to two different item adapters.
                        cameraActivity.adapter = new MultiTypeAdapter(cameraActivity.materials);
                        cameraActivity.adapter.register(VCProto.Material.class, cameraActivity.new MaterialAdapter());
                        // The beauty item adapter gets 56 dp already converted to pixels for this
                        // activity's display density.
                        cameraActivity.adapter.register(Integer.class,
                                cameraActivity.new BeautyAdapter(DensityUtils.dpToPx(cameraActivity, 56)));
                        cameraActivity.beautyPanel.recyclerView.addItemDecoration(cameraActivity.new SpacingItemDecoration());
                        cameraActivity.beautyPanel.recyclerView.setAdapter(cameraActivity.adapter);
                        cameraActivity.beautyPanel.imageView.setOnClickListener(cameraActivity);
                        cameraActivity.beautyPanel.subtitleText.setVisibility(View.GONE);
                        cameraActivity.beautyPanel.beautyView.setGraduatedChangedListener(cameraActivity);
                        ((MiCameraBinding) cameraActivity.binding).overlay.addView(
                                cameraActivity.beautyPanel.getRoot(),
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Runs on every click that reaches here, including the one that just inflated
                    // the panel.
                    cameraActivity.toggleBeautyPanel();
                }
                break;
            }
            case 2: {
                MiCameraActivity cameraActivity = this.activity;
                if (cameraActivity != null) {
                    // Precondition: renderer and its cameraConfig are non-null whenever an
                    // activity is set.
                    CameraRenderer renderer = cameraActivity.renderer;
                    // The current camera is released before the config changes, so openCamera
                    // starts from a released camera.
                    renderer.releaseCamera();
                    // move on to the next camera, wrapping around to the first one
                    CameraConfig config = renderer.cameraConfig;
                    int cameraCount = config.cameraCount;
                    // Example: with cameraCount 2 and cameraId 1, (1 + 1) % 2 = 0, so the front
                    // and back ids alternate on each click.
                    int nextId = (config.cameraId + 1) % cameraCount;
                    int cameraId = 0;
                    if (nextId < cameraCount) {
                        cameraId = nextId;
                    }
                    config.cameraId = cameraId;
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    // The new camera's facing and orientation are copied into the config before
                    // openCamera is called.
                    Camera.getCameraInfo(cameraId, info);
                    config.facing = info.facing;
                    config.orientation = info.orientation;
                    renderer.openCamera();
                }
                break;
            }
            case 3: {
                MiVideoChatActivity cameraActivity = this.activity;
                if (cameraActivity != null) {
                    cameraActivity.finish();
                }
                break;
            }
        }
    }
}
