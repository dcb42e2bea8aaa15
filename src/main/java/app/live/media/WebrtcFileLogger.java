/*
 * Receives WebRTC log messages and, while enabled, formats each one as "[severity] (tag) text" and
 * posts it to messageHandler with what set to 16. flushBuffer appends the accumulated buffer text
 * to currentLogFile and then empties the buffer. zipLogs packs a path into a sibling .zip file and
 * deletes the original. Settings are read from the LiveLogger shared preferences.
 */
package app.live.media;

import android.content.SharedPreferences;
import android.os.Message;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

import util.FileUtils;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class WebrtcFileLogger implements Loggable {
    public File archiveFile;
    public final StringBuilder buffer = new StringBuilder();
    public File currentLogFile;
    public boolean enabled;
    public File logDirectory;
    public VCProto.WebrtcLogCollectionProperty collectionProperty;
    public LogHandler messageHandler;

    public static void flushBuffer(WebrtcFileLogger webrtcFileLogger) {
        try {
            // With no current log file, the buffer is left untouched for a later flush.
            if (webrtcFileLogger.currentLogFile == null) {
                return;
            }
            StringBuilder sb = webrtcFileLogger.buffer;
            if (sb == null) {
                return;
            }
            if (sb.length() > 0) {
                File file = webrtcFileLogger.currentLogFile;
                String pending = webrtcFileLogger.buffer.toString();
                // Opened in append mode, so each flush adds to the file instead of overwriting it.
                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.append(pending);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                webrtcFileLogger.buffer.delete(0, webrtcFileLogger.buffer.length());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static SharedPreferences preferences() {
        return MiApp.instance.getSharedPreferences("LiveLogger", 0);
    }

    public static void zipLogs(String str) {
        File file = new File(str);
        // For example, "/x/logs" becomes "/x/logs.zip"; the output stream uses a 1 MiB buffer.
        File file2 = new File(str + ".zip");
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file2), 1048576));
            IoUtils.addToZip(file, zipOutputStream, "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including when adding entries threw.
            IoUtils.closeQuietly(zipOutputStream);
        }
        // The source is deleted once the stream is closed, leaving only the .zip.
        FileUtils.delete(file);
        file2.length();
    }

    @Override // org.webrtc.Loggable
    public final void onLogMessage(String text, Logging.Severity severity, String tag) {
        // Built before the enabled check; for example, severity LS_WARNING with tag "Camera" gives
        // "[LS_WARNING] (Camera) text".
        String line = "[" + severity + "] (" + tag + ") " + text;
        try {
            // Messages that arrive while the logger is disabled, or before a handler exists, are
            // dropped.
            if (this.enabled && this.messageHandler != null) {
                Message message = Message.obtain();
                message.what = 16;
                message.obj = line;
                this.messageHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
