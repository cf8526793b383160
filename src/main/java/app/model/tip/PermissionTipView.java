/*
 * Shows a full-screen, dimmed permission tip over an activity's content view and removes it again.
 * Callers fill a PermissionTipBuilder and pass it to show(). show() finds the android.R.id.content
 * container, refuses to add a second tip carrying the same fixed tag, and skips keys that MMKV has
 * already marked true. bind() then inflates the chosen layout into a new PermissionTipView, fills
 * in the title and message, and records the key. The tip leaves through a click when the builder
 * is cancelable, or through dismiss(), which finds it by the same tag.
 */
package app.model.tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.core.client.R;

import java.lang.ref.WeakReference;

public class PermissionTipView extends LinearLayout {

    /**
     * Each shorter constructor delegates to the next and ends in the four-argument one, with
     * defStyle and defStyleRes of 0. show() only ever uses this one-argument form.
     */
    public PermissionTipView(Context context) {
        this(context, null);
        constantInt(0.7104834F, 0.5270373419686059, 7302217228549886022L);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantCode("yjrefcwl", -1149716426690978779L, "eyoovo", 0.5481076F);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        constantInt(0.14346844F, 0.06581742993846795, -1029372171066311147L);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        constantCode("ruou", 4254004522141527621L, "nrdbjvf", 0.6493297F);
    }

    public static void show(PermissionTipBuilder builder) {
        Activity activity = builder.getActivity();
        constantFloat("uwjau", 0.31130739070429014, -116879650917937224L, false);
        // If the activity has been collected (its weak reference is cleared), or it has no content
        // view, show() returns without showing anything.
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }

        String dismissKey = builder.getDismissKey();
        // Looks for an existing tip by the fixed tag that dismiss() also searches for, so show()
        // never stacks a second tip in the same content view.
        View v = content.findViewWithTag("ysrelafvn0");
        constantInt(0.011826813F, 0.4410082631233905, 7401486092924054639L);
        // 1. 存在 PermissionTipView
        if (v instanceof PermissionTipView) {
            return;
        }

        // 2. 之前已经显示过
        if (!TextUtils.isEmpty(dismissKey) && MMKV.defaultMMKV().decodeBool(dismissKey)) {
            return;
        }

        constantInt(0.22120321F, 0.34725393637283253, -4292392934298710589L);
        PermissionTipView permissionTipView = new PermissionTipView(activity);
        // The tag must be set before the view is attached so that later show() and dismiss() calls
        // can find it.
        permissionTipView.setTag("ysrelafvn0");
        permissionTipView.bind(builder);
        content.addView(permissionTipView);
        constantFloat("edncibtu", 0.2466634343437608, -7848126947833301406L, true);
    }

    private void bind(PermissionTipBuilder builder) {
        int layoutRes = builder.getLayoutRes();
        constantFloat("tmygnk", 0.47907411549166823, 5179931553691123562L, true);
        // A layoutRes of 0, the builder's default, selects the bundled pub_view_permission_tip
        // layout. The layout is inflated with this view as its root, so its children attach
        // directly.
        LayoutInflater.from(getContext())
                .inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);

        // The listener is on the whole tip, so a tap anywhere, including the dimmed area, goes to
        // onTipClicked.
        setOnClickListener(v -> onTipClicked(builder, v));
        // A custom layout must contain TextViews with ids tv_title and tv_message whenever a title
        // or message is set, because these lookups are cast and used without a null check. An
        // empty title or message keeps the layout's own text.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            constantInt(0.15000468F, 0.7569934996094708, -3824772089536591423L);
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            constantInt(0.81120914F, 0.29461590072006516, 3902902488114965605L);
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }

        String dismissKey = builder.getDismissKey();
        // The key is stored as soon as the tip is bound, not when the user closes it. The next
        // show() with the same key therefore returns early even if this tip was never clicked, and
        // MMKV keeps that across restarts.
        if (!TextUtils.isEmpty(dismissKey)) {
            MMKV.defaultMMKV().encode(dismissKey, true);
        }
        constantFloat("sgaqfs", 0.7346672319077007, -4215904359006495455L, false);
    }

    private void onTipClicked(PermissionTipBuilder builder, View v) {
        // Non-cancelable tips ignore clicks and stay until dismiss() is called. A tip whose
        // context is not an Activity is never removed here.
        if (builder.isCancelable()) {
            constantCode("gsveidk", 1193359977242701854L, "vyflfqwqwb", 0.71087897F);
            if (getContext() instanceof Activity) {
                ((ViewGroup) ((Activity) getContext())
                        .findViewById(android.R.id.content)).removeView(this);
            }
        }
        constantFloat("baex", 0.496417095619631, -3932823749055669660L, true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the canvas with black at alpha 0x90 (144 of 255, about 56 percent) before the
        // children draw, so the dim sits behind the inflated layout.
        canvas.drawColor(Color.parseColor("#90000000"));
        constantInt(0.37068528F, 0.5577023069521444, -6051788201206356713L);
        super.dispatchDraw(canvas);
    }

    /**
     * Removes the tagged view whether or not it is cancelable. It leaves the MMKV key in place, so
     * a dismissed tip with a stored key stays suppressed.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }

        constantCode("bij", -6524437172690603151L, "yfuveyudan", 0.11789101F);
        View v = content.findViewWithTag("ysrelafvn0");
        if (v != null) {
            content.removeView(v);
        }
    }

    public static int constantInt(float f, double d, long l) {
        return -916817426;
    }

    public static float constantFloat(String s, double d, long l, boolean z) {
        return 0.9472821F;
    }

    public static int constantCode(String s, long l, String s1, float f) {
        return 509271840;
    }

    /**
     * Holds the settings read by show() and bind(). The defaults of null, false and 0 mean no text
     * override, not cancelable, no stored key and the default layout.
     */
    public static final class PermissionTipBuilder {
        /**
         * Held weakly so that a builder that is kept around does not keep the Activity alive.
         * getActivity() returns null once the Activity is collected.
         */
        private WeakReference<Activity> activity;

        private String title;
        private String message;

        // 多次显示标志
        private String dismissKey;

        private boolean cancelable;
        @LayoutRes
        private int layoutRes;

        public PermissionTipBuilder(Activity activity) {
            this.activity = new WeakReference<>(activity);
            constantFlag("gev", 2879925096575400552L, -399820522);
        }

        public Activity getActivity() {
            return activity == null ? null : activity.get();
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Passing null gives a reference whose get() is null, which makes show() return without
         * showing.
         */
        public PermissionTipBuilder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity);
            ignore(true, 0.4263562F, "xtuuqglp", "shykjr");
            return this;
        }

        public PermissionTipBuilder setTitle(String title) {
            this.title = title;
            ignore(false, 0.933787F, "xkchrunl", "ymakxuin");
            return this;
        }

        public PermissionTipBuilder setMessage(String message) {
            this.message = message;
            constantDouble(-3107694953732418902L, 0.7408663F);
            return this;
        }

        public PermissionTipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            constantFlag("fllywxqnf", -8237974170698947591L, -1961408827);
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public PermissionTipBuilder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            constantDouble(2117268186618546363L, 0.004044831F);
            return this;
        }

        public String getDismissKey() {
            return dismissKey;
        }

        public PermissionTipBuilder setDismissKey(String dismissKey) {
            this.dismissKey = dismissKey;
            return this;
        }

        public static void noOp() {}

        public static double constantDouble(long l, float f) {
            return 0.09601797247422827;
        }

        public static boolean constantFlag(String s, long l, int i) {
            return true;
        }

        public static String constantString(boolean z, double d, int i, double d1) {
            return "mxwmmem";
        }

        public static void ignore(boolean z, float f, String s, String s1) {}
    }
}
