/*
 * Anchor variant of the user detail fragment that extends MiUserDetailAnchorFragment2 and
 * overrides its hooks. readArguments sets up three horizontal lists (album photos, the profile
 * video and preview videos) and registers purchaseReceiver, which onDestroy unregisters.
 * loadUserProfile and bindProfile add anchor-only requests for videos, languages and like counts.
 * updateSelfStatus fetches the anchor's account to update the chat bar price, and refreshAvatar
 * fills the photo and video lists or falls back to a single avatar image.
 */
package com.selrevan.video.live.chat.module.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import image.ImageBinder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.CrashCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.call.ClickTypeListener;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import actions.ActionCodes;

import app.databinding.RoundedImageBinding;
import app.databinding.RoundedImageBinding2;

import errors.ErrorConsumer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import app.session.SessionManager;

public class MiUserDetailAnchorFragment extends MiUserDetailAnchorFragment2 {

    public static final int DEFAULT_FLAG = 0;
    /**
     * photoAdapter, videoAdapter and previewAdapter are created here. refreshAvatar and
     * purchaseReceiver use them, so both depend on this method having run.
     */
    @Override
    public final void readArguments() {
        super.readArguments();

        binding.thirdIcon.setOnClickListener(new ClickTypeListener(1));

        // giftRecycler shows album photos, recentGiftRecycler the single profile video and
        // profileTagRecycler the preview videos, each as a horizontal row.
        photoAdapter = new PhotoAdapter();
        binding.giftRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.giftRecycler.setAdapter(photoAdapter);
        videoAdapter = new VideoAdapter(false);
        binding.recentGiftRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recentGiftRecycler.setAdapter(videoAdapter);
        previewAdapter = new VideoAdapter(true);
        binding.profileTagRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.profileTagRecycler.setAdapter(previewAdapter);
        // The receiver stays registered until onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(purchaseReceiver, new IntentFilter("action_purchase_video_success"));

        // The chat bar and its spacer are shown, with the Lottie animation started, only when
        // source equals "spot".
        if (TextUtils.equals(source, "spot")) {
            binding.space.setVisibility(View.VISIBLE);
            binding.chatBar.setVisibility(View.VISIBLE);
            binding.chatBar.playLottie();
        } else {
            binding.space.setVisibility(View.GONE);
            binding.chatBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(purchaseReceiver);
    }

    /**
     * Asks the account service for this jid's account. Only a reply with status 1 and a non-empty
     * accountInfo array passes, and only its first entry is used. The chat bar price updates when
     * the binding still exists and that entry has an anchorAccount; errors go to ErrorConsumer.
     */
    @Override
    public final void updateSelfStatus() {
        RxUtils.subscribe(
                ApiProvider.requestAccountService(
                        RequestParams.create()
                                .put("targetJid", new String[]{jid})
                                .put("action", Integer.valueOf(ActionCodes.FETCH_ACCOUNT))),
                bindUntilDestroy(),
                new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) o;
                        if (response == null || response.status != 1 || response.accountInfo == null || response.accountInfo.length <= 0) {
                            return;
                        }
                        VCProto.AccountInfo info = response.accountInfo[0];
                        if (info != null) {
                            int defaultFlag = MiUserDetailAnchorFragment.DEFAULT_FLAG;
                            if (binding != null && info.anchorAccount != null) {
                                if (SessionManager.isVipEnabled()) {
                                    int superstar = info.anchorAccount.superstar;
                                }
                                binding.chatBar.updatePriceShow(info);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    @Override
    public final Observable<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] jids) {
        return ApiProvider.requestMultiOnlineStatus(null, jids);
    }

    /**
     * After the parent's binding, requests the like count for this jid for the fragment's
     * lifetime, and LikeNumCallback receives the reply.
     */
    @Override
    public final void bindProfile() {
        super.bindProfile();
        ApiProvider.requestLikeNumber(bindUntilDestroy(), new String[]{jid}, new LikeNumCallback(this));
    }

    /**
     * On a purchase broadcast, the entry in videoList with the bought video's videoId takes its
     * videoUrl. A null videoList or a null "video_info" extra leaves everything unchanged, and any
     * exception during the update is printed and dropped.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals(intent.getAction(), "action_purchase_video_success")) {
                AnchorVideoInfo video = intent.getParcelableExtra("video_info");
                try {
                    for (int i = 0; null != videoList && i < videoList.size(); i++) {
                        AnchorVideoInfo left = videoList.get(i);
                        // Entries are matched on videoId. Only the first match takes the purchased videoUrl,
                        // and then the loop stops.
                        if (video != null && TextUtils.equals(video.videoId, left.videoId)) {
                            left.videoUrl = video.videoUrl;
                            previewAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Adapter for the profileTagRecycler row, built with preview set to true.
     */
    public VideoAdapter previewAdapter;

    /**
     * After the parent's load, fetches the anchor's videos: TaggedCallbackDispatcher handles the
     * results and MultiCallback handles errors. The languages request is made only for a non-empty
     * jid.
     */
    @Override
    public final void loadUserProfile() {
        super.loadUserProfile();

        RxUtils.subscribe(StringUtils.getAnchorService().getAnchorVideo(this.jid), new TaggedCallbackDispatcher(this, 13),
                new MultiCallback(16));
        if (!TextUtils.isEmpty(jid)) {
            RxUtils.subscribe(ApiProvider.requestAnchorLanguages(jid), new FriendsTaskHandler(this, 19),
                    new CrashCallback(10));
        }
    }

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;

    /**
     * Video list that the purchase receiver searches; while it is null, purchases change nothing.
     */
    public List<AnchorVideoInfo> videoList;

    /**
     * The lists are used when the profile has a video or at least one album entry. Otherwise a
     * single avatar is shown, taken from the goddess cover URL when that is non-empty and from the
     * avatar URL when it is not. Example: no video and two albums fill only the photo row, and a
     * video with no albums fills only the video row.
     */
    @Override
    public final void refreshAvatar() {
        if (userProfile.getVideo() != null || (userProfile != null && userProfile.getAlbums() != null && userProfile.getAlbums().size() > 0)) {
            AnchorVideoInfo video = userProfile.getVideo();
            if (null != video) {
                // The profile video becomes a one-item list that replaces the adapter's data.
                ArrayList<AnchorVideoInfo> videos = new ArrayList<>();
                videos.add(video);
                binding.followText.setVisibility(View.VISIBLE);
                binding.recentGiftRecycler.setVisibility(View.VISIBLE);
                videoAdapter.videos = videos;
                videoAdapter.notifyDataSetChanged();
            }
            if (userProfile.getAlbums() != null) {
                // Albums are copied into a new list, so later changes to the profile's list do not
                // reach the adapter.
                ArrayList<String> photos = new ArrayList<>(userProfile.getAlbums());
                if (photos.size() > 0) {
                    binding.giftRecycler.setVisibility(View.VISIBLE);
                    photoAdapter.photos = photos;
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } else {
            String avatarUrl = TextUtils.isEmpty(userProfile.getGoddessCoverUrl()) ? userProfile.getAvatarUrl() : userProfile.getGoddessCoverUrl();
            setAvatar(avatarUrl);
        }
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public final RoundedImageBinding binding;
        public PhotoViewHolder(RoundedImageBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Adapter for album photo URLs; refreshAvatar replaces its list as a whole.
     */
    public final class PhotoAdapter extends RecyclerView.Adapter {
        public final MiUserDetailAnchorFragment fragment = MiUserDetailAnchorFragment.this;
        public ArrayList<String> photos = new ArrayList<>();

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with the application context from MiApp.instance rather than the fragment's
            // context.
            RoundedImageBinding binding = (RoundedImageBinding) DataBindingUtil.inflate(LayoutInflater.from(MiApp.instance), 2131493265, viewGroup, false);
            return new PhotoViewHolder(binding);
        }

        @Override
        public final int getItemCount() {
            return photos.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RoundedImageBinding binding = ((PhotoViewHolder) viewHolder).binding;
            ImageBinder.load(binding.avatarImage, photos.get(position), 2131232362);
            // Each click listener gets this adapter and the bound position.
            binding.getRoot().setOnClickListener(new AlbumClickListener(this, position));
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageBinding2 binding;
        public VideoViewHolder(RoundedImageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adapter for anchor videos; preview is true for profileTagRecycler and false for
     * recentGiftRecycler.
     */
    public final class VideoAdapter extends RecyclerView.Adapter {
        public final MiUserDetailAnchorFragment fragment = MiUserDetailAnchorFragment.this;
        public List<AnchorVideoInfo> videos = new ArrayList<>();

        public final boolean preview;

        public VideoAdapter(boolean preview) {
            this.preview = preview;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RoundedImageBinding2 binding = (RoundedImageBinding2) DataBindingUtil.inflate(LayoutInflater.from(MiApp.instance), 2131493266, viewGroup, false);
            return new VideoViewHolder(binding);
        }

        @Override
        public final int getItemCount() {
            return videos.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RoundedImageBinding2 binding = ((VideoViewHolder) viewHolder).binding;
            AnchorVideoInfo video = videos.get(position);
            // Preview items with an empty b go through ImageBinder.R. All others go through ImageBinder.V with the
            // same resource id as photos.
            if (preview && TextUtils.isEmpty(video.videoUrl)) {
                ImageBinder.loadCircle(binding.avatar, video.coverUrl);
            } else {
                ImageBinder.load(binding.avatar, video.coverUrl, 2131232362);
            }
            // The click listener receives the adapter, the position and the video itself.
            binding.getRoot().setOnClickListener(new AnchorVideoClickListener(this, position, video));
        }
    }

    @Override
    public final void ensureAvatarUrl() {
    }
}
