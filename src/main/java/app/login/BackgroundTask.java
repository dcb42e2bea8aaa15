/*
 * Runs one of several background jobs chosen by the id given at construction. The ids are 0
 * (nothing), 1 (refresh account info), 2 (clear the string cache) and 3 (load rule models from a
 * cache or the network into RuleSet.models and apply them). Id 4 is a one-time setup of event
 * prediction, which reads the models that id 3 stored. Any other id tells every registered
 * listener to flush and then clears the shared flushing flag. Ids 3 and 4 swallow their
 * exceptions, so a failure only stops that job early.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.facebook.FacebookSdk;

import app.activity.ActivityTracker;
import app.prediction.PredictionCache;
import app.rules.RuleSet;
import app.session.SessionManager;

import login.FacebookAppSettings;
import login.FacebookGraphApi;
import login.FacebookSettingsRepository;
import login.ListenerRegistry;

import runtime.internal.StringUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable{
    public final int taskId;

    public BackgroundTask(int i) {
        taskId = i;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                break;
            case 1:
                int fetchTime = FaChatMatchFragment.DEFAULT_VALUE;
                // Starts an account-info refresh without a callback, so nothing here waits for or
                // sees the result.
                SessionManager.getInstance().fetchAccountInfo(null);
                break;
            case 2:
                StringUtils.clearCache();
                return;
            case 3:
                ConcurrentHashMap models = RuleSet.models;
                try {
                    Context context = FacebookSdk.a();
                    SharedPreferences preferences = context.getSharedPreferences( "com.facebook.internal.MODEL_STORE" , 0 );
                    // The cached models are kept as one JSON string in the SDK's model-store
                    // preferences; a missing or empty string becomes an empty object, which forces
                    // a refetch below.
                    String string = preferences.getString( "models" , null );
                    JSONObject jsonObject;
                    if (string != null && string.length() != 0) {
                        jsonObject = new JSONObject(string);
                    } else {
                        jsonObject = new JSONObject();
                    }
                    long modelFetchTime = preferences.getLong( "model_request_timestamp" , 0 );
                    FacebookGraphApi api = FacebookGraphApi.INSTANCE;
                    // Refetch when the feature is off, nothing is cached or the cache is older than three days
                    if (!FacebookGraphApi.isEnabled(FacebookGraphApi.Feature.ModelRequest) || jsonObject.length() == 0
                            || modelFetchTime == 0 || System.currentTimeMillis() - modelFetchTime >= 259200000L) {
                        jsonObject = RuleSet.fetchRules() ;
                        // A failed fetch ends the job with nothing stored or applied, and the old
                        // timestamp stays in place, so the next run tries again.
                        if (jsonObject == null){
                            return;
                        }

                        // The new JSON and the current time are saved together, so the age check
                        // on the next run measures from this fetch.
                        preferences.edit().putString( "models" , jsonObject.toString()).putLong( "model_request_timestamp" , System.currentTimeMillis()).apply() ;
                    }

                    Iterator<String> keys = jsonObject.keys();
                    try {
                        while (keys.hasNext()) {
                            String next = keys.next();
                            // Each value is parsed into a rule; entries that parse to null are
                            // skipped rather than stored.
                            RuleSet.Rule parse = RuleSet.Rule.Parser.parse(jsonObject.getJSONObject(next));
                            if (parse == null) {
                                continue;
                            }
                            // Rules are stored under their own name, not the JSON key, so two keys
                            // with the same rule name keep only the later one.
                            models.put(parse.name, parse);
                        }
                    } catch (JSONException ignored) {
                    }

                    RuleSet.apply();
                }
                catch (Exception ignored) {
                }
                return;
            case 4:
                AtomicBoolean enabled = PredictionCache.enabled;
                // The flag is set before any work starts. Later runs of id 4 therefore do nothing,
                // even when the first run found no settings or threw.
                if (!enabled.get()) {
                    enabled.set(true);
                    try {
                        FacebookAppSettings settings = FacebookSettingsRepository.querySettings(FacebookSdk.b(), false);
                        if (settings != null) {
                            String predictionSettings = settings.predictionSettings;
                            if (predictionSettings != null) {
                                PredictionCache.parseSettings(predictionSettings);
                                // The prediction model is set up only when the parsed settings
                                // list at least one prediction or eligible event.
                                if (!PredictionCache.predictionEvents.isEmpty() || !PredictionCache.eligibleEvents.isEmpty()) {
                                    RuleSet.Task task = RuleSet.Task.MTML_APP_EVENT_PREDICTION;
                                    RuleSet.Rule rule = (RuleSet.Rule) RuleSet.models.get(task.toKey());
                                    File file;
                                    if (rule == null) {
                                        file = null;
                                    } else {
                                        file = rule.file;
                                    }
                                    // Without a stored rule for the app-event prediction task, or
                                    // without a model file on that rule, no initialisation
                                    // happens.
                                    if (file != null) {
                                        StringUtils.initialize(file);
                                        Activity activity = null;
                                        Reference reference = ActivityTracker.currentActivity;
                                        if (reference != null) {
                                            activity = (Activity) reference.get();
                                        }
                                        // The tracked activity is held by a reference that may
                                        // have been cleared; registration is skipped when it has.
                                        if (activity != null) {
                                            PredictionCache.registerActivity(activity);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            // Every id other than 0 to 4 lands here. Each listener is told to flush with true, and
            // the finally block clears the flag even when a listener throws.
            default:
                AtomicBoolean flushing = ListenerRegistry.flushing;
                try {
                    Iterator iterator = ListenerRegistry.listeners.iterator();
                    while (iterator.hasNext()) {
                        ListenerRegistry.Listener listener = (ListenerRegistry.Listener) iterator.next();
                        listener.onFlush(true);
                    }
                } finally {
                    flushing.set(false);
                }
                return;
        }

    }

}
