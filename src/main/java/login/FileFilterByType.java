/*
 * Filters file names by a mode fixed at construction: mode 0 delegates to a name match against
 * "buffer", mode 1 accepts analysis log names, and any other mode accepts names starting with
 * "event".
 */
package login;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.regex.Pattern;

import storage.FileStore;
import text.StringUtils;

public final class FileFilterByType implements FilenameFilter {
    public final int type;

    public FileFilterByType(int type) {
        this.type = type;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return StringUtils.matchesName(str, "buffer");
            case 1:
                // For example, "analysis_log_12.json" matches, but "analysis_log_.json" fails
                // because the pattern needs at least one digit.
                String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1));
                Pattern compile = Pattern.compile(format);
                return compile.matcher(str).matches();
            default:
                Charset charset = FileStore.CHARSET;
                return str.startsWith("event");
        }
    }
}
