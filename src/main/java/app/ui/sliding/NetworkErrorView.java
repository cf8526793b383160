/*
 * Shows a no-network error panel. The constructor inflates a layout resource into this
 * RelativeLayout and keeps its reload button, error image and title in public fields, so callers
 * can change the text or attach a click handler.
 */
package app.ui.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

/**
 * 错误提示layout
 * 无网状态
 */

public class NetworkErrorView extends RelativeLayout {


    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(false, 421227177, -1096826211);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this view, and the returned
        // view is this layout, so the lookups below search its own children.
        View inflatedView = inflater.inflate(R.layout.qfq_view_network_err, this);
        reloadButton = inflatedView.findViewById(R.id.reloadPageBtn);
        errorImage = inflatedView.findViewById(R.id.qfq_net_error_img);
        errorTitle = inflatedView.findViewById(R.id.qfq_net_error_title);
    }
    public static float computeRatio(String s, float f, int i, boolean z){return 0.84135836F;}
    public static void logEvent(long j, double d, long j2, long j3){}
    public static void configure(boolean z, int i, int i2) {}

    public static int bucketOf(long j) {
        return 953495035;
    }

    public static long nextId(int i) {
        return 5453651024506111278L;
    }
}
