/*
 * Handles clicks in the share dialog. Each share target view carries an index tag that picks a
 * package name and a channel from two parallel string arrays. After logging the click, the handler
 * checks that the target package is installed and, if it is not, shows a toast naming the channel.
 * Otherwise it closes the dialog and shares a PNG from the external cache, first writing that file
 * from a drawable if it does not exist yet.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.analytics.EventLogger;
import toast.ToastUtil;
import runtime.internal.RxUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ShareActionHandler implements ShareView.ShareActionListener{
    public final ShareView shareView;

    public ShareActionHandler(ShareView shareView) {
        this.shareView = shareView;
    }

    @Override
    public final void onDismiss() {
        shareView.dismissDialog();
    }

    @Override
    public final void onShareTargetClick(final View view){
        String[] packages = view.getResources().getStringArray(2130903051);
        String[] channels = view.getResources().getStringArray(2130903050);
        // The tag must be a String holding an integer that is valid for both arrays; otherwise
        // parsing or indexing throws.
        int index = Integer.parseInt((String) view.getTag());
        final String packageName = packages[index];
        final String channel = channels[index];
        EventLogger.logEvent("channel", channel, "event_me_share_click");
        Context context = shareView.context;
        // Target app is installed only if its package info can be found
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed, and the catch leaves
            // packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        if(packageInfo == null){
            ToastUtil.makeText(0, context, context.getString(2131887098, channel)).show();
            return;
        }
        shareView.dismissDialog();
        //创建文件并复制share_img.png
        final File imageFile = new File(context.getExternalCacheDir(), context.getResources().getString(com.selrevan.video.live.chat.R.string.app_name)+ "share_img.png");
        if(imageFile.exists()){
            ShareView.shareImage(shareView, packageName, imageFile);
        }else {
            // The write happens inside an Observable handed to RxUtils.subscribe. The share starts
            // only after the PNG has been written and the stream closed.
            RxUtils.subscribe(new Observable<File>() {
                @Override
                protected void subscribeActual(Observer<? super File> emitter) {
                    try {
                        Drawable drawable = shareView.context.getResources().getDrawable(2131232749);
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        FileOutputStream outStream = new FileOutputStream(imageFile);
                        try {
                            // A false return from compress is turned into an exception so the
                            // catch below deletes the partial file. A drawable that is not a
                            // BitmapDrawable fails the cast and ends up in the same catch.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)) {
                                throw new IOException("PNG compress failed");
                            }
                        } finally {
                            outStream.close();
                        }
                        ShareView.shareImage(shareView, packageName, imageFile);
                    } catch (Exception e) {
                        // Deleting the file on any failure means the next click retries the write
                        // instead of sharing a broken image.
                        imageFile.delete();
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
