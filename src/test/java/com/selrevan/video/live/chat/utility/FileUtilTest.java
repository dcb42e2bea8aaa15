package com.selrevan.video.live.chat.utility;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;

/** The file digest leaves no stream open on the file it read. */
public class FileUtilTest {
    @Test
    public void digestClosesTheFile() throws Exception {
        File file = File.createTempFile("digest", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        FileUtil.fileDigestHex(file.getPath());
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            assertFalse(fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(file.toPath().toRealPath());
                } catch (Exception gone) {
                    return false;
                }
            }));
        }
    }
}
