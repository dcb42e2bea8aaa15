/*
 * Runs the WebRTC file logger's work on its own HandlerThread, driven by message codes. Log lines
 * are buffered in the logger's StringBuilder and flushed on a one-second loop or sooner when the
 * buffer grows large. Call stats are written on a loop with a configurable interval. Both loops
 * keep running by re-posting their own code, and only the final message clears them. That final
 * message flushes, zips and uploads the pending logs recorded in the logger's preferences, then
 * stops the thread.
 */
package app.live.media;

import io.reactivex.internal.operators.observable.ObservableObserveOn;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.fachat.apprtc.PeerClient;

import java.io.File;
import java.util.Iterator;
import java.util.Map.Entry;

import org.webrtc.PeerConnection;

import app.rtc.RtcClient;
import app.rtc.StatsCollector;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public final class LogHandler extends Handler {
    public final WebrtcFileLogger owner;
    public final HandlerThread thread;

    public LogHandler(WebrtcFileLogger webrtcFileLogger, Looper looper, HandlerThread handlerThread) {
        super(looper);
        this.owner = webrtcFileLogger;
        this.thread = handlerThread;
    }

    // 16: append a log line, 17: periodic flush, 18: periodic stats dump, 19: finish and upload logs
    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        WebrtcFileLogger webrtcFileLogger = this.owner;
        if (what == 16) {
            try {
                String line = (String) message.obj;
                webrtcFileLogger.buffer.append(line);
                boolean endsWith = line.endsWith("\n");
                StringBuilder sb = webrtcFileLogger.buffer;
                // Every buffered entry ends in a newline, so lines from separate messages never
                // run together.
                if (!endsWith) {
                    sb.append("\n");
                }
                // Past 65536 characters the buffer is flushed at once. The pending flush is then
                // rescheduled so the next timed flush comes a full second after this one.
                if (sb.length() > 65536) {
                    WebrtcFileLogger.flushBuffer(webrtcFileLogger);
                    removeMessages(17);
                    sendEmptyMessageDelayed(17, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (what == 17) {
            WebrtcFileLogger.flushBuffer(webrtcFileLogger);
            sendEmptyMessageDelayed(17, 1000);
        }
        if (what == 18) {
            webrtcFileLogger.getClass();
            // Stats come from the manager singleton's current peer connection. StatsCollector
            // hands them to StatsLogCallback, which passes them to a LogFileAppender on the
            // archive file. No stats are taken when any link in the chain is null.
            WebRtcManager manager = WebRtcManager.instance;
            LogFileAppender appender = new LogFileAppender(webrtcFileLogger);
            RtcClient rtcClient = manager.captureSession;
            if (rtcClient != null) {
                StatsLogCallback statsCallback = new StatsLogCallback(appender);
                PeerClient peerConnectionClient = rtcClient.peerClient;
                if (peerConnectionClient != null) {
                    PeerConnection peerConnection = peerConnectionClient.peerConnection;
                    if (peerConnection != null) {
                        peerConnection.getStats(new StatsCollector(rtcClient, statsCallback));
                    }
                }
            }
            // Re-posts itself whether or not stats were requested, so the loop keeps running
            // between calls.
            sendEmptyMessageDelayed(18, webrtcFileLogger.collectionProperty.interval);
        }
        if (what == 19) {
            WebrtcFileLogger.flushBuffer(webrtcFileLogger);
            // Clearing every pending message ends the flush and stats loops before the upload
            // starts.
            removeCallbacksAndMessages(null);
            String logPath = (String) message.obj;
            WebrtcFileLogger.zipLogs(logPath);
            // Each preference entry maps a log path to JSON call info. Paths with neither a zip
            // nor a raw log are removed, and raw logs without a zip are zipped now.
            Iterator it = WebrtcFileLogger.preferences().getAll().entrySet().iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                String key = (String) entry.getKey();
                File file = new File(key + ".zip");
                if (!file.exists()) {
                    if (!new File(key).exists()) {
                        WebrtcFileLogger.preferences().edit().remove(key).apply();
                        continue;
                    } else {
                        WebrtcFileLogger.zipLogs(key);
                    }
                }
                // The "LiveLoggerUploading" preference marks paths that were already handed to an
                // upload, so each log is sent at most once. commit writes the mark synchronously,
                // before the upload starts.
                boolean contains = MiApp.instance.getSharedPreferences("LiveLoggerUploading", 0).contains(key);
                if (!contains) {
                    MiApp.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().putInt(key, 0).commit();
                    String value = (String) entry.getValue();
                    Observable<ResponseBody> upload = ApiProvider.uploadLogFile(file);
                    Scheduler scheduler = Schedulers.io();
                    // Both subscription and delivery run on the io scheduler, off this handler
                    // thread.
                    Observable<ResponseBody> scheduledUpload = upload.subscribeOn(scheduler).observeOn(scheduler);
                    scheduledUpload
                            .subscribe(
                                    new LogUploadSuccessHandler(webrtcFileLogger, value, key, file),
                                    new LogUploadCleaner(webrtcFileLogger, key),
                                    Functions.EMPTY_ACTION
                            );
                }
            }


            // quitSafely lets messages that are already due run, then stops the looper.
            thread.quitSafely();
        }
    }
}
