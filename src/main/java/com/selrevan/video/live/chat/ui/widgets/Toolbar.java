/*
 * Custom toolbar that inflates its own layout and configures it from XML attributes: confirm icon
 * visibility, title string, background colour and title colour. By default the back icon finishes
 * the hosting Activity with RESULT_CANCELED, unless a caller replaces that listener. The confirm
 * action comes in two forms, an image and a text view, which share one click listener.
 * showTextConfirm switches from the image to the text, and each form has its own enable method
 * that also changes its look.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageTextBinding2;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

public class Toolbar
        extends FrameLayout {
  private ImageTextBinding2 mBinding;

  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Toolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.toolbar, this, true);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
    boolean isShowRightIcon = typedArray.getBoolean(R.styleable.Toolbar_isShowRightIcon, true);
    // -1 marks a missing title attribute; setTbTitle skips it and leaves the layout's own text.
    int tbTitle = typedArray.getResourceId(R.styleable.Toolbar_tb_titles, -1);
    int bgColor = typedArray.getColor(R.styleable.Toolbar_tb_backgroundColor, getResources().getColor(R.color.colorBackground));
    int titleColor = typedArray.getColor(R.styleable.Toolbar_tbTitleColor, getResources().getColor(R.color.c_333333));
    // INVISIBLE keeps the icon's space, so the layout does not shift when it is hidden.
    mBinding.image.setVisibility(isShowRightIcon ? View.VISIBLE : View.INVISIBLE);
    setBackgroundColor(bgColor);
    setTbTitle(tbTitle);
    setTbTitleColor(titleColor);
    mBinding.icon.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only an Activity context can be finished; with any other context the click does nothing.
        if (getContext() instanceof Activity) {
          ((Activity) getContext()).setResult(Activity.RESULT_CANCELED);
          ((Activity) getContext()).finish();
        }
      }
    });
    // Recycled only after every attribute has been read; the click listener does not use it.
    typedArray.recycle();
  }

  private void setTbTitleColor(int color) {
    // The subtitle binding shows the toolbar title, while the title binding acts as the text
    // confirm button.
    mBinding.subtitle.setTextColor(color);
  }

  public void isShowBackIcon(boolean isShow) {
    mBinding.icon.setVisibility(isShow ? VISIBLE : View.INVISIBLE);
  }

  public void setConfirmEnabled(boolean isEnable) {
    mBinding.image.setEnabled(isEnable);
    // Swaps between the enabled and disabled send drawables along with the enabled flag.
    mBinding.image.setImageResource(isEnable ? R.drawable.top_bar_send : R.drawable.top_bar_send0);
  }

  public void setConfirmIconRes(int res) {
    mBinding.image.setImageResource(res);
  }

  public void setOnBackClickListener(OnClickListener listener) {
    mBinding.icon.setOnClickListener(listener);
  }

  /**
   * Both confirm forms get the same listener, so whichever one is visible triggers the same
   * action.
   */
  public void setOnConfirmClickListener(OnClickListener listener) {
    mBinding.image.setOnClickListener(listener);
    mBinding.title.setOnClickListener(listener);
  }

  public void setTbTitle(@StringRes int tbTitle) {
    if (tbTitle != -1) {
      mBinding.subtitle.setText(tbTitle);
    }
  }

  public void setTextConfirmEnabled(boolean isEnable) {
    mBinding.title.setEnabled(isEnable);
    if (isEnable) {
      // A colour state list lets the text colour follow the view's states, while the disabled case
      // uses one fixed colour.
      mBinding.title.setTextColor(MiApp.instance.getResources().getColorStateList(R.color.top_bar_text_color_selector));
    } else {
      mBinding.title.setTextColor(MiApp.instance.getResources().getColor(R.color.c_DC745C));
    }
  }

  public void showTextConfirm() {
    // GONE removes the icon's space, unlike the INVISIBLE used in the constructor.
    mBinding.image.setVisibility(GONE);
    mBinding.title.setVisibility(VISIBLE);
  }
}
