/*
 * Loading fragment that shows one image: on a data-load request it reads the "imageUrl" argument
 * and binds it into the layout's image view, so arguments must be set first.
 */
package app.call;

import image.ImageBinder;

import com.selrevan.video.live.chat.R;

import app.chat.ui2.BaseLoadingFragment;
import app.databinding.ImageOnlyBinding;

public class ImagePreviewFragment extends BaseLoadingFragment<ImageOnlyBinding> {


    @Override
    public final void tryLoadData() {
        String  imageUrl = getArguments().getString("imageUrl");
        ImageBinder.load(binding.image, imageUrl);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image;
    }
}
