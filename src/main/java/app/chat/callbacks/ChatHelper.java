/*
 * Static helpers for chat image screens. One fits a view in a ConstraintLayout to an image's
 * ratio. One appends client query parameters to a URL. One loads a URL as a file on a background
 * thread and delivers results on the main thread until the activity is destroyed. ImageFile pairs
 * a downloaded file with the ratio value that applyLayoutMargin reads.
 */
package app.chat.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.chat.handler.ActionHandler;
import app.listener2.CountableListener;
import app.session.SessionManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Single;

import entry.ActivityEntry;

import java.io.File;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class ChatHelper {
    /**
     * When a listener is given and its count is zero, the view's top margin grows by the status
     * bar height; the view's params must be ConstraintLayout.LayoutParams for the cast. View id i
     * then gets the ratio "1:scale". Example: scale 1.5 gives width to height of 1 to 1.5.
     */
    public static void applyLayoutMargin(ImageFile imageFile, ConstraintLayout constraintLayout, int i, CountableListener countableListener, View view) {
        if (countableListener != null && countableListener.getCount() == 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            marginLayoutParams.topMargin = UIHelper.getStatusBarHeight(MiApp.instance) + marginLayoutParams.topMargin;
            view.setLayoutParams(marginLayoutParams);
        }
        // Sizes the view to the image's aspect ratio.
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.setDimensionRatio(i, "1:" + imageFile.scale);
        set.applyTo(constraintLayout);
    }

    /**
     * Appends the platform, current jid, locale language code and fixed package and version
     * parameters. Example: with an English locale the result contains "&lang=en".
     */
    public static String buildUrl(String str) throws Exception {
        return new StringBuilder(str).append("?plat=android&jid=").append(SessionManager.getCurrentJid()).append("&lang=")
                .append(LocaleSetter.getInstance().getLocale().getLanguage())
                .append("&packageName=com.example.app&versionCode=13").toString();
    }

    /**
     * CallbackDispatcher's Single downloads on the io scheduler, ApiCallbackDispatcher(0) maps the
     * result, and it is observed on the main thread until DESTROY. Success goes to ActionHandler;
     * errors go to EventDispatcher type 0, which passes them to entryCallback.onError when the
     * callback is non-null.
     */
    @SuppressLint("CheckResult")
    public static void loadAndBind(RxAppCompatActivity activity, String str, ActivityEntry.EntryCallback<ImageFile> entryCallback) {
        CallbackDispatcher dispatcher = new CallbackDispatcher(0, activity, str);
        SingleCreate single = new SingleCreate<>(dispatcher);
        ApiCallbackDispatcher mapper = new ApiCallbackDispatcher(0);
        Single scheduled = new SingleMap<>(single, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ActivityEvent event = ActivityEvent.DESTROY;
        Single lifecycleBound = scheduled.compose(activity.bindUntilEvent(event));
        ActionHandler onSuccess = new ActionHandler(entryCallback, 0);
        EventDispatcher onError = new EventDispatcher(entryCallback, 0);
        lifecycleBound.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    public static final class ImageFile {
        public final File file;
        public final float scale;

        public ImageFile(File file, float scale) {
            this.file = file;
            this.scale = scale;
        }
    }
}
