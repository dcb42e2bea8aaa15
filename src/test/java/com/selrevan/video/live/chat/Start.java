package com.selrevan.video.live.chat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.selrevan.video.live.chat.module.api.AppServers;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in Robolectric, its host. Starts the manifest's launcher
 * activity (or -Dstart.activity=CLASS, with -Dstart.extras=key=value,...), brings it to resumed
 * and goes on through each screen that it opens until the app settles (or -Dstart.seconds, 60, have
 * passed), prints each screen passed and the last one's view tree and writes a PNG of that screen
 * to -Dstart.png (target/start.png), with the stand-in API server answering on port 8080 and
 * prosody (XMPP) on 5222.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** How long (ms) the app stays on one screen, with nothing due later on its main looper, to have settled. */
    private static final long SETTLE = 5000;
    /** Frames and ticking clocks come back on the main looper within this (ms); a later message is a timeout to wait for. */
    private static final long TICK = 1000;

    @Test
    public void start() throws Exception {
        // The app's API settings (BASE_URL, the control center) name this machine's port 8080, its
        // XMPP settings 127.0.0.1:5222; each account that the API server makes gets its XMPP login.
        try (AppServers servers = new AppServers()) {
            show();
        }
    }

    private void show() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            name = info.activityInfo.name;
        }
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        System.out.println("app: " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<? extends Activity> current = build(intent);
        if (current == null) {
            return;
        }
        // Goes on as the device would: the main looper and its clock run on in step with real time (the app's
        // network work runs on threads of its own), and each activity that the current one starts is built with
        // its intent and brought to resumed, the one before it paused and stopped (and destroyed when it
        // finishes or the new one clears the task), until the app settles or start.seconds have passed. The app
        // has settled once for SETTLE ms its screen stayed and its main looper held nothing due more than TICK
        // ahead (only frames and ticking clocks; a timeout still to come, such as the guide's 20 s, keeps it going).
        long end = System.currentTimeMillis() + 1000 * Long.getLong("start.seconds", 60);
        long clock = System.currentTimeMillis();
        long busy = clock;
        while (clock < end) {
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            ActivityController<? extends Activity> started = next == null ? null : build(next);
            if (started != null) {
                current.pause().stop();
                if (current.get().isFinishing() || (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    current.destroy();
                }
                current = started;
                busy = now;
            } else if (waiting(end - now)) {
                busy = now;
            } else if (now - busy > SETTLE) {
                break;
            }
        }
        Activity activity = current.get();
        System.out.println("last: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    /** Builds the activity that intent names and brings it to resumed; null (told) where the build holds no such screen. */
    private static ActivityController<? extends Activity> build(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("activity: " + intent + " is outside the app");
            return null;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("activity: " + name + " is not built yet (README)");
            return null;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        System.out.println("activity: " + name + (controller.get().isFinishing() ? " (finishing)" : ""));
        return controller;
    }

    /** Whether the main looper holds a message due more than TICK ahead but within left ms. */
    private static boolean waiting(long left) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        long now = SystemClock.uptimeMillis();
        synchronized (queue) {
            for (Message message = ReflectionHelpers.getField(queue, "mMessages"); message != null;
                    message = ReflectionHelpers.getField(message, "next")) {
                if (message.getWhen() - now > TICK && message.getWhen() - now <= left) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible";
        System.out.println(indent + view.getClass().getName() + id + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
