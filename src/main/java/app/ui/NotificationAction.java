/*
 * Holds one notification action: icon, title, intent and options. The only constructor fills fixed
 * defaults: enabled, generated replies allowed, no remote inputs, semantic action 0, not
 * contextual and no user interface shown.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final ActionInput[] remoteInputs;
    public final boolean allowGeneratedReplies;
    public final int semanticAction;
    public boolean enabled;
    public final boolean showsUserInterface;
    public final boolean isContextual;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public final Bundle extras;
    public final PendingIntent actionIntent;
    public final CharSequence title;

    public NotificationAction(int icon, String title, PendingIntent actionIntent) {
        // Each action gets its own new, empty Bundle, so extras are not shared between actions.
        Bundle extras = new Bundle();
        this.enabled = true;
        // An icon id of 0 leaves icon null, which also skips the check below, so iconResId keeps
        // its default 0.
        this.icon = (icon == 0) ? null : IconCompat.b("", icon);
        // iconResId is copied from the icon only when e() returns 2.
        if (this.icon != null && this.icon.e() == 2) {
            this.iconResId = this.icon.d();
        }
        this.title = NotificationBuilder.toTitle(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.enabled = true;
        this.showsUserInterface = false;
        this.isContextual = false;
    }
}
