/*
 * Appends each string passed to onSuccess to the logger's archive file, creating the file first if
 * it is missing. LogHandler uses it to write call stats. A null archive file skips everything, and
 * onFailure ignores errors.
 */
package app.live.media;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import app.rtc.Callback;

public final class LogFileAppender implements Callback<String> {
    public final WebrtcFileLogger logger;

    public LogFileAppender(WebrtcFileLogger webrtcFileLogger) {
        this.logger = webrtcFileLogger;
    }

    @Override
    public final void onSuccess(String str) {
        WebrtcFileLogger webrtcFileLogger = this.logger;
        File file = webrtcFileLogger.archiveFile;
        if (file != null) {
            if (!file.exists()) {
                try {
                    // A failed creation is only logged. The append-mode FileWriter below still
                    // tries to open the file.
                    webrtcFileLogger.archiveFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            File file2 = webrtcFileLogger.archiveFile;

            // Append mode keeps earlier content, and try-with-resources closes the writer even
            // when the append throws.
            try (Writer writer = new FileWriter(file2, true)) {
                writer.append(str);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
