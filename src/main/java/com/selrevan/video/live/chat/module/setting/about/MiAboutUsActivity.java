/*
 * Builds the About screen. init fills three localized labels into a list and copies it into an
 * AboutUsAdapter, with this activity as the click listener. It also sets a fixed version subtitle
 * and a long-click handler on the icon. onItemClick turns a row position back into a URL or a
 * screen, so the add order in init and the position checks must stay in step.
 */
package com.selrevan.video.live.chat.module.setting.about;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import aboutlist.AboutUsAdapter;
import aboutlist.AboutUsHolder;

import app.analytics.EventReporter;
import app.databinding.ListItemBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.setting.contact.MiContactUsActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;

public class MiAboutUsActivity extends MiVideoChatActivity<ListItemBinding>
        implements AboutUsHolder.OnItemClickListener, View.OnLongClickListener {
    /**
     * Row labels, filled in init and then copied into the adapter's own list.
     */
    public final ArrayList items;

    public MiAboutUsActivity() {
        super();
        this.items = new ArrayList<>();
    }

    @Override
    public final boolean isLanguageEditActivity() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131492892;
    }

    public void back(View view) {
        this.finish();
    }

    @Override
    public final void init() {
        EventReporter.reportBaseEvent("event_setting_about_us_show");

        // Positions follow add order, so inserting or reordering here shifts what onItemClick
        // opens. Any entry past the third gets a row that does nothing when tapped.
        ArrayList items = this.items;
        items.add(this.getResources().getString(2131886979));
        items.add(this.getResources().getString(2131887133));
        items.add(this.getResources().getString(2131886418));

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        AboutUsAdapter adapter = new AboutUsAdapter();

        this.binding.recyclerView.setAdapter(adapter);
        // The listener is set right after attaching the adapter; rows only appear once
        // notifyDataSetChanged runs below.
        adapter.listener = this;

        ArrayList adapterItems = adapter.items;
        // The adapter's list is cleared and refilled with a copy of the labels rather than sharing
        // this.items. notifyDataSetChanged then redraws every row.
        adapterItems.clear();
        adapterItems.addAll(items);

        adapter.notifyDataSetChanged();

        this.binding.icon.setOnLongClickListener(this);
        // The version text is a string literal, not read from the package info.
        this.binding.subtitle.setText("1.0.5951");
        this.binding.executePendingBindings();
    }

    /** Rows in the order init adds them: privacy policy, terms of use, contact us. */
    @Override
    public final void onItemClick(int position) {
        // Any position other than 0, 1 or 2 is ignored.
        if (position == 0) {
            UIHelper.openUrl(this, getString(R.string.privacy_policy_link));
        } else if (position == 1) {
            UIHelper.openUrl(this, getString(R.string.terms_url));
        } else if (position == 2) {
            startActivity(new Intent(this, MiContactUsActivity.class));
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returns true only for the view with this ID, which consumes the long click. Any other
        // view returns false, so normal handling continues.
        if (view.getId() == 2131296529) {
            String str = DensityUtils.TAG;
            return true;
        }

        return false;
    }

}
