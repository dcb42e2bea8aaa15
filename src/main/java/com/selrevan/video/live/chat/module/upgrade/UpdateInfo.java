/*
 * Holds the update state saved in preferences and converts it to and from JSON. UpdateInfo carries
 * the migrate flag, the notify flag, the download id and type, and an optional ServerInfo with the
 * server's version and migrate details. ServerInfo.toJson and fromJson use the same key names, so
 * data written by one can be read by the other. ServerInfo also implements Parcelable, but only
 * for its version code, version name, download URL and download size.
 */
package com.selrevan.video.live.chat.module.upgrade;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateInfo {

    public boolean isMigrate;

    public ServerInfo serverInfo;

    public boolean notifyUpdate;
    public long downloadId;
    public int downloadType;

    /**
     * Returns null for a null or empty string, for unparsable JSON, or when any of the four
     * top-level keys is missing or has the wrong type, because info is assigned only after all
     * four reads succeed. serverInfo stays null when its key is absent or when ServerInfo.fromJson
     * rejects it.
     */
    public static UpdateInfo fromJson(final String json) {

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        UpdateInfo info = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean notifyUpdate = jsonObject.getBoolean("notifyUpdate");
            long downloadId = jsonObject.getLong("downloadId");
            int downloadType = jsonObject.getInt("downloadType");
            boolean isMigrate = jsonObject.getBoolean("jk_ismigrate");
            info = new UpdateInfo();
            info.notifyUpdate = notifyUpdate;
            info.downloadId = downloadId;
            info.downloadType = downloadType;
            info.isMigrate = isMigrate;
            JSONObject serverInfoJson = jsonObject.optJSONObject("serverInfo");
            if (serverInfoJson != null) {
                info.serverInfo = ServerInfo.fromJson(serverInfoJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return info;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        sb.append("downloadId:");
        sb.append(downloadId);
        sb.append(" ");

        sb.append("notifyUpdate:");
        sb.append(notifyUpdate);
        sb.append(" ");

        sb.append("downloadType:");
        sb.append(downloadType);

        sb.append("] ");

        sb.append("serverInfo-->");
        sb.append(serverInfo);

        return sb.toString();

    }

    /**
     * Field holder for one server update entry. In JSON the migrate fields use the jk_ keys.
     */
    public static class ServerInfo implements Parcelable {
        public String versionName;
        public int versionCode;
        public String title;
        public String description;
        public String downloadUrl;
        public int downloadSize;
        public int displayType;
        public boolean isForceUpgrade;
        public String migrateDownUrl;
        public String migrateAppName;
        public String migrateScheme;
        public String migrateDescription;
        public String migratePkgName;

        /**
         * The eight non-migrate keys are required. If any is missing or has the wrong type, the
         * whole result is null. A missing migrate key leaves its field null.
         */
        public static ServerInfo fromJson(JSONObject jsonObject) {
            ServerInfo serverInfo = null;
            try {
                int versionCode = jsonObject.getInt("versionCode");
                String versionName = jsonObject.getString("versionName");
                String downloadUrl = jsonObject.getString("downloadUrl");
                int downloadSize = jsonObject.getInt("downloadSize");
                String title = jsonObject.getString("title");
                String description = jsonObject.getString("description");
                boolean isForcedUpgrade = jsonObject.getBoolean("isForceUpgrade");
                int displayType = jsonObject.getInt("displayType");

                // optString with a null fallback gives null for a missing key instead of an empty
                // string.
                String migrateDownUrl = jsonObject.optString("jk_migrate_downUrl", null);
                String migrateDescription = jsonObject.optString("jk_migrate_description", null);
                String migrateScheme = jsonObject.optString("jk_scheme", null);
                String migratePkgName = jsonObject.optString("jk_pkgname", null);
                String migrateAppName = jsonObject.optString("jk_app_name", null);

                serverInfo = new ServerInfo();
                serverInfo.versionCode = versionCode;
                serverInfo.versionName = versionName;
                serverInfo.downloadUrl = downloadUrl;
                serverInfo.downloadSize = downloadSize;
                serverInfo.title = title;
                serverInfo.description = description;
                serverInfo.isForceUpgrade = isForcedUpgrade;
                serverInfo.displayType = displayType;

                serverInfo.migrateDescription = migrateDescription;
                serverInfo.migrateDownUrl = migrateDownUrl;
                serverInfo.migrateScheme = migrateScheme;
                serverInfo.migratePkgName = migratePkgName;
                serverInfo.migrateAppName = migrateAppName;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return serverInfo;
        }

        /**
         * Always returns a JSONObject. If a put fails, the object holds only the keys added before
         * the failure.
         */
        public static JSONObject toJson(ServerInfo serverInfo) {
            JSONObject jsonObject = new JSONObject();
            try {
                // org.json put() with a null value removes the key, so a string field left null is
                // absent here. fromJson on that output returns null unless the field is a migrate one.
                jsonObject.put("versionCode", serverInfo.versionCode);
                jsonObject.put("versionName", serverInfo.versionName);
                jsonObject.put("downloadUrl", serverInfo.downloadUrl);
                jsonObject.put("downloadSize", serverInfo.downloadSize);
                jsonObject.put("title", serverInfo.title);
                jsonObject.put("description", serverInfo.description);
                jsonObject.put("isForceUpgrade", serverInfo.isForceUpgrade);
                jsonObject.put("displayType", serverInfo.displayType);

                jsonObject.put("jk_migrate_description", serverInfo.migrateDescription);
                jsonObject.put("jk_migrate_downUrl", serverInfo.migrateDownUrl);
                jsonObject.put("jk_app_name", serverInfo.migrateAppName);
                jsonObject.put("jk_scheme", serverInfo.migrateScheme);
                jsonObject.put("jk_pkgname", serverInfo.migratePkgName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.versionCode);
            dest.writeString(this.versionName);
            dest.writeString(this.downloadUrl);
            dest.writeInt(this.downloadSize);
        }

        public ServerInfo() {
        }

        public ServerInfo(Parcel in) {
            this.versionCode = in.readInt();
            this.versionName = in.readString();
            this.downloadUrl = in.readString();
            this.downloadSize = in.readInt();
        }

        public static final Parcelable.Creator<ServerInfo> CREATOR = new Parcelable.Creator<ServerInfo>() {
            @Override
            public ServerInfo createFromParcel(Parcel source) {
                return new ServerInfo(source);
            }

            @Override
            public ServerInfo[] newArray(int size) {
                return new ServerInfo[size];
            }
        };
    }
}
