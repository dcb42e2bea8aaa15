/*
 * Loads a drawable by resource id, trying AppCompat's resolver first and falling back to
 * ResourcesCompat with an explicit theme.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableLoader {

    // Cleared once the compat resolver turns out to be missing at runtime.
    public static volatile boolean enabled = true;

    public static Drawable loadDrawable(Context context, Context targetContext, int id, Resources.Theme theme) {
        try {
            if (enabled) {
                // A given theme is applied by wrapping targetContext, so themed attributes resolve
                // against that theme.
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(theme != null ? new androidx.appcompat.view.ContextThemeWrapper(targetContext, theme) : targetContext, id);
            }
        } catch (NoClassDefFoundError e) {
            // Once the flag is cleared, later calls skip AppCompat and go straight to
            // ResourcesCompat.
            DrawableLoader.enabled = false;
        } catch (IllegalStateException e) {
            // For another package's context, this error is answered with ContextCompat instead;
            // for the app's own package it is rethrown.
            if (!context.getPackageName().equals(targetContext.getPackageName())) {
                return ContextCompat.getDrawable(targetContext, id);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // ignore
        }

        // Reached when AppCompat is disabled or could not find the resource; without a given
        // theme, the target context's own theme is used.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        return androidx.core.content.res.ResourcesCompat.getDrawable(
                resources,
                id,
                resolvedTheme);
    }
}
