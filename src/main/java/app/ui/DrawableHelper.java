package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.util2.GradientDrawableFactory;
import app.util2.ScreenUtils2;

/** Backgrounds for the app's own toasts and dialogs: plain rounded fills. */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    /** A dark translucent rounded rectangle behind light toast text. */
    public static Drawable createToastBackground(Context context) {
        return GradientDrawableFactory.createSolid(0xCC000000, ScreenUtils2.dpToPx(context, 8));
    }

    /** A white rounded rectangle for a dialog window. */
    public static Drawable createDialogBackground(Context context) {
        return GradientDrawableFactory.createSolid(0xFFFFFFFF, ScreenUtils2.dpToPx(context, 12));
    }
}
