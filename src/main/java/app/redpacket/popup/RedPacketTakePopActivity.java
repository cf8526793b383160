/*
 * Shows a pack-reward popup built on PackRewardBaseActivity, with the layout supplied through
 * getLayoutId. initViews finds the views, sets decoded default texts and makes this activity the
 * click listener for the open and close controls. bindData applies the ad title style, then fills
 * the tips and styles the open button from packData.topButtonInfo.
 */
package app.redpacket.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.redpacket.sdk.R;

import codec.StringDecoder;

public class RedPacketTakePopActivity extends PackRewardBaseActivity {

    private TextView topTv;
    private FrameLayout openFl;
    private TextView tip2Tv;
    private TextView tip3Tv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blankText();
    }

    @Override
    public void bindData() {
        // Runs before the packData check, so the title style applies even when packData is null.
        super.loadAdWithTitleStyle(1.8F, 245);
        if (packData != null) {

            blankText();

            tip2Tv.setText(packData.text1);
            tip3Tv.setText(packData.text2);

            // able 0 gives the unclickable background and white text, and 1 gives the clickable
            // background and a decoded colour; other values leave both unchanged. topButtonInfo
            // must be non-null whenever packData is.
            if (packData.topButtonInfo.able == 0) {
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                topTv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {

                trackEvent("", 2096490970, false);
                if (packData.topButtonInfo.able == 1) {
                    openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    topTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{

                    }, new byte[]{

                    })));
                }
            }
            blankText();

            topTv.setText(packData.topButtonInfo.text);
            // The video icon is added only when isVideo is 1.
            if (packData.topButtonInfo.isVideo == 1) {
                setVideoIcon(topTv);
            }
        }
        blankText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    /**
     * Ignores its arguments and returns a fixed value, as do trackEvent and blankText below, so
     * their calls have no effect.
     */
    public static double computeRatio(long j, String str, String str2, float f) {
        return 0.05018278399878595;
    }

    @Override
    public void initViews() {

        // All lookups target R.layout.qfq_activity_take_pop, the layout id returned by
        // getLayoutId.
        titleView = (TextView) findViewById(R.id.packRewardTv);
        tip2Tv = (TextView) findViewById(R.id.packTip2Btn);
        trackEvent("", -609096907, false);
        tip3Tv = (TextView) findViewById(R.id.packTip3Tv);
        openFl = (FrameLayout) findViewById(R.id.packRewardOpenFl);
        topTv = (TextView) findViewById(R.id.packRewardOpenIv);
        adContainer4 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        trackEvent("", 549977924, false);

        closeButton2 = (ImageView) findViewById(R.id.packRewardCloseIv);

        // The open frame and the close image share this activity as their click listener.
        openFl.setOnClickListener(this);
        closeButton2.setOnClickListener(this);

        blankText();
        // title
        titleView.setText(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        tip3Tv.setText(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        topTv.setText(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
    }

    public static double trackEvent(String str, int i, boolean z) {
        return 0.4898430740127343;
    }

    public static String blankText() {
        return "";
    }
}
