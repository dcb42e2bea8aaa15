/*
 * Serializes each Adjust attribution into a JSON object of its tracker, campaign, cost and
 * referrer fields, saves it under "adjust_attribution_params" and triggers the session's
 * attribution tracker. The stored string replaces the previous one on every change.
 */
package app.analytics2;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import app.session.SessionManager;
import prefs.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the latest Adjust attribution as a JSON string in preferences, then asks the session
 * attribution tracker to request "attribution".
 */
public final class AdjustAttributionListener implements OnAttributionChangedListener {
    public final AdjustTracker analytics;

    public AdjustAttributionListener(AdjustTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onAttributionChanged(final AdjustAttribution attribution) {
        // Null attribution leaves the stored value and the tracker untouched.
        if (null == attribution) {
            return;
        }
        JSONObject res = new JSONObject();
        try {
            res.put("trackerToken", attribution.trackerToken);
            res.put("trackerName", attribution.trackerName);
            res.put("network", attribution.network);
            res.put("campaign", attribution.campaign);
            res.put("adgroup", attribution.adgroup);
            res.put("creative", attribution.creative);
            res.put("clickLabel", attribution.clickLabel);
            res.put("adid", attribution.adid);
            res.put("costType", attribution.costType);
            res.put("costAmount", attribution.costAmount);
            res.put("costCurrency", attribution.costCurrency);
            JSONObject parsedJson = null;
            try {
                // A referrer that does not parse as JSON leaves parsedJson null, and org.json
                // drops a key put with null, so "fbInstallReferrer" is then absent.
                parsedJson = new JSONObject(attribution.fbInstallReferrer);
            } catch (JSONException ignored) {
            }
            res.put("fbInstallReferrer", parsedJson);
        } catch (Exception ignored) {
        }

        // If any put fails, the fields added before it are still saved.
        String adjustAttr = res.toString();
        PreferenceStore.getInstance().putString("adjust_attribution_params", adjustAttr);

        SessionManager.getInstance().attributionTracker.track("attribution");
    }
}
