/*
 * Data binding for a camera preview screen with two image buttons, a third image view and a
 * VideoView, bound to a MiCameraPreviewActivity. Both click handlers live in onItemClick. Each
 * button gets an IndexedClickListener whose index selects a case: 1 closes the activity, and 2
 * optionally saves the cached bitmap as a JPEG and then finishes with a result. The listeners are
 * attached only in executeBindings on the invalidateAll bit and read this.activity at tap time, so
 * a new activity takes effect without rebinding.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.camera.MiCameraPreviewActivity;
import com.selrevan.video.live.chat.utility.BitmapCache;

import java.io.IOException;

import media.BitmapSaver;
import ui.listener.IndexedClickListener;

public final class CameraPreviewBinding2 extends CameraPreviewBinding implements IndexedClickListener.ItemClickCallback {
    public final IndexedClickListener cancelListener;
    public final IndexedClickListener captureListener;
    /**
     * Every bit is set until invalidateAll replaces them with 4, the only bit e checks before attaching click
     * listeners.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131298092, 3);
        VIEW_ID_MAP.put(2131297110, 4);
    }

    public CameraPreviewBinding2(View view, DataBindingComponent component) {
        // mapBindings fills 5 slots; VIEW_ID_MAP puts the views with its two ids into slots 3 and
        // 4, which are cast below to VideoView and ImageView.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_ID_MAP));
    }

    private CameraPreviewBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (VideoView) bindings[3]);
        this.backButton.setTag(null);
        this.switchButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener is built with this binding as its callback and an index that matches a
        // case of onItemClick: 2 for the save-and-finish path, 1 for the plain finish.
        this.cancelListener = new IndexedClickListener(this, 2);
        this.captureListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        // Field 21 stores the activity, field 34 is also accepted, and any other field returns
        // false.
        if (21 == field) {
            setActivity((MiCameraPreviewActivity) data);
            return true;
        }
        if (34 != field) {
            return false;
        }
        ((Boolean) data).booleanValue();
        return true;
    }

    @Override
    public final void setActivity(MiCameraPreviewActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached on a full rebind, not on each
        // activity change.
        if ((dirtyFlags & 4) != 0) {
            // backButton gets the index-1 listener, so a tap on it finishes the activity;
            // switchButton gets index 2 and runs the save path.
            this.backButton.setOnClickListener(this.captureListener);
            this.switchButton.setOnClickListener(this.cancelListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int field) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        final int which = position;
        switch (which) {
            case 1: {
                final MiVideoChatActivity activity = this.activity;
                // The field is read at tap time; before setActivity runs it is null, and a tap
                // then does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                final MiCameraPreviewActivity activity = this.activity;
                if (activity != null) {
                    // With autoSave off no image is written, but the activity still finishes with
                    // a result below.
                    if (activity.autoSave) {
                        // The file name is the current time in milliseconds followed by .jpg; a
                        // clock reading of 1234, for example, gives 1234.jpg.
                        final String name = System.currentTimeMillis() + ".jpg";
                        final Bitmap bitmap = BitmapCache.getInstance().getBitmap("camera_bitmap_cache");
                        try {
                            // A missing or recycled cached bitmap skips both the save and any
                            // toast; only a save that returns without throwing shows the first
                            // message.
                            if(bitmap != null && !bitmap.isRecycled()) {
                                BitmapSaver.save(MiApp.instance, bitmap, Bitmap.CompressFormat.JPEG, name);
                                Toast.makeText(activity, activity.getString(2131887079), Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            // A write failure shows the second message and then falls through to
                            // finishing, the same as the success path.
                            Toast.makeText(activity, activity.getString(2131887077), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // -1 is Activity.RESULT_OK, and it is reported whether or not a file was
                    // written.
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
                break;
            }
        }
    }
}
