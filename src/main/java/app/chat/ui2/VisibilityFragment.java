/*
 * Tracks whether a fragment is effectively visible by combining start and stop, the hidden state,
 * the user-visible hint and a VisibilityFragment parent's visibility, and pushes each change down
 * to its child listeners. A child adds itself to the parent's list under the parent's lock on
 * attach and removes itself on detach. The view's attach-state listener adds window attach and
 * detach as triggers. Each trigger calls updateVisibility, which recomputes the flag and notifies
 * children only when it changes.
 */
package app.chat.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class VisibilityFragment extends LazyFragment implements View.OnAttachStateChangeListener, LoadingListener {

    public VisibilityFragment parentFragment;
    public final ArrayList<LoadingListener> children = new ArrayList<>();
    public boolean started = false;
    public boolean visible = false;
    public final Object lock = new Object();

    /**
     * Called by the parent's notifyChildren with its new visibility. The parent sets its own flag
     * before notifying, so the recompute here reads the updated parent state.
     */
    @Override
    public final void onLoadingChanged(boolean loading) {
        updateVisibility(loading);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // Only a VisibilityFragment parent is tracked; without one, visibility falls back to this
        // fragment's started flag.
        if (null != fragment && fragment instanceof VisibilityFragment) {
            this.parentFragment = (VisibilityFragment) fragment;
            synchronized (this.parentFragment.lock) {
                this.parentFragment.children.add(this);
            }
        }
        updateVisibility(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.parentFragment = null;
        this.children.clear();
    }

    @Override
    public void onDetach() {
        if (null != this.parentFragment) {
            // Removed under the parent's lock, the same lock onAttach adds under.
            synchronized (this.parentFragment.lock) {
                if (this.parentFragment.children.contains(this)) {
                    this.parentFragment.children.remove(this);
                }
            }
        }
        super.onDetach();
        // Runs while parentFragment is still set, then the link is dropped.
        updateVisibility(false);
        this.parentFragment = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.started = true;
        updateVisibility(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
        updateVisibility(false);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        updateVisibility(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        updateVisibility(false);
    }

    /**
     * The argument only short-cuts: when it already equals the current flag, nothing is
     * recomputed. E.g. with visible false, onStart passes true; with no parent, started true, the
     * fragment shown and the hint true, visible becomes true and children get
     * onLoadingChanged(true).
     */
    public final void updateVisibility(boolean foreground) {
        if (foreground == this.visible) {
            return;
        }
        boolean parentVisible = null == this.parentFragment ? this.started : this.parentFragment.visible;
        // 可见状态只取决于父级、自身显示状态和用户可见提示
        boolean visible = super.isVisible() && getUserVisibleHint() && parentVisible;
        if (visible != this.visible) {
            this.visible = visible;
            notifyChildren(visible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility(isVisibleToUser);
    }

    public void notifyChildren(boolean visible) {
        for (LoadingListener listener : children) {
            if (listener != null) {
                listener.onLoadingChanged(visible);
            }
        }
    }
}
