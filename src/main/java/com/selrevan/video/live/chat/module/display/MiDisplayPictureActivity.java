/*
 * Full-screen viewer for one image path passed in the intent, opened with a shared-element
 * transition and closed by tapping the image.
 */
package com.selrevan.video.live.chat.module.display;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import app.databinding.ImageOnlyBinding2;

import com.bumptech.glide.RequestManager;

public class MiDisplayPictureActivity extends MiVideoChatActivity<ImageOnlyBinding2> implements View.OnClickListener {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_display_picture;
    }

    /**
     * context must be an Activity because of the cast; the "message_picture" name pairs view with
     * the shared element of that name in the started screen.
     */
    public static void launchWithTransition(Context context, View view, String path) {
        final Intent intent = new Intent(context, MiDisplayPictureActivity.class);
        intent.putExtra("EXTRA_PATH", path);
        ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(
                (Activity) context, view, "message_picture");
        context.startActivity(intent, optionsCompat.toBundle());
    }

    @Override
    public final void init() {
        final String pathImg = getIntent().getStringExtra("EXTRA_PATH");
        binding.image.setOnClickListener(this);
        // A missing or empty path leaves the image view empty, while tapping it still goes back.
        if (!TextUtils.isEmpty(pathImg)) {
            Glide.with(this)
                .load(pathImg)
                .into(binding.image);
        }
    }

    @Override
    public void onClick(final View view) {
        onBackPressed();
    }
}
