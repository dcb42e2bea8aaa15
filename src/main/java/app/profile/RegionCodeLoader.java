/*
 * An RxJava mapping step that ignores its input, loads region codes from a bundled text asset into
 * the shared CountryCodeLookup.countryCodes list, and emits an empty string. The loader reads the
 * asset line by line as UTF-8.
 */
package app.profile;

import android.content.Context;

import com.selrevan.video.live.chat.MiApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class RegionCodeLoader implements io.reactivex.functions.Function<Object, Object> {
    @Override
    public final Object apply(Object localeString) throws Exception {
        long startMs = System.currentTimeMillis();
        // The whole list is replaced, so a reference taken before this call keeps the earlier
        // contents.
        CountryCodeLookup.countryCodes = loadCountryCodes(MiApp.instance);
        System.currentTimeMillis();
        CountryCodeLookup.countryCodes.size();
        // The emitted value carries no data; the useful result is the list stored above.
        return "";
    }

    // Reads one region code per line from the bundled asset; read errors are logged and the lines read so far kept.
    private static ArrayList<String> loadCountryCodes(Context context) {
        ArrayList<String> countryCodes = new ArrayList<>();
        BufferedReader reader = null;
        try {
            InputStream stream = context.getAssets().open("regioncode_en.txt");
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            // readLine returns null at end of stream; each line, empty ones included, becomes one
            // entry with its line terminator stripped.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                countryCodes.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader stays null when opening the asset fails, so there is nothing to close then.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return countryCodes;
    }
}
