package download.segment;

import android.content.ContentValues;


/**
 * A segment of the content being downloaded, which is downloaded over a connection.
 */
public final class DownloadSegment {

  public int id;
  public long currentOffset;
  public int connectionIndex;
  public long endOffset;
  public long startOffset;

  /**
   * Creates a {@link ContentValues} object containing all its values.
   */
  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();

    values.put("id", id);
    values.put("connectionIndex", connectionIndex);
    values.put("startOffset", startOffset);
    values.put("currentOffset", currentOffset);
    values.put("endOffset", endOffset);

    return values;
  }

  @Override public String toString() {
    return String.format("id[%d] index[%d] range[%d, %d) current offset(%d)", id, connectionIndex,
        startOffset, endOffset, currentOffset);
  }
}
