/*
 * Host activity for a user detail page. start launches it with jid, source and root extras and a
 * slide transition, and init picks the fragment to show. Anchor jids get
 * MiUserDetailAnchorFragment and all other jids get MiUserDetailAnchorFragment2, both with the
 * same argument bundle. Permission results are routed to EasyPermissions, which reports back
 * through the grant and deny callbacks here.
 */
package com.selrevan.video.live.chat.module.mine;

import pub.devrel.easypermissions.EasyPermissions;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

import permission.dialog.PermissionDialogHelper;

import app.session.SessionManager;

public class MiUserDetailActivity extends MiBaseFragmentActivity implements EasyPermissions.PermissionCallbacks {

    public static final int DEFAULT_CODE = 0;
    /**
     * The transition is overridden only when context is an Activity, since other contexts have no
     * pending transition to set.
     */
    public static void start(Context context, String jid, String source, String root) {
        Intent i = new Intent(context, MiUserDetailActivity.class);
        i.putExtra("jid", jid);
        i.putExtra("source", source);
        i.putExtra("root", root);
        context.startActivity(i);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(2130772046, 2130772055);
        }
    }

    /**
     * overridePendingTransition must follow super.finish() directly for the exit animation to
     * apply.
     */
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(2130772055, 2130772050);
    }

    /**
     * A "user" parcelable, when present, overrides the jid extra. Launches through start carry no
     * "user" extra, so there the jid extra decides which fragment is shown.
     */
    @Override
    public final void init() {
        String jid = getIntent().getStringExtra("jid");
        String source = getIntent().getStringExtra("source");
        UserProfile userProfile = getIntent().getParcelableExtra("user");
        if (userProfile != null) {
            jid = userProfile.getJId();
        }
        if (SessionManager.isAnchorJid(jid)) {
            int defaultFlag = MiUserDetailAnchorFragment.DEFAULT_FLAG;
            Bundle bundle = new Bundle();
            bundle.putString("jid", jid);
            bundle.putString("source", source);
            bundle.putParcelable("user", userProfile);
            MiUserDetailAnchorFragment root = new MiUserDetailAnchorFragment();
            root.setArguments(bundle);
            showFragment(root);
        } else {
            int defaultFlag = MiUserDetailAnchorFragment2.DEFAULT_FLAG;
            Bundle bundle = new Bundle();
            bundle.putString("jid", jid);
            bundle.putString("source", source);
            bundle.putParcelable("user", userProfile);
            MiUserDetailAnchorFragment2 root = new MiUserDetailAnchorFragment2();
            root.setArguments(bundle);
            showFragment(root);
        }
    }

    /**
     * Delegates to MiBaseFragmentActivity, which forwards the result to the fragment shown last.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are also passed to EasyPermissions.b, with this
        // activity taking its o0 and T callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Rebuilding through init replaces the shown fragment with a new one built from the same
     * intent.
     */
    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        init();
    }

    @Override
    public final void onPermissionsGranted(int requestCode, java.util.List arrayList) {

    }

    @Override
    public final void onPermissionsDenied(int requestCode, List arrayList) {
        // The permission dialog opens only when some permission of the list is permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, arrayList)) {
            PermissionDialogHelper.showPermissionDialog(this, arrayList, "");
        }
    }
}
