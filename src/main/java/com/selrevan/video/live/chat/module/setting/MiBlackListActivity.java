/*
 * Shows the user's block list in a pull-to-refresh list whose rows can each be unblocked. Each
 * refresh sends a block-list request through ApiHelper, with a BlackListCallback that is
 * registered on the activity and tied to its lifetime. The row factory binds each User, swaps in a
 * default avatar for non-anchor users, and gives the row's unblock button an UnblockClickListener
 * for that user. Opening the screen reports two show events.
 */
package com.selrevan.video.live.chat.module.setting;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.EventReporter;
import app.chat.block.BlackListCallback;
import app.databinding.ListToolbarBinding;
import app.databinding.UserItemBinding4;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.utility.UIHelper;

import com.trello.rxlifecycle3.LifecycleTransformer;

import params.EventParams;

import recycler.BaseViewHolder;
import recycler.BindingViewHolder;
import recycler.ViewHolderFactory;

import app.session.SessionManager;

public class MiBlackListActivity extends MiVideoChatActivity<ListToolbarBinding> {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final boolean isLanguageEditActivity() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131492910;
    }

    @Override
    public final void init() {
        binding.toolbar.setTbTitle(2131886251);
        // Each pull builds a new BlackListCallback and registers it with addCallback before the
        // request goes out. bindUntilDestroy scopes the request to this activity's lifetime.
        binding.listView.init(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MiBlackListActivity activity = MiBlackListActivity.this;
                LifecycleTransformer lifecycle = activity.bindUntilDestroy();
                BlackListCallback callback = new BlackListCallback(activity);
                activity.addCallback(callback);
                ApiHelper.requestBlockList(lifecycle, (ApiCallback) callback);
            }
        }, new ViewHolderFactory() {
            @Override
            public BaseViewHolder create(ViewGroup parent) {
                // The factory returns the anonymous holder's holder field, not the
                // BindingViewHolder object itself.
                return new BindingViewHolder<User, UserItemBinding4>(parent, 2131493238) {
                    @Override
                    public void bind(Object item) {
                        User user = (User) item;
                        // The avatar URL is overwritten on the User object itself, from its gender
                        // and entity ID, for every user that isUIHelper.isAnchor rejects. Anchor
                        // users keep their own avatar.
                        if (!UIHelper.isAnchor(user.getEntityID())) {
                            user.setAvatarURL(SessionManager.pickDefaultAvatar(user.getGender(), user.getEntityID()));
                        }
                        UserItemBinding4 itemBinding = binding;
                        itemBinding.setUser(user);
                        // Applies the new user to the row at once, so a recycled row does not keep
                        // showing the previous item until the next frame.
                        itemBinding.executePendingBindings();
                        // A new listener is created on every bind and captures the user being
                        // bound now, so a recycled row unblocks the user it currently shows.
                        itemBinding.unblockButton.setOnClickListener(
                                new UnblockClickListener(MiBlackListActivity.this, user));
                    }
                }.holder;
            }

            @Override
            public boolean accepts(Object item) {
                // Accepts every item, so this one holder type is used for all rows.
                return true;
            }
        });
        binding.listView.setEmptyText(2131886439);

        // Two separate show events are sent: a base event, and a tracked event carrying the common
        // base parameters.
        EventReporter.reportBaseEvent("event_block_list_show");
        final EventParams showParams = EventReporter.baseParams();
        EventReporter.trackEvent("event_blacklist_page_show", showParams);
    }
}
