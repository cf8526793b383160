// Stand-in for the maker's SDK class vch.qqf.common.utils.AnimationUtil (the SDK is not to be had).
// Written from its caller (a progress animation that must run on time): when the system animator
// duration scale is 0 (animations turned off), animators would end at once, so it is set back to 1.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

public class AnimationUtil {

    public static void fixDurationScale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() != 0F) {
            return;
        }
        try {
            Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setter.invoke(null, 1F);
        } catch (Exception e) {
            // Not reachable on this platform: animations keep the system scale.
        }
    }
}
