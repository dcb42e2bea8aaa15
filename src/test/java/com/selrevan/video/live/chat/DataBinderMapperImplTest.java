package com.selrevan.video.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CountDownBinding;
import app.databinding.FrameImageBinding3;
import app.databinding.ImageTextRowBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.LiveRoomBinding3;
import app.databinding.LiveVideoBinding;
import app.databinding.MatchCardBinding;
import app.databinding.SkuItemBinding3;
import app.databinding.SpecialItemBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarRecyclerProgressBinding;
import app.databinding.UserProfileBinding8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import permission.dialog.PermissionItem;

/**
 * The app's binding mapper: a layout of each of its ranges of 50 layout indices, inflated as the
 * screens inflate them (DataBindingUtil.inflate), comes back as its binding with its views found.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private static <T extends ViewDataBinding> T inflate(int layoutId, Class<T> type) {
        // The screens inflate in their activity, under the manifest's AppTheme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertNotNull("no binding for layout " + layoutId, binding);
        assertSame(type, binding.getClass());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return type.cast(binding);
    }

    @Test
    public void eachRangeInflatesItsBindingWithViews() {
        // 1-50: the rejected-call toast; its frame sits in the CardView root.
        TitleDescriptionBinding toast = inflate(R.layout.app_toast4, TitleDescriptionBinding.class);
        assertNotNull(toast.icon);
        assertNotNull(toast.background);
        assertTrue(toast.frame.getLayoutParams() instanceof FrameLayout.LayoutParams);

        // 51-100: the call's conversation panel.
        UserProfileBinding8 conversation = inflate(R.layout.conversation_layout, UserProfileBinding8.class);
        assertNotNull(conversation.inputView);
        assertSame(conversation.bottomPanel, conversation.matchInfoButtons);
        assertSame(conversation.chatPanel, conversation.chatList.getParent());

        // 101-150: the match card.
        LiveVideoBinding card = inflate(R.layout.dialog_mtach_card, LiveVideoBinding.class);
        assertSame(card.matchProgress, card.cardBackground);
        assertNotNull(card.skipButton);
        assertNotNull(card.likeButton);
        assertNotNull(card.lottieView);

        // 151-200: the call screen with its three included layouts.
        LiveRoomBinding3 room = inflate(R.layout.fragment_live, LiveRoomBinding3.class);
        assertNotNull(room.overlayInclude.bubbleView);
        assertNotNull(room.userProfileInclude.rejectView);
        assertNotNull(room.matchInfoInclude.giftsView);
        assertNotNull(room.vipBadge);
        assertNotNull(room.emojiLayer);
        assertSame(room.getRoot(), room.rootView);

        // 201-250: a face card.
        LiveRoomBinding face = inflate(R.layout.item_face, LiveRoomBinding.class);
        assertNotNull(face.guideIcon);
        assertNotNull(face.ivLoadState);

        // 251-300: TipsView's loading page and the match waiting page.
        SpecialItemBinding tips = inflate(R.layout.loading_layout, SpecialItemBinding.class);
        assertNotNull(tips.failView);
        assertNotNull(tips.loadingView);
        MatchCardBinding waiting = inflate(R.layout.match_waiting_page, MatchCardBinding.class);
        assertNotNull(waiting.matchAvatar);
        assertNotNull(waiting.actionButton);

        // 301-350: the hang-up countdown; its panel is laid out by a ConstraintLayout.
        CountDownBinding countdown = inflate(R.layout.remain_time_layout, CountDownBinding.class);
        assertNotNull(countdown.countdownView);
        assertTrue(countdown.contentLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams);
        assertNotNull(countdown.skipButton);

        // 351-381: the call's emoji animation view.
        FrameImageBinding3 emoji = inflate(R.layout.view_image_view, FrameImageBinding3.class);
        assertNotNull(emoji.imageView);
        assertNotNull(emoji.containerLayout);
    }

    @Test
    public void bindingsShowTheirItemAndBindTheirInclude() {
        // A permission row shows its item's name and logo.
        ImageTextRowBinding row = inflate(R.layout.item_permission, ImageTextRowBinding.class);
        row.setVariable(54, new PermissionItem(R.string.perm_camera, R.drawable.camera_grey600_24dp, new String[0]));
        row.executePendingBindings();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.perm_camera), ((TextView) row.labelView).getText().toString());
        assertNotNull(((ImageView) row.secondView).getDrawable());

        // A products page binds its included toolbar along with itself.
        for (ViewDataBinding page : new ViewDataBinding[] {inflate(R.layout.activity_fortumo_products, ToolbarRecyclerBinding.class),
                inflate(R.layout.activity_pt_products, ToolbarRecyclerProgressBinding.class)}) {
            page.executePendingBindings();
            assertFalse(page.hasPendingBindings());
        }
    }

    @Test
    public void theVipPriceRowBindsItsThreeLabels() {
        // Each bound label loses its layout tag as the binding takes it; the price is one of them.
        SkuItemBinding3 vip = inflate(R.layout.view_vip_price, SkuItemBinding3.class);
        assertNull(vip.getRoot().findViewWithTag("binding_3"));
        assertNotSame(vip.priceLabel, vip.getRoot().findViewById(R.id.first_text_7));
    }
}
