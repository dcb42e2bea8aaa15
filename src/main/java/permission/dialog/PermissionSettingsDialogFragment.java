/*
 * Shows a dialog that cannot be cancelled, listing only the permissions named in its arguments,
 * with a button that opens the system app settings. setUpViews reads the "source" and "permission"
 * arguments, turns the permission names into rows through buildPermissionItems, and stores them in
 * the view model's LiveData, which the adapter shares. onResume refreshes grant states when the
 * user returns from settings. The ok button logs an analytics event when a source is present,
 * tries to open settings, and then dismisses the dialog.
 */
package permission.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import app.session.SessionManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import app.chat.ui2.CallbackBindingFragment;
import app.databinding.RecyclerButtonsBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.home.HomeObserver;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.adapter.MultiTypeAdapter;

import params.EventParams;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;

public class PermissionSettingsDialogFragment extends CallbackBindingFragment<RecyclerButtonsBinding> implements PermissionItemAdapter.PermissionItemListener, View.OnClickListener {
    public static final int NO_FLAG = 0;
    public PermissionViewModel viewModel;
    public MultiTypeAdapter adapter;

    /**
     * Permission names from the "permission" argument. addAll appends to this list on every
     * setUpViews call.
     */
    public final ArrayList<String> permissions = new ArrayList<>();
    public String source;
    /**
     * These two flags keep the paired storage and location permissions to one row each.
     * buildPermissionItems resets both on every call.
     */
    public boolean storagePermissionAdded = false;
    public boolean locationPermissionAdded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_permission_settings_dialog;
    }

    @Override
    public void setUpViews() {

        viewModel = new ViewModelProvider(this).get(PermissionViewModel.class);
        // Missing arguments leave source null and the list empty. That gives no rows and skips the
        // settings-click event.
        if (getArguments() != null) {
            source = getArguments().getString("source");
            ArrayList<String> requestedPermissions = getArguments().getStringArrayList(
                    "permission");
            if (requestedPermissions != null) {
                permissions.addAll(requestedPermissions);
            }
        }

        adapter = new MultiTypeAdapter(new ArrayList<>());
        adapter.register(PermissionItem.class, new PermissionItemAdapter(this));

        if (viewModel != null && viewModel.permissionsLiveData != null) {
            viewModel.permissionsLiveData.setValue(buildPermissionItems());
            // If the LiveData holds no list, the dialog closes rather than show an empty list.
            if (viewModel.permissionsLiveData.getValue() == null) {
                this.dismissAllowingStateLoss();
            } else {
                // The adapter holds the same list object as the LiveData, not a copy.
                adapter.items = viewModel.permissionsLiveData.getValue();
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.buttonList.setLayoutManager(layoutManager);
                binding.buttonList.setAdapter(adapter);
            }
        } else
            this.dismissAllowingStateLoss();

        binding.setVariable(52, this);
        binding.titleText.setText(getString(R.string.permissions_required));
        viewModel.permissionsLiveData.observe(this, new HomeObserver(this, 2));
    }

    /**
     * Maps each name to a row in argument order. Names outside the handled set are skipped, and
     * notifications are skipped below API 33. Example: ["ACCESS_FINE_LOCATION", "CAMERA",
     * "ACCESS_COARSE_LOCATION"] gives two rows, location then camera, because the second location
     * name finds locationPermissionAdded already true. Camera, phone, microphone and notification
     * names have no such flag, so a repeated name makes a repeated row.
     */
    public ArrayList<Object> buildPermissionItems() {
        ArrayList<Object> ret = new ArrayList<>();
        storagePermissionAdded = false;
        locationPermissionAdded = false;

        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.CAMERA:
                    ret.add(new PermissionItem(R.string.perm_camera, R.drawable.camera_grey600_24dp,
                            new String[]{Manifest.permission.CAMERA}));
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ret.add(new PermissionItem(R.string.notification_permission_desc, R.drawable.ic_notification,
                                new String[]{Manifest.permission.POST_NOTIFICATIONS}));
                    }
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    ret.add(new PermissionItem(R.string.perm_phone, R.drawable.phone_advance_grey600_24dp,
                            new String[]{Manifest.permission.READ_PHONE_STATE}));
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    if (locationPermissionAdded) break;
                    locationPermissionAdded = true;
                    // The location row covers both coarse and fine access, whichever of the two
                    // names was listed.
                    ret.add(new PermissionItem(R.string.perm_location, R.drawable.map_marker_grey600_24dp,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION}));
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    ret.add(new PermissionItem(R.string.perm_mic, R.drawable.microphone_grey600_24dp,
                            new String[]{Manifest.permission.RECORD_AUDIO}));
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    if (storagePermissionAdded) break;
                    storagePermissionAdded = true;
                    ret.add(new PermissionItem(R.string.storage_perm, R.drawable.sd_grey600_24dp,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}));
                    break;
            }
        }
        return ret;
    }

    @Override
    public final void onPermissionItemClick(PermissionItem item) {
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean changed = false;
        if (viewModel != null
                && viewModel.permissionsLiveData.getValue() != null && !viewModel.permissionsLiveData.getValue().isEmpty()) {
            // stop at the first item whose grant state changed; the list is rebuilt afterwards
            for (Object itemObj : viewModel.permissionsLiveData.getValue()) {
                if (itemObj instanceof PermissionItem) {
                    PermissionItem item = (PermissionItem) itemObj;
                    boolean granted = false;
                    try {
                        granted = EasyPermissions.hasPermissions(MiApp.instance, item.permissions);
                    } catch (Exception ex) {
                    }
                    // The first row whose stored state differs from a fresh check ends the loop,
                    // for example storage granted while the user was in settings.
                    if (item.granted != granted) {
                        item.granted = granted;
                        changed = true;
                        break;
                    }
                }
            }

            // Rebuilds every row from the permissions list, so all states are re-read, and the
            // LiveData's observers are notified.
            if (changed)
                viewModel.permissionsLiveData.setValue(buildPermissionItems());
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.cancel_btn) {
            this.dismissAllowingStateLoss();
        } else if (id == R.id.ok_btn) {
            // The activity serves as the context for resolving the settings intent. If the
            // fragment is detached, the click does nothing and the dialog stays open.
            Context context = this.getActivity();

            if (context == null) {
                return;
            }

            if (!TextUtils.isEmpty(source)) {
                EventParams params = EventReporter.baseParams();
                params.put("jid", SessionManager.getCurrentJid());
            params.put("source", source);
                EventReporter.trackEvent("event_go_to_settings_click", params);
            }
            // Targets the app details screen for the package name given to Uri.fromParts.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", "com.selrevan.video.live.chat", null));
            try {
                // If no app can handle the details screen, or launching it throws, this falls back
                // to the general settings screen. A failure of that fallback is ignored.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    this.startActivity(intent);
                } else {
                    try {
                        this.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    } catch (Exception ex) {
                    }
                }
            } catch (Exception e) {
                try {
                    this.startActivity(new Intent(Settings.ACTION_SETTINGS));
                } catch (Exception ex) {
                }
            } finally {
                // Runs whether or not either settings screen opened, so the dialog always closes
                // after an ok tap with an activity present.
                this.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // transparent window background
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // BackKeyListener consumes the back key. Together with setCancelable(false), neither the
        // back key nor a tap outside can close this dialog.
        dialog.setOnKeyListener(new BackKeyListener());

        try {
            // If show throws BadTokenException, the dialog is returned without the width, padding
            // and animation set below.
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            return dialog;
        }

        try {
            // Makes the window full width with 30dp of padding on each side and lets its height
            // follow the content. Failures are ignored, and the default sizing is left in place.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dp(30), 0, DensityUtils.dp(30), 0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            window.setWindowAnimations(R.style.animation_fade);
        } catch (Exception ex) {

        }

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
