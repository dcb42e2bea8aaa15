/*
 * Takes the cache directory, target path and quality from a Config, and builds unique thumbnail
 * file names inside the cache directory. The directory is resolved on the first call without one
 * and then stored, so later calls reuse it. A Handler on the main looper is created with this
 * class as callback; handleMessage returns false, so no message is consumed here.
 */
package image.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.selrevan.video.live.chat.MiApp;

import java.io.File;
import java.util.ArrayList;

public final class CompressEngine implements Handler.Callback {
  public final String targetPath;
  public String cacheDir;
  public final int quality;

  public CompressEngine(Config builder) {
    ArrayList paths = builder.pathList;
    cacheDir = builder.cacheDir;
    targetPath = builder.targetPath;
    quality = builder.quality;
    new Handler(Looper.getMainLooper(), this);
  }

  @Override
  public boolean handleMessage(Message msg) {
    return false;
  }

  /**
   * Only a File object is returned; nothing is created on disk.
   */
  public File createThumbnailFile(Context context, String suffix) {
    // Without a configured cacheDir, "luban_disk_cache" under the external cache dir is used and
    // remembered in cacheDir; if that is unavailable, the internal cache dir is used instead.
    if (TextUtils.isEmpty(cacheDir)) {
      File externalFilesDir = context.getExternalCacheDir();
      boolean result = true;
      if (externalFilesDir != null) {
        File cacheFile = new File(externalFilesDir, "luban_disk_cache");
        // mkdirs returns false when the directory already exists, so this fails only if the path
        // is still missing or is not a directory.
        if (!cacheFile.mkdirs() && (!cacheFile.exists() || !cacheFile.isDirectory())) {
          result = false;
        }
        externalFilesDir =
            result ? cacheFile : null;
      } else {
        Log.isLoggable("Luban", 6);
        externalFilesDir = null;
      }
      cacheDir = (externalFilesDir != null ? externalFilesDir : context.getCacheDir())
          .getAbsolutePath();
    }
    StringBuilder filePath = new StringBuilder().append(cacheDir).append("/");
    long time = System.currentTimeMillis();
    // The name is the time in milliseconds, a random 0 to 999 and "_thumbnail", plus the suffix or
    // ".jpg"; with cacheDir "/c", time T, random 42 and a null suffix this gives
    // "/c/T42_thumbnail.jpg".
    filePath.append(time)
        .append((int) (Math.random() * 1000.0D))
        .append("_thumbnail")
        .append(TextUtils.isEmpty(suffix) ? ".jpg" : suffix);
    return new File(filePath.toString());
  }

  public static final class Config {

    /**
     * Starts empty; the constructor leaves it empty.
     */
    public final ArrayList pathList = new ArrayList<>();
    public String targetPath;
    public String cacheDir;
    /**
     * Quality defaults to 100 unless a caller changes it.
     */
    public int quality = 100;

    public Config(MiApp context) {
    }

  }
}
