/*
 * Report sheet for another user. newInstance packs the target jid, source and avatar into
 * arguments, and onCreateView reads them back and logs a show event. It then shows the avatar
 * (directly or after loading the user) and the user id, and wires seven reason rows, a
 * 200-character note field and the close and submit actions. Submit sends the report through the
 * anchor service; for a "video" source, a cached screenshot is uploaded first and its url is sent
 * along. ReportSuccessAction and ReportErrorAction finish a submission, and onDismiss notifies the
 * dismiss listener and disposes pending work.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import params.EventParams;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;
import app.databinding.ProfileEditBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.utility.BitmapCache;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.internal.operators.observable.ObservableToListSingle;

import java.util.ArrayList;

public class ReportDialog extends BaseBottomSheetFragment {
    public String targetJid;
    public String source;
    public String avatar;
    public ProfileEditBinding binding;
    public String imageUrl;
    public String note;
    public RadioButton[] reasonButtons;
    public LinearLayout[] reasonRows;
    public String[] reasonLabels;
    private static final int DEFAULT_REASON = 0;
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * True from a submit tap until the success or error action handles the result; both actions do
     * nothing while it is false.
     */
    public boolean submitting;
    /**
     * Set by the caller. It is notified from dismissAllowingStateLoss with null and from onDismiss
     * with the dialog.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public io.reactivex.disposables.Disposable loadDisposable;
    /**
     * Non-null only for a "video" source; when present, submit takes the upload path.
     */
    public ArrayList<ScreenshotItem> screenshots;
    public UserProfile user;
    /**
     * Values go into the fragment arguments, which onCreateView reads back; an absent key leaves
     * the matching field null.
     */
    public static ReportDialog newInstance(String jid, String source, String avatar) {
        ReportDialog fragment = new ReportDialog();
        Bundle args = new Bundle();
        args.putString("target_jid", jid);
        args.putString("source", source);
        args.putString("avatar", avatar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The listener hears of the dismissal, with a null dialog, before the fragment is
        // dismissed.
        if (dismissListener!= null) {
            dismissListener.onDismiss(null);
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        binding = (ProfileEditBinding) DataBindingUtil.inflate(inflater, 2131493153, container, false);
        // Order must match reasonButtons and reasonRows: the checked button's index picks the
        // label here that the success and error actions log.
        reasonLabels = new String[]{getString(R.string.report_porn), getString(R.string.report_abuse), getString(R.string.report_scam), getString(R.string.report_hate), getString(R.string.report_spam),
                getString(R.string.report_disturb), getString(R.string.report_other)};
        if (getArguments() != null) {
            targetJid = getArguments().getString("target_jid");
            source = getArguments().getString("source");
            avatar = getArguments().getString("avatar");
            EventParams params = EventReporter.baseParams();
            params.put("source", source);
            params.put("target_jid", targetJid);
            EventReporter.trackEvent("event_report_dialog_show", params);
        }
        // With no avatar url, the user is loaded from the jid: UserProfileAcceptor gets the result
        // and ApiCallbackDispatcher(3) gets any error. loadDisposable is disposed in onDismiss.
        if (TextUtils.isEmpty(avatar)){
            io.reactivex.Observable jidSource = io.reactivex.Observable.just(targetJid);
            loadDisposable = RxUtils.subscribe(new io.reactivex.internal.operators.observable.ObservableMap<>(jidSource, new JidToUserMapper()), new UserProfileAcceptor(this), new ApiCallbackDispatcher(3));
        }else {
            image.ImageBinder.load(binding.avatarImage, avatar);
        }
        // Only a video source gets a screenshot, taken from BitmapCache under the key
        // "video_screenshot".
        if (TextUtils.equals("video", source)) {
            screenshots = new ArrayList<>();
            ScreenshotItem item = new ScreenshotItem(BitmapCache.getInstance().getBitmap("video_screenshot"));
            screenshots.add(item);
        }
        // Must exist before any dismissal, because onDismiss clears it.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // the user id sits between the first '_' and the '@' of the jid
        String userId;
        if (targetJid != null) {
            // Example: "abc_12345@host" gives start 4 and end 9, so userId is "12345". With no
            // '_', start is 0 and the id is empty; the id is also empty when '@' comes before '_'.
            int start = targetJid.indexOf("_") + 1;
            int end = targetJid.indexOf("@");
            if (start > 0 && end > start) {
                userId = targetJid.substring(start, end);
            } else {
                userId = "";
            }
        } else {
            userId = "";
        }
        binding.nickNameText.setText("ID:".concat(userId));
        // Close logs its own event and then dismisses through the override, so the dismiss
        // listener is told.
        binding.titleText.setOnClickListener(v -> {
            EventReporter.reportBaseEvent("event_report_dialog_close");
            dismissAllowingStateLoss();
        });
        binding.footerText.setOnClickListener(v -> {
            // Setting the flag and disabling the button keeps a second tap from starting another
            // report while this one runs.
            submitting = true;
            binding.footerText.setEnabled(false);
            String reason = binding.messageInput.getText().toString().trim();
            // Without screenshots, this completable is the whole report: reason index, trimmed
            // note and no screenshot urls.
            io.reactivex.Completable fini = StringUtils.getAnchorService().reportYou(targetJid, getSelectedReasonIndex(), reason, null);
            if (screenshots!=null){
                // concatMap uploads the screenshots one at a time and keeps their order, so
                // ReportSubmitMapper can pair response i with screenshot i.
                io.reactivex.Observable uploads = new io.reactivex.internal.operators.observable.ObservableFromIterable<>(screenshots).concatMap(new ScreenshotUploadMapper());
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
                // Collects every upload response into one list. The report is sent only after all
                // uploads succeed, and a failed upload reaches the error action instead.
                ObservableToListSingle uploadList = new ObservableToListSingle<>(uploads, 16);
                fini = new io.reactivex.internal.operators.single.SingleFlatMapCompletable<>(uploadList, new ReportSubmitMapper(this, reason));
            }
            // Completion goes to ReportSuccessAction and failure to ReportErrorAction; keeping the
            // disposable lets onDismiss cancel a report still in flight.
            io.reactivex.disposables.Disposable disposable = RxUtils.subscribeCompletable(fini, new ReportSuccessAction(this), new ReportErrorAction(this));
            disposables.add(disposable);
        });
        reasonButtons = new RadioButton[]{binding.optionButton1, binding.optionButton2, binding.optionButton3, binding.optionButton4, binding.optionButton5, binding.optionButton6, binding.optionButton7};
        reasonRows    = new LinearLayout[]{binding.topLayout,binding.avatarLayout,binding.nicknameLayout,binding.centerLayout,binding.bottomLayout,binding.addLayout,binding.optionsLayout};
        for (int i = 0; i < reasonRows.length; i++) {
            final int index = i;
            // Tapping a row checks the button with the same index.
            reasonRows[i].setOnClickListener(v -> selectReason(index));
        }
        // Starts with the first reason checked, so a submit without a choice still sends index 0
        // and the label lookups get a valid index.
        selectReason(DEFAULT_REASON);
        binding.messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, at most 200 because of the filter; it changes only
                // when the text changes.
                binding.summaryText.setText(String.format(getString(R.string.report_words_cnt), s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setCancelable(false);
        // imageUrl and note must be set by the caller before the view is created. Either one shows
        // labelText.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.labelText.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.VISIBLE);
            image.ImageBinder.load(binding.coverImage, imageUrl);
        }
        if (!TextUtils.isEmpty(note)) {
            binding.labelText.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.VISIBLE);
            binding.nameText.setText(note);
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        // Disposing a pending report means its success or error action no longer runs.
        disposables.clear();
        UIHelper.dispose(loadDisposable);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Example: a 1080 px screen at density 3 makes 36dp 108 px, so the width is 1080 - 216
            // = 864 px; the height wraps the content.
            int width = UIHelper.getScreenWidth(MiApp.instance) - DpUtils.dpToPx(36.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (TextUtils.equals("video", source)) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp= window.getAttributes();
            // For a video source nothing behind the sheet is dimmed.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
        }
    }

    public final class ScreenshotItem {
        /**
         * Gson skips transient fields, so each item serializes to its url only.
         */
        public transient final Bitmap bitmap;
        /** The uploaded screenshot's url, sent with the report. */
        public String url;

        public ScreenshotItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Out-of-range indexes are ignored. Otherwise every button is unchecked before the chosen one
     * is checked, leaving exactly one checked.
     */
    public final void selectReason(int index) {
        if (index >= 0 && index < reasonButtons.length) {
            for (RadioButton rb : reasonButtons) rb.setChecked(false);
            reasonButtons[index].setChecked(true);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when the manager already holds a fragment with this tag, so repeated
        // calls do not stack two report sheets.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            super.show(manager, tag);
        }
    }

    /**
     * Index of the first checked button, or -1 if none is checked; it is sent as the reason and
     * indexes reasonLabels.
     */
    public final int getSelectedReasonIndex() {
        for (int i = 0; i < reasonButtons.length; i++) {
            if (reasonButtons[i].isChecked()) return i;
        }
        return -1;
    }
}
