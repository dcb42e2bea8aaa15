/*
 * Reads text lines from a file stream, removing a trailing LF or CRLF. Bytes stay in an 8192-byte
 * buffer between calls, with pos and end marking the unread range. A line found inside the buffer
 * is decoded in place, while one that spans refills is gathered into a growing output stream.
 * Reading and closing both lock on the stream, and close nulls the buffer so later reads fail.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
  public final InputStream stream;
  public final Charset charset;
  public int pos, end;
  public byte[] buf;

  public LineReader(FileInputStream in, Charset charset) {
    if (charset == null) throw new NullPointerException();
    // Only the charset equal to Charsets.SUPPORTED is accepted.
    if (!charset.equals(Charsets.SUPPORTED)) throw new IllegalArgumentException("Unsupported encoding");
    this.stream = in;
    this.charset = charset;
    this.buf = new byte[8192];
  }

  public final String readLine() throws IOException {
    synchronized (stream) {
      byte[] buf = this.buf;
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }
      if (pos >= end) {
        int chunk = buf.length;
        // fill buf
        int read = stream.read(buf, 0, chunk);
        if (read == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = read;
      }
      for (int i = pos; i != end; i++) {
        int j = i;
        if (buf[i] == '\n') {
          // A CR is stripped only if it lies in the current unread range; for example "ab\r\n" at
          // pos 0 finds LF at 3, sets j to 2 and returns "ab".
          if (i != pos && buf[i-1] == '\r') {
            j--;
          }
          String line = new String(buf, pos, j - pos, charset.name());
          pos = i + 1;
          return line;
        }
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
        @Override
        public final String toString() {
          // Here buf and count are the output stream's own fields, so a CR left at the end of the
          // gathered bytes is dropped.
          int length = count;
          if (length > 0 && buf[length - 1] == '\r') {
            length--;
          }
          try {
            return new String(this.buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException impossible) {
            throw new AssertionError(impossible);
          }
        }
      };

      while (true) {
        out.write(this.buf, pos, end - pos);
        // Mark the buffer as empty while refilling
        end = -1;
        // If the read below throws, end stays -1, so the next call's pos >= end check refills
        // instead of rereading old bytes.
        int chunk = this.buf.length;
        if ((end = stream.read(this.buf, 0, chunk)) == -1) {
          throw new EOFException();
        }

        pos = 0;
        // Try to find LF in the buffer
        for (int i = pos; i != end; i++) {
          if (this.buf[i] == '\n') {
            if (i != pos) {
              out.write(this.buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  @Override
  public final void close() throws IOException {
    synchronized (stream) {
      if (buf != null) {
        buf = null;
        stream.close();
      }
    }
  }
}
