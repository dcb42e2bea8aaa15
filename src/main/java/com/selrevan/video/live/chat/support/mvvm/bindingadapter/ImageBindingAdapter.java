package com.selrevan.video.live.chat.support.mvvm.bindingadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;

import co.weldania.core.dao.User;

/** Binding adapters that load the chat's avatars, icons and pictures into image views (Glide). */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /** An avatar URL, cropped to a circle, with the avatar placeholder while it loads or when missing. */
    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder))
                .into(view);
    }

    /** The avatar of a chat user (null shows the placeholder). */
    public static void loadCircleImage(ImageView view, User user) {
        loadCircleImage(view, user == null ? null : user.getAvatarURL());
    }

    /** The avatar of a profile (null shows the placeholder). */
    public static void loadCircleImage(ImageView view, UserProfile profile) {
        loadCircleImage(view, profile == null ? null : profile.avatarUrl);
    }

    /** A gift's or a card's picture, cropped to a circle. */
    public static void loadGiftCircleImage(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.default_icon_img).error(R.drawable.default_icon_img))
                .into(view);
    }

    /** The icon of a category row or tab. */
    public static void loadCategoryIcon(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.default_icon_img).error(R.drawable.default_icon_img))
                .into(view);
    }

    /** The icon of an emoji category tab. */
    public static void loadEmojiCategoryIcon(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_emoji_default).error(R.drawable.ic_emoji_default))
                .into(view);
    }

    /** The placeholder of a received picture while its URL is resolved or loaded. */
    public static int getReceiverPicturePlaceHolder(int imageType) {
        return imageType == 0 ? R.drawable.ic_image_placeholder : R.drawable.ic_photo_placeholder;
    }

    /**
     * A received picture, over the placeholder of its kind. The flag the holders pass (the sender
     * side or the checked state) does not change what is loaded.
     */
    public static void receiverPicture(ImageView view, String url, boolean flag, int imageType) {
        int placeholder = getReceiverPicturePlaceHolder(imageType);
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(view);
    }

    /** A picture that the user sends, from its local path or URL. */
    public static void sendPicture(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder))
                .into(view);
    }

    /** A drawable resource; 0 clears the view. */
    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
