/*
 * Forwards analytics to the Facebook App Events logger: events get their properties converted to
 * strings and then to a Bundle, purchases are logged with amount, currency and parameters, and
 * screens log one fixed event with build parameters.
 */
package app.analytics2;

import android.os.Bundle;

import com.selrevan.video.live.chat.MiApp;
import com.facebook.appevents.AppEventsLogger;

import app.analytics.AnalyticsTracker;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import params.EventParams;

/**
 * Facebook Analytics Tracker.
 */
public final class FacebookTracker extends AnalyticsTracker {
    public static FacebookTracker instance;
    public final AppEventsLogger logger;

    public FacebookTracker(MiApp context) {
        super(context);
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void trackScreen(String name) {
        Bundle parameters = new Bundle();
        parameters.putString("channel", "B1");
        parameters.putString("flavor", "demoapp");
        parameters.putString("version_code", String.valueOf(13));
        parameters.putString("version_name", "1.0.5951");
        logger.logEvent("event_paytm_payments_back_tips_click_cancel", parameters);
    }

    @Override
    public void trackEvent(String name, Map<String, Object> params) {
        EventParams stringMap = toStringMap(params);
        Bundle bundle = toBundle(stringMap);
        logger.logEvent(name, bundle);
    }

    @Override
    public void trackNumber(double number, String type, Map<String, Object> props) {
        // BigDecimal.valueOf goes through Double.toString, so 4.99 stays 4.99 rather than its
        // binary expansion.
        BigDecimal amount = BigDecimal.valueOf(number);
        // type must be an ISO 4217 code such as "USD"; Currency.getInstance throws
        // IllegalArgumentException otherwise.
        Currency currency = Currency.getInstance(type);
        Bundle parameters = toBundle(toStringMap(props));
        // The SDK warns (only) when auto-logging of in-app purchases is also on.
        logger.logPurchase(amount, currency, parameters);
    }
}
