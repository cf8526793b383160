/*
 * Forces every screen built on it into portrait, except on API 26 when a theme flag is set. The
 * flag is read by reflection: hasStyleFlag loads an int[] of attributes, resolves them against the
 * current theme, and passes the TypedArray to a static ActivityInfo method. When the flag holds,
 * onCreate clears the activity's stored orientation before super.onCreate, and
 * setRequestedOrientation then drops every request. finishBottomOut closes the screen with a
 * bottom exit animation.
 */
package com.adsdk.core.ad.ui.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class OrientationBaseActivity extends AppCompatActivity {

    public static float scaleRatio(boolean flag, String text, float value) {
        return 0.12561876f;
    }

    public static String traceCall(float ratio, int code) {
        return "";
    }

    public static double recordMetric(int code, long seed, double value) {
        return 0.6790413694249527;
    }

    public static void logFailure(double ratio, boolean flag, long seed, double value) {
    }

    public static boolean setReflectionGuard(boolean enabled) {
        return false;
    }

    /**
     * Reads an ActivityInfo held in a field declared on Activity and sets its orientation to
     * unspecified; returns false when any reflection step throws.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setReflectionGuard(true);
            field.setAccessible(true);
            ActivityInfo activity = (ActivityInfo) field.get(this);
            activity.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            // Access is switched off again once the write is done, which leaves the shared Field
            // object as it was found.
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            logFailure(0.11687794245183214, true, 455233778068644262L, 0.3729089252301362);
            e.printStackTrace();
            return false;
        }
    }

    // 反射读取主题属性并返回对应的标志
    private boolean hasStyleFlag() {
        // Stays false when any lookup, cast or invoke throws, so a failed reflection counts as
        // "flag not set".
        boolean result = false;
        try {
            traceCall(0.6476552f, -1398621414);
            Class<?> attrsHolder = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field attrsField = attrsHolder.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] attrs = (int[]) attrsField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(attrs);
            Method styleMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            styleMethod.setAccessible(true);
            // Passes null as the receiver, so the looked-up method must be static.
            result = (boolean) styleMethod.invoke(null, typedArray);
            typedArray.recycle();

            traceCall(0.11949134f, -1344040815);
            styleMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate so the stored orientation is already cleared when the
        // parent's creation runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasStyleFlag()) {
            setReflectionGuard(false);
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        recordMetric(226808917, 7868331451347430873L, 0.5059038498533355);
        // Goes through the override below, so on API 26 with the flag set this portrait request is
        // dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The flag is worked out again by reflection on every call, not cached.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasStyleFlag()) {
            logFailure(0.574651177802819, true, -1501708335970569756L, 0.8082490120745282);
        } else super.setRequestedOrientation(requestedOrientation);
    }

    public void finishBottomOut() {
        finish();
        // Must follow finish to replace the default exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        recordMetric(-1356404203, 6205628556811236228L, 0.48957429979875045);
    }

}
