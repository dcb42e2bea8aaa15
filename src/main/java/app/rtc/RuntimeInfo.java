/*
 * Exposes a fixed JSON-like runtime description, with the device's Android release inserted when
 * the class initializes.
 */
package app.rtc;

import android.os.Build;

public final class RuntimeInfo {

    public static final String USER_AGENT = "{'runtime':{'name':'webrtc','version':'54'},'sdk':{'type':'Android','version':3.4},'os':{'name':'Android', 'version':" + Build.VERSION.RELEASE + "}}";
}
