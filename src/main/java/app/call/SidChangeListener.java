/*
 * When a call's session id changes, writes the new sid into the WebRTC file logger's saved entry
 * for its log directory. Entries are JSON strings in the logger's shared preferences, keyed by the
 * directory's absolute path. Nothing happens when the logger is missing or disabled, or when it
 * has no directory.
 */
package app.call;

import co.weldania.xmpp.webrtc.xmpp.Call;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.media.WebrtcFileLogger;

public final class SidChangeListener implements Call.OnSidChangeListener {


    public final BaseCallFragment owner;
    public SidChangeListener(BaseCallFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onSidChanged(String sid) {
        WebrtcFileLogger logger = owner.webrtcLogger;
        if (logger != null) {
            if (logger.enabled) {
                File dir = logger.logDirectory;
                if (dir != null) {

                    String dirPath = dir.getAbsolutePath();
                    String savedInfo = WebrtcFileLogger.preferences().getString(dirPath, null);
                    // Only an existing entry is updated, and malformed JSON is printed and left as
                    // stored.
                    if (savedInfo != null) {
                        try {
                            JSONObject json = new JSONObject(savedInfo);
                            json.put("sid", sid);
                            savedInfo = json.toString();
                            // apply() commits the edit in memory at once and writes it to disk in
                            // the background.
                            WebrtcFileLogger.preferences().edit().putString(dirPath, savedInfo).apply();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
