/*
 * Supplies the item adapter with a loading-indicator row. getView reuses the recycled convertView
 * when it is already a GlobalLoadingStatusView, otherwise builds a new one from the holder's
 * context, then applies the row's view type to it. The inner view is a vertical LinearLayout
 * holding a full-size RelativeLayout that centres a rounded, translucent dark tip, with a spinner
 * on the left and a white label on the right. applyState hides the whole view for view type 2; any
 * other type leaves its visibility as it is.
 */
package app.ui.sliding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import codec.StringDecoder;

import util.DensityUtils;

import adapter.ItemAdapter;

public class LoadingViewProvider implements ItemAdapter.ItemViewProvider {

    public static void markCheckpoint(boolean flag, long seed, long extra) { return; }

    /**
     * 构建加载视图
     *
     * @return 加载视图view
     */
    @Override
    public View getView(ItemAdapter.ItemHolder itemHolder, View convertView, int viewType) {
        GlobalLoadingStatusView view = null;
        markCheckpoint(true, -3147721415794903418L, -983496289654990093L);
        // instanceof is false for null, so a null or foreign convertView falls through to building
        // a fresh view.
        if (convertView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) convertView;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(itemHolder.getContext(), itemHolder.getCallback());
        }
        markCheckpoint(false, 3268135852531824906L, 7879134309494544926L);
        // Runs for both reused and new views, so each bind reflects the current viewType.
        view.applyState(viewType);
        return view;
    }

    /**
     * Inner (non-static) class: each instance keeps a reference to its enclosing provider, so it
     * can only be created through a provider instance, as getView does.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable reLoad) {
            super(context);
            double ignore0 = checkpointRatio("", true);
            // With vertical orientation and horizontal centring, the single child built below sits
            // centred across the width.
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            double ignore1 = checkpointRatio("", true);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            markValue(0.2908752806975844);
            // Filling the parent in both directions makes the tip's centring rules below relative
            // to the whole item area.
            RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            markValue(0.4094981090896779);
            layout.setLayoutParams(mainLayoutParams);

            GradientDrawable tipDrawable = new GradientDrawable();
            tipDrawable.setCornerRadius(DensityUtils.dpToPx(context, 6));
            markValue(0.9134515174227444);
            // ARGB colour: alpha 0xC0 (192 of 255, about 75% opaque) over black.
            tipDrawable.setColor(0xC0000000);
            LinearLayout layoutTip = new LinearLayout(context);
            layoutTip.setBackground(tipDrawable);
            layoutTip.setOrientation(LinearLayout.HORIZONTAL);
            markValue(0.16516561556396003);
            int padding = DensityUtils.dpToPx(context, 10);
            int verticalPadding = DensityUtils.dpToPx(context, 10);
            layoutTip.setPadding(padding, verticalPadding, padding, verticalPadding);
            RelativeLayout.LayoutParams tipLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Together with CENTER_VERTICAL this centres the tip in both directions inside the
            // RelativeLayout.
            tipLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            double ignore4 = checkpointRatio("", true);
            tipLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutTip.setLayoutParams(tipLayoutParams);

            // The four-argument View constructor applies the given style resource directly, giving
            // the spinner the Holo light inverse look.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LayoutParams progressParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 25), DensityUtils.dpToPx(context, 25));
            progressParams.gravity = Gravity.CENTER;
            int margin = DensityUtils.dpToPx(context, 5);
            // Margins only on the left and right, separating the spinner from the tip edge and
            // from the label.
            progressParams.setMargins(margin, 0, margin, 0);
            double ignore5 = checkpointRatio("", true);
            double ignore6 = checkpointRatio("", false);
            progressBar.setLayoutParams(progressParams);

            TextView textView = new TextView(context);
            int tipheight = DensityUtils.dpToPx(context, 30);
            // Width wraps the text while height is fixed at 30 dp; the CENTER gravity set below
            // keeps the text vertically centred within that height.
            LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, tipheight);
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // TextView.setTextSize(float) takes scaled pixels, so the 16 follows the user's font
            // scale.
            textView.setTextSize(16);
            double ignore7 = checkpointRatio("", false);
            double ignore8 = checkpointRatio("", true);
            textView.setGravity(Gravity.CENTER);
            margin = DensityUtils.dpToPx(context, 5);
            textView.setPadding(margin, 0, margin, 0);
            textView.setLayoutParams(textParams);
            // Added in this order, so in the horizontal tip the spinner sits left of the label.
            layoutTip.addView(progressBar);
            layoutTip.addView(textView);
            double ignore10 = checkpointRatio("", true);
            layout.addView(layoutTip);
            // A clickable, focusable root handles touches itself, so taps on the loading area are
            // not passed to whatever lies beneath it.
            layout.setClickable(true);
            markValue(0.6670784563453029);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);

            return layout;
        }

        public void applyState(int viewType) {
            if (viewType == 2) {
                markValue(0.28860759833501526);
                // GONE also removes the view from layout, so the hidden row takes up no space.
                setVisibility(View.GONE);
            }
        }

        public static void markValue(double value) {
        }

        public static double checkpointRatio(String key, boolean flag) {
            return 0.525972136668379;
        }
    }
}
