package app.billing;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import com.android.billingclient.api.z_2;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsFragment;
import com.selrevan.video.live.chat.module.messages.WebJumpMessageBuilder;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.h0_2;
import com.facebook.v_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.m_2;

import requests.ImageRequest;

import login.ArgumentValidator;
import login.DeprecatedParamParser;
import login.FacebookAppSettings;
import login.FacebookGraphApi;
import login.FacebookSettingsRepository;
import login.FileFilterByType;

import app.analytics.EventReporter;
import app.chat.handler.FrameBaseBinding;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageMapper;
import app.chat.messages.MessageSender;

import binders.ItemBinder;
import callbacks.Callbacks;
import events.ChatEvent;
import chatmessage.MessageChoiceState;
import collection.ParamMap;
import components.LibraryInfo;
import config.AppInfo;
import crashshield.CrashShieldConfig;
import db.StoreException;
import delegates.ViewDelegate;
import instrument.CrashReport;
import instrument.CrashReportUploadCallback;
import items.ListItem;
import linker.ClassLinker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import messagebody.MessageBody;
import messagedata.MessageData;
import observers.CallbackObserver;
import operators.MappedRequest;
import operators.SourceRequest;
import pages.PageFragment;
import io.reactivex.functions.Consumer;
import reactive.PublisherSource;
import reports.ReportJsonParser;
import resources.ClosableResource;
import restrictions.RestrictiveParamRegistry;
import schedulers.Schedulers;
import sorting.CrashHandler;
import storage.StoreConfig;
import threadcheck.ThreadCheckConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.internal.Checks;
import runtime.internal.RxUtils;

/**
 * One object serves many callback interfaces, and the id given at construction picks the branch.
 * Ids: 19, 20 and others for onCompleted; 0 to 15 and others for accept; 6, 16 and others for
 * test; 22, 23 and others for apply.
 */
public final class DispatchCallback implements Consumer, ClassLinker, PublisherSource, FacebookGraphApi.FacebookGraphCallback,
        FrameBaseBinding.Function, ViewDelegate.ViewHolderCallback, TextInputLayout.f_2, LibraryInfo.ValueProvider,
        ReportJsonParser.ObjectParser, Continuation {

    // Selects which of the callback behaviours this instance provides.
    public final int id;

    /**
     * Every item links to ItemBinder whatever its content.
     */
    @Override
    public final Class linkClass(Object obj) {
        ListItem item = (ListItem) obj;
        return ItemBinder.class;
    }

    public DispatchCallback(int id) {
        this.id = id;
    }

    /**
     * The task result is not read; this always yields 403.
     */
    @Override
    public final Object then(Task task) {
        Object tag = m_2.c;
        return 403;
    }

    /**
     * Id 19 sets an SDK flag, id 20 rebuilds restrictive parameters, and any other id installs
     * crash handling. Nothing happens when enabled is false, except the bare read in id 19.
     */
    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.id) {
            case 19:
                if (enabled) {
                    FacebookSdk.o = true;
                    return;
                } else {
                    FacebookSdk sdk = FacebookSdk.a;
                    return;
                }
            case 20:
                if (enabled) {
                    RestrictiveParamRegistry.enabled = true;
                    RestrictiveParamRegistry.INSTANCE.getClass();
                    try {
                        FacebookSettingsRepository repository = FacebookSettingsRepository.INSTANCE;
                        FacebookAppSettings settings = FacebookSettingsRepository.getAppSettings(FacebookSdk.b(), false);
                        // No settings, or an empty setting string, returns before clearing, so
                        // previously loaded params and event names stay.
                        if (settings == null) {
                            return;
                        }
                        String setting = settings.restrictiveDataSetting;
                        if (setting == null || setting.length() == 0) {
                            return;
                        }
                        // Parsing comes before the clears, so malformed top-level JSON leaves the
                        // old lists untouched. A failure inside the loop is swallowed and leaves
                        // them partly rebuilt.
                        JSONObject jsonObject = new JSONObject(setting);
                        ArrayList params = RestrictiveParamRegistry.restrictiveParams;
                        params.clear();
                        CopyOnWriteArraySet eventNames = RestrictiveParamRegistry.eventNames;
                        eventNames.clear();
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject eventObject = jsonObject.getJSONObject(key);
                            if (eventObject != null) {
                                JSONObject restrictiveParam = eventObject.optJSONObject("restrictive_param");
                                Checks.checkExpressionNotNull(key, "key");
                                HashMap map = new HashMap<>();
                                RestrictiveParamRegistry.RestrictiveParam param = new RestrictiveParamRegistry.RestrictiveParam(key, map);
                                // An event joins the param list only if it has restrictive_param.
                                // It joins the name set only if a process_event_name key exists,
                                // whatever its value.
                                if (restrictiveParam != null) {
                                    param.restrictedParams = DeprecatedParamParser.toStringMap(restrictiveParam);
                                    params.add(param);
                                }
                                if (eventObject.has("process_event_name")) {
                                    eventNames.add(key);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                if (enabled) {
                    // The lock stops two concurrent calls from both installing a handler. A
                    // repeated call only logs a warning and keeps the existing handler.
                    synchronized (CrashHandler.LOCK) {
                        FacebookSdk facebookSdk = FacebookSdk.a;
                        if (h0_2.a()) {
                            CrashHandler.Reporter.sendReports();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("la.b", "Already enabled!");
                        } else {
                            // The previous default handler is passed to the new one before the new
                            // one becomes the process-wide default.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler handler = new CrashHandler(defaultUncaughtExceptionHandler);
                            CrashHandler.instance = handler;
                            Thread.setDefaultUncaughtExceptionHandler(handler);
                        }
                    }
                    FacebookGraphApi graphApi = FacebookGraphApi.INSTANCE;
                    // The shield flag is set whenever the feature is on. Uploading also needs
                    // h0_2.a() and no restriction.
                    if (FacebookGraphApi.isEnabled(FacebookGraphApi.Feature.CrashShield)) {
                        RxUtils.crashShieldEnabled = true;
                        if (h0_2.a() && !DeprecatedParamParser.isRestricted()) {
                            File reportDir = z_2.n();
                            File[] listFiles = reportDir == null ? null : reportDir.listFiles(new FileFilterByType(1));
                            // listFiles gives null for a missing or unreadable directory; an empty
                            // array makes the loop run zero times.
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            int length = listFiles.length;
                            int index = 0;
                            while (index < length) {
                                File file = listFiles[index];
                                index++;
                                Checks.checkParameterNotNull(file, "file");
                                CrashReport report = new CrashReport(file);
                                // Invalid report files are skipped, and a JSONException drops only
                                // that one report.
                                if (report.isValid()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("crash_shield", report.toString());
                                        String versionTag = GraphRequest.j;
                                        // The Graph path is the value of FacebookSdk.b() followed
                                        // by /instruments.
                                        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.b()}, 1));
                                        Checks.checkExpressionNotNull(format, "java.lang.String.format(format, *args)");
                                        requests.add(GraphRequest.c_2.h(null, format, params, new CrashReportUploadCallback(report)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // A batch is built only when at least one report produced a request.
                            // It runs asynchronously on the executor from FacebookSdk.d().
                            if (!requests.isEmpty()) {
                                com.facebook.w_2 batch = new com.facebook.w_2(requests);
                                String versionTag = GraphRequest.j;
                                ArgumentValidator.requireNotEmpty(batch);
                                new v_2(batch).executeOnExecutor(FacebookSdk.d(), new Void[0]);
                            }
                        }
                        int crashShieldMode = CrashShieldConfig.MODE;
                    }
                    FacebookGraphApi graphApi2 = FacebookGraphApi.INSTANCE;
                    if (FacebookGraphApi.isEnabled(FacebookGraphApi.Feature.ThreadCheck)) {
                        int threadCheckMode = ThreadCheckConfig.MODE;
                    }
                }
                return;
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        return ReportJsonParser.parseEntry(jsonReader);
    }

    @Override
    public final void invoke(Object obj) {
        ((ClosableResource) obj).release();
    }

    /**
     * Checks in order tv, watch, auto, embedded, and the first match wins. Automotive is checked
     * only from API 23 and embedded only from API 26; otherwise the result is an empty string.
     */
    @Override
    public final String provide(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (sdkInt < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                if (((VCProto.PaymentReportResponse) obj) != null) {
                }
                return;
            case 2:
                if (((co.weldania.core.dao.Thread) obj) != null) {
                }
                return;
            case 3: {
                Throwable throwable = (Throwable) obj;
                int page = FriendsFragment.DEFAULT_PAGE;
                return;
            }
            case 4:
                if (((Throwable) obj) != null) {
                }
                return;
            case 5:
                if (((Throwable) obj) != null) {
                }
                return;
            // The report is sent in finally, so it fires on success and failure alike. Fields not
            // reached keep "UnKnown Id", -1 and empty, and a thrown exception's text becomes the
            // reason.
            case 7: {
                ChatEvent event = (ChatEvent) obj;
                String entityId = "UnKnown Id";
                int choice = -1;
                String senderId = "";
                String reason = "";
                try {
                    MessageData data = MessageMapper.map(event.message);
                    if (data.kind == 1L) {
                        MessageBody body = data.body;
                        if (body instanceof MessageChoiceState) {
                            choice = ((MessageChoiceState) body).choice;
                            entityId = ((MessageChoiceState) body).entityId;
                        }
                    }
                    // This is read after mapping, so a mapping failure leaves the sender id empty
                    // too.
                    senderId = event.message.getSender().getEntityID();
                } catch (Exception e) {
                    reason = e.toString();
                } finally {
                    EventReporter.reportFalseStoryReceive(choice, senderId, entityId, reason);
                }
                return;
            }
            case 8: {
                VCProto.WebJumpInfoResponse response = (VCProto.WebJumpInfoResponse) obj;
                // Only status 1 with info present sends a message. Every other response, including
                // null, reaches the failure report below.
                if (response != null && response.status == 1) {
                    VCProto.MessageWebJumpInfo messageWebJumpInfo = response.info;
                    if (messageWebJumpInfo != null) {
                        // Success is logged before the account check, so an empty account id logs
                        // success yet sends nothing.
                        EventReporter.reportWebMessageLoadResult(messageWebJumpInfo.webUrl, "", true);
                        VCProto.MessageWebJumpInfo messageWebJumpInfo2 = response.info;
                        String webUrl = messageWebJumpInfo2.webUrl;
                        String imageUrl = messageWebJumpInfo2.imageUrl;
                        String messageTitle = messageWebJumpInfo2.messageTitle;
                        String messageText = messageWebJumpInfo2.messageText;
                        String accountId = AppInfo.current.getAccountId();
                        if (TextUtils.isEmpty(accountId)) {
                            return;
                        }
                        ChatManager.getInstance().getMessageSender().getClass();
                        SourceRequest request = MessageSender.createRequest(accountId);
                        WebJumpMessageBuilder builder = new WebJumpMessageBuilder(accountId, messageText, webUrl, imageUrl, messageTitle);
                        // The request runs on the IO scheduler and delivers on the main thread.
                        ImageRequest single = new MappedRequest<>(request, builder).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread());
                        Callbacks.EmptyConsumer onSuccess = Callbacks.EMPTY_CONSUMER;
                        Callbacks.ErrorConsumer onError = Callbacks.ERROR_CONSUMER;
                        single.subscribe(new CallbackObserver<>(onSuccess, onError));
                        return;
                    }
                }
                EventReporter.reportWebMessageLoadResult("", "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null", false);
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                int page = PageFragment.DEFAULT_PAGE;
                return;
            }
            case 10:
                if (((Throwable) obj) != null) {
                }
                return;
            case 11: {
                Throwable throwable = (Throwable) obj;
                int tab = RecentConversationFragment.DEFAULT_TAB;
                throwable.printStackTrace();
                return;
            }
            case 12:
                if (((Throwable) obj) != null) {
                }
                return;
            case 13: {
                Throwable throwable = (Throwable) obj;
                // A null throwable is logged as the literal text "throwable == null".
                String error = throwable == null ? "throwable == null" : throwable.getMessage();
                ParamMap params = EventReporter.newParams();
                params.put("error", error);
                EventReporter.getTracker().logEvent("event_video_history_page_error", params);
                return;
            }
            case 14: {
                Throwable throwable = (Throwable) obj;
                int mode = MessageVideoHistoryFragment.DEFAULT_MODE;
                return;
            }
            case 15:
                if (((Throwable) obj) != null) {
                }
                return;
            default:
                if (((Throwable) obj) != null) {
                }
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The event's message and its type must be non-null; a null action only gives false.
        switch (this.id) {
            case 6:
                return ((ChatEvent) obj).message.getType().intValue() == 46;
            case 16:
                return ((ChatEvent) obj).message.getType().intValue() == 0;
            default:
                return "attributionRefresh".equals(((ChatEvent) obj).action);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Id 22 always throws, wrapping the cause in a StoreException about opening the database.
        switch (this.id) {
            case 22: {
                Throwable throwable = (Throwable) obj;
                StoreConfig config = FrameBaseBinding.CONFIG;
                throw new StoreException("Timed out while trying to open db.", throwable);
            }
            case 23: {
                Cursor cursor = (Cursor) obj;
                StoreConfig config = FrameBaseBinding.CONFIG;
                // Only the first row's first column is read, and an empty cursor gives null, not
                // zero.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                StoreConfig config = FrameBaseBinding.CONFIG;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                // Column 0 blobs are joined in row order. Rows of 3 and 5 bytes give an 8-byte
                // array, with the second copied at offset 3. No rows give an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }
}
