/*
 * Holds a recorder layout's icon, RecordWaveView, two CardViews and a ConstraintLayout, which a
 * subclass passes in constructor order. Passing 0 to super() means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.recorder.RecordWaveView;

public abstract class RecordWaveBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecordWaveView waveView;
    public final CardView topCard;
    public final ConstraintLayout content;
    public final CardView bottomCard;

    /**
     * topCard and bottomCard share a type, so swapped arguments would compile without notice.
     */
    public RecordWaveBinding(Object bindingComponent, View view, ImageView icon, RecordWaveView waveView, CardView topCard, ConstraintLayout content, CardView bottomCard) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.waveView = waveView;
        this.topCard = topCard;
        this.content = content;
        this.bottomCard = bottomCard;
    }
}
