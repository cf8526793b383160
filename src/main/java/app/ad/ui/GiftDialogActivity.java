/*
 * Shows a gift dialog with a title, a tip line and an icon that closes itself after a delay.
 * onCreate reads an AdBannerResponse from the launching intent and finishes at once if there is
 * none. Otherwise initViews looks up the views and bindViews sets text1 and text2, spins a ring
 * image and loads the icon. A DelayedExecutor then runs finishWithAnimation after adConfig.time
 * seconds, since Back is swallowed. onDestroy stops the spin and cancels the timer.
 */
package app.ad.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.R;
import ads.model.AdBannerResponse;

import ad.DelayedExecutor;

import codec.StringDecoder;

import app.ads2.StringUtils2;
import app.ads2.ImageLoader;

public class GiftDialogActivity extends AppCompatActivity
{
    private ImageView circleIv;

    private TextView tipTv;

    private ImageView giftIv;

    private TextView titleTv;

    /**
     * Left null when the extra is missing or has another type; onCreate then finishes without
     * setting up views.
     */
    private AdBannerResponse dialogInfo;

    private DelayedExecutor timer;

    /**
     * Returns a fixed value that every caller here ignores, so the calls do not affect the dialog.
     */
    public static double trackEvent()
    {
        return 0.8174078259284044;
    }

    /**
     * Must follow initViews. The text1 and text2 set here overwrite the placeholder title that
     * initViews wrote.
     */
    private void bindViews()
    {
        titleTv.setText(dialogInfo.text1);

        trackEvent();

        tipTv.setText(dialogInfo.text2);

        Animation rotateAni =
                AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);

        rotateAni.setInterpolator(new LinearInterpolator());

        trackEvent();

        // One turn per 3.5 s, repeated until onDestroy clears it.
        rotateAni.setDuration(3500);

        rotateAni.setRepeatCount(Animation.INFINITE);

        circleIv.startAnimation(rotateAni);

        trackEvent();

        // A load exception is printed and the dialog still shows, with the layout's default gift
        // image.
        if (dialogInfo.icon != null &&
                !StringUtils2.isEmpty(dialogInfo.icon.iconUrl))
        {
            try
            {
                ImageLoader.loadImage(this, giftIv, dialogInfo.icon.iconUrl);
            }
            catch (Exception e)
            {
                trackEvent();
                e.printStackTrace();
            }
        }
    }

    /**
     * Exceptions, including a failed cast, are swallowed and leave dialogInfo null.
     */
    private void readIntentData()
    {
        try
        {
            dialogInfo = (AdBannerResponse) getIntent().
                    getSerializableExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        catch (Exception ignored)
        {
        }

        trackEvent();
    }

    private void finishWithAnimation()
    {
        finish();
        trackEvent();
        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);
    }

    private void initViews()
    {
        circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        trackEvent();
        giftIv = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleTv = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipTv = findViewById(R.id.qfq_pull_dialog_tip_tv);

        trackEvent();

        if (StringUtils2.isTipEnabled())
        {
            tipTv.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE, so the tip keeps its place in the layout.
            tipTv.setVisibility(View.INVISIBLE);
        }

        trackEvent();

        titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No super call, so Back cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed()
    {
    }

    public static void onTimerFinished(GiftDialogActivity activity)
    {
        activity.finishWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        trackEvent();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_video_dialog2);

        readIntentData();

        trackEvent();

        if (dialogInfo != null)
        {
            initViews();

            bindViews();

            trackEvent();

            // Seconds to stay open; zero or negative becomes 3, giving a 3000 ms delay.
            int showTime = dialogInfo.adConfig.time;

            if (showTime <= 0)
            {
                showTime = 3;
            }

            trackEvent();

            timer = new DelayedExecutor();

            timer.schedule(new Runnable()
            {
                @Override
                public void run()
                {
                    onTimerFinished(GiftDialogActivity.this);

                    // check ignores its argument and returns false; the result is discarded.
                    check(0.0935781F);
                }

                public static boolean isReady()
                {
                    return false;
                }

                public static boolean check(float value)
                {
                    return false;
                }

                public static boolean matches(int code, String tag, double value)
                {
                    return false;
                }

                public static double ratio()
                {
                    return 0.8712824798928875;
                }
            }, showTime * 1000L);

            trackEvent();
        }
        else
        {
            finishWithAnimation();
        }

        trackEvent();
    }

    @Override
    public void onDestroy()
    {
        // The null checks handle the early-finish path, where no views or timer were created.
        super.onDestroy();

        trackEvent();

        if (circleIv != null)
        {
            circleIv.clearAnimation();
        }

        if (timer != null)
        {
            timer.cancel(null);

            trackEvent();

            timer = null;
        }
    }
}
