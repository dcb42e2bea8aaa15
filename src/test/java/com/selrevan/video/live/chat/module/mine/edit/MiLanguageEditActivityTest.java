package com.selrevan.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.analytics.EventReporter;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import holder.TrackerHolder;
import prefs.PreferenceStore;
import registry.TrackerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A MiVideoChatActivity screen (the language picker) opens; the picked language is saved through
 * PreferenceStore, reported through EventReporter, and home starts again in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class MiLanguageEditActivityTest {
    @Test
    public void aPickedLanguageIsSavedReportedAndHomeRestarts() {
        List<String> events = new ArrayList<>();
        List<Object> languages = new ArrayList<>();
        TrackerRegistry registry = (TrackerRegistry) ((TrackerHolder) EventReporter.getTracker().timesUs).registry;
        registry.trackers.add(new AnalyticsTracker(MiApp.instance) {
            @Override
            public void trackScreen(String screenName) {
            }

            @Override
            public void trackEvent(String eventName, Map<String, Object> params) {
                events.add(eventName);
                languages.add(params.get("language"));
            }
        });

        MiLanguageEditActivity activity = Robolectric.buildActivity(MiLanguageEditActivity.class).setup().get();
        activity.binding.root.findViewWithTag("es").performClick();
        activity.binding.toolbar.findViewById(R.id.image_3).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("es", PreferenceStore.getInstance().getString("user_locale"));
        int index = events.indexOf("event_set_language_save");
        assertEquals("es", languages.get(index));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
