package app.billing;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import co.weldania.core.dao.Message;

import com.android.billingclient.api.z_2;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment;
import com.selrevan.video.live.chat.utility.WordFilterUtils;
import com.facebook.FacebookSdk;
import com.facebook.h0_2;
import com.facebook.s_2;
import com.google.firebase.FirebaseCommonRegistrar;

import login.DeprecatedParamParser;
import login.FacebookGraphApi;
import login.ReportFileFilter;

import app.analytics.EventReporter;
import app.chat.handler.FrameBaseBinding;
import app.login.BackgroundTask;

import events.ChatEvent;
import components.LibraryInfo;
import crashdata.BuildIdMapping;
import deferred.Deferred;
import deferred.Provider;
import encoders.DataEncoder;
import errorreports.ErrorReport;
import errorreports.ErrorReportComparator;
import extractor.ExtractorFactory;
import extractor.MediaExtractor;
import formats.StreamExtractor;
import io.reactivex.functions.Consumer;
import reactive.PublisherSource;
import reports.ReportJsonParser;
import rules.RuleSet;
import storage.StoreConfig;
import app.upload.AvatarUploadResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import runtime.internal.Checks;

/**
 * Like DispatchCallback, one object serves many callback interfaces and the id picks the branch:
 * 15, 16 and others for onCompleted; 0 to 13 and a String default for accept.
 */
public final class CrashCallback implements Consumer, PublisherSource, FacebookGraphApi.FacebookGraphCallback,
        FrameBaseBinding.Function, ExtractorFactory, LibraryInfo.ValueProvider, Deferred.Handler,
        ReportJsonParser.ObjectParser {

    // Selects which of the callback behaviours this instance provides.
    public final int id;

    public CrashCallback(int id) {
        this.id = id;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Id 15 sets an SDK flag, id 16 queues BackgroundTask(3) in the background, and any other
        // id uploads error reports. Nothing happens when enabled is false, except the bare read in
        // id 15.
        switch (this.id) {
            case 15:
                if (enabled) {
                    FacebookSdk.p = true;
                    return;
                } else {
                    FacebookSdk sdk = FacebookSdk.a;
                    return;
                }
            case 16:
                if (enabled) {
                    ConcurrentHashMap rules = RuleSet.RULES;
                    DeprecatedParamParser.runInBackground(new BackgroundTask(3));
                }
                return;
            default:
                if (enabled) {
                    FacebookSdk sdk = FacebookSdk.a;
                    if (h0_2.a() && !DeprecatedParamParser.isRestricted()) {
                        File reportDir = z_2.n();
                        int index = 0;
                        File[] listFiles;
                        // A missing report directory counts as no files.
                        if (reportDir == null) {
                            listFiles = new File[0];
                        } else {
                            listFiles = reportDir.listFiles(new ReportFileFilter(1));
                            Checks.checkExpressionNotNull(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList reports = new ArrayList();
                        int length = listFiles.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File file = listFiles[fileIndex];
                            fileIndex++;
                            ErrorReport report = new ErrorReport(file);
                            // Files lacking an error message or timestamp are dropped.
                            if (!(report.errorMessage == null || report.timestamp == null)) {
                                reports.add(report);
                            }
                        }
                        ErrorReportComparator comparator = new ErrorReportComparator();
                        // Sorting is skipped for zero or one report, since their order is already
                        // fixed.
                        if (reports.size() > 1) {
                            Collections.sort(reports, comparator);
                        }
                        JSONArray jSONArray = new JSONArray();
                        // At most the first 1000 sorted reports go into the payload, while the
                        // full list is passed to s_2.
                        for (; index < reports.size() && index < 1000; index++) {
                            jSONArray.put(reports.get(index));
                        }
                        z_2.s("error_reports", jSONArray, new s_2(reports));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void handle(Provider provider) {
    }

    /**
     * Reads one JSON object into a BuildIdMapping. Unknown keys are skipped, and a repeated key
     * keeps its last value.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        jsonReader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "arch":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        arch = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null arch");
                    }
                case "libraryName":
                    String nextString2 = jsonReader.nextString();
                    if (nextString2 != null) {
                        libraryName = nextString2;
                        break;
                    } else {
                        throw new NullPointerException("Null libraryName");
                    }
                case "buildId":
                    String nextString3 = jsonReader.nextString();
                    if (nextString3 != null) {
                        buildId = nextString3;
                        break;
                    } else {
                        throw new NullPointerException("Null buildId");
                    }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // All three fields are required, and the missing ones are listed. For example, lacking
        // libraryName and buildId gives "Missing required properties: libraryName buildId".
        String missing = arch == null ? " arch" : "";
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = androidx.activity.result.c_2.e(missing, " buildId");
        }
        if (missing.isEmpty()) {
            return new BuildIdMapping(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Each call returns a new one-element array holding a new StreamExtractor.
     */
    @Override
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new StreamExtractor()};
    }

    @Override
    public final String provide(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When no installer is recorded, the result is an empty string.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    /**
     * Ids 2, 8 and 13 print the stack trace and need a non-null throwable. The default branch
     * expects a String.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                if (((Throwable) obj) != null) {
                }
                return;
            case 1:
                if (((Throwable) obj) != null) {
                }
                return;
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            case 3:
                if (((co.weldania.core.dao.Thread) obj) != null) {
                }
                return;
            case 4:
                if (((Throwable) obj) != null) {
                }
                return;
            case 5:
                if (((Throwable) obj) != null) {
                }
                return;
            case 6: {
                Throwable throwable = (Throwable) obj;
                // A null throwable is reported with an empty message.
                EventReporter.reportWebMessageLoadResult("", throwable != null ? throwable.getMessage() : "", false);
                return;
            }
            case 7: {
                AvatarUploadResponse response = (AvatarUploadResponse) obj;
                return;
            }
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9:
                // Logged with a fixed label string.
                BillingErrorFactory.logError((Throwable) obj, "数据库记录消息失败");
                return;
            case 10: {
                Throwable throwable = (Throwable) obj;
                int flag = MiUserDetailAnchorFragment.DEFAULT_FLAG;
                throwable.getMessage();
                return;
            }
            case 12:
                if (((Throwable) obj) != null) {
                }
                return;
            case 13:
                ((Throwable) obj).printStackTrace();
                return;
            default: {
                String str = (String) obj;
                AtomicBoolean loading = WordFilterUtils.loading;
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The first column of the first row, or 0 for an empty cursor; DispatchCallback id 23
        // gives null instead.
        Cursor cursor = (Cursor) obj;
        StoreConfig config = FrameBaseBinding.CONFIG;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
    }

    @Override
    public final boolean test(Object obj) {
        ChatEvent event = (ChatEvent) obj;
        Message message = event.message;
        // True only when the message and its sender exist and the sender's isMe() is false.
        return message != null && message.getSender() != null && !event.message.getSender().isMe();
    }
}
