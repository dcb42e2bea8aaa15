package cover

import android.graphics.Bitmap
import image.ImageCallback

/** Puts the loaded partner cover into the helper's cover view. */
class CoverBitmapTarget(private val helper: CoverHelper) : ImageCallback<Bitmap>() {
    override fun onLoaded(resource: Bitmap) {
        helper.coverView.setImageBitmap(resource)
    }
}
