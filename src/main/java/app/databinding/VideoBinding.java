/*
 * Abstract binding for a video layout that keeps a video view, an image, two text views and
 * several frame and linear layouts as final fields. The constructor only assigns the views it
 * receives and tracks no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;
  
  public final LinearLayout linearLayout;
  
  public final LinearLayout linearLayout2;
  
  public final FrameLayout frameLayout2;
  
  public final ImageView imageView;
  
  public final FrameLayout leftLayout;
  
  public final FrameLayout rightLayout;
  
  public final FrameLayout rootLayout;
  
  public final TextView textView;
  
  public final TextView textView2;
  
  public final ExoVideoView videoView;
  
  /**
   * Argument order differs from field order: after the root view come the root, linear, linear,
   * right and left layouts, the image, a text view, the video view, a second text view, the bottom
   * layout and a last frame layout.
   */
  public VideoBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout1, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, FrameLayout paramFrameLayout2, FrameLayout paramFrameLayout3, ImageView paramImageView, TextView paramTextView1, ExoVideoView paramExoVideoView, TextView paramTextView2, LinearLayout paramLinearLayout3, FrameLayout paramFrameLayout4) {
    super(paramObject, paramView, 0);
    this.rootLayout = paramFrameLayout1;
    this.linearLayout = paramLinearLayout1;
    this.linearLayout2 = paramLinearLayout2;
    this.rightLayout = paramFrameLayout2;
    this.leftLayout = paramFrameLayout3;
    this.imageView = paramImageView;
    this.textView = paramTextView1;
    this.videoView = paramExoVideoView;
    this.textView2 = paramTextView2;
    this.bottomLayout = paramLinearLayout3;
    this.frameLayout2 = paramFrameLayout4;
  }
}
