package matchview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;

/**
 * The idle state of the match tab: the start button, the match-type button and the matching
 * animation (layout match_idle_view). The view is inflated once, on the first attach, and moved
 * into the container on each later attach.
 */
public final class MatchIdleView {

    public Binding binding;
    public int mode;

    public final void attach(FrameLayout container) {
        if (binding == null) {
            binding = new Binding(LayoutInflater.from(container.getContext()).inflate(R.layout.match_idle_view, container, false));
            binding.btnMatchType.setSelected(mode != 0);
        }
        View root = binding.root;
        if (root.getParent() == container) {
            return;
        }
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        container.addView(root);
    }

    /** The chosen match type is shown on the type button (any mode but 0 marks it chosen). */
    public final void setMode(int mode) {
        this.mode = mode;
        if (binding != null) {
            binding.btnMatchType.setSelected(mode != 0);
        }
    }

    public static final class Binding {
        public final View root;
        public final View btnStartMatch;
        public final View btnMatchType;
        public final AppearLottieAnimationView lottieMatch;

        public Binding(View root) {
            this.root = root;
            this.btnStartMatch = root.findViewById(R.id.id_2c0);
            this.btnMatchType = root.findViewById(R.id.id_44f);
            this.lottieMatch = root.findViewById(R.id.id_3b7);
        }
    }
}
