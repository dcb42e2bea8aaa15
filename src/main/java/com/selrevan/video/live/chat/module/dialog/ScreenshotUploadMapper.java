package com.selrevan.video.live.chat.module.dialog;

import android.graphics.Bitmap;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiHelper;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Uploads one report screenshot (ReportDialog): the bitmap is written to a cache file as JPEG and
 * sent through ApiHelper.uploadFile; the answer carries its url (ReportSubmitMapper).
 */
public final class ScreenshotUploadMapper implements Function<ReportDialog.ScreenshotItem, ObservableSource<?>> {
    @Override
    public ObservableSource<?> apply(ReportDialog.ScreenshotItem item) throws Exception {
        File file = new File(MiApp.instance.getCacheDir(), "report_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            item.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return ApiHelper.uploadFile(file, null);
    }
}
