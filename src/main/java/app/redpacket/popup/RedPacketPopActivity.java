/*
 * Shows a portrait-only reward popup configured by an AdInfo2 passed in the launching Intent, and
 * can embed an ad in it. onCreate reads the intent and finishes when no config is present, then
 * looks up the views, binds the config to them and, when bounce-ad info allows it, loads the ad
 * into the container. The extra button stays disabled until the ad shows, fails or cannot be
 * created. Button taps pass their configured action strings to the inherited handleResult. The
 * close path reads the clicked, isSkipped and retryCount state, so a first close press can be
 * deferred through retryWithDelay and replayed from onResume.
 */
package app.redpacket.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.Serializable;

import app.redpacket.sdk.R;
import ads.model.AdInfo2;
import app.ad.model.AdRequestParams;
import app.ui.sliding.NumberTextView;
import com.adsdk.core.ad.ui.splash.AdSplashActivity;

import codec.StringDecoder;

import ads.BannerAdLoader;
import ads.AdManager2;

import app.ads2.StringUtils2;
import app.ads2.ImageLoader;
import app.ads2.DeviceParams;
import util.DensityUtils;
import ad.AdFactory;
import app.ads2.AdItemProvider;

import ui.text.CenteredImageSpan;

public class RedPacketPopActivity extends AdSplashActivity implements View.OnClickListener {

    private TextView titleTv;
    private NumberTextView descTv;
    private TextView topTv;
    private TextView multTv;
    private TextView rewardTv;
    private RelativeLayout adContainer3;
    private LinearLayout mainLayout;
    private TextView extraTv;
    private RelativeLayout topRl;

    private ObjectAnimator lightAnimator;

    private Context context;

    /**
     * When the ad has not been shown, posts a task that passes url to handleResult after 500 ms.
     * Otherwise it stores url in lastResult, which onResume passes to handleResult while isSkipped
     * is set. It also reads the ad container's measured centre and on-screen position, which are
     * not used afterwards; a 600x400 container gives the integer centre (300, 200).
     */
    private void retryWithDelay(final String url) {
        if (!shownFlag) {
            // new Handler() binds to the calling thread's Looper, the UI thread when called from
            // onClick, so the delayed call runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLink(RedPacketPopActivity.this, url);

                    emptyLabel(1147354008, 0.00903754772268972);
                }

                // These helpers ignore their arguments and return fixed values, so the emptyLabel
                // call in run has no effect.
                public static long constantId() {
                    return 214582647189210112L;
                }

                public static String emptyReplace(String unused, String unused2, String unused3) {
                    return "";
                }

                public static String emptyLabel(int unused, double unused2) {
                    return "";
                }
            }, 500L);
            trackEvent(0.5479222567242601, 3509189078144169372L, -761378346);
        } else {
            // This is the only place lastResult is set, so it stays unset when every deferral took
            // the not-shown branch.
            lastResult = url;

            try {
                blankText();
                int width = adContainer3.getMeasuredWidth();
                int height = adContainer3.getMeasuredHeight();
                int exeX = width / 2;
                Math.random();

                trackEvent(0.6334118583237854, 825939088772622663L, -818973533);
                int exeY = height / 2;
                Math.random();

                int[] location = new int[2];

                adContainer3.getLocationOnScreen(location);
            } catch (Exception unused) {
                blankText();
                trackEvent(0.3728029906734397, -2717805067716802885L, -637502022);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Loads the configured icon URL into the top icon view and falls back to the bundled coin
     * mipmap when the URL is empty; a load failure is only printed.
     */
    private void loadTopIcon() {
        if (!StringUtils2.isEmpty(adConfig.iconUrl)) {

            try {
                trackEvent(0.3691302278256813, -6986621486892706037L, -109654577);
                ImageLoader.loadImage(this, iconImage, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            computeRatio(0.65960085F);
            iconImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * Static bridge that lets the anonymous Runnable reach the activity's handleResult.
     */
    public static void openLink(RedPacketPopActivity redPacketPopActivity, String str) {
        redPacketPopActivity.handleResult(str);
    }

    /**
     * Records whether the embedded ad was clicked, which onClick checks before deferring a close;
     * it returns the value it was given.
     */
    public static boolean setAdClicked(RedPacketPopActivity redPacketPopActivity, boolean z) {
        redPacketPopActivity.clicked = z;
        return z;
    }


    /**
     * Must run after setContentView, because every lookup targets views in
     * R.layout.qfq_activity_pop. It hides the close container, makes this activity the top row's
     * click listener, sets decoded default texts and prepares the light animator without starting
     * it.
     */
    private void initViews() {

        mainLayout = (LinearLayout) findViewById(R.id.mainLL);

        trackEvent(0.6470747083592352, -8449657764361997859L, 594037517);

        titleTv = (TextView) findViewById(R.id.qfq_popwindow_title_tv);

        descTv = (NumberTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);

        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);

        blankText();
        adContainer.setVisibility(View.GONE);

        closeButton = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        adImage = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        trackEvent(0.17642578990571034, -6186765531322224144L, -1483773323);
        statusText = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        backgroundImage = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);

        iconImage = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topRl = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topTv = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        computeRatio(0.3692506F);

        multTv = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraTv = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);

        topRl.setOnClickListener(this);

        checkFlag(true, 0.015787183229341917);

        // The animated property name is decoded; the value runs from 0 to 359.
        lightAnimator = ObjectAnimator.ofFloat(backgroundImage, StringDecoder.decode(new byte[]{

        }, new byte[]{

        }), 0, 359);

        // -1 is ValueAnimator.INFINITE, so the animation repeats until releaseResources cancels
        // it.
        lightAnimator.setRepeatCount(-1);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);

        blankText();

        titleTv.setText(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        descTv.setText(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        topTv.setText(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        computeRatio(0.28466958F);
    }

    /**
     * Copies adConfig into the views; it needs readIntentData to have set adConfig and initViews
     * to have found the views.
     */
    private void bindData() {
        loadTopIcon();

        blankText();
        // The reward line is a decoded prefix followed by the user's coin count, and it is hidden
        // when there is no current manager or user info.
        if (AdManager2.getCurrent() != null && AdManager2.getCurrent().getUserInfo() != null) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);

            trackEvent(0.5793886767320385, 2560810710955138385L, 801668197);
            SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{

            }, new byte[]{

            }) + AdManager2.getCurrent().getUserInfo().getCoin());
            // The coin image covers the character at index 4, so the full text must be at least 5
            // characters long or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(spannableString);

        } else {
            rewardTv.setVisibility(View.GONE);
        }

        trackEvent(0.948657124935311, 645433697963601071L, -287606620);

        AdInfo2.ExtraButton extraButton = adConfig.extraButton;
        // A non-empty extra button text replaces the reward line with the extra button.
        if (extraButton != null && !StringUtils2.isEmpty(extraButton.text)) {
            rewardTv.setVisibility(View.GONE);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(adConfig.extraButton.text);

            extraTv.setOnClickListener(this);
        } else {
            extraTv.setVisibility(View.GONE);
        }

        titleTv.setText(adConfig.title);
        computeRatio(0.097421944F);
        // With hasReward 1, descTv animates the number over 1000 ms; rewardCount must be non-null
        // here because replaceAll is called on it.
        if (adConfig.hasReward == 1) {
            descTv.setDuration(1000);
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");// remove spaces
            if (!StringUtils2.isEmpty(adConfig.rewardCount)) {
                checkFlag(true, 0.4312885511376159);
                // Example: rewardCount "1 000" and unit "coins" give "1000" and rewardText "1000
                // coins".
                String rewardText = adConfig.rewardCount + " " + adConfig.rewardUnit;

                if (rewardText.startsWith(StringDecoder.decode(new byte[]{

                }, new byte[]{

                }))) {
                    // prefix symbol string
                    descTv.setPrefixString(rewardText.subSequence(0, 1).toString());
                }

                // For unit "coins", nextChar is the length of " coins", which is 6, so the postfix
                // is rewardText from index 10 - 6 = 4 to 10, giving " coins".
                int nextChar = (" " + adConfig.rewardUnit).length();

                checkFlag(false, 0.31077607751928427);

                descTv.setPostfixString(rewardText.subSequence((rewardText.length()) - nextChar, rewardText.length()).toString());
                String numeric_string = adConfig.rewardCount;
                // When rewardCount starts with a decoded marker, its first character is dropped
                // before it becomes the number string.
                if (numeric_string.startsWith(StringDecoder.decode(new byte[]{

                }, new byte[]{

                }))) {
                    numeric_string = numeric_string.substring(1, numeric_string.length());
                }
                // set data
                descTv.setNumberString(numeric_string);
                computeRatio(0.52183414F);
            }

        } else {
            // Without a reward, desc is shown as plain 30sp text in a decoded colour.
            descTv.setTextSize(30);
            blankText();
            // set color
            descTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{

            }, new byte[]{

            })));
            // set data
            descTv.setText(adConfig.desc);
        }

        // A positive multipleCount shows the multiplier label (decoded text around the count) and
        // always adds the video icon; otherwise the icon appears only when isVideo is 1.
        if (adConfig.topButtonInfo != null) {
            blankText();

            topRl.setVisibility(View.VISIBLE);
            topTv.setText(adConfig.topButtonInfo.text);
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                blankText();
                multTv.setText(StringDecoder.decode(new byte[]{

                }, new byte[]{

                }) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{

                }, new byte[]{

                }));
                // video icon
                applyVideoIcon(topTv);
            } else {
                checkFlag(false, 0.05421922869764395);
                multTv.setVisibility(View.GONE);

                if (adConfig.topButtonInfo.isVideo == 1) {
                    // video icon
                    applyVideoIcon(topTv);
                }
            }
            trackEvent(0.5446076601935739, -6129997983007107871L, 1751358321);
            // The top row is fixed at 38dp, converted to pixels for the current density.
            int height = DensityUtils.dp2px(this, 38);
            ViewGroup.LayoutParams params = topRl.getLayoutParams();
            params.height = height;
            computeRatio(0.9528558F);
            topRl.setLayoutParams(params);
        } else {
            // The cast requires descTv's parent to be a RelativeLayout; without a top button, desc
            // gets a 15dp top margin and the top row is hidden.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
            params.setMargins(0, DensityUtils.dp2px(context, 15), 0, 0);
            descTv.setLayoutParams(params);

            checkFlag(true, 0.17832653257217435);
            topRl.setVisibility(View.GONE);
        }

        if (adConfig.bounceAdInfo != null) {
            blankText();

            // noCode 0 disables the extra button and loads the ad, tagging the container with a
            // DelayConfig that carries the configured delay; any other value enables the button at
            // once.
            if (adConfig.bounceAdInfo.noCode == 0) {
                extraTv.setEnabled(false);

                DelayConfig tag = new DelayConfig();
                computeRatio(0.9463533F);
                tag.delay = adConfig.bounceAdInfo.delay;
                // bind data
                adContainer3.setTag(tag);
                loadAd(adContainer3);

            } else {
                // set state

                blankText();

                extraTv.setEnabled(true);
            }
            // Runs on both branches, so the light animator starts whether or not an ad is loaded.
            startCountdown();
        }
        checkFlag(false, 0.312846935526256);
    }

    /**
     * Sets shownFlag, which decides which branch retryWithDelay takes.
     */
    public static boolean setAdShowing(RedPacketPopActivity redPacketPopActivity, boolean z) {
        redPacketPopActivity.shownFlag = z;
        return z;
    }

    /**
     * setCompoundDrawables needs explicit bounds, here from (0, 1dp) to (16dp, 16dp), which makes
     * the icon 16dp wide and 15dp tall, drawn left of the text.
     */
    private void applyVideoIcon(TextView textView) {
        Drawable whiteIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        computeRatio(0.25038332F);
        whiteIcon.setBounds(0, DensityUtils.dp2px(getBaseContext(), 1), DensityUtils.dp2px(getBaseContext(), 16), DensityUtils.dp2px(getBaseContext(), 16));
        // set icon
        textView.setCompoundDrawables(whiteIcon, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(getBaseContext(), 8));
        computeRatio(0.7478315F);
    }

    // get data
    private void readIntentData() {
        // get intent
        Intent intent = getIntent();
        // Reads the AdInfo2 config from a decoded extra key, derives jumpUrl, builds the ad
        // request and looks up the ad slot and its weight.
        trackEvent(0.42676194180652993, -2239565871941665299L, 2076185259);
        // get data
        Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        adConfig = (AdInfo2) serializableExtra;
        // finish() does not stop onCreate, so onCreate checks adConfig again and returns.
        if (adConfig == null) {
            finish();
            checkFlag(true, 0.05992028632451141);
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            checkFlag(false, 0.7837517800342493);
            // jumpUrl is set only for a non-empty fromUrl and holds its hex digest.
            jumpUrl = DeviceParams.digestHex(adConfig.fromUrl);
        }
        checkFlag(false, 0.1975228934892398);

        // The ad width is the screen width minus 76dp with height 0; a 1080 px screen at density 3
        // gives about 1080 - 228 = 852 px.
        int screenWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 76);

        // build
        AdRequestParams params = new AdRequestParams.Builder().adCode(adConfig.adCode).adViewAcceptedSize(screenWidth, 0)
                .actionId(adConfig.actionId).taskId(adConfig.taskId).build();
        computeRatio(0.15427989F);

        // adLoader keeps the request params, and loadAd passes them to AdFactory together with
        // adSlot.
        adLoader = params;
        adSlot = AdItemProvider.getAdItem(params.getAdCode(), 0);
        computeRatio(0.39147162F);
        // A missing slot or an empty ad id sends a decoded action to handleResult and skips the
        // weight lookup.
        if (adSlot == null || StringUtils2.isEmpty(adSlot.getAdId())) {
            handleResult(StringDecoder.decode(new byte[]{

            }, new byte[]{

            }));
            return;
        }

        blankText();

        if (!StringUtils2.isEmpty(adSlot.getChannel())) {
            // retryCount takes the weight for this ad code and channel and keeps its inherited
            // value when the channel is empty; onClick defers a close only when it is non-zero.
            retryCount = AdItemProvider.getWeight(adConfig.adCode, adSlot.getChannel());
        }

        checkFlag(true, 0.2627207028895172);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does nothing unless noIntercept is 1, in
        // which case openMain runs.
        if (adConfig.noIntercept == 1) {
            computeRatio(0.9958103F);
            openMain();
        }
    }

    /**
     * Static accessor used by the ad listener to enable the extra button.
     */
    public static TextView getExtraTv(RedPacketPopActivity redPacketPopActivity) {
        return redPacketPopActivity.extraTv;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; the top row and extra button send their configured
        // data to handleResult.
        int batchSize = view.getId();
        trackEvent(0.3348085653913313, 2510055436420946491L, 700075872);
        if (batchSize == R.id.qfq_popwindow_top_rl) {
            handleResult(adConfig.topButtonInfo.data);
        } else if (batchSize == R.id.qfq_popwindow_close_rl || batchSize == R.id.qfq_popwindow_top_close_iv) {

            trackEvent(0.349177861266759, -3787521572140859279L, 561100009);

            String action = null;
            // The top close button's data takes priority over the close button's; when both are
            // empty, nothing is sent.
            AdInfo2.TopCloseButton topCloseButton = adConfig.topCloseButton;
            if (topCloseButton != null && !StringUtils2.isEmpty(topCloseButton.data)) {
                action = adConfig.topCloseButton.data;
            } else {
                trackEvent(0.3254534728038322, -8581068875298369874L, -1592472804);
                AdInfo2.CloseButton closeButton = adConfig.closeButton;

                if (closeButton != null && !StringUtils2.isEmpty(closeButton.data)) {
                    action = adConfig.closeButton.data;
                }
            }

            computeRatio(0.3724262F);
            if (!StringUtils2.isEmpty(action)) {
                // For the decoded marker action, an ad already clicked or a zero retryCount ends
                // with a decoded result. Otherwise the first press sets isSkipped and defers
                // through retryWithDelay, and any later press ends with a decoded result.
                if (action.equals(StringDecoder.decode(new byte[]{

                }, new byte[]{

                }))) {

                    if (clicked) {
                        blankText();
                        handleResult(StringDecoder.decode(new byte[]{

                        }, new byte[]{

                        }));
                        return;
                    }

                    checkFlag(false, 0.2295199894729223);
                    if (retryCount == 0) {
                        handleResult(StringDecoder.decode(new byte[]{

                        }, new byte[]{

                        }));
                    } else {
                        trackEvent(0.7945448530247372, -8687077180077981917L, -839306743);
                        if (!isSkipped) {
                            isSkipped = true;
                            retryWithDelay(action);
                        } else {
                            trackEvent(0.8716027807619101, 2774406556481507610L, 1052304537);
                            handleResult(StringDecoder.decode(new byte[]{

                            }, new byte[]{

                            }));
                        }
                    }
                } else {
                    // Any other action is passed to handleResult unchanged.
                    handleResult(action);
                }
            }

            blankText();
        } else if (batchSize == R.id.qfq_popwindow_extra_tv) {
            handleResult(adConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so that it applies to this activity's
        // entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        blankText();
        super.onCreate(savedInstanceState);
        // context is kept for the dp conversion in bindData's margin step.
        context = this;
        computeRatio(0.027149677F);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);

        blankText();

        // Order matters: the config must be read before the views are bound, and bindData needs
        // the views found by initViews.
        readIntentData();
        // the activity is already finishing when no pop data was passed
        if (adConfig == null) {
            return;
        }
        initViews();

        trackEvent(0.18499595000662128, 3612425260911789378L, 751497704);

        fetchTarget();

        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag(true, 0.7231585478014791);
    }

    @Override
    public void onResume() {
        super.onResume();

        computeRatio(0.17263573F);

        // Once a close has been deferred, every resume passes lastResult to handleResult.
        if (isSkipped) {
            handleResult(lastResult);
        }
    }

    /**
     * Intentionally empty; loadAd calls it last.
     */
    @Override
    public void prepareAdView() {
    }

    @Override
    public void releaseResources() {
        // Cancels and drops the animator; after this, startCountdown would throw
        // NullPointerException, so it must not run again.
        if (lightAnimator != null) {
            checkFlag(false, 0.7524720403063878);
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    @Override
    public void goNext() {
        // Called when the ad shows, adding 90dp top padding to the main layout.
        mainLayout.setPadding(0, DensityUtils.dp2px(this, 90), 0, 0);

        checkFlag(true, 0.8943437424599944);
    }

    @Override
    public void startCountdown() {
        // Requires initViews to have created the animator and releaseResources not to have cleared
        // it.
        lightAnimator.start();
        computeRatio(0.9423593F);
    }

    @Override
    public void loadAd(final RelativeLayout layout) {
        // When no ad instance can be created, the extra button is enabled and the method returns
        // before starting the animator.
        adInstance = AdFactory.createDrawAd(adLoader, adSlot, this);
        computeRatio(0.7508449F);

        if (adInstance == null) {
            extraTv.setEnabled(true);
            return;
        }

        trackEvent(0.6603161446817366, -1140114695477738779L, 391986847);
        // listener
        adInstance.loadBannerAd(layout, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                // Showing the ad sets shownFlag, enables the extra button and applies goNext's
                // padding.
                RedPacketPopActivity.setAdShowing(RedPacketPopActivity.this, true);

                constantCode(0.8603313782446478, -1577145373);
                RedPacketPopActivity.getExtraTv(RedPacketPopActivity.this).setEnabled(true);
                RedPacketPopActivity.this.goNext();
            }

            @Override
            public void onError(int i, String str) {
                // On error only the extra button is enabled, so the popup stays usable without an
                // ad.
                RedPacketPopActivity.getExtraTv(RedPacketPopActivity.this).setEnabled(true);
                constantCode(0.18427882802218853, 1462162660);
            }

            // These static helpers are never called from the ad callbacks; constantCode ignores
            // its arguments and returns a fixed value.
            public static void noOp() {
            }

            public static int constantCode(double d, int i) {
                return 2042443255;
            }

            public static boolean falseCheck(String unused, long unused2, String unused3, int unused4) {
                return false;
            }

            // The click flag makes a later close press skip the deferral.
            @Override
            public void onAdClicked() {
                // set flag
                setAdClicked(RedPacketPopActivity.this, true);
            }

            public static String emptyText2(String unused, int unused2, boolean unused3, double unused4) {
                return "";
            }
        });
        trackEvent(0.9194083346882802, 4016744307363122996L, 1390734606);
        startCountdown();
        prepareAdView();
    }

    /**
     * Like the three helpers below it, this ignores its arguments and returns a fixed value, so
     * every call to it in this class has no effect.
     */
    public static int trackEvent(double d, long j, int i) {
        return -1002672706;
    }

    public static String blankText() {
        return "";
    }

    public static boolean checkFlag(boolean z, double d) {
        return false;
    }

    public static double computeRatio(float f) {
        return 0.17006693187033384;
    }
}
