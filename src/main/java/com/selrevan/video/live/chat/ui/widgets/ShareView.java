/*
 * Share dialog built on BaseDialog. createContent inflates the share layout, reports a show event
 * and hands its clicks to a ShareActionHandler. shareImage sends a PNG file to one chosen app
 * through an ACTION_SEND intent.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.utility.UIHelper;

import java.io.File;

import app.databinding.ImageTextBinding4;
import app.analytics.EventReporter;

public final class ShareView extends BaseDialog  {

    public ShareView(Activity activity) {
        super(activity);
    }

    public static void shareImage(ShareView shareView, String packageName, File mFile) {
        Intent intent = new Intent();
        // setPackage limits the send to that one app.
        intent.setPackage(packageName);
        intent.setAction(Intent.ACTION_SEND);
        // The file is sent as EXTRA_STREAM through the Uri that UIHelper.getUriForFile returns.
        Uri uri = UIHelper.getUriForFile(mFile);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        Context context = shareView.context;
        // The intent is started only if some activity resolves for it; otherwise nothing happens.
        // Failures while starting are printed and not rethrown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final View createContent(FrameLayout parent) {
        // The show event is reported each time createContent builds the view.
        EventReporter.reportBaseEvent("event_me_share_show");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        ImageTextBinding4 binding = (ImageTextBinding4) DataBindingUtil.inflate(inflater, 2131493158, parent, false);
        // The handler keeps this ShareView so its clicks can close this dialog and share through
        // it.
        binding.setListener(new ShareActionHandler(this));
        return binding.getRoot();
    }

    public interface ShareActionListener {

        void onDismiss();

        void onShareTargetClick(View view);
    }
}
