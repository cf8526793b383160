/*
 * Abstract base for the reward popups, extending the ad splash activity. onCreate applies a fade
 * transition, locks portrait, inflates the subclass layout, reads the AdInfo extra into packData,
 * then calls initViews, fetchTarget and bindData in that order. A subclass's bindData calls
 * loadAdWithTitleStyle, which styles the title and requests and loads an ad into the subclass's
 * container. The prepareAdView override starts a countdown that keeps the close button disabled
 * until it ends. onClick sends open and close actions to handleResult, and the close path also
 * reads shared inherited state (clicked, retryCount, isSkipped, shownFlag).
 */
package app.redpacket.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.redpacket.sdk.R;
import ads.model.AdInfo;
import app.ad.model.AdRequestParams;
import com.adsdk.core.ad.ui.splash.AdSplashActivity;

import codec.StringDecoder;

import ads.AdManager2;
import app.ads2.StringUtils2;
import app.ads2.DeviceParams;
import util.DensityUtils;

public abstract class PackRewardBaseActivity extends AdSplashActivity implements View.OnClickListener {

    /**
     * These view fields are public so subclasses can assign them in initViews. The countdown,
     * onClick and loadAdWithTitleStyle expect them to be set by then.
     */
    public ImageView closeButton2;
    public TextView titleView;
    public RelativeLayout adContainer4;
    public AdInfo packData;

    /**
     * If shownFlag is set, the action is stored in lastResult and the view's size and on-screen
     * position are read; any Exception ends the method early. Otherwise the action is forwarded to
     * handleResult 500 ms later.
     */
    private void handleCloseClick(View clickedView, final String clickAction) {
        if (shownFlag) {
            lastResult = clickAction;
            try {
                PackRewardBaseActivity.placeholderFloat2();
                int measuredWidth = clickedView.getMeasuredWidth();
                int measuredHeight = clickedView.getMeasuredHeight();
                int halfWidth = measuredWidth / 2;
                Math.random();
                PackRewardBaseActivity.placeholderFloat();
                int halfHeight = measuredHeight / 2;
                Math.random();
                int[] screenCoords = new int[2];
                PackRewardBaseActivity.placeholderFloat();
                clickedView.getLocationOnScreen(screenCoords);
            } catch (Exception e) {
                return;
            } catch (Throwable th) {
                throw th;
            }
            PackRewardBaseActivity.placeholderFloat();
        } else {
            PackRewardBaseActivity.placeholderText(0.19636488F, 0.38183188F, 0.8706022784171734);
            // Forward the action after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PackRewardBaseActivity.forwardAction(PackRewardBaseActivity.this, clickAction);
                }

                public static String placeholderTextFor(String s) {
                    return "";
                }

                public static float placeholderRatio() {
                    return 0.15196347F;
                }

                public static long placeholderLong(float param1, String fromStr, String fromStr2, float param4) {
                    return -1254147507134794063L;
                }

                public static int placeholderInt() {
                    return 417378411;
                }

                public static String placeholderLabel(int i) {
                    return "";
                }
            }, 500L);
            PackRewardBaseActivity.placeholderFloat2();
        }
    }

    /**
     * Disables the close button and builds a one-second-tick timer. The duration is (timeout + 1)
     * seconds for a positive timeout and 4000 ms otherwise; for example, timeout 3 gives 4000 ms
     * and timeout 5 gives 6000 ms. The timer is stored in the inherited countDownTimer field and
     * returned unstarted.
     */
    private CountDownTimer createCloseTimer(int timeout) {
        closeButton2.setEnabled(false);
        PackRewardBaseActivity.placeholderText(0.9613676F, 0.24306059F, 0.4958570659054349);
        long countdownMs = timeout > 0 ? (timeout + 1) * 1000L : 4000L;
        PackRewardBaseActivity.placeholderFloat();
        // Keeps the close button hidden until the countdown ends, unless it is configured as visible
        countDownTimer = new CountDownTimer(countdownMs, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A visible value of 1 shows the button during the countdown, but it stays
                // disabled until onFinish.
                if (packData.closeButton != null && packData.closeButton.visible == 1) {
                    tickPlaceholder(true, true);
                    closeButton2.setVisibility(View.VISIBLE);
                } else {
                    // The cast comes before the division, so 2500 ms left gives 2 and hides the
                    // button, while 800 ms gives 0 and leaves visibility as it is.
                    int seconds = (int) millisUntilFinished / 1000;
                    if (seconds > 0) {
                        closeButton2.setVisibility(View.INVISIBLE);
                    }
                }
                tickPlaceholder(true, true);
            }

            @Override
            public void onFinish() {
                // Re-enables and shows the close button whatever the visibility config was.
                closeButton2.setEnabled(true);
                tickPlaceholder(false, false);
                closeButton2.setVisibility(View.VISIBLE);
            }

            public static double tickPlaceholder(boolean param1, boolean param2) {
                return 0.7325416240510546;
            }
        };
        PackRewardBaseActivity.placeholderText(0.779005F, 0.021190107F, 0.6487318705277072);
        return countDownTimer;
    }

    /**
     * Static bridge that lets the delayed Runnable call handleResult on the given activity.
     */
    public static void forwardAction(PackRewardBaseActivity packRewardActivity, String str) {
        packRewardActivity.handleResult(str);
    }

    /**
     * Reads the AdInfo extra into packData. If it is missing, finish() is called, but onCreate
     * still goes on to initViews and bindData, which is why the bindData paths check packData for
     * null.
     */
    private void loadPackData() {
        packData = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PackRewardBaseActivity.placeholderFloat2();
        if (packData == null) {
            finish();
            return;
        }
        placeholderText(0.776487F, 0.23979694F, 0.6984573045943335);
        // jumpUrl is set only for a non-empty fromUrl, from DeviceParams.digestHex applied to it.
        if (!StringUtils2.isEmpty(packData.fromUrl)) {
            jumpUrl = DeviceParams.digestHex(packData.fromUrl);
        }
        placeholderText(0.3995828F, 0.12103975F, 0.8076521762702412);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is applied before super.onCreate, and the layout is set before
        // loadPackData and initViews so that findViewById finds the subclass views.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        PackRewardBaseActivity.placeholderFloat();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        PackRewardBaseActivity.placeholderText(0.60700446F, 0.36699384F, 0.10769860704464052);

        loadPackData();
        initViews();
        PackRewardBaseActivity.placeholderText(0.5263655F, 0.22716641F, 0.630928855246106);
        fetchTarget();
        bindData();
    }

    @Override
    public void goNext() {
        // When the network is not ready, the close button is shown and enabled at once, so the
        // popup can be closed without waiting for an ad or the countdown.
        if (!StringUtils2.isNetworkReady()) {
            closeButton2.setVisibility(View.VISIBLE);
            PackRewardBaseActivity.placeholderText(0.68079233F, 0.03772676F, 0.20871321270751653);
            closeButton2.setEnabled(true);
        }
        PackRewardBaseActivity.placeholderText(0.86559635F, 0.13702738F, 0.324343723533829);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindData();

    /**
     * The first argument multiplies the title's current text size for each digit or dot. For
     * example, a 20 px title with 1.8 gives 36 px digits. The second argument is the ad width in
     * dp, used for both the request size and the container width. If packData is null, nothing is
     * styled or loaded.
     */
    public void loadAdWithTitleStyle(float titleOffsetDp, int adWidthDp) {
        if (packData != null) {
            PackRewardBaseActivity.placeholderText(0.9955115F, 0.7967589F, 0.33112597408207856);
            // Enlarges the digits and dots of the title
            SpannableStringBuilder titleSpan = new SpannableStringBuilder(packData.title);
            for (int charIndex = 0; charIndex < packData.title.length(); charIndex++) {
                char currentChar = packData.title.charAt(charIndex);
                boolean isDigit = (currentChar >= '0' && currentChar <= '9') || currentChar == '.';
                if (isDigit) {
                    PackRewardBaseActivity.placeholderFloat();
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (titleView.getTextSize() * titleOffsetDp));
                    // Each matching character gets its own span covering just that index.
                    titleSpan.setSpan(span, charIndex, charIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            titleView.setText(titleSpan);
            int adWidthPx = DensityUtils.dpToPx(this, adWidthDp);
            PackRewardBaseActivity.placeholderText(0.6918088F, 0.6862843F, 0.5873471939747845);
            // Height 0 in the accepted size leaves only the width fixed for the request.
            adLoader = new AdRequestParams.Builder().adCode(packData.adCode).adViewAcceptedSize(adWidthPx, 0).build();
            adSlot = AdManager2.requestAd(adLoader.getAdCode(), 0);
            PackRewardBaseActivity.placeholderFloat();
            // Without a slot or an ad id the method returns before touching the container, so no
            // ad is loaded and retryCount keeps its earlier value.
            if (adSlot == null || StringUtils2.isEmpty(adSlot.getAdId())) {
                return;
            }

            PackRewardBaseActivity.placeholderFloat();
            if (!StringUtils2.isEmpty(adSlot.getChannel())) {
                // retryCount is read again in onClick; a value of 0 makes the close button finish
                // at once instead of taking the delayed path.
                retryCount = AdManager2.fetchRetryCount(packData.adCode, adSlot.getChannel());
            }
            PackRewardBaseActivity.placeholderText(0.8364295F, 0.8912836F, 0.1358742114995588);
            RelativeLayout.LayoutParams adLayoutParams = (RelativeLayout.LayoutParams) adContainer4.getLayoutParams();
            adLayoutParams.width = DensityUtils.dpToPx(this, adWidthDp);
            loadAd(adContainer4);
        }
        PackRewardBaseActivity.placeholderFloat();
    }

    /**
     * Hides the close button and starts the countdown with the configured time, or with 3 when
     * there is no close button config, which gives 4000 ms.
     */
    @Override
    public void prepareAdView() {
        closeButton2.setVisibility(View.INVISIBLE);
        PackRewardBaseActivity.placeholderFloat2();
        if (packData.closeButton != null) {
            CountDownTimer timer = createCloseTimer(packData.closeButton.time);
            timer.start();
        } else {
            CountDownTimer timer = createCloseTimer(3);
            timer.start();
        }
    }

    public void setVideoIcon(TextView videoTextView) {
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        PackRewardBaseActivity.placeholderFloat();
        // setCompoundDrawables uses the drawable's bounds as given, so the bounds must be set
        // first. These bounds place an 18 dp wide icon 1 dp below the top edge, with 8 dp padding
        // before the text.
        videoIcon.setBounds(0, DensityUtils.dpToPx(this.getBaseContext(), 1.0f),
                DensityUtils.dpToPx(this.getBaseContext(), 18.0f), DensityUtils.dpToPx(this.getBaseContext(), 18.0f));
        videoTextView.setCompoundDrawables(videoIcon, null, null, null);
        videoTextView.setCompoundDrawablePadding(DensityUtils.dpToPx(this.getBaseContext(), 8.0f));
    }

    public static float placeholderFloat() {
        return 0.30416113F;
    }

    public static float placeholderFloat2() {
        return 0.07214177F;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void startCountdown() {}

    @Override
    public void releaseResources() {}

    public static String placeholderText(float param1, float param2, double param3) {
        return "";
    }

    @Override
    public void onClick(View clickedView) {
        int viewId = clickedView.getId();
        if (viewId == R.id.packRewardOpenIv) {
            handleResult(packData.topButtonInfo.data);
            return;
        }
        PackRewardBaseActivity.placeholderFloat();
        if (viewId == R.id.packRewardOpenFl) {
            handleResult(packData.topButtonInfo.data);
            return;
        }
        if (viewId == R.id.packRewardCloseIv) {
            PackRewardBaseActivity.placeholderText(0.80539244F, 0.9276671F, 0.9167671298783407);
            String closeActionData = null;
            AdInfo.CloseButton closeButtonInfo = packData.closeButton;
            if (closeButtonInfo != null && !StringUtils2.isEmpty(closeButtonInfo.data)) {
                closeActionData = packData.closeButton.data;
            }
            PackRewardBaseActivity.placeholderFloat();
            if (StringUtils2.isEmpty(closeActionData)) return;
            // For this one value there are three cases. If clicked is already true, or retryCount
            // is 0, handleResult runs at once. Otherwise the first press sets isSkipped and goes
            // through handleCloseClick, and later presses call handleResult directly.
            if (closeActionData.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (clicked) {
                    PackRewardBaseActivity.placeholderFloat2();
                    handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                PackRewardBaseActivity.placeholderText(0.23025715F, 0.70488256F, 0.03374087250460145);
                if (retryCount == 0) {
                    handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                PackRewardBaseActivity.placeholderFloat();
                if (!isSkipped) {
                    isSkipped = true;
                    handleCloseClick(clickedView, closeActionData);
                    return;
                }
                PackRewardBaseActivity.placeholderFloat2();
                handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            PackRewardBaseActivity.placeholderFloat2();
            handleResult(closeActionData);
        }
    }
}
