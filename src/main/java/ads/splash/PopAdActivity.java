/*
 * Shows a pop-up ad screen for the ad code passed in the launching intent. onCreate reads the
 * intent, looks up the ad item, binds the views, then has a factory build an ad view, loads it
 * into the container and sizes the container. The close button starts hidden and disabled behind a
 * countdown, and the ad's show callback restarts that countdown. The close handler weighs adType,
 * adClicked, closeRequested and adShown to decide whether a tap ends the activity.
 */
package ads.splash;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import codec.StringDecoder;

import ads.BannerAdLoader;

import app.ads2.AdItemProvider;
import app.ads2.StringUtils2;
import util.DensityUtils;
import ad.AdFactory;

public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private AdItem adInfo;
    private int adWidth;
    /**
     * Default only; computeAdWidth overwrites it before the request is built.
     */
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    private TextView countTextView;
    private RelativeLayout closeLayout;
    private ImageView closeImageView;
    private boolean adClicked = false;
    private boolean adShown = false;
    /**
     * Set by the first close tap when adType is nonzero and the ad was not clicked, so a later tap
     * finishes with the fade transition.
     */
    private boolean closeRequested;
    private CountDownTimer countDownTimer;
    private String adCode;
    private RelativeLayout containerLayout;
    private BannerAdLoader adView;
    private AdRequestParams adRequest;
    /**
     * Stays 0 unless the ad item has a channel, and 0 makes every enabled close tap finish at
     * once.
     */
    private int adType;
    private boolean fromExtra;

    private void loadIntentData() {
        adCode = getIntent().getExtras().getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        fromExtra = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        // finish() only schedules the close, so the return just leaves this method and onCreate
        // still runs its later steps.
        if (StringUtils2.isEmpty(adCode)) {
            finish();
            return;
        }
        // Must run before the builder, which reads adWidth and orientation.
        computeAdWidth();
        adRequest = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdItemProvider.getAdItem(adRequest.getAdCode(), 0);
        // A missing item or an empty ad id also ends the activity.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adType = AdItemProvider.getWeight(adCode, adInfo.getChannel());
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown reaches zero.
        closeLayout.setEnabled(false);
        closeImageView = findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adType == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else {
                        if (!closeRequested) {
                            closeRequested = true;
                            checkAndFinish();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });
        // Runs only after the views are bound, because it recolors rootLayout and closeLayout.
        applyTranslucentTheme(fromExtra);
    }

    // ---------- Layout Adjust ----------
    private void adjustContainerWidth() {
        ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
        // Uses the width set by computeAdWidth during loadIntentData.
        params.width = adWidth;
        containerLayout.setLayoutParams(params);
    }

    // ---------- Countdown Helpers ----------
    private void hideCloseAndStartTimer() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    // First close tap: finishes only if the ad was never shown
    private void checkAndFinish() {
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            containerLayout.getLocationOnScreen(location);
        } catch (Exception ex) {
            return;
        }
    }

    private void computeAdWidth() {
        if (isPortrait()) {
            // For example, a 1080px portrait screen at density 3 gives 1080 - 228 = 852px.
            adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dipToPx(this, 76.0F);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // For example, a 2340px landscape screen at density 3 gives 1170 - 141 = 1029px.
            adWidth = DensityUtils.getScreenWidth(this) / 2 - DensityUtils.dipToPx(this, 47.0F);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyTranslucentTheme(boolean fromExtra) {
        if (fromExtra) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);
        // A value of 3 gives (3 + 1) * 1000 = 4000 ms, and zero or negative falls back to the same
        // 4000 ms. The extra second makes the ticks show 3, 2 and 1 before the close icon.
        long millisInFuture = seconds > 0 ? (seconds + 1) * 1000L : 4 * 1000L;
        countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, which is harmless for these few seconds. A
                // tick near 999 ms yields 0 and enables the close button.
                int remaining = (int) millisUntilFinished / 1000;
                if (remaining > 0) {
                    countTextView.setText(remaining + "");
                    closeImageView.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImageView.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the tick's final state and also restores visibility, since
                // hideCloseAndStartTimer left the close area INVISIBLE.
                countTextView.setText("");
                closeImageView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    // ---------- Setup Flow ----------
    private void setupAd() {
        loadAdInto(containerLayout);
        // The width is applied after the load call, so it reads the adWidth computed in
        // loadIntentData.
        adjustContainerWidth();
    }

    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        loadIntentData();
        initViews();
        setupAd();
    }

    public void loadAdInto(RelativeLayout lyAd) {
        // A null ad view ends the activity before any listener or timer is set up.
        adView = AdFactory.createDrawAd(adRequest, adInfo, this);
        if (adView == null) {
            finish();
            return;
        }
        adView.loadBannerAd(lyAd, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Restarts the wait so the close button unlocks about 3 seconds after the ad
                // actually appears.
                resetCloseTimer();
            }

            @Override
            public void onError(int code, String message) {
                // Shows the close area at once, but it stays disabled until the running countdown
                // enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // Starts right after the load request, before any listener callback can arrive.
        hideCloseAndStartTimer();
    }

    public void resetCloseTimer() {
        if (countDownTimer != null) {
            // Cancels the earlier timer so two countdowns never update the same views.
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdown(3).start();
    }
}
