/*
 * Lazily built, process-wide snapshot of facts about the installed app: channel, package name,
 * version, package file digest, signing digest, installer and user group. The singleton from get
 * builds a CachedInfo on first read through the synchronized getCachedInfo, and rebuilds it when
 * needUpdate is set or refresh is called; every public getter reads through that path. The file
 * digest is also kept in DensityUtils.cachedFileMd5, so later builds skip digesting the package
 * file again. String fields passed through checkNull are stored as empty strings when their input
 * is null or empty.
 */
package com.selrevan.video.live.chat.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.selrevan.video.live.chat.utility.FileUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.io.File;

public class ClientInfoCache {

    /**
     * Created once by get using double-checked locking.
     */
    private static ClientInfoCache instance;
    private CachedInfo cachedInfo;
    /**
     * When true, the next getCachedInfo call rebuilds the snapshot and resets this to false.
     */
    private boolean needUpdate = false;

    /**
     * Non-static inner class whose private constructor lets only ClientInfoCache create it;
     * buildCachedInfo fills its fields.
     */
    public class CachedInfo {
        private String channel;//channel
        private String fileMD5;//安装包文件md5
        private String pkgName;//包名
        private String signatureMD5;//签名md5
        private int versionCode;//版本号
        private String versionName;//版本名称
        private String installerPackageName;//安装来源包名
        private int userGroupId;//分层id
        private boolean debug;

        private CachedInfo() {
        }

        public String getChannel() {
            return channel;
        }

        public String getFileMD5() {
            return fileMD5;
        }

        public String getInstallerPackageName() {
            return installerPackageName;
        }

        public String getPkgName() {
            return pkgName;
        }

        public String getSignatureMD5() {
            return signatureMD5;
        }

        public int getUserGroupId() {
            return userGroupId;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isDebug() {
            return debug;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public void setFileMD5(String fileMD5) {
            this.fileMD5 = fileMD5;
        }

        public void setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setSignatureMD5(String signatureMD5) {
            this.signatureMD5 = signatureMD5;
        }

        public void setUserGroupId(int userGroupId) {
            this.userGroupId = userGroupId;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @Override
        public String toString() {
            return "CachedInfo{"
                    + ", channel='" + channel + '\''
                    + ", fileMD5='" + fileMD5 + '\''
                    + ", pkgName='" + pkgName + '\''
                    + ", signatureMD5='" + signatureMD5 + '\''
                    + ", versionCode=" + versionCode
                    + ", versionName='" + versionName + '\''
                    + ", installerPackageName=" + installerPackageName
                    + ", userGroupId=" + userGroupId
                    + ", debug=" + debug + '}';
        }
    }

    private ClientInfoCache() {
    }

    /**
     * Channel, package name, version code and version name are fixed constants here rather than
     * package manager lookups; only the digest, signature, installer and group id are looked up.
     */
    private CachedInfo buildCachedInfo(Context context) {
        CachedInfo cachedInfo = new CachedInfo();
        cachedInfo.setUserGroupId(DensityUtils.getUserGroupId(context));
        cachedInfo.setChannel("B1");
        cachedInfo.setPkgName("com.selrevan.video.live.chat");
        cachedInfo.setVersionCode(13);
        cachedInfo.setVersionName("1.0.5951");
        PackageManager pm = context.getPackageManager();
        // Any failure in the lookup or digest is printed and leaves fileMD5 unset, that is null,
        // while the remaining fields are still filled.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            //fileMd5
            String fileMD5 = "";
            // The shared DensityUtils value is reused when non-empty; otherwise the file at
            // sourceDir is digested and the result stored there for later builds.
            if (!TextUtils.isEmpty(DensityUtils.cachedFileMd5)) {
                fileMD5 = DensityUtils.cachedFileMd5;
            } else {
                fileMD5 = FileUtil.fileDigestHex(packageInfo.applicationInfo.sourceDir);
                DensityUtils.cachedFileMd5 = fileMD5;
            }
            cachedInfo.setFileMD5(checkNull(fileMD5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String signatureMd5 = DensityUtils.getSignatureMd5(MiApp.instance);
        cachedInfo.setSignatureMD5(checkNull(signatureMd5));

        // Installer is looked up for the fixed package name; a null result is stored as an empty
        // string.
        String installerPackage = pm.getInstallerPackageName("com.selrevan.video.live.chat");
        cachedInfo.setInstallerPackageName(checkNull(installerPackage));

        cachedInfo.setDebug(false);
        return cachedInfo;
    }

    /**
     * Normalises null and empty to the empty string for the fields that pass through it.
     */
    private String checkNull(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            return text;
        }
    }

    public static ClientInfoCache get() {
        if (instance == null) {
            synchronized (ClientInfoCache.class) {
                if (instance == null) {
                    instance = new ClientInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so concurrent first reads build only one snapshot; the returned object may
     * later be replaced by refresh or an update.
     */
    private synchronized CachedInfo getCachedInfo() {
        if (cachedInfo == null || needUpdate) {
            cachedInfo = buildCachedInfo(MiApp.instance);
            needUpdate = false;
        }
        return cachedInfo;
    }

    /**
     * True for null or empty input.
     */
    private boolean invalid(String str) {
        return TextUtils.isEmpty(str) || TextUtils.equals(str, "");
    }

    public String getChannel() {
        return getCachedInfo().getChannel();
    }

    public String getFileMD5() {
        return getCachedInfo().getFileMD5();
    }

    public String getInstallerPackageName() {
        return getCachedInfo().getInstallerPackageName();
    }

    public String getPkgName() {
        return getCachedInfo().getPkgName();
    }

    public String getSignatureMD5() {
        return getCachedInfo().getSignatureMD5();
    }

    public int getUserGroupId() {
        return getCachedInfo().getUserGroupId();
    }

    public int getVersionCode() {
        return getCachedInfo().getVersionCode();
    }

    public String getVersionName() {
        return getCachedInfo().getVersionName();
    }

    public boolean isDebug() {
        return getCachedInfo().isDebug();
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    /**
     * Rebuilds at once, regardless of needUpdate, and leaves that flag unchanged.
     */
    public void refresh() {
        cachedInfo = buildCachedInfo(MiApp.instance);
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }


    /**
     * With refresh true and an empty cached signature, asks DensityUtils again and writes the
     * result into the snapshot; with refresh false the cached value is returned as is, possibly
     * empty.
     */
    public String getSignatureMD5(boolean refresh) {
        String signatureMD5 = getSignatureMD5();
        if (invalid(signatureMD5) && refresh) {
            signatureMD5 = checkNull(DensityUtils.getSignatureMd5(MiApp.instance));
            getCachedInfo().setSignatureMD5(signatureMD5);
        }

        return signatureMD5;
    }
}
