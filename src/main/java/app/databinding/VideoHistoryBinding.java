/*
 * Holds three TextViews, an avatar ImageView, a rounded thumbnail, name and time TextViews and a
 * root ConstraintLayout as final fields for a subclass. It also has three public mutable values: a
 * VideoHistoryItem, a text string and a flag.
 */
package app.databinding;

public abstract class VideoHistoryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.ImageView avatarView;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView timeView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * videoHistory and text default to null and flag to false until assigned; no setter is
     * declared here.
     */
    public com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem videoHistory;
    public java.lang.String text;
    public boolean flag;

    public VideoHistoryBinding(Object bindingComponent, android.view.View root, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.ImageView avatarView, com.makeramen.roundedimageview.RoundedImageView thumbnailView, android.widget.TextView nameView, android.widget.TextView timeView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // Passing 1 reserves one observable local field slot in ViewDataBinding, where the other
        // abstract holders here pass 0.
        super(bindingComponent, root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.avatarView = avatarView;
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.rootLayout = rootLayout;
    }

}
