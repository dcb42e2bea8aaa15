/*
 * Shrinks an image file into a JPEG at a target file. The constructor records the source bounds
 * and, for jpg/jpeg paths, the EXIF data. compress() then picks a sample size from the aspect
 * ratio and long side, decodes, rotates by the EXIF orientation, encodes at quality 60 and writes
 * the bytes to the target. compress() changes width and height in place.
 */
package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageFileCompressor {
  public final File file;
  public final String path;
  public int height;
  public int width;
  public ExifInterface exif;

  public ImageFileCompressor(File imageFile, String srcPath) throws IOException {
    final ArrayList<String> list = MediaTypes.TYPES;
    boolean needRotate = false;
    if (!TextUtils.isEmpty(srcPath)) {
      final int dot = srcPath.lastIndexOf(".");
      // The extension keeps its dot and is lowercased, so "a.JPEG" gives ".jpeg" and passes the
      // contains check.
      final String extension =
          dot < 0 ? "" : srcPath.substring(dot, srcPath.length()).toLowerCase();
      if (extension.contains("jpg") || extension.contains("jpeg")) {
        needRotate = true;
      }
    }
    // Only JPEG files are read for EXIF orientation
    if (needRotate) {
      exif = new ExifInterface(srcPath);
    }
    this.file = imageFile;
    this.path = srcPath;
    BitmapFactory.Options option = new BitmapFactory.Options();
    option.inJustDecodeBounds = true;
    option.inSampleSize = 1;
    // With inJustDecodeBounds no pixels are decoded; only outWidth and outHeight are filled in.
    BitmapFactory.decodeFile(srcPath, option);
    width = option.outWidth;
    height = option.outHeight;
  }

  public File compress() throws IOException {
    final BitmapFactory.Options option = new BitmapFactory.Options();
    // Odd sizes are rounded up to even, e.g. 1001 becomes 1002.
    width = width % 2 == 1 ? width + 1 : width;
    height = height % 2 == 1 ? height + 1 : height;
    int longSide = Math.max(width, height);
    int shortSide = Math.min(width, height);

    // Sample size depends on the aspect ratio and the length of the long side
    float pixelValue = ((float) shortSide / longSide);
    // For ratios above 0.5625 the long side picks the sample: 4000 gives 2. A long side of exactly
    // 4990 falls to the last branch and gives 4990/1280 = 3.
    if (pixelValue <= 1 && pixelValue > 0.5625) {
      if (longSide < 1664) {
        option.inSampleSize = 1;
      } else if (longSide >= 1664 && longSide < 4990) {
        option.inSampleSize = 2;
      } else if (longSide > 4990 && longSide < 10240) {
        option.inSampleSize = 4;
      } else {
        option.inSampleSize = longSide / 1280 == 0 ? 1 : longSide / 1280;
      }
    } else if (pixelValue <= 0.5625 && pixelValue > 0.5) {
      // A 1080x1920 image, with ratio exactly 0.5625, lands here: 1920/1280 = 1.
      option.inSampleSize = longSide / 1280 == 0 ? 1 : longSide / 1280;
    } else {
      // For narrow images, e.g. 1000x4000 with ratio 0.25, this is ceil(4000/5120) = 1.
      option.inSampleSize = (int) Math.ceil(longSide / (1280.0 / pixelValue));
    }

    Bitmap bitmap = BitmapFactory.decodeFile(path, option);
    if (bitmap == null) {
      // A failed decode returns null and writes no file.
      return null;
    }
    final ByteArrayOutputStream outStream = new ByteArrayOutputStream();

    if (exif != null) {
      Matrix matrix = new Matrix();
      int orientation =
          exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      int rotation = 0;
      // Orientations other than the three rotations, such as flips, leave the rotation at 0.
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotation = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotation = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotation = 270;
          break;
      }
      matrix.postRotate(rotation);
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // The output quality is fixed at 60.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outStream);
    bitmap.recycle();

    // Overwrites the target file; the file stream is closed in finally, even if the write fails.
    final FileOutputStream fos = new FileOutputStream(file);
    try {
      fos.write(outStream.toByteArray());
      fos.flush();
    } finally {
      fos.close();
    }
    outStream.close();
    return file;
  }

}
