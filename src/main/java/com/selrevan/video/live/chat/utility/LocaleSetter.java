package com.selrevan.video.live.chat.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import prefs.PreferenceStore;

/**
 * The app's language: the locale chosen under "user_locale" (its toString form, e.g. "es" or
 * "pt_BR"), else the system's. Screens wrap their base context with it.
 */
public final class LocaleSetter {
    private static volatile LocaleSetter instance;
    /** The system's locale when the app started. */
    public final Locale systemLocale;
    public final Locale defaultLocale;
    /** The locale chosen in the app; null to follow the system. */
    public Locale appLocale;
    public Locale selectedLocale;
    public Locale locale;

    private LocaleSetter() {
        systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        defaultLocale = systemLocale;
        apply();
    }

    public static LocaleSetter getInstance() {
        if (instance == null) {
            synchronized (LocaleSetter.class) {
                if (instance == null) instance = new LocaleSetter();
            }
        }
        return instance;
    }

    /** Reads the chosen locale again from the preference store and makes it the default. */
    public void apply() {
        appLocale = parse(PreferenceStore.getInstance().getString("user_locale"));
        selectedLocale = appLocale;
        locale = getLocale();
        Locale.setDefault(locale);
    }

    public Locale getLocale() {
        return appLocale != null ? appLocale : systemLocale;
    }

    public Locale getCurrentLocale() {
        return getLocale();
    }

    static Locale parse(String value) {
        if (TextUtils.isEmpty(value)) return null;
        String[] parts = value.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** A context whose resources speak the given locale. */
    public static Context wrapContext(Context base, Locale locale) {
        if (base == null || locale == null) return base;
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }

    public static Context applyLocale(Context base, Locale locale) {
        return wrapContext(base, locale);
    }

    public static Context wrap(Context base, Locale locale) {
        return wrapContext(base, locale);
    }

    public static Context createLocaleContext(Context base, Locale locale) {
        return wrapContext(base, locale);
    }
}
