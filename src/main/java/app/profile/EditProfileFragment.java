/*
 * Runs the edit-profile screen. On load it creates the view model, observes its profile,
 * update-result and edit-state data, fetches the current user into user and a converted
 * UserProfile copy, and loads the server time. Every edit goes through updateField, which writes
 * the new value into user, sends it with ApiHelper.updateUser and hands the old profile value to
 * ProfileUpdateCallback so that a failed save can be rolled back. Text edits come back from
 * MiTextEditActivity through onActivityResult, gender and birthday come from dialogs, and the
 * avatar goes from camera or album through rotation, cropping, downscaling and upload via
 * PhotoProcessor and PhotoFlowConsumer.
 */
package app.profile;

import pub.devrel.easypermissions.EasyPermissions;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.mine.edit.MiTextEditActivity;
import com.selrevan.video.live.chat.ui.widgets.ChoiceDialog;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.ads.ErrorConsumer;
import app.billing.userinfo.TypedObserver;
import app.call.ObserverDispatcher;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.UserProfileBinding3;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.listener3.ChatMenuListener;
import app.match.ResultObserver;
import app.media.capture.VideoCaptureSession;
import app.session.SessionManager;
import viewmodel.MineViewModel;
import io.reactivex.internal.operators.observable.ObservableCreate;
import runtime.internal.RxUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditProfileFragment extends BaseLoadingFragment<UserProfileBinding3> implements ChatMenuListener, EasyPermissions.PermissionCallbacks {

    public static final int TAG_ID = 0;

    /**
     * Last saved values: replaceField reads old values from it, and ProfileUpdateCallback writes
     * new values only after a save succeeds.
     */
    public UserProfile profile;
    /**
     * Object sent to the server; replaceField writes each pending edit into it before the request.
     */
    public User user;
    public MineViewModel viewModel;
    /**
     * Created in tryLoadData and released in onDestroyView.
     */
    public VideoCaptureSession disposables;
    /**
     * Always true, so every crop request passes 3 and 3.
     */
    public final boolean cropSquare = true;
    /**
     * Shared by the camera, crop and upload steps; takePhoto sets it, and request 16 replaces it
     * with a new temp file.
     */
    public File photoFile;
    /**
     * Read from the photo for request 17 and used by PhotoProcessor mode 0 to rotate it.
     */
    public int photoDegree;
    /**
     * Filled by MainInfoCallback; while it is 0, onMute falls back to the device clock.
     */
    public long serverTime;
    /**
     * Set by AvatarUploadCallback2 before the avatar is saved as field 1.
     */
    public String avatarUrl;

    public EditProfileFragment() {
    }

    /**
     * Order matters: replaceField reads the old profile value before user changes, and the request
     * is bound to the fragment's lifecycle until it is destroyed.
     */
    public final void updateField(int field, Object value) {
        Object previous = this.replaceField(field, value);
        LifecycleTransformer lifecycle = this.bindUntilDestroy();
        ProfileUpdateCallback callback = new ProfileUpdateCallback(this, value, field, previous);
        this.addCallback(callback);
        ApiHelper.updateUser(lifecycle, callback);
    }

    // Writes the value into the user and returns the profile's previous value
    public final Object replaceField(int field, Object value) {
        Object previous;
        // Field ids: 1 avatar, 2 name, 3 gender, 4 birthday, 5 about, 6 talent, 7 country code, 8
        // welcome; any other id changes nothing and returns null.
        switch (field) {
            case 1:
                previous = this.profile.getAvatarUrl();
                this.user.setAvatarURL((String) value);
                break;
            case 2:
                previous = this.profile.getName();
                this.user.setName((String) value);
                break;
            case 3:
                previous = this.profile.getGender();
                this.user.setGender((Integer) value);
                break;
            case 4:
                previous = this.profile.getBirthday();
                UserProfile.Birthday birthday = (UserProfile.Birthday) value;
                // A null birthday leaves the user's date of birth as it was, but the old profile
                // value is still returned.
                if (birthday != null) {
                    this.user.setDateOfBirth(birthday.toFormatedString());
                }
                break;
            case 5:
                previous = this.profile.getAbout();
                this.user.setAboutMe((String) value);
                break;
            case 6:
                previous = this.profile.getTalent();
                this.user.setTalent((String) value);
                break;
            case 7:
                previous = this.profile.getCountryCode();
                this.user.setCountryCode((String) value);
                break;
            case 8:
                previous = this.profile.getWelcome();
                this.user.setWelCome((String) value);
                break;
            default:
                previous = null;
        }

        return previous;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if (resultCode != -1) {
            return;
        }
        String text;
        // Request 17 works on the photo already in photoFile; the flow rotates it and sends it to
        // cropping.
        if (requestCode == 17) {
            File file = this.photoFile;
            if (file == null) {
                return;
            }

            // Read before the flow starts, because PhotoProcessor mode 0 uses photoDegree.
            this.photoDegree = UIHelper.getPhotoDegree(file.getAbsolutePath());
            this.showLoading();
            PhotoProcessor processor = new PhotoProcessor(this, 0);
            ObservableCreate source = new ObservableCreate<>(processor);
            PhotoFlowConsumer consumer = new PhotoFlowConsumer(this, 0);
            // On error, loading is hidden here; on success PhotoFlowConsumer mode 0 cancels it
            // instead.
            io.reactivex.functions.Consumer<Throwable> errorCallback = error -> {
                error.printStackTrace();
                hideLoading();
            };

            // This flow is bound to the fragment's lifecycle, like the crop result flow.
            LifecycleTransformer lifecycle = this.bindUntilDestroy();
            RxUtils.subscribeWithLifecycle(source, lifecycle, consumer, errorCallback);
        } else if (requestCode == 16) {
            // The name is "JPEG_", the formatted time and "_", plus the random part that
            // createTempFile adds, in the external cache directory.
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());

            File file;
            try {
                file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", this.getActivity().getExternalCacheDir());
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }

            // Replaced even when creation fails, so photoFile becomes null and a later request
            // 6709 returns early.
            this.photoFile = file;
            if (file == null || intent == null) {
                return;
            }

            // Crops the image at the intent's URI into the new temp file.
            UIHelper.cropPhoto(intent.getData(), Uri.fromFile(this.photoFile), 3, this.cropSquare ? 3 : 4, this.getActivity());
        } else if (requestCode == 6709) {
            if (this.photoFile == null) {
                return;
            }

            // Request 6709 decodes the cropped file, shrinks it and uploads it through
            // PhotoFlowConsumer mode 1.
            PhotoProcessor processor = new PhotoProcessor(this, 1);
            ObservableCreate source = new ObservableCreate<>(processor);
            LifecycleTransformer lifecycle = this.bindUntilDestroy();
            PhotoFlowConsumer consumer = new PhotoFlowConsumer(this, 1);
            ErrorConsumer errorConsumer = new ErrorConsumer(18);

            RxUtils.subscribeWithLifecycle(source, lifecycle, consumer, errorConsumer);
        } else if (intent == null) {
        } else if (requestCode == 6) {
        } else if (requestCode == 19) {
        } else if (requestCode == 18) {
        } else if (this.profile == null) {
        } else if (requestCode == 2) {
            // Each text branch reads the "text" extra; only name and about are also passed to the
            // view model.
            text = intent.getStringExtra("text");
            this.updateField(2, text);
            this.viewModel.updateProfileInfo(text, null, 0, null, null, 2);
        } else if (requestCode == 3) {
            text = intent.getStringExtra("text");
            this.updateField(5, text);
            this.viewModel.updateProfileInfo(null, null, 0, null, text, 5);
        } else if (requestCode == 5) {
            text = intent.getStringExtra("text");
            this.updateField(6, text);
        } else if (requestCode == 4) {
            text = intent.getStringExtra("text");
            this.updateField(8, text);
        } else if (requestCode == 1) {
            // Only the part before the first '|' is saved as the country code.
            text = intent.getStringExtra("country");
            String[] parts = text.split("\\|");
            this.updateField(7, parts[0]);
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_edit;
    }

    @Override
    public final void onPermissionsGranted(int requestCode, java.util.List list) {
    }

    @Override
    public final void onDestroyView() {
        VideoCaptureSession session = this.disposables;
        if (session != null) {
            session.release();
        }

        super.onDestroyView();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
    }

    @Override
    public final void onClose() {
        // Opens the text editor with request code 2, prefilled from timeText; onActivityResult
        // maps the result to field 2, the name.
        MiTextEditActivity.start(this.getActivity(), 2, R.string.full_name, 22, ((UserProfileBinding3) this.binding).timeText.getText().toString());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reports the outcome to onPermissionsGranted and onPermissionsDenied, and
        // both are empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the photo source dialog; PhotoSourceCallback then starts the album or the camera.
     */
    @Override
    public final void onRetry() {
        (new ChoiceDialog(this.getActivity(), 2, new PhotoSourceCallback(this))).show();
    }

    @Override
    public final void onShare() {
        // Opens the text editor with request code 3, prefilled from nameText; onActivityResult
        // maps the result to field 5, about.
        MiTextEditActivity.start(this.getActivity(), 3, R.string.about_me, 80, ((UserProfileBinding3) this.binding).nameText.getText().toString());
    }

    @Override
    public final void tryLoadData() {
        // The view model and disposables are created here, before any observer or request uses
        // them.
        this.viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        this.disposables = new VideoCaptureSession();
        ((UserProfileBinding3) this.binding).toolbar.setConfirmEnabled(true);
        ((UserProfileBinding3) this.binding).toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = EditProfileFragment.this;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            }
        });
        // Three observers are attached to the view model's data with the fragment as owner.
        MineViewModel model = this.viewModel;
        ResultObserver resultObserver = new ResultObserver(this, 3);
        model.profileInfo.observe(this, resultObserver);
        model = this.viewModel;
        ObserverDispatcher dispatcher = new ObserverDispatcher(this, 4);
        model.updateResult.observe(this, dispatcher);
        model = this.viewModel;
        TypedObserver typedObserver = new TypedObserver(this, 3);
        model.editState.observe(this, typedObserver);
        this.viewModel.loadUserInfo();

        LifecycleTransformer lifecycle = this.bindUntilDestroy();
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onFail(String message) {
            }

            @Override
            public final void onSuccess(Object result) {
                // Stores the user and a converted profile; a blank country code, about or welcome
                // gets a default in profile only, while user keeps its own values.
                User currentUser = (User) result;
                EditProfileFragment fragment = EditProfileFragment.this;
                fragment.user = currentUser;
                UserProfile userProfile = UserProfile.convert(currentUser);
                fragment.profile = userProfile;
                if (TextUtils.isEmpty(userProfile.getCountryCode())) {
                    userProfile.setCountryCode(DensityUtils.getDefaultCountryCode());
                }

                if (TextUtils.isEmpty(userProfile.getAbout())) {
                    userProfile.setAbout(fragment.getString(R.string.default_about_me));
                }

                if (TextUtils.isEmpty(userProfile.getWelcome())) {
                    userProfile.setWelcome(fragment.getString(R.string.auto_welcome));
                }

            }
        };
        this.addCallback(callback);
        ApiHelper.requestCurrentUser(lifecycle, callback);
        SessionManager sessionManager = SessionManager.getInstance();
        MainInfoCallback mainInfoCallback = new MainInfoCallback(this);
        // The server time arrives later through MainInfoCallback; until then serverTime stays 0.
        sessionManager.loadMainInfo(mainInfoCallback);
    }

    @Override
    public final void onReport() {
        (new ChoiceDialog(this.getActivity(), 1, new GenderSelectCallback(this))).show();
    }

    @Override
    public final void onMute() {
        // Prefills the picker from statusText, or uses 1 January 2000 when the text is empty or
        // parses to null.
        String birthdayText = ((UserProfileBinding3) this.binding).statusText.getText().toString();
        UserProfile.Birthday birthday;
        if (!TextUtils.isEmpty(birthdayText)) {
            birthday = UserProfile.Birthday.parseFormatedString(birthdayText);
        } else {
            birthday = null;
        }

        int month;
        int day;
        int year;
        if (birthday != null) {
            year = birthday.year;
            month = birthday.month;
            day = birthday.day;
        } else {
            month = 1;
            year = 2000;
            day = 1;
        }

        // Checked before the dialog is built, since the dialog needs the activity.
        if (this.getActivity() == null) {
            return;
        }

        // month - 1 turns the 1-based month back into the picker's 0-based month.
        DatePickerDialog dialog = new DatePickerDialog(this.getActivity(), new BirthdayPickListener(this), year, month - 1, day);
        // With no server time yet, the device clock is used and kept in serverTime.
        if (this.serverTime == 0L) {
            this.serverTime = System.currentTimeMillis();
        }

        // Selectable birth dates lie between 60 and 18 years before the server time
        long[] range = new long[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.serverTime);
        // Calendar field 1 is YEAR, so for year Y the limits are the same day in Y-60 and in Y-18.
        int currentYear = calendar.get(1);
        calendar.set(1, currentYear - 60);
        range[0] = calendar.getTimeInMillis();
        calendar.set(1, currentYear - 18);
        range[1] = calendar.getTimeInMillis();
        dialog.getDatePicker().setMinDate(range[0]);
        dialog.getDatePicker().setMaxDate(range[1]);
        dialog.show();
    }
}
