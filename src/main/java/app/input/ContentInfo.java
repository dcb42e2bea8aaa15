/*
 * Wraps the content URI, MIME description and optional link URI that an input method commits. The
 * public constructor picks the platform-backed implementation on API 25 and later, where
 * InputContentInfo exists, and a plain field holder before that. Both sit behind ContentInfoImpl,
 * so callers read the same getters either way. The second constructor wraps an already built API
 * 25 implementation, as ContentInputConnection does.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfo {
  public final ContentInfoImpl impl;

  public ContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    if (Build.VERSION.SDK_INT >= 25) {
      this.impl = new ContentInfoApi25(contentUri, description, linkUri);
    } else {
      this.impl = new ContentInfoBase(contentUri, description, linkUri);
    }
  }

  public ContentInfo(ContentInfoApi25 impl) {
    this.impl = impl;
  }

  public interface ContentInfoImpl {
    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    /**
     * Returns the underlying platform object, or null when there is none.
     */
    Object getInfo();
  }

  /* Fallback implementation for pre-API 25 */
  public static final class ContentInfoBase implements ContentInfoImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.contentUri = contentUri;
      this.description = description;
      this.linkUri = linkUri;
    }

    @Override
    public final Uri getContentUri() {
      return contentUri;
    }

    /**
     * Does nothing, since there is no platform object to ask for URI permission.
     */
    @Override
    public final void requestPermission() {}

    @Override
    public final Uri getLinkUri() {
      return linkUri;
    }

    @Override
    public final ClipDescription getDescription() {
      return description;
    }

    @Override
    public final Object getInfo() {
      return null;
    }
  }

  public static final class ContentInfoApi25 implements ContentInfoImpl {
    public final InputContentInfo info;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * Accepts an untyped object so callers can pass one without naming InputContentInfo; anything
     * that is not an InputContentInfo fails with ClassCastException.
     */
    public ContentInfoApi25(Object inputContentInfo) {
      this.info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public final Uri getContentUri() {
      return this.info.getContentUri();
    }

    @Override
    public final void requestPermission() {
      // Delegates to the platform, which grants temporary read access to the content URI.
      this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
      return this.info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
      return this.info.getDescription();
    }

    @Override
    public final Object getInfo() {
      return this.info;
    }
  }
}
