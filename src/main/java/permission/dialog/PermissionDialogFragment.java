/*
 * Shows a dialog that cannot be cancelled and that lists a fixed set of permission rows, each
 * marked granted or not, with cancel and ok buttons. setUpViews builds the rows into the view
 * model's LiveData and gives that same list to a MultiTypeAdapter, which draws each row through
 * PermissionItemAdapter. Tapping a row that is not granted, or the ok button, asks the host
 * activity to request permissions. onResume re-checks grant states when the user comes back and
 * rebuilds the list if any state changed. The listener in dismissListener is called when the
 * fragment is destroyed.
 */
package permission.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui2.CallbackBindingFragment;
import app.databinding.ButtonListBinding2;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.match.fachat.FragmentResultObserver;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.adapter.MultiTypeAdapter;
import config.PermissionGroups;
import login.dialog.KeyDismissListener;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;

public class PermissionDialogFragment extends CallbackBindingFragment<ButtonListBinding2> implements PermissionItemAdapter.PermissionItemListener, View.OnClickListener {

    /**
     * Request code 0, used for both permission requests made from this class.
     */
    public static final int NO_FLAG = 0;
    public PermissionViewModel viewModel;
    public MultiTypeAdapter adapter;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Returns five rows in a fixed order: camera, phone state, location (coarse and fine
     * together), microphone, then notifications on API 33 and above or storage (write and read)
     * below it. Each PermissionItem reads its own grant state when it is built, so calling this
     * again gives fresh states.
     */
    public ArrayList<Object> buildPermissionItems() {
        ArrayList<Object> ret = new ArrayList<>();

        ret.add(new PermissionItem(R.string.perm_camera, R.drawable.camera_grey600_24dp,
                new String[]{Manifest.permission.CAMERA}));
        ret.add(new PermissionItem(R.string.perm_phone, R.drawable.phone_advance_grey600_24dp,
                new String[]{ Manifest.permission.READ_PHONE_STATE }));
        ret.add(new PermissionItem(R.string.perm_location, R.drawable.map_marker_grey600_24dp,
                new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION }));
        ret.add(new PermissionItem(R.string.perm_mic, R.drawable.microphone_grey600_24dp,
                new String[]{ Manifest.permission.RECORD_AUDIO }));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ret.add(new PermissionItem(R.string.notification_permission_desc, R.drawable.ic_notification,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}));
        else
            ret.add(new PermissionItem(R.string.storage_perm, R.drawable.sd_grey600_24dp,
                new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE }));
        return ret;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission_dialog;
    }

    @Override
    public void setUpViews() {

        // The view model is scoped to this fragment, not to the activity.
        viewModel = new ViewModelProvider(this).get(PermissionViewModel.class);

        adapter = new MultiTypeAdapter(new ArrayList<>());
        // Rows of type PermissionItem are bound by PermissionItemAdapter, which holds this
        // fragment as its PermissionItemListener.
        adapter.register(PermissionItem.class, new PermissionItemAdapter(this));

        if (viewModel != null && viewModel.permissionsLiveData != null) {
            // Replaces the view model's initial empty list with freshly built rows each time the
            // views are set up.
            viewModel.permissionsLiveData.setValue(buildPermissionItems());
            if (viewModel.permissionsLiveData.getValue() == null) {
                // If the LiveData holds no list, the dialog closes rather than show an empty
                // RecyclerView.
                dismissAllowingStateLoss();
            } else {
                // The adapter holds the very list object stored in the LiveData, not a copy of it.
                adapter.items = viewModel.permissionsLiveData.getValue();
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.itemList.setLayoutManager(layoutManager);
                binding.itemList.setAdapter(adapter);
            }
        } else
            dismissAllowingStateLoss();

        binding.setVariable(52, this);
        binding.emptyText.setText(getString(R.string.permissions_required));
        viewModel.permissionsLiveData.observe(this, new FragmentResultObserver(this, 2));

    }

    @Override
    public void onPermissionItemClick(PermissionItem item) {
        if (item == null) return;
        // hasPermissions is true only when every permission in the row is held. Any exception it
        // throws is swallowed and leaves granted false, so a failed check is treated like a
        // denial.
        boolean granted = false;
        String[] permissions = item.permissions;
        try {
            granted = EasyPermissions.hasPermissions(getContext(), permissions);
        } catch (Exception ex) {
        }

        if (!granted) {
            // The request goes through the activity, so with no attached activity the tap does
            // nothing.
            if (getActivity() == null) return;
            // Repeats the same grant check against the activity. A request is made only when this
            // check also reports the permissions as missing.
            boolean canDisplayNoAskAgainButton
                    = EasyPermissions.hasPermissions(getActivity(), permissions);
            if (!canDisplayNoAskAgainButton){
                // Passes no rationale text and request code 0, so the result is delivered to the
                // activity's permission callback.
                EasyPermissions.requestPermissions(getActivity(),
                        null, NO_FLAG, permissions);
            }
        }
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
                    // Example: the user grants the camera in system settings and returns. The
                    // camera row held false, the check now gives true, so changed is set and the
                    // loop stops there.
                    if (item.granted != granted) {
                        item.granted = granted;
                        changed = true;
                        break;
                    }
                }
            }

            // Rebuilding makes new items that each query their own state, so every row gets its
            // current state, not only the first one that changed. setValue then notifies the
            // LiveData's observers.
            if (changed)
                viewModel.permissionsLiveData.setValue(buildPermissionItems());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismissAllowingStateLoss();
        } else if (id == R.id.ok_btn) {
            if (getActivity() == null) return;
            // Ok closes the dialog once every permission in PermissionGroups.REQUIRED_PERMISSIONS
            // is held. Otherwise it requests PermissionGroups.REQUEST_PERMISSIONS through the
            // activity.
            boolean canDisplayNoAskAgainButton
                    = EasyPermissions.hasPermissions(getActivity(), PermissionGroups.REQUIRED_PERMISSIONS);
            if (canDisplayNoAskAgainButton)
                dismissAllowingStateLoss();
            else {
                EasyPermissions.requestPermissions(getActivity(),
                        null, NO_FLAG, PermissionGroups.REQUEST_PERMISSIONS);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs from onDestroy, so it fires however the fragment goes away. The listener receives
        // null instead of a dialog.
        if (dismissListener != null)
            dismissListener.onDismiss(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // transparent window background
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With setCancelable(false), neither the back button's cancel nor a tap outside closes the
        // dialog through the normal cancel path.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new KeyDismissListener(1));
        // If show throws BadTokenException, for example because the host window is gone, the
        // dialog is returned without the sizing below.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            return dialog;
        }
        try {
            // Makes the window full width with 30dp of padding on each side and lets its height
            // follow the content. Any failure here is ignored, and the dialog keeps its default
            // size and animation.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dp(30), 0, DensityUtils.dp(30), 0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            window.setWindowAnimations(R.style.animation_fade);
        }
        catch (Exception ex) {
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
