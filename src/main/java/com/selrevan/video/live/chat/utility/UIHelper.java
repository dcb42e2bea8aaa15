package com.selrevan.video.live.chat.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.BackPressHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.session.SessionManager;
import app.webview2.Destroyable;
import co.weldania.core.dao.User;
import image.ImageBinder;
import io.reactivex.disposables.Disposable;
import prefs.PreferenceStore;
import runtime.internal.StringUtils;

/** Screen, activity, keyboard, photo and friend-list helpers that every screen shares. */
public final class UIHelper {
    /** Request codes that the photo screens read back in onActivityResult. */
    public static final int REQUEST_ALBUM = 16;
    public static final int REQUEST_CAMERA = 17;
    public static final int REQUEST_CROP = 6709;

    /** Jids of the signed-in user's friends, as last loaded. */
    private static final Set<String> friends = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private UIHelper() {
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAlive(Activity activity) {
        return isValidActivity(activity);
    }

    /** Anchors' jids start with "anchor". */
    public static boolean isAnchor(String jid) {
        return jid != null && jid.startsWith("anchor");
    }

    /** A matched anchor's avatar url; null when the item has no vcard. */
    public static String getAnchorHeadUrl(VCProto.MatchAnchorItem anchor) {
        VCProto.VCard vcard = anchor.vcard;
        return vcard == null ? null : vcard.avatarUrl;
    }

    public static boolean isFriend(String jid) {
        return jid != null && friends.contains(jid);
    }

    public static void setFriends(String[] jids) {
        friends.clear();
        addFriends(jids);
    }

    public static void addFriends(String[] jids) {
        if (jids == null) return;
        for (String jid : jids) addFriend(jid);
    }

    public static void addFriend(String jid) {
        if (jid != null) friends.add(jid);
    }

    public static void removeFriend(String jid) {
        if (jid != null) friends.remove(jid);
    }

    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) Toast.makeText(MiApp.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLbeToast(String text) {
        showToast(text);
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : MiApp.instance).getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** That share of the screen's width, in pixels. */
    public static int getScreenWidth(float ratio) {
        return (int) (metrics(null).widthPixels * ratio);
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int getScreenHeight(float ratio) {
        return (int) (metrics(null).heightPixels * ratio);
    }

    public static int getScreenHeightWithStatusBar(Activity activity) {
        return metrics(activity).heightPixels + getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Context context) {
        Context c = context != null ? context : MiApp.instance;
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The status bar's height where the window draws under it (Lollipop and later), else 0. */
    public static int getInsetStatusBarHeight(Context context) {
        return Build.VERSION.SDK_INT >= 21 ? getStatusBarHeight(context) : 0;
    }

    public static int getVideoBottomMaskHeight() {
        return getScreenHeight() / 3;
    }

    /** Sizes a spacer view to the status bar's height. */
    public static void fixStatusBar(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.height = getInsetStatusBarHeight(view.getContext());
        view.setLayoutParams(params);
    }

    /** Pads the view's top by the status bar's height. */
    public static void fixStatusBar2(View view) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getInsetStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < 23) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void hideNavigationBar(Activity activity) {
        if (activity == null) return;
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static boolean isRTL(Context context) {
        return context != null && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static Activity getActivityFromView(View view) {
        if (view == null) return null;
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The name of the screen that the context belongs to, passed on as a page's "root". */
    public static String getRoot(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context.getClass().getSimpleName() : "";
    }

    /** The activity in front, as ActivityTracker last saw it resume. */
    public static Activity getForegroundActivity() {
        return app.activity.ActivityTracker.current();
    }

    /** The number a text view shows, or 0 where it shows none. */
    public static int getTextNumber(TextView view) {
        if (view == null) return 0;
        try {
            return Integer.parseInt(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    public static void dispatchBackable(Fragment fragment) {
        if (fragment instanceof BackPressHandler) ((BackPressHandler) fragment).onBackPressed();
    }

    /**
     * Opens the guide the first time, else the home screen, and closes the calling screen; a signed-in user (role 2:
     * visitors are 3) who hasn't been through the age step goes to it first (its non-visitor mode comes back here),
     * unless the profile loaded from the chat server at sign-in (the current user) holds a birthday already.
     * The calling screen's extras (a notification's, for home) go on with it.
     */
    public static void launchGuideOrHome(Activity activity) {
        if (activity == null) return;
        VCProto.UserInfo user = SessionManager.getInstance().getUserInfo();
        User me = StringUtils.currentUser();
        boolean ageStep = user != null && user.role == 2 && !PreferenceStore.getInstance().getBoolean("has_show_register_age")
                && (me == null || TextUtils.isEmpty(me.getDateOfBirth()));
        String target = ageStep ? "com.selrevan.video.live.chat.module.register.RegisterAgeActivity"
                : PreferenceStore.getInstance().getBoolean("has_show_guide_filter_page")
                ? "com.selrevan.video.live.chat.module.home.HomeActivity"
                : "com.selrevan.video.live.chat.module.guide.GuideFilterActivity";
        // The guide page loads the url that the login stored.
        activity.startActivity(new Intent().setClassName(activity, target).putExtras(activity.getIntent())
                .putExtra("guideUrl", PreferenceStore.getInstance().getString("guide_load_url")).putExtra("isVisitor", false));
        activity.finish();
    }

    /** Runs the callback once, just before the view is next drawn (when it has its size). */
    public static void onViewPreDrawCallback(final View view, final Runnable callback) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                callback.run();
                return true;
            }
        });
    }

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void goToGpPlayStore(Activity activity, Uri uri) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("id"));
        }
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Clears the input method manager's hold on the activity's views. */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                if (view instanceof View && ((View) view).getContext() == context) field.set(imm, null);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void saveKeyboardHeight(int height) {
        PreferenceStore.getInstance().putInt("keyboard_height", height);
    }

    /** The last keyboard height measured, else a third of the screen's height. */
    public static int ensureKeyboardHeight(String scene) {
        int height = PreferenceStore.getInstance().getInt("keyboard_height");
        return height > 0 ? height : getScreenHeight() / 3;
    }

    /** Takes the web view out of its parent, lets go of the bridges and destroys it. */
    public static void fixWebViewLeak(WebView webView, ViewGroup parent, Destroyable... destroyables) {
        if (destroyables != null) {
            for (Destroyable destroyable : destroyables) {
                if (destroyable != null) destroyable.destroy();
            }
        }
        if (webView == null) return;
        if (parent != null) parent.removeView(webView);
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    public static LinearLayoutManager getStackEndSpeedyLinearLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        return manager;
    }

    /** Shows a local file (the path, or an url that is one), else the remote image, with the default drawable while it loads and where there is none. */
    public static void loadUrlOrPathImage(ImageView view, String url, String path, int defaultRes) {
        if (view == null) return;
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            view.setImageURI(Uri.fromFile(new File(path)));
        } else if (!TextUtils.isEmpty(url) && url.startsWith("/") && new File(url).exists()) {
            view.setImageURI(Uri.fromFile(new File(url)));
        } else {
            ImageBinder.load(view, url, defaultRes);
        }
    }

    /** Whether the material at that url is in the download folder already. */
    public static boolean hasDownloaded(String url) {
        return download.DownloadManager.isDownloaded(url);
    }

    /** Age in whole years from a "yyyy-MM-dd" date of birth; 0 where it can't be read. */
    public static int getAge(String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) return 0;
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateOfBirth);
            Calendar now = Calendar.getInstance();
            Calendar born = Calendar.getInstance();
            born.setTime(birth);
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) age--;
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isBitmapTransparent(Bitmap bitmap) {
        if (bitmap == null || !bitmap.hasAlpha()) return false;
        for (int x = 0; x < bitmap.getWidth(); x += Math.max(1, bitmap.getWidth() / 10)) {
            for (int y = 0; y < bitmap.getHeight(); y += Math.max(1, bitmap.getHeight() / 10)) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) return false;
            }
        }
        return true;
    }

    /** A content uri of the app's provider for a file in the external cache, which another app may be handed. */
    public static Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(MiApp.instance, MiApp.instance.getPackageName() + ".fileprovider", file);
    }

    /** Opens the camera to a new file in the external cache and hands that file back. */
    public static File takePhoto(Activity activity) {
        if (activity == null) return null;
        try {
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File file = File.createTempFile("JPEG_" + stamp + "_", ".jpg", activity.getExternalCacheDir());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(file));
            activity.startActivityForResult(intent, REQUEST_CAMERA);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void getPhotoFromAlbum(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openPhotoSelector(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            getPhotoFromAlbum(activity);
        }
    }

    /** Asks the system crop screen to cut the source to the aspect ratio into the output uri. */
    public static void cropPhoto(Uri source, Uri output, int aspectX, int aspectY, Activity activity) {
        if (activity == null || source == null) return;
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*")
                .putExtra("crop", "true").putExtra("aspectX", aspectX).putExtra("aspectY", aspectY)
                .putExtra(MediaStore.EXTRA_OUTPUT, output).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The rotation, in degrees, that the photo's EXIF data asks for. */
    public static int getPhotoDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** Rewrites the image file turned by the given degrees. */
    public static void rotateImageFile(String path, int degree) {
        if (degree == 0 || path == null) return;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Scales the photo to at most 1080 px a side and writes it as JPEG beside the cache. */
    public static File compressPhoto2(String path, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1080) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return new File(path);
        File out = new File(context.getCacheDir(), "compressed_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (Exception e) {
            return new File(path);
        }
    }
}
