/*
 * Drives a square image-crop screen. The binding holds the MiImageCropActivity variable and two
 * IndexedClickListeners that call back into onItemClick with index 1 (cancel) or 2 (save). The
 * listeners are created in the constructor before invalidateAll; the first executeBindings pass
 * then attaches them to closeView and rotateView. On save, the CropView's rectangle is mapped from
 * view coordinates back to bitmap pixels, a square is cut out and written as JPEG to the
 * activity's output URI, and the activity is finished. Each click reads the activity field at the
 * moment it happens.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.camera.CropView;
import com.selrevan.video.live.chat.module.camera.MiImageCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.selrevan.video.live.chat.MiApp;
import assets.AssetDownloader;
import ui.listener.IndexedClickListener;

public final class ImageCropBinding2 extends ImageCropBinding implements IndexedClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are listed; slots 1 and 2 (closeView and rotateView) are absent from
        // the table and get their tags cleared in the constructor.
        sViewsWithIds.put(2131297110, 3);
        sViewsWithIds.put(2131296809, 4);
    }
/**
 * -1 sets every bit, so hasPendingBindings() reports pending work from the start; bit 0x1 marks a new activity, bit
 * 0x2 makes executeBindings() attach the click listeners.
 */
public long dirtyFlags = -1;
    /**
     * Reports index 1 to onItemClick and is attached to closeView, so that view finishes the
     * activity.
     */
    public final IndexedClickListener cancelListener;
    /**
     * Reports index 2 to onItemClick and is attached to rotateView, so that view runs the
     * crop-and-save path.
     */
    public final IndexedClickListener saveListener;
    public ImageCropBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 5 covers slot 0 (the root) through slot 4 (the CropView).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageCropBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (CropView) bindings[4],
                (ImageView) bindings[3]);
            closeView.setTag(null);
        this.rotateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        saveListener = new IndexedClickListener(this, 2);
        cancelListener = new IndexedClickListener(this, 1);
        // must follow the listener creation, since the 0x2 bit it sets makes executeBindings() hand them to the
        // buttons.
        invalidateAll();
        
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // plain assignment, so a pending 0x1 bit is dropped; executeBindings() never reads that bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                boolean returnValue = true;
// 21 is the ID used both to accept the activity here and in notifyPropertyChanged inside
// setActivity.
if (21 == variableId) {
                        setActivity((MiImageCropActivity) variable);
        }
        else {
                        
// Any other ID returns false, telling the caller the variable was not consumed.
return false;
        }
        return returnValue;
    }
@Override
public final void setActivity(MiImageCropActivity Activity) {
                
                this.activity = Activity;
                    synchronized(this) {
                            // executeBindings() does not act on 0x1; the listeners read this.activity at click
                            // time, so a new activity applies on the next click.
                            dirtyFlags |= 0x1;
                        }
                    // Notifies listeners of property 21 before requestRebind schedules a pass.
                    notifyPropertyChanged(21);

        requestRebind();
    }
@Override
public final void executeBindings() {
                long dirtyFlags = 0;
// Copies and clears the flags under the lock, so bits set by a concurrent setActivity or
// invalidateAll after this point remain set for the next pass instead of being lost.
synchronized(this) {
                            dirtyFlags = this.dirtyFlags;
                                this.dirtyFlags = 0;
                        }
        // listeners are attached only on a pass after invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x2) != 0) {
                                this.closeView.setOnClickListener(cancelListener);
                                    this.rotateView.setOnClickListener(saveListener);
                                }
        }

    @Override
    public final void onItemClick(int indexId, View view) {
        // Indices match the ones given to the IndexedClickListener constructors: 1 for
        // cancelListener, 2 for saveListener; any other index does nothing.
        switch(indexId) {
            case 1: {
                // Reads the field once into a local, so the null check and finish act on the same
                // object even if setActivity runs meanwhile.
                MiVideoChatActivity Activity = this.activity;
                if((Activity) != (null)) {
                        Activity.finish();
}
                break;
            }
            case 2: {
                MiImageCropActivity Activity = this.activity;
                if((Activity) != (null)) {
                    Bitmap bitmap1 = Activity.bitmap;
// A missing bitmap skips cropping and saving entirely, and then the activity is not finished
// either.
if((bitmap1) != (null)) {
                        int bitmapWidth1 = Activity.bitmap.getWidth();
                        int bitmapHeight1 = Activity.bitmap.getHeight();
                        int viewWidth1 = ((ImageCropBinding) Activity.binding).cropView.getWidth();
                        int viewHeight1 = ((ImageCropBinding) Activity.binding).cropView.getHeight();
                        double sScale1;
                        double sOffsetX1 = 0;
                        double sOffsetY1 = 0;
                        // the image is scaled to fill the view; map the crop rectangle back to bitmap pixels
                        if (bitmapWidth1 * viewHeight1 < bitmapHeight1 * viewWidth1) {
                                    // Example: a 1000x2000 bitmap in a 500x500 view gives 500000 <
                                    // 1000000, so the scale is 0.5. The scaled height is 1000, and
                                    // sOffsetY1 is (1000 - 500) / 2 = 250.
                                    sScale1 = viewWidth1 * 1.0 / bitmapWidth1;
                                        sOffsetY1 = (sScale1 * bitmapHeight1 - viewHeight1) / 2.;
                                    } else {
                                    sScale1 = viewHeight1 * 1.0 / bitmapHeight1;
                                        sOffsetX1 = (sScale1 * bitmapWidth1 - viewWidth1) / 2.;
                                    }
                        RectF rectF1 = ((ImageCropBinding)Activity.binding).cropView.getCropRect();
                        // Continuing the example, a crop rectangle with left 100, top 100 and
                        // right 300 gives offsetX1 = 100 / 0.5 = 200, offsetY1 = (100 + 250) / 0.5
                        // = 700 and cropSize1 = 200 / 0.5 = 400.
                        int offsetX1 = (int) ((rectF1.left + sOffsetX1) / sScale1);
                        int offsetY1 = (int) ((rectF1.top + sOffsetY1) / sScale1);
                        // Only the rectangle's width is used, and it serves as both sides of the
                        // output, so the result is square whatever the rectangle's height.
                        int cropSize1 = (int) ((rectF1.right - rectF1.left) / sScale1);
                        Bitmap croppedBitmap1 = Bitmap.createBitmap(
                Activity.bitmap,
                offsetX1,
                offsetY1,
                cropSize1,
                cropSize1
                );
// With no output URI nothing is written and no result is set, but the activity still finishes
// below.
if((Activity.outputUri) != (null)) {
                        ByteArrayOutputStream baos1 = null;
                        OutputStream mOutputStream1 = null;
                        try {
                            // The JPEG is built fully in memory first, then written to the stream
                            // with one call.
                            baos1 = new ByteArrayOutputStream();
                                mOutputStream1 = MiApp.context.getContentResolver().openOutputStream(Activity.outputUri);
                        // A null stream from the resolver skips the write and RESULT_OK, but the
                        // finally block and finish still run.
                        if((mOutputStream1) != (null)) {
                                croppedBitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos1);
                                mOutputStream1.write(baos1.toByteArray());
                                Activity.setResult(android.app.Activity.RESULT_OK);
                                }
                        } catch (IOException e1) {
                            // An IOException from opening or writing is only printed; RESULT_OK is
                            // not reached, and the activity still finishes.
                            e1.printStackTrace();
                        } finally {
                                // Runs on success and on failure; mOutputStream1 can still be null
                                // here if opening the stream failed.
                                AssetDownloader.closeQuietly(mOutputStream1);
                                AssetDownloader.closeQuietly(baos1);
                            }
                    }
                        // Reached whenever a bitmap exists, whether or not a file was written.
                        Activity.finish();
}
}
                break;
            }
        }
    }
}
