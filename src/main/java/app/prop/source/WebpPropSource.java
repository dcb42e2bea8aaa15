/*
 * Finds WebP animations for props that carry an animateUrl, using DownloadManager for download and
 * extraction state and FilePathUtils for the local WEBP path.
 */
package app.prop.source;

import download.DownloadManager;
import download.FilePathUtils;
import download.PropFileType;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;

/**
 * Check if webp are available and ready.
 */
public final class WebpPropSource extends AbstractPropSource {

  @Override
  public final PropFileType getType() {
    return PropFileType.WEBP;
  }

  @Override
  public final boolean isHandled(VCProto.VPBProp prop) {
    if (prop == null) return false;
    return !TextUtils.isEmpty(prop.animateUrl);
  }

  /**
   * There is no null check on prop; AbstractPropSource calls this only after isHandled has
   * rejected null.
   */
  @Override
  public final boolean isCached(VCProto.VPBProp prop) {
    return !TextUtils.isEmpty(prop.animateUrl)
        && DownloadManager.getInstance().isDownloaded(prop.animateUrl);
  }

  @Override
  public final boolean isExtracted(VCProto.VPBProp prop) {
    return !TextUtils.isEmpty(prop.animateUrl)
        && DownloadManager.getInstance().isExtracted(prop.animateUrl);
  }

  /**
   * Only active props yield a URL; otherwise getUrl falls through to the next source.
   */
  @Override
  public final String getActiveUrl(VCProto.VPBProp prop) {
    if (!isHandled(prop)) return null;
    if (prop.isActive) {
      return prop.animateUrl;
    } else {
      return null;
    }
  }

  /**
   * Returns an absolute path only when the resolved file exists; null lets getEntry try the next
   * source.
   */
  @Override
  public final String getLocalUrl(VCProto.VPBProp prop) {
    String url = DownloadManager.getInstance()
        .getFileName(prop.animateUrl);
    String path = FilePathUtils.getFilePath(url, PropFileType.WEBP);
    if (TextUtils.isEmpty(path)) return null;
    File file = new File(path);
    if (file.exists()) return file.getAbsolutePath();
    return null;
  }
}
