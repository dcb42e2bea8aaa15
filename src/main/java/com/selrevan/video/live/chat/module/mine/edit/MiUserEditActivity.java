/*
 * Profile editing host: init shows a fresh EditProfileFragment with an empty argument bundle, and
 * each user-info update reruns init to replace it. Runtime permission results are passed to
 * EasyPermissions, which calls back into this activity; when a denial includes a permanently
 * denied permission, a permission dialog is shown.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.os.Bundle;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.mine.MiBaseFragmentActivity;

import permission.dialog.PermissionDialogHelper;
import app.profile.EditProfileFragment;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

public class MiUserEditActivity
		extends MiBaseFragmentActivity
		implements EasyPermissions.PermissionCallbacks {
	public static final int DEFAULT_CODE = 0;

	@Override
	public void onPermissionsGranted(int requestCode, java.util.List perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, List perms) {
		// Granted results need no action; only permanent denial is handled.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			PermissionDialogHelper.showPermissionDialog(this, perms, "");
		}
	}

	@Override
	public void init() {
		Bundle bundle = new Bundle();
		EditProfileFragment fragment = new EditProfileFragment();
		fragment.setArguments(bundle);
		showFragment(fragment);
	}

	@Override
	public void onUserInfoUpdated(VCProto.UserInfo newUserInfo) {
		// Replaces the fragment with a new instance rather than updating the current one.
		init();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding lets EasyPermissions dispatch to onPermissionsGranted and
		// onPermissionsDenied.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
}
