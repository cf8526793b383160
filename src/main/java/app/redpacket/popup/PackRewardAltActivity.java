/*
 * Second popup variant with three text lines, a clickable open frame and a top button label. It
 * has the base activity load an ad with a 1.6 title digit scale and a 280 dp ad width. initViews
 * runs before bindData in the base onCreate, so every view field is set before bindData writes
 * packData text into it. The open frame and close button send clicks to the base onClick, which
 * maps the frame id to the top button's action data.
 */
package app.redpacket.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.redpacket.sdk.R;

import codec.StringDecoder;

public class PackRewardAltActivity extends PackRewardBaseActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openFrame;
    private TextView topButtonView;

    public static String placeholderText2(double param) {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackRewardAltActivity.placeholderText2(0.10713142510385332);
    }

    @Override
    public void bindData() {
        super.loadAdWithTitleStyle(1.6f, 280);
        PackRewardAltActivity.placeholderText2(0.7288457461855691);
        // Inside this block the text values are set with no null checks, and topButtonInfo is
        // dereferenced, so topButtonInfo must be non-null whenever packData is.
        if (packData != null) {
            text1View.setText(packData.text1);
            text2View.setText(packData.text2);
            PackRewardAltActivity.placeholderText2(0.21782911412029426);
            text3View.setText(packData.text3);
            topButtonView.setText(packData.topButtonInfo.text);

            // Only the value 1 marks the top button as a video action, which adds the video icon
            // to the left of its label.
            if (packData.topButtonInfo.isVideo == 1) {
                setVideoIcon(topButtonView);
            }
        }
        PackRewardAltActivity.placeholderDouble(0.4323376438429086, true, 0.12684579107355332, 0.6689457610350632);
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        PackRewardAltActivity.placeholderDouble(0.5499453902212179, false, 0.40476341642494806, 0.2584571748282709);
        text1View = findViewById(R.id.packRewardText1Tv);
        text2View = findViewById(R.id.packRewardText2Tv);
        text3View = findViewById(R.id.packRewardText3Tv);
        openFrame = findViewById(R.id.packRewardOpenFl);
        PackRewardAltActivity.placeholderVoid(false, false, 760454490, -524435495);
        topButtonView = findViewById(R.id.packRewardOpenIv);
        adContainer4 = findViewById(R.id.packRewardAdContainer);
        closeButton2 = findViewById(R.id.packRewardCloseIv);
        PackRewardAltActivity.placeholderDouble(0.9157916617918769, false, 0.2534956935931608, 0.0936597841854322);

        // The click listener goes on the frame, not on the top button label, and onClick handles
        // the frame's packRewardOpenFl id.
        openFrame.setOnClickListener(this);
        closeButton2.setOnClickListener(this);

        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PackRewardAltActivity.placeholderFloat3();
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text2View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topButtonView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        PackRewardAltActivity.placeholderText2(0.5950849020773226);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    public static float placeholderFloat3() {
        return 0.9469524F;
    }

    public static void placeholderVoid(boolean param1, boolean param2, int param3, int param4) {}

    public static String placeholderText3(double param1, float param2) {
        return "";
    }

    public static double placeholderDouble(double param1, boolean param2, double param3, double param4) {
        return 0.661541660302971;
    }
}
