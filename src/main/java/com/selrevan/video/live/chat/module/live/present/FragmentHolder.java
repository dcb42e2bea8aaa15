/*
 * Carries a single FragmentManager, set at construction and never reassigned afterwards.
 */
package com.selrevan.video.live.chat.module.live.present;

import androidx.fragment.app.FragmentManager;

public final class FragmentHolder {
    public final FragmentManager fragmentManager;

    public FragmentHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
