/*
 * Does the photo work of the avatar flow as an observable source; its mode matches the
 * PhotoFlowConsumer it is paired with. Mode 0 rotates photoFile by photoDegree, starts a crop that
 * writes back into the same file and emits the file. Any other mode decodes the cropped file and
 * emits a bitmap no wider than 320 pixels.
 */
package app.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;

import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;


public final class PhotoProcessor implements ObservableOnSubscribe {

    public final int mode;
    public final EditProfileFragment fragment;

    public PhotoProcessor(EditProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int mode = this.mode;
        EditProfileFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Rotate the captured photo upright, then crop it
                UIHelper.rotateImageFile(fragment.photoFile.getAbsolutePath(), fragment.photoDegree);
                // The source and the destination are the same file, so the crop overwrites the
                // rotated photo.
                UIHelper.cropPhoto(UIHelper.getUriForFile(fragment.photoFile), Uri.fromFile(fragment.photoFile), 3, !fragment.cropSquare ? 4 : 3, fragment.getActivity());
                File file = fragment.photoFile;
                emitter.onNext(file);
                return;
            default:
                // Decode the cropped photo, scaled down to a 320x320 thumbnail if wider
                Bitmap bitmap = BitmapFactory.decodeFile(fragment.photoFile.getAbsolutePath());
                // E.g. a 640x480 image becomes a centre-cropped 320x320, while an image 320 wide
                // or narrower is kept as decoded, even if it is taller.
                if (bitmap.getWidth() > 320) {
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 320, 320);
                }

                emitter.onNext(bitmap);
                return;
        }
    }
}
