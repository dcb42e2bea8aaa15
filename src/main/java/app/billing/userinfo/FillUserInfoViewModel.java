/*
 * Holds the state of the fill-in screen (page config, channel name and type, sku, extras and the
 * reported result) and turns it into the URL the web page loads, with the URL also available as
 * LiveData.
 */
package app.billing.userinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;

public final class FillUserInfoViewModel extends ViewModel {
    public String channelName;
    public String channelType;
    public VCProto.FillUserInfoPageConfig pageConfig;
    public String reason;
    public String sku;
    public Bundle extras;
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public boolean success = false;

    /**
     * Returns null when there is no page config or its URL is empty; otherwise appends a fixed
     * query string to the config URL. For example a base of p, sku s1 and a mandatory config give
     * p?plat=android&jid=…&sku=s1&…&isMandatory=true.
     */
    public final String buildUrl() throws Exception {
        VCProto.FillUserInfoPageConfig fillUserInfoPageConfig = this.pageConfig;
        if (fillUserInfoPageConfig != null) {
            String str = fillUserInfoPageConfig.url;
            String str2 = this.sku;
            String str3 = this.channelName;
            String str4 = this.channelType;
            if (!TextUtils.isEmpty(str)) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append("?plat=android");
                sb.append("&jid=");
                sb.append(SessionManager.getCurrentJid());
                sb.append("&lang=");
                sb.append(LocaleSetter.getInstance().getLocale().getLanguage());
                sb.append("&country=");
                sb.append(DensityUtils.getCountryCode());
                sb.append("&packageName=com.selrevan.video.live.chat");
                sb.append("&versionCode=13");
                // Values are appended as they are, without URL encoding; a null sku, channelName
                // or channelType is written as the text null by StringBuilder.
                sb.append("&sku=");
                sb.append(str2);
                sb.append("&channelName=");
                sb.append(str3);
                sb.append("&channelType=");
                sb.append(str4);
                sb.append("&isMandatory=");
                VCProto.FillUserInfoPageConfig fillUserInfoPageConfig2 = this.pageConfig;
                // pageConfig was already checked to be non-null above, so this writes the config's
                // own isMandatory flag.
                sb.append(fillUserInfoPageConfig2 != null ? fillUserInfoPageConfig2.isMandatory : false);
                return sb.toString();
            }
            return null;
        }
        return null;
    }
}
