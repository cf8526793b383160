package app.sdk.common.tools.jsonviewer.style;

import android.graphics.Color;

/** Text colours of the JSON viewer. */
public final class JsonViewerColors {

    /** Colour of a value's text. */
    public static int textColor = Color.parseColor("#333333");

    private JsonViewerColors() {
    }
}
