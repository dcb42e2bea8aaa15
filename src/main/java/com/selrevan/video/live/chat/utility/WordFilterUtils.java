/*
 * Loads sensitive-word lists and checks text against them. applyWordFilterConfig checks a
 * downloaded zip against the digest stored in PreferenceStore, then fills WordFilterConfig from
 * three of its entries; on any mismatch it resets the stored version to 0. parse then tests text
 * against the loaded lists. fetchWordFilter and reportSensitiveInfo only assemble Rx chains; their
 * work lies in the mapper and callback classes they pass in.
 */
package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiResultMapper2;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.billing.CrashCallback;
import config.WordFilterConfig;
import app.features.MappingFunction;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import prefs.PreferenceStore;
import runtime.internal.RxUtils;
import sensitive.SensitiveInfo;

public final class WordFilterUtils {
    public static final AtomicBoolean loading = new AtomicBoolean(false);

    // 直接请求上报
    public static void reportSensitiveInfo(VCProto.SensitiveInfo vs) {
        // The just("") item only triggers the chain; MappingFunction does the work with vs.
        RxUtils.subscribe(new ObservableMap<>(
                Observable.just(""),
                new MappingFunction(vs, 5)), new CrashCallback(14),
                new ApiCallbackDispatcher(23));
    }

    /**
     * The kinds of sensitive word in a text (the completion page's nickname): 3 where it holds a word
     * of the sexual list (pornFile), 2 where it holds one of the offline-trade list (offlineFile);
     * none while no word filter is loaded.
     */
    public static SensitiveInfo parse(String text) {
        SensitiveInfo info = new SensitiveInfo();
        info.types = new ArrayList<>();
        if (holdsWordOf(text, WordFilterConfig.pornFile)) {
            info.types.add(3);
        }
        if (holdsWordOf(text, WordFilterConfig.offlineFile)) {
            info.types.add(2);
        }
        return info;
    }

    /**
     * Lowercases both sides, so "Abc" matches "xxABCyy". Empty lines are skipped because every
     * string contains the empty string. A null list means no filter is loaded and gives false.
     * text must not be null.
     */
    static boolean holdsWordOf(String text, List<String> words) {
        if (words != null) {
            for (String word : words) {
                if (!word.isEmpty() && text.toLowerCase().contains(word.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Children are deleted first because File.delete cannot remove a non-empty directory. Results
     * of delete are ignored, so anything that cannot be removed stays without notice.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] toDelete = file.listFiles();
            if (toDelete != null) {
                for (File child : toDelete) {
                    if (child != null) {
                        deleteRecursively(child);
                    }
                }
            }
            file.delete();
        }
        else {
            file.delete();
        }
    }

    public static String getWordFilterDir() {
        return MiApp.instance.getFilesDir().getPath() + File.separator + "wordfilter";
    }

    /**
     * Example: version 7 gives the files directory plus /wordfilter/wordfilter7.zip.
     */
    public static String getWordFilterZipPath(int version) {
        return getWordFilterDir() + File.separator + "wordfilter" + version + ".zip";
    }

    public static void fetchWordFilter() {
        RxUtils.subscribe(new ObservableMap<>(
                Observable.just(""),
                new ApiResultMapper2(4)),
                new ActionHandler(18),
                new MultiCallback(23));
    }


    /**
     * Null info does nothing. The version is reset to 0 when the path or digest is absent from
     * PreferenceStore, when the file is missing, or when the digests differ. In all these cases
     * WordFilterConfig keeps its current lists.
     */
    public static void applyWordFilterConfig(VCProto.SensitiveInfo sensitiveInfo) {
        if (sensitiveInfo == null) {
            return;
        }
        String path = PreferenceStore.getInstance().getString("wordfilter_path");
        String md5 = PreferenceStore.getInstance().getString("wordfilter_md5");
        if (path == null || md5 == null) {
            PreferenceStore.getInstance().putInt(0, "wordfilter_version");
            return;
        }
        File zipFilePath = new File(path);
        if (!zipFilePath.exists()) {
            PreferenceStore.getInstance().putInt(0, "wordfilter_version");
            return;
        }
        String currentMd5 = FileUtil.fileDigestHex(path);
        // The new lists, version and discard probability take effect only when the file's hex
        // digest matches the stored one, compared ignoring case.
        if (currentMd5 != null && currentMd5.equalsIgnoreCase(md5)) {
            WordFilterConfig.pornFile = readWordFilterEntry(zipFilePath, sensitiveInfo.pornFileName);
            WordFilterConfig.discardFile = readWordFilterEntry(zipFilePath, sensitiveInfo.discardFileName);
            WordFilterConfig.offlineFile = readWordFilterEntry(zipFilePath, sensitiveInfo.offlineFileName);
            WordFilterConfig.version = sensitiveInfo.versionCode;
            WordFilterConfig.discardProbability = sensitiveInfo.discardProbability;
        }
        else {
            PreferenceStore.getInstance().putInt(0, "wordfilter_version");
        }
    }



    /**
     * Reads each line of one zip entry, with its line ending stripped, into a list using the
     * default charset. Any exception while opening or reading is printed, and the lines read so
     * far are returned, possibly none, so callers never see the exception. The reader, the stream
     * and the zip are closed in finally.
     */
    public static ArrayList readWordFilterEntry(File zipFilePath, String entryPath) {
        ArrayList list = new ArrayList();
        String string;
        ZipFile zipFile = null;
        BufferedReader reader = null;
        InputStream inputStream = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            ZipEntry entry = zipFile.getEntry(entryPath);
            inputStream = zipFile.getInputStream(entry);
            reader = new BufferedReader(new InputStreamReader(inputStream));

            while ((string = reader.readLine()) != null) {
                list.add(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtil.closeQuietly(reader);
            StreamUtil.closeQuietly(inputStream);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }
}
