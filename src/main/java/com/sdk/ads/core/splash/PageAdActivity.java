/*
 * Shows a full-screen ad page inside a red-pack frame and keeps the user there until a four-second
 * countdown ends. onCreate sizes the views, reads an ad code from the launching intent, looks up
 * an ad item for it and hands the frame to a banner loader, finishing at once when any lookup
 * returns null. Either banner callback, show or error, starts the countdown, whose end enables the
 * close button. Tapping the animated get button finishes the page one second later.
 */
package com.sdk.ads.core.splash;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.ads.R;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import com.adsdk.core.ad.ui.splash.OrientationBaseActivity;

import codec.StringDecoder;

import ads.BannerAdLoader;

import ads.AdManager2;
import util.DensityUtils;

public class PageAdActivity extends OrientationBaseActivity implements View.OnClickListener {
    private FrameLayout adImageLayout;
    private RelativeLayout redpackLayout, closeBtnLayout;
    private TextView adDownText, adContentText;
    private ImageView adImageView, adGetIv, adDefaultIv;

    private ImageView countdownIv;
    private TextView countDownText;

    private Context context;

    public AdRequestParams adRequest;
    public AdItem adData;

    private CountDownTimer countDownTimer;

    /**
     * The timer is built here, before any view exists, but its callbacks touch views bound in
     * initViews, so it must only be started after onCreate; the banner listener is the only place
     * that starts it.
     */
    public PageAdActivity(){
        context = this;
        countDownTimer = new CountDownTimer(1000 * 4, 1000) {
            @Override
            public void onFinish(){
                countDownText.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished){
                int sec = (int) millisUntilFinished / 1000;
                if (sec > 0) {
                    countDownText.setText("" + sec);
                    countdownIv.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeBtnLayout.setEnabled(true);
                }

            }
        };
    }

    /**
     * Left empty so the back key cannot leave the page; exits go through the close button, the get
     * button or the finish calls on failed lookups.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_page_ad_layout);

        initViews();

        // The extra's key is produced by StringDecoder from the byte arrays given here.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadAd(adCode);
        showAd(adImageLayout);
    }


    private void initViews(){
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImageView = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        adGetIv = (ImageView) findViewById(R.id.adGet);
        adDefaultIv = (ImageView) findViewById(R.id.adDefaultIv);

        closeBtnLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);

        countdownIv = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);


        adGetIv.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);

        // Close stays disabled until the countdown unlocks it in onTick or onFinish.
        closeBtnLayout.setEnabled(false);

        // adjust style
        double redpackWidthRatio = 0.8133333333333334;  // 610 / 750
        ViewGroup.LayoutParams redpackParams = redpackLayout.getLayoutParams();
        // The red-pack frame takes 610/750 of the screen width and a height of 1154/915 of that
        // width; on a 1080 px screen that is 878 px wide and 1108 px high.
        redpackParams.width = (int)(DensityUtils.getScreenWidth(this) * redpackWidthRatio);
        redpackParams.height = (int)(redpackParams.width * 1.2622950819672132);  // 1154 / 915
        redpackLayout.setLayoutParams(redpackParams);

        ViewGroup.LayoutParams adParams = adImageView.getLayoutParams();
        double adParentWidthWidthRatio = 0.7173333333333334;  // 538 / 750
        adParams.width = (int)(DensityUtils.getScreenWidth(this) * adParentWidthWidthRatio);
        // The ad image height is derived from the red-pack width, not from the ad width set above;
        // with the 878 px example it is 473 px, while the width is 1080 × 538/750 = 774 px.
        adParams.height = (int)((redpackParams.width) * 0.5390334572490706);  // 290 / 538
        adImageView.setLayoutParams(adParams);

        startAdAnimation();
    }

    private void checkAdLayout(){
        try{
            // The measured size and screen position are read inside the try, so an exception here
            // only changes which branch schedules the finish.
            int adWidth = adImageLayout.getMeasuredWidth();
            int adHeight = adImageLayout.getMeasuredHeight();
            int[] adLocation = new int[2];
            adImageLayout.getLocationOnScreen(adLocation);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw e;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void startAdAnimation(){
        // The drawable must be an animation list, or the cast throws; start is called right away,
        // so the get button animates as soon as the views are bound.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(anim);
        anim.start();
    }

    private void loadAd(String adCode){
        // The accepted ad width is the screen width minus 110 dp, and 0 is passed as the height.
        int acceptedWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 110.0F);

        adRequest = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(acceptedWidth, 0).build();
        adData = AdManager2.getAdItem(adRequest.getAdCode(), 0);
        if (adData == null) {
            finish();
            return;
        }
    }

    /**
     * Runs after loadAd, whose finish on a null ad does not stop onCreate, so this method is still
     * reached and makes its own null check.
     */
    private void showAd(final ViewGroup adViewGroup){
        BannerAdLoader adView = findAdView(adRequest);
        if (adView == null) {
            finish();
            return;
        }

        adView.loadBannerAd(adViewGroup, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onError(int errorNo, String message){

                countDownTimer.start();

            }

            @Override
            public void onAdShow(){
                countDownTimer.start();
            }

            @Override
            public void onAdClicked(){

            }
        });
    }

    private void closeAd(){
        finish();
        // Called after finish so the fade pair is applied to the exit transition as well as the
        // entry one set in onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }


    private BannerAdLoader findAdView(AdRequestParams adResponse){
        if (adData != null){
            if (adData.getChannel().equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))){
                return null;
            }
        }
        return null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the page is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View view){
        if (view.getId() == R.id.closeBtnRl) {
            closeAd();
        } else if (view.getId() == R.id.adGet) {
            checkAdLayout();
        }
    }
}
