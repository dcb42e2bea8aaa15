/*
 * Holds the views of a card with a video player, a thumbnail, and play, mute and close controls.
 * It also holds text views for title, subtitle, distance, likes, price and duration, a Lottie
 * animation and a match progress widget. The constructor takes all twenty-three views in a fixed
 * order and stores each in a final field. A second set of public, mutable fields exposes views
 * under the names other code reads. ViewDataBinding gets 0, so no observable field slots are
 * reserved.
 */
package app.databinding;

public abstract class VideoProfileBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View firstView;
    public final com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout roundFrameLayout;
    public final android.view.View secondView;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailView;
    public final android.widget.ImageView playView;
    public final android.widget.ImageView muteView;
    public final androidx.appcompat.widget.AppCompatImageView closeView;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.ProgressBar progressBar;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.selrevan.video.live.chat.ui.widgets.MatchDialogProgress matchProgress;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView distanceView;
    public final android.widget.TextView likesView;
    public final android.widget.TextView priceView;
    public final android.widget.ImageView flagView;
    public final com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView videoView;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView durationView;
    public final android.widget.ImageView iconView;

    /**
     * Argument order must match the field order, since a subclass passes its views positionally.
     * Swapping two same-typed parameters, such as titleView and subtitleView, would put each text
     * in the other's view with no compile error.
     */
    public VideoProfileBinding(Object bindingComponent, android.view.View root, android.view.View firstView, com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout roundFrameLayout, android.view.View secondView, com.makeramen.roundedimageview.RoundedImageView thumbnailView, android.widget.ImageView playView, android.widget.ImageView muteView, androidx.appcompat.widget.AppCompatImageView closeView, android.widget.LinearLayout infoLayout, android.widget.LinearLayout actionsLayout, android.widget.LinearLayout footerLayout, android.widget.ProgressBar progressBar, com.airbnb.lottie.LottieAnimationView animationView, com.selrevan.video.live.chat.ui.widgets.MatchDialogProgress matchProgress, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView distanceView, android.widget.TextView likesView, android.widget.TextView priceView, android.widget.ImageView flagView, com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView videoView, android.widget.FrameLayout container, android.widget.TextView durationView, android.widget.ImageView iconView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.roundFrameLayout = roundFrameLayout;
        this.secondView = secondView;
        this.thumbnailView = thumbnailView;
        this.playView = playView;
        this.muteView = muteView;
        this.closeView = closeView;
        this.infoLayout = infoLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.animationView = animationView;
        this.matchProgress = matchProgress;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.distanceView = distanceView;
        this.likesView = likesView;
        this.priceView = priceView;
        this.flagView = flagView;
        this.videoView = videoView;
        this.container = container;
        this.durationView = durationView;
        this.iconView = iconView;
    }

    // The match card's views under the names MatchSuccessDialog, IntroAnimTask and the card's
    // click and timer tasks read. The concrete binding fills them from its slots: most are views
    // that the fields above hold too, callButton, moreButton, skipButton and likeButton are the
    // card's own buttons.
    public com.selrevan.video.live.chat.ui.widgets.MatchDialogProgress cardBackground;
    /**
     * This field and the ones below are plain public fields, unlike the final ones above: they
     * start null, can be reassigned at any time, and read as null until the concrete binding sets
     * them.
     */
    public android.widget.ImageView coverImage;
    public android.widget.ImageView avatarImage;
    public android.widget.ImageView avatarBackground;
    public android.widget.ImageView genderIcon;
    /**
     * genderLayout is typed as a View while genderIcon is an ImageView, so image calls have to go
     * through genderIcon.
     */
    public android.view.View genderLayout;
    public android.widget.TextView nickNameText;
    public android.widget.TextView ageText;
    public android.widget.TextView countryText;
    /**
     * These TextView fields can take text directly; the View-typed panels and overlays below
     * cannot without a cast.
     */
    public android.widget.TextView likeCountText;
    public android.widget.TextView siteText;
    public android.widget.TextView tipText;
    /**
     * lottieView has the same LottieAnimationView type as animationView, and cardBackground the
     * same MatchDialogProgress type as matchProgress, so either pair can name one view.
     */
    public com.airbnb.lottie.LottieAnimationView lottieView;
    public android.view.View matchIcon;
    public android.view.View matchCircle;
    public android.view.View infoPanel;
    public android.view.View rightPanel;
    public android.view.View bottomLeft;
    public android.view.View shadowView;
    public android.view.View overlayView;
    public android.view.View overlayLabel;
    /**
     * The last four are typed as plain View, so code reading them can set listeners and visibility
     * but needs a cast for anything specific to buttons.
     */
    public android.view.View callButton;
    public android.view.View moreButton;
    public android.view.View skipButton;
    public android.view.View likeButton;
}
