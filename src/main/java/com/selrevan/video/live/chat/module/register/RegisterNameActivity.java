/*
 * Nickname and avatar step of registration. init reads gender (default 1) and date of birth from
 * the intent, caps the name at 20 characters, enables the submit footer only for a non-blank
 * trimmed name, and loads the current user behind a loader. Avatar work runs through activity
 * results. Request 16 creates a temp JPEG in the external cache and calls cropPhoto into it, while
 * requests 17 and 6709 each process photoFile in the background with a loader. Permission results
 * are forwarded to EasyPermissions.
 */
package com.selrevan.video.live.chat.module.register;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.payment.ui.CallbackDispatcher;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.handler.ActionHandler;
import app.databinding.ProfileEditBinding2;
import app.media.capture.VideoCaptureSession;
import app.ui.CallbackAdapter;
import app.analytics.EventReporter;
import app.chat.callbacks.EventDispatcher;
import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import runtime.internal.RxUtils;
import register.AvatarPickClickListener;
import register.BitmapConsumer;
import register.NameFieldClickListener;
import register.UserLoadCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegisterNameActivity extends MiVideoChatActivity<ProfileEditBinding2> implements EasyPermissions.PermissionCallbacks
 {
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    public User user;
    public UserProfile profile;
    public String avatarUrl;
    public String nickname;
    public String dateOfBirth;
    public int gender;
    public int photoDegree;
    /**
     * Shared by the result steps: request 16 sets it, requests 17 and 6709 stop early while it is
     * null.
     */
    public File photoFile;
    /**
     * Created in init and released in onDestroy; the null check there covers destruction before
     * init.
     */
    public VideoCaptureSession captureSession;

    @Override
    public final int getLayoutId() {
        return 2131492923;
    }


    @Override
    public final void init() {
        EventReporter.trackEvent("event_nickname_page_show", EventReporter.baseParams());
        this.captureSession = new VideoCaptureSession();
        // Gender defaults to 1 when the extra is missing.
        this.gender = this.getIntent().getIntExtra("gender", 1);
        this.dateOfBirth = this.getIntent().getStringExtra("dateOfBirth");
        ((ProfileEditBinding2)this.binding).footer.setEnabled(false);
        ((ProfileEditBinding2)this.binding).cardRoot.setOnClickListener(new AvatarPickClickListener(this, 0));
        ((ProfileEditBinding2)this.binding).divider.setEnabled(false);
        ((ProfileEditBinding2)this.binding).editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
        ((ProfileEditBinding2)this.binding).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ((ProfileEditBinding2)RegisterNameActivity.this.binding).divider.setEnabled(editable.length() > 0);
                ((ProfileEditBinding2)RegisterNameActivity.this.binding).badge.setVisibility((editable.length() == 0) ? 4 : 0);
                RegisterNameActivity.this.nickname = editable.toString().trim();
                ((ProfileEditBinding2)RegisterNameActivity.this.binding).footer.setEnabled(!TextUtils.isEmpty(RegisterNameActivity.this.nickname));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });

        ((ProfileEditBinding2)this.binding).badge.setOnClickListener(new NameFieldClickListener(this, 0));
        ((ProfileEditBinding2)this.binding).footer.setOnClickListener(new RalnoZaViewClickListener(this, 17));
        this.setLoading(true);
        ApiHelper.requestCurrentUser(this.bindUntilDestroy(), new UserLoadCallback(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
        if(resultCode != -1) {
            return;
        }

        if(requestCode == 17) {
            if(this.photoFile == null) {
                return;
            }

            // The rotation is read from the file before the background work starts.
            this.photoDegree = UIHelper.getPhotoDegree(this.photoFile.getAbsolutePath());
            this.setLoading(true);
            ActionHandler actionHandler = new ActionHandler(this, 23);
            RxUtils.subscribe(new ObservableCreate<>(actionHandler), new EventDispatcher(this, 14),
                    new CallbackAdapter(this, 23));
        }
        else if(requestCode == 16) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            File tempFile = null;
            try {
                // createTempFile adds its own random part after the "JPEG_" prefix and time stamp,
                // so names stay unique within the same second.
                tempFile = File.createTempFile(("JPEG_" + dateFormat.format(new Date()) + "_"), ".jpg", this.getExternalCacheDir());
            }
            catch(IOException e) {
                e.printStackTrace();
            }

            // Assigned even when creation failed, so an IOException leaves photoFile null, skips
            // the crop and makes later steps return early.
            this.photoFile = tempFile;
            if(this.photoFile != null && (data != null)) {
                UIHelper.cropPhoto(data.getData(), Uri.fromFile(this.photoFile), 3, 3, this);
            }

        }
        else if(requestCode == 6709) {
            if(this.photoFile == null) {
                return;
            }

            // The time is taken before the work is subscribed and is handed to BitmapConsumer
            // together with the result.
            long currentTime = System.currentTimeMillis();
            this.setLoading(true);
            FriendsTaskHandler taskHandler = new FriendsTaskHandler(this, 21);
            RxUtils.subscribeWithLifecycle(new ObservableCreate<>(taskHandler), this.bindUntilDestroy(),
                    new BitmapConsumer(this, currentTime), new ApiCallbackDispatcher(20));
        }
    }

    @Override
    public final void onDestroy() {
        if(this.captureSession != null) {
            this.captureSession.release();
        }

        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity; both do nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List list) {
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
    }

    /**
     * Inflates the sheet's content, sets its title and shows a MenuBottomSheet under the tag
     * "BottomSelectDialog". Choices go to CallbackDispatcher 5, which holds the activity and the
     * inflated view.
     */
    public final void showAvatarSheet() {
        View v = View.inflate(this, 2131493230, null);
        ((TextView)v.findViewById(R.id.titleTextView)).setText(2131887035);
        MenuBottomSheet sheet = MenuBottomSheet.newInstance();
        sheet.listener = new CallbackDispatcher(5, this, v);
        sheet.show(this.getSupportFragmentManager(), "BottomSelectDialog");
    }

}
