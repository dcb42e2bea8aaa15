/*
 * Shows the match page's initial layout inside a FrameLayout and switches which of its views are
 * visible by status. attachToLayout must run before updateStatus, since updateStatus uses binding
 * without a null check. Each attach also shows the status overlay only while camera permission is
 * missing.
 */
package ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.LiveRoomBinding4;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import pub.devrel.easypermissions.EasyPermissions;

public final class StatusOverlayController {

  public LiveRoomBinding4 binding;

  public void updateStatus(int status) {
    // Status 1 shows the background image and status 2 the status view. Status 3, or any other
    // value, shows the fallback view with the badge. Each case also sets its own name text.
    switch (status) {
      default:
      case 3:
        binding.statusView.setVisibility(View.GONE);
        binding.backgroundImage.setVisibility(View.GONE);
        binding.fallbackView.setVisibility(View.VISIBLE);
        binding.badgeImage.setVisibility(View.VISIBLE);
        binding.nameText.setText(R.string.name_text_2);
        break;
      case 2:
        binding.statusView.setVisibility(View.VISIBLE);
        binding.backgroundImage.setVisibility(View.GONE);
        binding.fallbackView.setVisibility(View.GONE);
        binding.badgeImage.setVisibility(View.GONE);
        binding.nameText.setText(R.string.name_text_3);
        break;
      case 1:
        binding.statusView.setVisibility(View.GONE);
        binding.backgroundImage.setVisibility(View.VISIBLE);
        binding.fallbackView.setVisibility(View.GONE);
        binding.badgeImage.setVisibility(View.GONE);
        binding.nameText.setText(R.string.name_text_1);
        break;
    }
  }

  public void attachToLayout(FrameLayout parent) {
    if (parent == null || parent.getContext() == null) {
      return;
    }

    Context context = parent.getContext();
    // The first attach inflates with attachToParent true, which adds the root to parent. Later
    // attaches re-add the existing root, which must first be removed from any earlier parent, or
    // addView throws.
    if (binding == null) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(context),
          R.layout.match_page_initial, parent, true);
    } else {
      parent.addView(binding.getRoot());
    }

    boolean permission = EasyPermissions.hasPermissions(MiApp.instance,
        "android.permission.CAMERA");
    binding.statusOverlay.setVisibility(permission ? View.GONE : View.VISIBLE);

    // A hidden animation view is made visible; one that is already showing is played again.
    if (binding.animationView.getVisibility() == View.GONE) {
      binding.animationView.changeVisibility(View.VISIBLE);
    } else {
      binding.animationView.playAnimation();
    }
  }

}
