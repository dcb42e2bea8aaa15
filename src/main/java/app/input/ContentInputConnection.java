/*
 * Lets a CommitCallback see content committed through an input connection first; only content it
 * declines reaches the wrapped connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.editor.CommitCallback;

// Offers committed content to a callback before passing it to the wrapped connection
public final class ContentInputConnection extends InputConnectionWrapper {

  public final OnCommitContentListener listener;

  public ContentInputConnection(InputConnection connection, CommitCallback cb) {
    // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped connection.
    super(connection, false);
    listener = cb;
  }

  @Override
  public final boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts) {
    ContentInfo info = null;
    // Below API 25, or for null content, the callback gets a null info.
    if (contentInfo != null && Build.VERSION.SDK_INT >= 25) {
      info = new ContentInfo(new ContentInfo.ContentInfoApi25(contentInfo));
    }
    if (((CommitCallback) listener).onCommitContent(info, flags, opts)) return true;

    return super.commitContent(contentInfo, flags, opts);
  }
}
