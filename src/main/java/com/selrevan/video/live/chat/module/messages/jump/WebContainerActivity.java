package com.selrevan.video.live.chat.module.messages.jump;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.DispatchClickListener2;
import app.databinding.BaseSpaceBinding;
import app.chat.ui2.WebFragment;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

/**
 * Hosts a WebFragment for the URL given under "EXTRA_URL" in the "extra_bundle" intent extra. The
 * title is read from "web-title" in the same bundle.
 */
public class WebContainerActivity extends MiVideoChatActivity<BaseSpaceBinding> {
    public WebFragment webFragment;

    @Override
    public final void init() {
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            if (bundle != null) {
                if (bundle.containsKey("EXTRA_URL")) {
                    url = bundle.getString("EXTRA_URL");
                }
            }
        }
        // A missing or empty URL leaves nothing to load, so the activity closes before any view or
        // fragment setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        UIHelper.fixStatusBar(binding.spacer);
        binding.content.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        binding.content.title.setTextColor(MiApp.instance.getResources().getColor(2131099717));
        binding.content.title.setText(getWebTitle());
        binding.content.image.setVisibility(View.INVISIBLE);
        binding.content.icon.setOnClickListener(new DispatchClickListener2(this, 14));
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        // Kept in a field so onBackPressed can offer back to the page first.
        webFragment = fragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transit = fm.beginTransaction();
        transit.add(R.id.webFragmentContainer, webFragment, "web_load");
        transit.commit();
    }

    @Override
    public final void onBackPressed() {
        // When init finished early, no fragment exists and back behaves as usual.
        if (webFragment == null) {
            super.onBackPressed();
            return;
        }
        // A true result means the fragment consumed back. Only false falls through to the default
        // handling.
        if (!webFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns an empty string when there is no intent, no bundle or no "web-title" key.
     */
    private String getWebTitle() {
        String webTitle = "";
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            if (bundle != null) {
                if (bundle.containsKey("web-title")) {
                    webTitle = bundle.getString("web-title");
                }
            }
        }
        return webTitle;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return 2131492934;
    }
}
