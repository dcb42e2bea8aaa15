/*
 * Shows the captured photo, read from BitmapCache under camera_bitmap_cache, in a crop view. The
 * output Uri comes from the extra_output_uri extra when one is given.
 */
package com.selrevan.video.live.chat.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import app.databinding.ImageCropBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.utility.BitmapCache;

public class MiImageCropActivity extends MiVideoChatActivity<ImageCropBinding> {

    public Bitmap bitmap;
    public Uri outputUri;

    @Override
    public final int getLayoutId() {
        return R.layout.image_crop_layout;
    }

    @Override
    public final void init() {
        binding.setActivity(this);
        bitmap = BitmapCache.getInstance().getBitmap("camera_bitmap_cache");
        if (bitmap == null) {
            // finish only schedules the screen to close. The rest of init still runs with the null
            // bitmap.
            finish();
        }
        // The Uri stays null when the launcher gives no extras or no extra_output_uri key.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("extra_output_uri")) {
            outputUri = getIntent().getParcelableExtra("extra_output_uri");
        }
        binding.cropActionView.setImageBitmap(bitmap);
    }
}
