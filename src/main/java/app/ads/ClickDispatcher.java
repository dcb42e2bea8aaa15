/*
 * Routes a click to one of seven handlers chosen by kind, with first and second as that handler's
 * arguments, cast to the types each case expects. Handlers either forward the clicked item to a
 * listener or view, or act directly: loading a url into a web view, saving a chat picture, opening
 * a profile picture with a transition, or starting the upgrade download. The clicked view itself
 * is passed on only in case 3.
 */
package app.ads;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.module.billing.ui.intent.BillingIntentItem;
import com.selrevan.video.live.chat.module.billing.ui.intent.IntentOption;
import com.selrevan.video.live.chat.module.billing.ui.intent.InvokeItemView;
import com.selrevan.video.live.chat.module.billing.ui.intent.OptionItem;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.display.MiDisplayPictureActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment2;
import com.selrevan.video.live.chat.module.upgrade.MiMigrateDialogActivity;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

import app.analytics.EventReporter;
import app.chat.MessageItem;
import app.chat.MessageType;
import items.ChatMessageItem2;
import app.ralnoza.RalnoZaRewardHolder;
import app.databinding.ProfileScrollBaseBinding;
import app.databinding.UserProfileBinding;
import app.databinding.WebViewBinding2;
import app.imagesave.FileSaveCallback;
import app.imagesave.SaveErrorCallback;
import app.imagesave.SaveImageProgress;
import app.imagesave.SaveSuccessCallback;

import app.chat.messages.ChatManager;
import media.cache.MediaDownloader;
import media.cache.DownloadMapper;
import util.FileUtils;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;

import runtime.internal.RxUtils;

import java.io.File;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind selects which of the merged click handlers runs
        switch (kind) {
            case 0:
                SingleViewBaseBinding singleViewBaseBinding = (SingleViewBaseBinding) first;
                String str = (String) second;
                ((WebViewBinding2) singleViewBaseBinding.binding).emptyView.setVisibility(8);
                // The empty view is hidden before loading; if loading throws, the stack trace is
                // printed and the binding's resources are released.
                try {
                    BaseActivityView.loadWebUrl(((WebViewBinding2) singleViewBaseBinding.binding).webView, str);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    singleViewBaseBinding.releaseResources();
                    return;
                }
            case 1:
                RalnoZaRewardHolder ralnoZaRewardHolder = (RalnoZaRewardHolder) first;
                ItemClickListener2<RalnoZaItemWrapper> itemClickListener = ralnoZaRewardHolder.listener;
                // With no listener set the click is dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick((RalnoZaItemWrapper) second);
                    return;
                }
                return;
            case 2:
                BillingIntentItem billingIntentItem = (BillingIntentItem) first;
                billingIntentItem.listener.onItemClick((IntentOption) second);
                return;
            case 3:
                InvokeItemView.dispatchClick((InvokeItemView) first, (OptionItem) second, view);
                return;
            case 4:
                Fragment fragment = (MiAbsMessageFragment) first;
                MessageItem messageItem = (MessageItem) second;
                // The progress object is built before the type check, so a message that isn't a
                // ChatMessageItem2 creates it and then does nothing more.
                SaveImageProgress saveProgress = new SaveImageProgress(fragment.getString(2131887076));
                if (messageItem instanceof ChatMessageItem2) {
                    ChatMessageItem2 pictureItem = (ChatMessageItem2) messageItem;
                    String pictureDir = ChatManager.getInstance().getThreadManager().extension;
                    String separator = File.separator;
                    // The path is the thread manager's extension directory plus the id's hash
                    // code: an id hashing to 12345 saves as dir/12345.jpg, a negative hash gives a
                    // name like -42.jpg, and ids with equal hash codes share one file.
                    String targetPath = pictureDir + separator + pictureItem.entityId.hashCode() + ".jpg";
                    if (pictureItem.type == MessageType.SentPicture) {
                        // a sent picture is already on the device, so it is copied
                        SaveImageProgress.onSaved(FileUtils.copyFile(pictureItem.resourcesPath, targetPath, new FileSaveCallback()));
                    } else {
                        // Other pictures are fetched from imageUrl: the url is wrapped in a
                        // one-item Observable and mapped through DownloadMapper with a cache path
                        // of thumbnailPath plus the url's file name; the success and error
                        // callbacks report through saveProgress, the success one with the target
                        // path.
                        MediaDownloader cacheConfig = ChatManager.getInstance().getThreadManager();
                        String remoteUrl = pictureItem.imageUrl;
                        String cachePath = cacheConfig.thumbnailPath + separator + FileUtils.getFileName(remoteUrl);
                        Observable source = Observable.just(remoteUrl);
                        DownloadMapper mapper = new DownloadMapper(cacheConfig, cachePath, remoteUrl);
                        RxUtils.subscribe(new ObservableMap<>(source, mapper), new SaveSuccessCallback(saveProgress, targetPath), new SaveErrorCallback(saveProgress));
                    }
                }
                return;
            case 5:
                MiUserDetailAnchorFragment2 anchorFragment = (MiUserDetailAnchorFragment2) first;
                String avatarUrl = (String) second;
                // The header image view is passed along with the avatar url for the transition
                // launch.
                MiDisplayPictureActivity.launchWithTransition(anchorFragment.getContext(), ((UserProfileBinding) anchorFragment.binding).headerImage, avatarUrl);
                return;
            default:
                // Every kind above 5, and any negative kind, lands here: it logs the install
                // click, starts the intent built from downloadUrl, then makes downloadProgress
                // visible (0 is View.VISIBLE).
                MiMigrateDialogActivity migrateActivity = (MiMigrateDialogActivity) first;
                ProfileScrollBaseBinding progressBinding = (ProfileScrollBaseBinding) second;
                EventReporter.reportBaseEvent("event_upgrade_force_dialog_install_click");
                migrateActivity.startActivity(RxUtils.buildDownloadIntent(migrateActivity.downloadUrl));
                progressBinding.downloadProgress.setVisibility(0);
                return;
        }
    }
}
