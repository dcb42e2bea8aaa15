/*
 * Finds SVGA animations for props that carry an svgaUrl, checking download and extraction state
 * through DownloadManager and mapping the URL to a local file path.
 */
package app.prop.source;

import download.DownloadManager;
import download.FilePathUtils;
import download.PropFileType;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;

public final class SvgaPropSource extends AbstractPropSource {

  @Override
  public final PropFileType getType() {
    return PropFileType.SVGA;
  }

  @Override
  public final boolean isHandled(VCProto.VPBProp prop) {
    if (prop == null) return false;
    return !TextUtils.isEmpty(prop.svgaUrl);
  }

  @Override
  public final boolean isCached(VCProto.VPBProp prop) {
    return !TextUtils.isEmpty(prop.svgaUrl)
        && DownloadManager.getInstance().isDownloaded(prop.svgaUrl);
  }

  @Override
  public final boolean isExtracted(VCProto.VPBProp prop) {
    return !TextUtils.isEmpty(prop.svgaUrl)
        && DownloadManager.getInstance().isExtracted(prop.svgaUrl);
  }

  /**
   * Returns the URL only for active props, so an inactive prop makes AbstractPropSource.getUrl ask
   * the next source.
   */
  @Override
  public final String getActiveUrl(VCProto.VPBProp prop) {
    if (!isHandled(prop)) return null;
    if (prop.isActive) {
      return prop.svgaUrl;
    } else {
      return null;
    }
  }

  /**
   * Called by getEntry only after isHandled, so prop and svgaUrl are set; returns the absolute
   * path only when the file exists, else null so the next source is tried.
   */
  @Override
  public final String getLocalUrl(VCProto.VPBProp prop) {
    String url = DownloadManager.getInstance()
        .getFileName(prop.svgaUrl);
    String path = FilePathUtils.getFilePath(url, PropFileType.SVGA);
    if (TextUtils.isEmpty(path)) return null;
    File file = new File(path);
    if (file.exists()) return file.getAbsolutePath();
    return null;
  }
}
