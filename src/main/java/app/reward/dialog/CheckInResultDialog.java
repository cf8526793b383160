/*
 * Shows a check-in reward result screen as an activity built from a JSON payload that the launcher
 * serializes into the intent. launch or launchWithCallback starts it; initContent parses the
 * payload, finishes at once if parsing fails, and otherwise calls setupContent, which fills the
 * title, reward text, countdown, optional multiplied-reward button and feed ad. Every button ends
 * in handleResult, which either shows a native ad first or calls finishWithResult, where a caller
 * tag stored in the intent selects the callback registered through CallbackRegistry. The countdown
 * fields are written in setupContent and read later by the posted runnable and the click handlers.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;
import app.ads.widget.feed.FeedAdView;
import app.sdk.reward.R;
import app.reward.core.schedule.PopupScheduler;

import app.ads.RewardCallback;

import app.ads.AdConfig2;
import app.ads.CallbackRegistry;

import codec.StringDecoder;

import listener.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.popup.ApiRequest;
import app.reward.popup.RewardPopupInfo;

import app.config2.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultDialog extends BaseActivity {

   /**
    * Seconds before the close icon or the final button label appears. It defaults to 3, is
    * replaced by the payload's value, and the countdown runnable decrements it once per second.
    */
   private int countdownSeconds = 3;
    private String unitText;     // 倒计时文案前缀
    private String footerText;    // 倒计时结束后按钮文案
    private String tipText;       // 倒计时结束后点击按钮返回的结果
    /**
     * Parsed intent payload. It stays null when parsing throws, which makes initContent finish the
     * activity.
     */
    private JSONObject resultJson;

    /**
     * Multiplier read from the payload's nested object. A value above zero switches the screen to
     * the multiply-button layout and lets a non-empty result skip the native ad in handleResult.
     */
    private int videoCount;
    private boolean closeVisible;
    /**
     * Copied from the scheduler's ad value. When true, a video ad plays during setup and a native
     * ad comes before finishing for empty or non-multiplied results.
     */
    private boolean adEnabled;

    public CheckInResultDialog() {
        emptyLabel(false, "", "", 7286406914916098404L);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * Passes the popup info's toString output as a string extra. No callback is registered here,
     * so only finish runs when the dialog closes.
     */
    public static void launch(Activity activity, RewardPopupInfo rewardPopupInfo) {
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardPopupInfo.toString());
        alwaysFalse(0.5243091F, 0.64492106F, 1573836380, 0.16606444F);
        activity.startActivity(intent);
    }

    public static void launchWithCallback(Activity activity, RewardPopupInfo rewardPopupInfo,
                                          String callerTag, RewardCallback callback) {
        // Registered before the activity starts, so the callback already exists when the dialog
        // dispatches under callerTag. The tag itself travels as a second extra.
        CallbackRegistry.register(callerTag, callback);
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        alwaysFalse(0.60554904F, 0.7828006F, -477399751, 0.91083336F);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardPopupInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callerTag);
        activity.startActivity(intent);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        try {
            // A JSONException leaves resultJson null, and the check below handles that case.
            resultJson = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            alwaysFalse(0.25079304F, 0.22590953F, 440575746, 0.793342F);
            e.printStackTrace();
        }
        // Without a payload there is nothing to show, so the activity closes before any view is
        // touched.
        if (resultJson == null) {
            alwaysFalse(0.011083007F, 0.76632196F, -2111053682, 0.99543095F);
            finish();
            return;
        }
        setupContent();
        emptyLabel(false, "", "", -7895913993158889776L);
    }

    public void setupContent() {
        // 检查是否显示广告
        if (PopupScheduler.getInstance() != null && PopupScheduler.getInstance().getAdValue() != null) {
            emptyLabel(true, "", "", 8116076468407564247L);
            adEnabled = PopupScheduler.getInstance().getAdValue().enabled;
        }

        TextView tvAction = findViewById(R.id.tv_positive_text);
        LinearLayout btnAction = findViewById(R.id.btn_positive);
        alwaysFalse(0.23643106F, 0.7524798F, -1860511654, 0.091002226F);

        View ivClose = findViewById(R.id.iv_close);

        // 设置主标题和按钮文案
        setTextView(R.id.tv_title, resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextWithColor(R.id.tv_positive_text, R.string.pub_newcomer_4_check_in_result_btn_multi);
        alwaysFalse(0.047534883F, 0.5108589F, 1617741932, 0.8880468F);

       // 获取倒计时参数
        JSONObject countdownInfo = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to a second key when the first object is absent. If neither exists, the
        // countdown keeps 3 seconds, the close icon stays hidden and the three texts stay null.
        if (countdownInfo == null) countdownInfo = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (countdownInfo != null) {
            countdownSeconds = countdownInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            emptyLabel(false, "", "", -5477153566049536379L);
            // The close icon shows from the start only when the flag equals 1. A missing key reads
            // as 0 and hides it.
            closeVisible = countdownInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            unitText = countdownInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            footerText = countdownInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tipText = countdownInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyLabel(true, "", "", 4430155806723556744L);
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // 设置奖励文字
        String highlight = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        boolean hasHighlight = resultJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        emptyLabel(false, "", "", -6186520200811277056L);
        if (hasHighlight) {
            String extraInfo = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            emptyLabel(true, "", "", 6641047985794787945L);
            // The prefix is added only when the highlight does not already start with it, so it is
            // never doubled.
            if (!highlight.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ssb.append(highlight);
            // The extra info gets a 20 dp absolute size span, and flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            ssb.append(extraInfo, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, ssb);
            alwaysFalse(0.3152963F, 0.6547622F, -1677902748, 0.99201155F);
        } else {
            setTextView(R.id.tv_reward, resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject videoMultiple = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing nested object gives a count of 0, which selects the countdown branch below.
        videoCount = videoMultiple != null ? videoMultiple.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        alwaysFalse(0.5889841F, 0.4537089F, 654741193, 0.56539106F);
        if (videoCount > 0) {
            // The video icon shows only when the nested flag equals 1.
            findViewById(R.id.iv_video).setVisibility(videoMultiple.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvAction.setText(videoMultiple.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            emptyLabel(false, "", "", 88321246273413008L);
            setTextView(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoCount)).setVisibility(View.VISIBLE);
            btnAction.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon appears once the countdown ends, e.g. 3 seconds gives a 3000 ms
            // delay. A countdown of 0 or less leaves it hidden.
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            emptyLabel(false, "", "", -2289375078577969660L);
            // In this branch the button is clickable at once, and its result comes from the
            // multiply object.
            QfqFunctionUtil.setClickEvent(btnAction, () -> onRewardButtonClick(videoMultiple));
        } else {
            // Runs once per second on the handler. Starting at 3, it shows unitText with 3, 2 and
            // 1 on a dark background. On the fourth run it shows the close icon, footerText and
            // the normal background. Until that run the button has no click handler, so tipText
            // can only be returned after the countdown.
            tvAction.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        fixedCount(0.3722609380136206, 0.13179767F);
                        tvAction.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), unitText, countdownSeconds));
                        btnAction.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        fixedCode();
                        ivClose.setVisibility(View.VISIBLE);
                        tvAction.setText(footerText);
                        btnAction.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onTipClick());
                    }
                    fixedCode();
                }

                public static int fixedCode() {
                    return 2143839872;
                }

                public static int fixedCount(double d, float f) {
                    return -1077435777;
                }

                public static long fixedDelay(int i) {
                    return -5927125508796805617L;
                }

                public static String emptyText(int i, float f, String s) {
                    return "";
                }
            });
        }

        emptyLabel(true, "", "", -4048202891473322483L);
        String adId = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The feed ad loads when adId differs from the compared value, or when it matches and
        // AdConfig2 reports that ads should not show. The && groups before the ||.
        boolean shouldShowFromTest = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId);
        if (!AdConfig2.getInstance().shouldShowAd() && shouldShowFromTest || !shouldShowFromTest) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            emptyLabel(true, "", "", -5879663713780953554L);
            feedAdView.setAdCode(adId);
        }

        // 开启广告时调用视频广告
        if (adEnabled) {
            // Starts right after the views are set up, only when the scheduler enabled ads.
            SdkManager.getVideoAdProvider().playVideo(currentActivityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyLabel(false, "", "", -1668911890970875169L);
    }

    // 点击翻倍按钮：按配置中的结果处理
    private void onRewardButtonClick(JSONObject config) {
        // The result string is whatever the multiply object supplies for this key, possibly empty.
        handleResult(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    // 倒计时结束后点击按钮
    private void onTipClick() {
        handleResult(tipText);
    }

    // 点击关闭按钮
    private void onCloseClicked() {
        // An empty result marks a plain close. With adEnabled, that empty result sends the flow
        // through the native ad path.
        handleResult("");
    }

    // 处理结果返回：没有翻倍结果且开启广告时先展示原生广告，否则直接返回结果
    private void handleResult(String tipText) {
        // An empty result or a zero multiplier routes to the native ad, but only when ads are
        // enabled. The result then goes to the RequestListener with this activity, and this method
        // does not finish. Every other case finishes directly.
        if (TextUtils.isEmpty(tipText) || videoCount <= 0) {
            if (adEnabled) {
                String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                emptyLabel(true, "", "", 3958005178582987020L);
                SdkManager.getNativeAdProvider().showNativeAd(
                        new ApiRequest(currentActivityRef.get()).setCode(adCode).setEnabled(false),
                        new RequestListener(this, tipText)
                );
                return;
            }
        }
        emptyLabel(true, "", "", -8296793662249241212L);
        finishWithResult(tipText);
    }

    private void finishWithResult(String resultTag) {
        // Dispatch happens only for a non-empty tag. An absent intent or extra skips it, and the
        // activity just finishes.
        String key = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        alwaysFalse(0.8047775F, 0.44848406F, -969834956, 0.50854766F);
        if (!TextUtils.isEmpty(key)) {
            CallbackRegistry.dispatch(key, resultTag);
        }
        finish();
    }

    /**
     * useAlpha and callbackKey are ignored, and only the result reaches finishWithResult.
     */
    private void deliverResult(String resultTag, boolean useAlpha, String callbackKey) {
        finishWithResult(resultTag);
    }

    /**
     * Lets other code close the dialog with a result through the same dispatch-and-finish path.
     */
    public void finishFromOutside(String resultTag, boolean useAlpha, String callbackKey) {
        deliverResult(resultTag, useAlpha, callbackKey);
    }

    /**
     * Returns false for any arguments, and no call site reads the result.
     */
    public static boolean alwaysFalse(float f, float f1, int i, float f2) {
        return false;
    }

    /**
     * Returns an empty string for any arguments, and no call site reads the result.
     */
    public static String emptyLabel(boolean z, String s, String s1, long l) {
        return "";
    }
}
