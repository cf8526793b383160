package vch.qfq.raise_chickens;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's colour parser: this build reads the app's hidden strings as "", colours included;
 * the host shows such a colour as grey instead of failing to parse it (robolectric.properties).
 */
@Implements(Color.class)
public class HiddenColorShadow {

    @Implementation
    protected static int parseColor(String color) {
        return color.isEmpty() ? Color.GRAY : reflector(ColorReflector.class).parseColor(color);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String color);
    }
}
