/*
 * Looks up a country entry in the static countryCodes list by a code prefix and returns its second
 * field; the Action's run does nothing.
 */
package app.profile;

import android.text.TextUtils;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CountryCodeLookup implements Action {

    /**
     * Must be filled before findCountryCode is called with a non-empty code, since the lookup
     * iterates it directly.
     */
    public static List countryCodes;
    public static ArrayList cachedCountries;

    // Entries look like "CODE|value"; returns the part after the first '|'
    public static String findCountryCode(String code) {
        String result;
        if (TextUtils.isEmpty(code)) {
            result = "";
        } else {
            Iterator iterator = countryCodes.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    // Empty and unmatched codes both give an empty string.
                    result = "";
                    break;
                }

                String entry = (String) iterator.next();
                // The first entry that starts with the upper-cased code wins, so "us" matches an
                // entry beginning "US|" and returns the text after the bar.
                if (entry.startsWith(code.toUpperCase())) {
                    String[] parts = entry.split("\\|");
                    result = parts[1];
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public void run() throws Exception {
    }
}
