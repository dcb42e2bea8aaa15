/*
 * Hosts a maintenance notice in its own activity so it can be raised from anywhere through the
 * application context. show() skips the launch while the shared MaintenanceStatusManager reports
 * the notice as shown, and otherwise starts this activity with the title and description as
 * extras. onCreate copies those extras into a MaintenanceDialog fragment's arguments and shows it.
 * onDestroy clears the shown flag so a later show() can launch again. On API 24 and above,
 * attachBaseContext wraps the context in the app's chosen locale.
 */
package com.selrevan.video.live.chat.module.maintanance;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.maintenance.MaintenanceDialog;
import app.maintenance.MaintenanceStatusManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import java.util.Locale;

public class MaintenanceDialogActivity extends AppCompatActivity {

    static public void show(String title, String desc) {
        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // Returns early while the flag is true, so repeated calls don't stack notices.
        if (manager.maintenanceShown.get()) {
            return;
        }
        Intent intent = new Intent(MiApp.instance, MaintenanceDialogActivity.class);
        // MiApp.instance is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        MiApp.instance.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // On older versions the base context is used unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            // fall back to the default locale when no app locale is set
            Locale locale = LocaleSetter.getInstance().appLocale;
            super.attachBaseContext(LocaleSetter.applyLocale(newBase,
                    locale == null ? LocaleSetter.getInstance().systemLocale : locale));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");

        MaintenanceDialog dialog = new MaintenanceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        dialog.setArguments(bundle);
        // Any exception from showing the fragment is swallowed, leaving only the activity's own
        // layout on screen.
        try {
            dialog.show(getSupportFragmentManager(), MaintenanceDialog.class.getName());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MaintenanceStatusManager manager = MaintenanceStatusManager.getInstance();
        // The reset holds the manager's monitor, so it won't interleave with other code that
        // synchronizes on the same instance.
        synchronized (manager) {
            manager.maintenanceShown.set(false);
        }
    }
}
