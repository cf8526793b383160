/*
 * Popup screen variant that shows a title, one text line and an animated open icon, and has the
 * base activity load an ad with a 1.8 title digit scale and a 265 dp ad width. The base onCreate
 * calls initViews before bindData, so the views are found and given their initial text before any
 * packData text is applied. Clicks on the open icon and the close button go to the base onClick.
 */
package app.redpacket.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.redpacket.sdk.R;

import codec.StringDecoder;

public class PackRewardActivity extends PackRewardBaseActivity {

    private TextView text1View;
    private ImageView openIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAdEnabled();

        // Stops the repeating animation started in initViews; the null check skips this when the
        // icon was never found.
        if (openIcon != null) {
            openIcon.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindData() {
        super.loadAdWithTitleStyle(1.8f, 265);
        placeholderId();

        // The text line is replaced only when both packData and its text1 exist; otherwise the
        // text set in initViews stays.
        if (packData != null) {
            if (packData.text1 != null) {
                text1View.setText(packData.text1);
            }
        }
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        placeholderId();
        text1View = findViewById(R.id.packRewardText1Tv);
        openIcon = findViewById(R.id.packRewardOpenIv);
        adContainer4 = findViewById(R.id.packRewardAdContainer);
        closeButton2 = findViewById(R.id.packRewardCloseIv);

        placeholderId();

        // The breathe animation loads from resources and plays on the open icon until onDestroy
        // clears it.
        Animation lightAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openIcon.startAnimation(lightAnim);
        openIcon.setOnClickListener(this);
        placeholderId();
        closeButton2.setOnClickListener(this);

        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        placeholderId();
    }

    public static boolean isAdEnabled() {
        return false;
    }

    public static int placeholderId() {
       return -620132042;
    }
}
