/*
 * Bundles several Rx mapping functions behind one Function; kind picks the branch of apply and
 * target holds the object that branch works on. Kind 4 converts received gifts, 3 returns an
 * observable of auto-greet infos, 2 turns a config response body into a ServerConfig, 1 binds a
 * chat thread to the current session, and 0 reloads the SKU cache. Any other kind downloads a
 * newer word filter and returns an empty string. The constructor takes target first and kind
 * second, the reverse of FriendsRefreshConsumer.
 */
package app.features;

import android.text.TextUtils;
import androidx.collection.ArrayMap;

import app.chat.thread.ThreadItems;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.ProtoUtils;
import com.selrevan.video.live.chat.module.api.protocol.nano.BackUp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.ui.widgets.DetailGiftsView;
import com.selrevan.video.live.chat.utility.FileUtil;
import com.selrevan.video.live.chat.utility.WordFilterUtils;

import app.chat.greet.AutoGreetManager;
import app.chat.greet.GreetListParser;
import app.chat.messages.ChatManager;
import app.config.S3ConfigLoader;
import app.config2.ServerConfig;
import media.cache.MediaDownloader;

import io.reactivex.Observable;

import prefs.PreferenceStore;

import app.chat.item.BlockedUserItem;

import java.io.File;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;

// Several small mapping functions in one class; kind selects which one runs.
public final class MappingFunction implements Function {
    public final int kind;
    public final Object target;

    public MappingFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 4: {
                return DetailGiftsView.convertReceivedGifts((DetailGiftsView) this.target, (VCProto.ReceivedGift[]) o);
            }
            case 3: {
                final AutoGreetManager autoGreetManager = (AutoGreetManager) this.target;
                final Boolean b3 = (Boolean) o;
                autoGreetManager.getClass();
                final String language = MiApp.instance.getResources().getConfiguration().locale.getLanguage();
                // The kept greet infos are reused only when the locale language equals targetJid
                // and the array is non-empty; otherwise a new list is requested for that language.
                if (TextUtils.equals(language, autoGreetManager.targetJid)) {
                    final VCProto.MsgAutoGreetInfo[] msgAutoGreetInfos = autoGreetManager.greetInfos;
                    int n2;
                    if (msgAutoGreetInfos != null && msgAutoGreetInfos.length != 0) {
                        n2 = 0;
                    }
                    else {
                        // n2 is 1 for a null or empty array, and n3 inverts it, so n3 is non-zero
                        // only when there are infos to reuse.
                        n2 = 1;
                    }
                    int n3;
                    if (n2 == 0) {
                        n3 = 1;
                    }
                    else {
                        n3 = 0;
                    }
                    if (n3 != 0) {
                        return Observable.just(msgAutoGreetInfos);
                    }
                }
                final Observable greetListRequest = ApiHelper.requestMsgAutoGreetList(language);
                final GreetListParser greetListParser = new GreetListParser(autoGreetManager, language);
                greetListRequest.getClass();
                // The request's result is mapped through GreetListParser, which receives the
                // manager and the language.
                return new ObservableMap<>(greetListRequest, greetListParser);
            }
            case 2: {
                final S3ConfigLoader s3ConfigLoader = (S3ConfigLoader) this.target;
                final ResponseBody body = (ResponseBody) o;
                s3ConfigLoader.getClass();
                BackUp.RemoteConfig parseFrom;
                try {
                    // Any failure while reading, decrypting or parsing the body leaves parseFrom
                    // null, which makes the branch return null instead of throwing.
                    parseFrom = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(body.bytes(), 8.976251685E06));
                }
                catch (Exception ex) {
                    parseFrom = null;
                }
                ServerConfig serverConfig;
                if (parseFrom != null) {
                    final ArrayMap<String, String> domains = new ArrayMap<>();
                    final ArrayMap<String, Integer> ports = new ArrayMap<>();
                    // A missing domain list still yields a ServerConfig, with empty domain and
                    // port maps.
                    final BackUp.XmppMap[] xmppDomain = parseFrom.xmppDomain;
                    if (xmppDomain != null) {
                        for (int length = xmppDomain.length, i = 0; i < length; ++i) {
                            final BackUp.XmppMap xmppMap = xmppDomain[i];
                            // Each entry maps its old domain to its new one; a later entry with
                            // the same old domain replaces the earlier one.
                            domains.put(xmppMap.oldDomain, xmppMap.newDomain);
                            final int port = xmppMap.port;
                            // Only a positive port is kept, so a zero or negative port leaves that
                            // domain with no port entry.
                            if (port > 0) {
                                ports.put(xmppMap.oldDomain, port);
                            }
                        }
                    }
                    serverConfig = new ServerConfig(parseFrom.ccUrl, parseFrom.biUrl, domains, ports, false, "S3");
                }
                else {
                    serverConfig = null;
                }
                return serverConfig;
            }
            case 1: {
                final MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
                final co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
                final BlockedUserItem threadHolder = miAbsMessageFragment.threadHolder;
                // ThreadItems.fromThread gets the thread and the fragment's threadHolder, and that
                // holder then becomes the ChatManager's current session; the thread itself is
                // passed on unchanged.
                ThreadItems.fromThread(thread, threadHolder);
                ChatManager.getInstance().currentSession = threadHolder;
                return thread;
            }
            case 0: {
                final SkuCache skuCache = (SkuCache) this.target;
                final String s = (String) o;
                skuCache.getClass();
                // The incoming string is not used; the result comes from the static
                // SkuCache.loadCache.
                return SkuCache.loadCache();
            }
            default: {
                // Here target is the SensitiveInfo, which may be null; then nothing is downloaded
                // but the loading flag is still reset.
                final VCProto.SensitiveInfo sensitiveInfo = (VCProto.SensitiveInfo) this.target;
                final String s2 = (String) o;
                // Downloads a newer word filter once; the flag keeps concurrent runs out.
                if (WordFilterUtils.loading.compareAndSet(false, true)) {
                    if (sensitiveInfo != null) {
                        final int storedVersion = PreferenceStore.getInstance().getInt("wordfilter_version", 0);
                        final int versionCode = sensitiveInfo.versionCode;
                        // Only a strictly newer version is downloaded; with stored version 3,
                        // version 3 is skipped and version 4 is fetched.
                        if (versionCode > storedVersion) {
                            final File file = new File(WordFilterUtils.getWordFilterDir());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            final String wordFilterZipPath = WordFilterUtils.getWordFilterZipPath(versionCode);
                            // Anything already at the new version's path is deleted before the
                            // download writes there.
                            WordFilterUtils.deleteRecursively(new File(wordFilterZipPath));
                            try {
                                final MediaDownloader threadManager = ChatManager.getInstance().getThreadManager();
                                final String downloadUrl = sensitiveInfo.downloadUrl;
                                threadManager.getClass();
                                MediaDownloader.downloadFile(downloadUrl, wordFilterZipPath);
                                final String fileMd5 = FileUtil.fileDigestHex(wordFilterZipPath);
                                // The new settings are saved only when the file digest matches
                                // checkSum, ignoring case; on a mismatch the stored version stays
                                // the same, so a later run tries again.
                                if (fileMd5 != null && fileMd5.equalsIgnoreCase(sensitiveInfo.checkSum)) {
                                    PreferenceStore.getInstance().putInt(versionCode, "wordfilter_version");
                                    PreferenceStore.getInstance().putString("wordfilter_path", wordFilterZipPath);
                                    PreferenceStore.getInstance().putString("wordfilter_md5", fileMd5);
                                    // Once the new version is recorded, the previous version's
                                    // file is deleted and the new config is applied.
                                    WordFilterUtils.deleteRecursively(new File(WordFilterUtils.getWordFilterZipPath(storedVersion)));
                                    WordFilterUtils.applyWordFilterConfig(sensitiveInfo);
                                }
                            }
                            catch (Exception ex2) {
                                // Download and digest errors are printed and swallowed, so the
                                // flag reset below still runs.
                                ex2.printStackTrace();
                            }
                        }
                    }
                    // Resetting the flag lets the next call try again; a call that finds the flag
                    // already set does nothing.
                    WordFilterUtils.loading.set(false);
                }
                // The result is an empty string in every case, whatever happened above.
                return "";
            }
        }
    }
}
