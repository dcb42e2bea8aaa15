package com.selrevan.video.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import download.DownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** The camera applies its beauty preset and its effect list holds the server's materials; a tap downloads one from the server, the next selects it, and the one after clears it. */
@RunWith(RobolectricTestRunner.class)
public class CameraMaterialsTest {
    /** Lays the effect list out (the screen's layout pass) and taps the row. */
    static void tapRow(RecyclerView list, int row) {
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void aServerEffectIsDownloadedAndSelected() throws Exception {
        try (AppServers servers = new AppServers()) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("hearts/hearts.sticker"));
                out.write("{\"frames\": 1}".getBytes("UTF-8"));
            }
            servers.api.media.put("/media/hearts.zip", zip.toByteArray());
            VCProto.Material hearts = new VCProto.Material();
            hearts.id = "hearts";
            hearts.name = "Hearts";
            hearts.downloadUrl = "http://127.0.0.1:" + servers.api.port() + "/media/hearts.zip";
            VCProto.MaterialCategory category = new VCProto.MaterialCategory();
            category.materials = new VCProto.Material[] {hearts};
            servers.api.materials = new VCProto.MaterialCategory[] {category};
            servers.startApp();

            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
            MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class).setup().get();
            AppServers.await(() -> camera.beautyInfos.size() > 0);
            // The first beauty preset is applied to the preview's renderer.
            assertEquals(camera.beautyInfos.get(0).getWhite(), camera.renderer.beautyFilter.params.whitening, 0f);
            camera.binding.flashIcon.performClick();
            RecyclerView list = camera.beautyPanel.recyclerView;
            int row = -1;
            for (int i = 0; i < camera.materials.size(); i++) {
                if (camera.materials.get(i) instanceof VCProto.Material && hearts.downloadUrl.equals(((VCProto.Material) camera.materials.get(i)).downloadUrl)) {
                    row = i;
                }
            }
            tapRow(list, row);
            AppServers.await(() -> DownloadManager.isDownloaded(hearts.downloadUrl));
            assertTrue(new File(DownloadManager.getLocalDir(hearts.downloadUrl), "hearts/hearts.sticker").exists());

            tapRow(list, row);
            assertEquals(DownloadManager.getLocalPath(hearts.downloadUrl), camera.selectedFilterUrl);
            // A tap on the selected effect clears the selection.
            tapRow(list, row);
            assertNull(camera.selectedFilterUrl);
        }
    }
}
