/*
 * Shows a bottom sheet where the user picks one of three gender filters, tagged "both", "female"
 * and "male". onCreateView reports a show event, inflates the layout and sets each item's icon,
 * label and tag. It then checks the item whose tag matches the "gender" argument. selectFilter
 * keeps at most one item checked and copies that item's tag into gender. Clicks are wired to
 * numbered listener objects that each receive this dialog. onStart clears the sheet's background
 * and opens it fully, and show and dismissAllowingStateLoss absorb IllegalStateException.
 */
package com.selrevan.video.live.chat.module.faceu;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ads.DialogClickListener;
import app.ads.DispatchClickListener2;
import app.analytics.EventReporter;
import app.databinding.FaceFilterBinding;
import app.session.SessionManager;


import params.EventParams;

public class FaceFilterDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_SELECTION = 0;

    public FaceFilterBinding binding;
    public FaceFilterItemView[] filterViews;
    public String gender;
    public FaceFilterListener listener;

    @Override
    public final void dismissAllowingStateLoss() {
        // Any IllegalStateException from the framework dismiss is swallowed, so this call never
        // propagates it to the caller.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The event is sent every time the view is created, so a re-created fragment reports a
        // second show.
        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        EventReporter.trackEvent("event_oncam_filter_show", params);

        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_face_filter, null, false);
        // This array is what selectFilter walks, so an item left out of it could never be checked
        // or unchecked.
        filterViews = new FaceFilterItemView[]{binding.firstFilter, binding.secondFilter, binding.thirdFilter};
        SwitchClickListener intent = new SwitchClickListener(this, 7);
        binding.checkIcon.setOnClickListener(intent);

        binding.firstFilter.init(R.drawable.icon_filter_all, R.string.all_gender);
        binding.secondFilter.init(R.drawable.icon_filter_female, R.string.female_only);
        binding.thirdFilter.init(R.drawable.icon_filter_male, R.string.male_only);

        // These tags are the gender values compared with the "gender" argument and copied into
        // gender by selectFilter.
        binding.firstFilter.setTag("both");
        binding.secondFilter.setTag("female");
        binding.thirdFilter.setTag("male");
        binding.firstFilter.setOnClickListener(new ClickDispatcher(this, 8));
        binding.secondFilter.setOnClickListener(new DialogClickListener(this, 4));
        binding.thirdFilter.setOnClickListener(new DispatchClickListener2(this, 8));

        // With no arguments, no item is checked and gender stays null.
        if (getArguments() != null) {
            gender = getArguments().getString("gender");
            for (FaceFilterItemView item : filterViews) {
                // TextUtils.equals tolerates null. If the argument is absent or matches no tag,
                // nothing is checked and gender keeps the unmatched value. For example, "female"
                // checks secondFilter and unchecks the other two.
                if (TextUtils.equals((CharSequence) item.getTag(), gender)) {
                    selectFilter(item);
                }
            }
        }
        binding.valueText.setOnClickListener(new ActionClickListener(this, 6));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The parent of the fragment's view is the sheet container, so making it transparent
        // leaves only the layout's own drawing visible.
        if (getView() != null) {
            ((View)getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        }

        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            // design_bottom_sheet is the Material id of the sheet frame, and the lookup is
            // null-checked before a behavior is taken from it.
            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // Opening expanded with skipCollapsed means that dragging the sheet down dismisses
                // it instead of stopping at the peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        }
    }

    /**
     * Matching is by identity, so passing a view that is not in filterViews unchecks every item
     * and leaves gender unchanged.
     */
    public final void selectFilter(FaceFilterItemView selectedFilter) {
        for (FaceFilterItemView filterView : filterViews) {
            if (filterView == selectedFilter) {
                filterView.check();
                gender = (String) filterView.getTag();
            } else {
                filterView.uncheck();
            }
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // The isAdded guard stops the fallback from adding a fragment that is already
            // attached. commitAllowingStateLoss accepts that the add may be lost if state was
            // already saved.
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    public interface FaceFilterListener {
    }
}
