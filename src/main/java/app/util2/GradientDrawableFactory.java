/*
 * Builds GradientDrawable backgrounds: linear gradients, rounded gradients and solid rounded
 * fills. The hex-string overloads parse each color with Color.parseColor and delegate to the
 * int-array versions. Overloads without an orientation default to TOP_BOTTOM. Every factory call
 * creates a new drawable, so a caller can change its result without affecting drawables returned
 * elsewhere.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Gradient Drawable工厂类，创建带渐变的Drawable
 */
public class GradientDrawableFactory {
    
    public static GradientDrawable createGradient(int[] colors) {
        // With TOP_BOTTOM, colors[0] is drawn at the top edge and the last color at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        isGradientVisible(true, -1898263011, -153133385);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }
    
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getScaleFactor(0.68759143f, false, true, "uaxuos");
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }
    
    public static GradientDrawable createSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        getDefaultWeight();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }
    
    public static GradientDrawable createSolid(String colorHex, float cornerRadius) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unknown string, so a bad hex value aborts the call.
        return createSolid(Color.parseColor(colorHex), cornerRadius);
    }
    
    public static GradientDrawable createGradientFromHex(String[] colorHexArray) {
        return createGradientFromHex(colorHexArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    
    public static GradientDrawable createGradientFromHex(String[] colorHexArray, GradientDrawable.Orientation orientation) {
        // Colors keep the input order. A null array throws NullPointerException here, before any
        // parsing.
        int[] colors = new int[colorHexArray.length];
        getAlpha(false, 4849043480735770398L, -4884625303586680278L, "tsdrf");
        for (int i = 0; i < colorHexArray.length; i++) {
            // A malformed entry throws from parseColor, and no drawable is returned.
            colors[i] = Color.parseColor(colorHexArray[i]);
        }
        return createGradient(colors, orientation);
    }

    public static boolean isGradientVisible(boolean enabled, int clipPathMode, int useGameUserInfo) {
        return false;
    }

    public static float getAlpha(boolean flag, long first, long second, String tag) {
        return 0.49307847f;
    }

    public static double getDefaultWeight() {
        return 0.036032078663341016d;
    }

    public static double getScaleFactor(float value, boolean first, boolean second, String tag) {
        return 0.7861123855268862d;
    }
}
