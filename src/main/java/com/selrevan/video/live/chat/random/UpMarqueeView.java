/*
 * A ViewFlipper that rotates short tip lines. Construction loads the in and out animations, the
 * country strings and the tip strings, and builds TextViews from the last three tips. A
 * main-looper Handler delivers NEXT_VIEW every interval milliseconds. Each delivery picks the next
 * child, wrapping to 0, fills it with a random tip with its placeholders filled, fades it in,
 * flips to it and schedules the next delivery. Scheduling stops on detach or when the view becomes
 * GONE, and resumes when it becomes VISIBLE. The style methods apply a consumer to every TextView
 * child.
 */
package com.selrevan.video.live.chat.random;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.chat.handler.ActionHandler;
import prefs.PreferenceStore;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiResultMapper;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpMarqueeView extends ViewFlipper implements android.os.Handler.Callback {
    private Context mContext;// 上下文
    /**
     * Loaded in getTipsRes; handleMessage picks from it at random.
     */
    private String[] tipsArray;
    /**
     * Source of the words put in place of the "@" placeholders.
     */
    private String[] countryArray;
    private boolean isSetAnimDuration = false;// 是否设置了动画时间
    /**
     * Used both as the flip interval and as the delay between NEXT_VIEW messages.
     */
    private int interval = 4000;// 滚动间隔
    private int animDuration = 500;// 动画时间
    private OnItemClickListener onItemClickListener;// 点击监听

    private Handler handler;// 轮播用

    /**
     * The message code that drives each rotation step.
     */
    private static final int NEXT_VIEW = 100001;

    private void getTipsRes() {
        tipsArray = mContext.getResources().getStringArray(R.array.msg_tip_position);
        String[] tipsArray = this.tipsArray;
        int fontColor = mContext.getResources().getColor(R.color.white);
        List<String> asList = Arrays.asList(tipsArray);
        // TextView.setTextSize(float) reads this as scaled pixels, so the tips are 14sp.
        float fontSize = 14;
        setTextViewData(asList, fontSize,
                fontColor);
    }

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public static void applyTypeface(Typeface typeface, TextView view) {
        view.setTypeface(typeface);
    }

    public static void applyTextSize(int size, TextView view) {
        view.setTextSize(size);
    }

    public static void applyTextColor(int color, TextView view) {
        view.setTextColor(color);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.mContext = context;
        // This view is the Handler's callback, so handleMessage runs on the main thread.
        handler = new Handler(Looper.getMainLooper(), this);
        countryArray = getResources().getStringArray(R.array.en_country);

        // 默认进出动画
        Animation anim_in = AnimationUtils.loadAnimation(mContext,
                R.anim.upmarquee_view_in);
        // The flag still holds its initial false value here, so the durations from the animation
        // XML are kept.
        if (isSetAnimDuration) {
            anim_in.setDuration(animDuration);
        }
        setInAnimation(anim_in);

        // 默认进出动画
        Animation anim_out = AnimationUtils.loadAnimation(mContext,
                R.anim.upmarquee_view_out);
        if (isSetAnimDuration) {
            anim_out.setDuration(animDuration);
        }
        setOutAnimation(anim_out);

        // Runs last because it needs mContext, which is set above.
        getTipsRes();
    }

    public void setTextViewData(List<String> tags,
                                float fontSize, int fontColor) {
        if (tags == null) {
            return;
        }

        ArrayList<View> arrayList = new ArrayList<View>();
        // The loop walks backwards from the last tag: with 5 tags, j takes 4, 3 and 2, so the
        // views hold the last three tips in reverse order.
        for (int j = tags.size() - 1; j >= tags.size() - 3; j--) {
            final String text = tags.get(j);
            // Empty strings are skipped, so fewer than three views can result.
            if (!TextUtils.isEmpty(text)) {

                final TextView tv_text = new TextView(mContext);
                tv_text.setGravity(Gravity.CENTER);
                tv_text.setTextSize(fontSize);
                tv_text.setTextColor(fontColor);
                tv_text.setPadding(0, DensityUtils.dp2px(getContext(), 5), 0, DensityUtils.dp2px(getContext(), 5));
                tv_text.setText(text);
                tv_text.setEllipsize(TextUtils.TruncateAt.END);
                arrayList.add(tv_text);
            }
        }

        setViews(arrayList);
    }

    /**
     * 设置显示的View,循环展示
     */
    public void setViews(List<View> views) {
        // A null or empty list leaves the current children in place.
        if (views == null || views.size() == 0) {
            return;
        }

        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // 设置点击监听事件
            views.get(i).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            // A view that already has a parent cannot be added again, so it is detached first;
            // this clears every child of that old parent.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }

        // This sets ViewFlipper's own flip interval; here the rotation is driven by the Handler,
        // which uses the same interval.
        setFlipInterval(interval);
    }

    /**
     * 开始轮播
     */
    public void onFinishInflate() {
        super.onFinishInflate();
        // The hasMessages check keeps a second chain of rotation messages from starting.
        if (!handler.hasMessages(NEXT_VIEW)) {
            handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW),
                    interval);
        }

    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (handler != null) {
            // Passing null clears every pending message, so no rotation runs after detach.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 监听是否可见
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops rotation; INVISIBLE leaves the schedule running.
        if (visibility == View.GONE) {
            handler.removeMessages(NEXT_VIEW);
        } else if (visibility == View.VISIBLE) {
            if (!handler.hasMessages(NEXT_VIEW)) {
                handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW),
                        interval);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case NEXT_VIEW:
                int position;
                int pageIndex = indexOfChild(getCurrentView());

                // Wraps around: with 3 children and the current index 2, the next position is 0.
                if (pageIndex == getChildCount() - 1) {
                    position = 0;
                } else {
                    position = pageIndex + 1;
                }

                int tipIndex = (int) (Math.random() * tipsArray.length);
                View child = getChildAt(position);
                // && binds tighter than ||, so this rerolls once when tip 0 comes up and the
                // stored sex is male, or tip 1 comes up and it is female; the reroll can land on
                // the same index.
                if (tipIndex == 0 && TextUtils.equals(PreferenceStore.getInstance().getString("select_sex"), "male")
                        || tipIndex == 1 && TextUtils.equals(PreferenceStore.getInstance().getString("select_sex"), "female")) {
                    tipIndex = (int) (Math.random() * tipsArray.length);
                }

                if (child instanceof TextView) {
                    String str = tipsArray[tipIndex];
                    if (tipIndex == 0 || tipIndex == 1) {
                        // The country index is 1 to length-2: with 10 countries it spans 1 to 8,
                        // so the first and last entries are never used.
                        str = str.replace("@", countryArray[(int) (Math.random() * (countryArray.length - 2) + 1)]);
                    } else if (tipIndex == 3) {
                        str = str.replace("@", countryArray[(int) (Math.random() * (countryArray.length - 2) + 1)]);
                        // "#" becomes a whole number from 19 to 29.
                        str = str.replace("#", String.valueOf((int) (Math.random() * 11 + 19)));
                    }
                    ((TextView) child).setText(str);
                    // The text fades in over 200ms after a 200ms delay, on top of the flipper's in
                    // animation.
                    child.setAlpha(0f);
                    child.animate().alpha(1f).setDuration(200).setStartDelay(200).start();
                }

                // showNext moves to the child that was just filled, since it also advances one
                // step and wraps.
                showNext();
                handler.sendMessageDelayed(handler.obtainMessage(NEXT_VIEW),
                        interval);
                break;

            default:
                break;
        }

        // Returning false lets the Handler's own handleMessage run too, and the plain Handler does
        // nothing there.
        return false;
    }

    public interface OnItemClickListener {
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    /**
     * 设置滚动间隔
     */
    public void setInterval(int interval) {
        // Only messages sent after this call use the new interval, and the flip interval is not
        // updated.
        this.interval = interval;
    }

    /**
     * 获取滚动间隔
     */
    public int getInterval() {
        return interval;
    }

    /**
     * 更改字体类型
     */
    public void changeTextStyle(Typeface typeface) {
        fetchTextView(new ActionHandler(typeface, 27));
    }

    /**
     * 更改字体颜色
     */
    public void changeTextColor(int color) {
        fetchTextView(new ApiResultMapper(color));
    }

    /**
     * 更改字体大小
     */
    public void changeTextSize(int size) {
        fetchTextView(new MultiCallbackHandler(size));
    }

    private void fetchTextView(TextViewConsumer<TextView> consumer) {
        // Children that are not TextViews are skipped, and with no children nothing happens.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view instanceof TextView) {
                    consumer.accept2((TextView) view);
                }
            }
        }
    }

    public interface TextViewConsumer<T> {
        void accept2(TextView view);
    }
}
