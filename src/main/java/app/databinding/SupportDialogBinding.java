/*
 * Holds final references to the views of a support layout: two buttons, three icons, three row
 * layouts, a ShowSupportView and eight text views. It tracks no observed fields, and every
 * reference is set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

public abstract class SupportDialogBinding extends ViewDataBinding {
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final Button primaryButton;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final Button secondaryButton;
    public final ShowSupportView supportView;
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Callers pass views grouped by type: buttons, icons, rows, the support view, then the eight
     * texts from textOne to textEight. Within each group the order decides which view a field
     * names, and a swap compiles without error.
     */
    public SupportDialogBinding(Object obj, View view, Button primaryButton, Button secondaryButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, ShowSupportView supportView, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight) {
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.supportView = supportView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }
}
