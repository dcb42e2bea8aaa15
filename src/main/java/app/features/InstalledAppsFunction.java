/*
 * Serves as an Rx map step that logs the package names of the installed payment apps and returns
 * the input array unchanged.
 */
package app.features;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventLogger;
import io.reactivex.functions.Function;

// Logs the package names of the installed payment apps and passes the array through.
public final class InstalledAppsFunction implements Function<VCProto.InstalledAppInfo[], VCProto.InstalledAppInfo[]> {
    public final PaymentChannelManager owner;

    public InstalledAppsFunction(final PaymentChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public final VCProto.InstalledAppInfo[] apply(final VCProto.InstalledAppInfo[] array) throws Exception {
        // getClass only throws NullPointerException if owner is null; a null array would throw on
        // the length read.
        this.owner.getClass();
        final int length = array.length;
        String s = null;
        // The labelled blocks choose the event name by count: zero apps logs nothing, one uses
        // event_payment_apps_installed, two the _2 name, and three or more the _3 name.
        Label_0106: {
        Label_0083:
        {
            if (length != 0) {
                if (length == 1) {
                    break Label_0083;
                }
                if (length != 2) {
                    s = "event_payment_apps_installed_3";
                    break Label_0106;
                }
                s = "event_payment_apps_installed_2";
                break Label_0106;
            }
            else {
                s = null;
                break Label_0106;
            }
        }
            s = "event_payment_apps_installed";
        }
        if (!TextUtils.isEmpty(s)) {
            final StringBuilder sb = new StringBuilder();
            // Package names are joined with commas and the trailing comma is removed, so apps a
            // and b give a,b.
            for (final VCProto.InstalledAppInfo installedAppInfo : array) {
                sb.append(installedAppInfo.pkgName);
                sb.append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            EventLogger.logEvent("bundle_id", sb.toString(), s);
        }
        return array;
    }
}
