/*
 * Adds a fixed-size button after the web content that opens the privacy screen, and handles the
 * result of request code 70. onCreate lets the parent build the page. If a refresh layout exists,
 * it appends a 180 by 45 dp text button, with 15 dp margins, to the refresh layout's LinearLayout
 * parent. It then gives the refresh layout weight 1 and height 0 so it takes the space the button
 * leaves.
 */
package app.sdk.common.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.core.splash.PrivacyActivity;

import codec.StringDecoder;

import util.DensityUtils;

import compat.WxConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DemoButtonActivity
        extends BaseWebActivity {
    
    private void onButtonClick() {
        PrivacyActivity.launchWithDetails(this);
        trace();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace();
        ViewGroup refreshLayout = getRefreshLayout();
        // Without a refresh layout the page stays as the parent built it and no button is added.
        if (refreshLayout == null) {
            return;
        }
        
        // Assumes the refresh layout's parent is a LinearLayout; the cast and the weighted params
        // below both depend on it.
        LinearLayout parentView = (LinearLayout) refreshLayout.getParent();
        trace();
        parentView.setBackgroundColor(Color.WHITE);
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtils.dp(this, 180.0F),
                DensityUtils.dp(this, 45.0F));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        trace();
        params.topMargin = DensityUtils.dp(this, 15.0F);
        params.bottomMargin = DensityUtils.dp(this, 15.0F);
        TextView textView = new TextView(this);
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace();
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        textView.setGravity(Gravity.CENTER);
        trace();
        parentView.addView(textView, params);
        // Clicks are routed through QfqFunctionUtil to onButtonClick, which opens the privacy
        // screen with details.
        QfqFunctionUtil.setClickEvent(textView, this::onButtonClick);
        trace();
        LinearLayout.LayoutParams refreshViewParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        refreshViewParams.weight = 1;
        refreshViewParams.height = 0;
    }
    
    @Override
    public void onActivityResult(
            int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace();
        // Request code 70 with RESULT_CANCELED clears the stored privacy acceptance, notifies
        // WxConfig and closes this activity. Any other code or result only reaches the parent
        // handler.
        if (requestCode == 70 &&
                resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyAccepted(this);
            trace();
            WxConfig.onResultCancelled(this);
            finish();
        }
    }
    
    // Returns a constant; has no side effects.
    public static String trace() {
        return "";
    }
}
