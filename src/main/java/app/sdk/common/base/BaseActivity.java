/*
 * Sets up a base activity that colors the status bar, can turn off transitions and forces an
 * orientation, then hands layout and page setup to subclasses. onCreate colors the status bar and,
 * on API level 26 with a translucent or floating window, clears the orientation by reflection;
 * otherwise it requests getDefaultOrientation. Only then does it call super.onCreate, create the
 * main-looper handler, inflate getLayoutId and call initPage. setRequestedOrientation repeats the
 * API 26 guard, and onDestroy empties the handler queue before teardown.
 */
package app.sdk.common.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sdk.common.R;

import codec.StringDecoder;

import app.compat.StatusBarUtil;

public abstract class BaseActivity
        extends AppCompatActivity {

    /**
     * Null until onCreate creates it on the main looper; onDestroy removes all its callbacks and
     * messages so posted work does not run after destruction.
     */
    public Handler handler;
    /**
     * Set in onCreate after super.onCreate and held weakly, so holders of this reference do not
     * keep the activity from being collected.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Loads a styleable int array from a class and a public static field whose names are decoded
     * at runtime, obtains those attributes from this activity's theme, and returns the result of a
     * static ActivityInfo method, also found by decoded name, that takes them. Any reflection
     * failure prints the stack trace and returns false, which sends callers down the normal
     * orientation path.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            trace(-184868553, -7065211485933690116L, 7483403393919709915L);
            int[] styleableRes = (int[]) Class.forName(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})).getField(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            log(-5359405768250642126L, 0.71368587F);
            isTranslucentOrFloating = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }
        log(3903703030516065174L, 0.9473928F);
        return isTranslucentOrFloating;
    }

    /**
     * Reads an ActivityInfo from a field declared on Activity, named by a decoded string, and sets
     * its screenOrientation to unspecified. Returns false after printing the stack trace when the
     * lookup or cast fails; onCreate ignores the result.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            field.setAccessible(true);
            check(0.43323517770657427, 0.111108807905558);
            ((ActivityInfo) field.get(BaseActivity.this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            check(0.9407458951756806, 0.7760399060283384);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Subclasses override this to pick the orientation that onCreate requests.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void finish() {
        super.finish();
        trace(868189330, -2383751336673609244L, 8941429997634072429L);
        // Runs after super.finish so the zero animations replace the exit transition.
        if (isAnimationDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    public boolean isAnimationDisabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, getThemeColor());
        if (isAnimationDisabled()) {
            trace(-1847503475, 4087770711491043226L, 874563598470827153L);
            overridePendingTransition(0, 0);
        }

        // Matches the guard in setRequestedOrientation, which would drop any request on such a
        // window anyway.
        if (Build.VERSION.SDK_INT == 26
                && isTranslucentOrFloating()) {
            fixOrientation();
        } else {
            trace(1672019276, 8083126493826096018L, -5051871535471922617L);
            // A request is made only when the current configuration differs from the default.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // Orientation and transition setup come before super.onCreate. The handler and layout come
        // after it, so initPage can use both.
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        check(0.6242937616850783, 0.9083644250332067);
        handler = new Handler(getMainLooper());

        setContentView(getLayoutId());
        initPage(savedInstanceState);
        log(-4695213632965916678L, 0.26063728F);
    }

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        trace(777069154, -2411973036524949756L, -5761797434935216029L);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level 26, a translucent or floating window drops every orientation request here,
        // including requests from subclasses. The decoded strings below are discarded.
        if (Build.VERSION.SDK_INT == 26
                && isTranslucentOrFloating()) {
            trace(1224577359, 5744026580346976556L, 9168961551768853966L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        log(8677562544558783563L, 0.78566974F);
    }

    /**
     * The id must name a TextView in the current layout, or the assignment or setText fails.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        log(-7969148492498643770L, 0.46186447F);
        tv.setText(text);
        return tv;
    }

    /**
     * Delayed work, such as handler posts, can check this before touching views.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    // Returns a constant; has no side effects.
    public static long trace(int i, long j, long j2) {
        return 5811142040535885832L;
    }

    // Returns a constant; has no side effects.
    public static long log(long j, float f) {
        return -759141492100812089L;
    }

    // Returns a constant; has no side effects.
    public static boolean check(double d, double d2) {
        return true;
    }
}
