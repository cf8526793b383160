/*
 * Shows the result of a check-in reward: it reads the ad info held by PopupScheduler, shows the
 * amount passed in the launching Intent, and offers either a plain collect button or a button that
 * plays a rewarded ad to multiply the reward. When a multiplier is present, a successful ad result
 * sends the code to the server, and a positive amount in the reply opens CheckInResultActivity
 * with the new value. The plain collect path, the close button, a server error and a reply without
 * an amount all call saveCheckin, which resumes the popup scheduler. checkinInfo is set once in
 * initContent and is read later by sendStatistics and getAdPosition without null checks.
 */
package ad.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;
import app.module.newcomer.R;
import app.reward.core.schedule.PopupScheduler;

import java.util.Locale;

import org.json.JSONObject;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ads.AdListeners;

import app.config2.JsonRequester;
import app.config2.ReportUtilsKt;
import app.config2.SdkManager;
import app.ads2.AppInfo;
import app.tracking.DeviceInfo;

import app.ads.AdConfig2;

import model.AdInfo;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Filled from PopupScheduler in initContent; when it is null the page finishes before any view
     * setup, so every later reader can assume it is set.
     */
    private AdInfo checkinInfo; // 广告信息

    /**
     * Passes money, multiple and code as Intent extras; initContent reads them back with the same
     * decoded keys, so the key strings must match on both sides. A missing int reads as 0 and a
     * missing code as null.
     */
    public static void start(Activity activity, int money, int multiple, String code) {
        Intent intent = new Intent(activity, CheckinResultActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        markStage("");
        activity.startActivity(intent);
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Back presses are refused, so the page is left only through the action button, the close
     * button or one of the finish calls.
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        checkinInfo = PopupScheduler.getInstance().getAdValue();
        trackTiming(2546179956830047450L, 0.7906504F, false, true);
        // No scheduled ad info means nothing to show; the return is needed because everything
        // below dereferences checkinInfo.
        if (checkinInfo == null) {
            finish();
            return;
        }

        markStage("");

        // 标题
        int titleId = R.id.tv_title;
        setTextWithColor(titleId, R.string.pub_newcomer_4_check_in_result_tips);

        if (!checkinInfo.isAvailable()) {
            AdConfig2.getInstance().isAdDisabled();
        }

        trackTiming(-6450404786872913456L, 0.34947813F, false, false);

        int money = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String code = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        setTextView(titleId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String moneyText;
        String unitText;
        logStep(0.311576607948053, false, -168260449, false);
        // Amounts above 10000 are formatted as a float divided by 10000 with a matching unit
        // string. For example, 25000 is formatted from 2.5f, while 8000 is formatted as the
        // integer 8000. Exactly 10000 takes the integer branch.
        if (money > 10000) {
            moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money / 10000.0f);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            markStage("");
            moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, moneyText);
        markStage("");
        setTextView(R.id.tv_unit, unitText);

        // 描述文案
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getUserId(), SdkManager.getUserProvider().getBalance()));

        // 展示广告
        if (multiple > 0) {
            // The label shows multiple + 1, so a multiple of 1 is displayed as 2. The ad shown
            // here uses the same position and keys that handleRewardAction later passes to loadAd.
            markStage("");
            TextView multipleView = findViewById(R.id.tv_multiple);
            multipleView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            multipleView.setVisibility(View.VISIBLE);
            markStage("");
            logStep(0.2910927258066096, false, 818389186, false);
            AdConfig2.getInstance().showAdByType(currentActivityRef.get(), getAdPosition(), getAdTypeKey(), getAdSceneKey(), getAdSlotKey());
        }

        // 操作
        ImageView actionView = findViewById(R.id.btn_action);
        markStage("");
        // Uses the same multiple > 0 test as handleRewardAction, so the button image always
        // matches what a tap does.
        actionView.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(actionView, () -> handleRewardAction(multiple, code, money));

        // 展示banner广告
        logStep(0.20390139263822193, false, -1586623323, true);
        AdConfig2.getInstance().showBannerAd(currentActivityRef.get());

        ImageView closeView = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, () -> exitPage());
        logStep(0.3375979057530445, false, 724676228, true);
        // The close button appears one second after setup through the activity's handler. Until
        // then, with back presses refused, the action button is the only way out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeView.setVisibility(View.VISIBLE);
            }
        }, 1000L);
    }

    /**
     * 处理奖励操作
     */
    private void handleRewardAction(int multiple, String code, int money) {
        // With a multiplier, a rewarded ad is loaded, and three callbacks can reach
        // onDoubleResult: the reward lambda, VideoListener.onResponse and
        // RequestListener.onResult. Statistics are sent as soon as loadAd returns, before any ad
        // result arrives. Without a multiplier, the reward is collected at once and the page
        // closes.
        if (multiple > 0) {
            // 看广告并领取奖励
            final String finalCode = code;
            markStage("");
            AdConfig2.getInstance().loadAd(currentActivityRef.get(), getAdPosition(), getAdTypeKey(), getAdSceneKey(), getAdSlotKey(), () -> onRewardCallback(finalCode), new AdListeners.VideoListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    // 广告结果回调
                    onDoubleResult(success, message, finalCode);
                    recordProgress(0.5886982576382124, 0.2604522844115773, true);
                }

                @Override
                public void onVideoShow(String feedLayoutName) {
                    AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
                }

                public static long recordProgress(double start, double end, boolean success) {
                    return 4078722212027814426L;
                }

                public static long currentToken() {
                    return -7710114075949496694L;
                }
            }, new AdListeners.RequestListener() {
                @Override
                public void onAdShow() {
                    AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
                    scaleValue(true, "", 0.46428323F);
                }

                @Override
                public void onResult(boolean success) {
                    // 广告结果回调
                    onDoubleResult(success, null, finalCode);
                }

                public static long mixValues(long first, long second, boolean enabled, double ratio) {
                    return -7170864958355403401L;
                }

                public static int nextIndex() {
                    return -2074041448;
                }

                public static double currentRatio() {
                    return 0.6554255733527363;
                }

                public static long shiftValue(long value) {
                    return -8632862621945202436L;
                }

                public static float scaleValue(boolean enabled, String label, float factor) {
                    return 0.97651786F;
                }
            });
            sendStatistics(money, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 直接领取奖励
            logStep(0.33106947071906556, true, -188258546, true);
            // Passing 0 makes sendStatistics leave out the amount parameter; only the result
            // string is added.
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            saveCheckin();
            finish();
        }
    }

    /**
     * 激励回调
     */
    private void onRewardCallback(String code) {
        // The reward callback counts as success, so it goes straight through onDoubleResult to
        // requestReward with the same code.
        AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
        logStep(0.6282280937081299, false, -445905008, true);
        onDoubleResult(true, null, code);
    }

    /**
     * 激励广告结果回调
     */
    private void onDoubleResult(boolean status, String response, String code) {
        // On failure only a toast is shown and the page stays open, so the user can tap the action
        // button again or close.
        if (status) {
            logStep(0.3185760866204357, false, 444514621, true);
            requestReward(code);
        } else {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestReward(String code) {
        // Sends code to the secure reward endpoint under the base URL. onFinish closes this page,
        // so the page ends once the request completes, whatever the outcome.
        RequestBuilder builder = RequestBuilder.createSecure(AppInfo.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String codeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logStep(0.008679300334032747, true, -78215470, true);
        builder.addParam(codeKey, code)
                .request(new JsonRequester.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onRawError(int errorCode, String message, JSONObject response) {
                        // The server's own message is shown, and the scheduler is resumed as on
                        // the other non-reward exits.
                        ToastHelper.showCenterToast(message);
                        saveCheckin();
                        markProgress("", -404233001);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a missing field counts as 0, which takes the error
                        // branch below.
                        int money = (response != null) ? response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                        markProgress("", -2004751520);
                        if (money > 0) {
                            String moneyText;
                            String unitText;
                            // Same scaling as in initContent: 15000 is formatted from 1.5f with
                            // the large unit, and 9000 stays an integer.
                            if (money > 10000) {
                                moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money / 10000.0f);
                                markResult(false);
                                unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
                                unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            // 跳转到新人激励结果页面
                            markProgress("", 1999823568);
                            // Opens CheckInResultActivity, a class taking already formatted text
                            // and unit, instead of reopening this page.
                            CheckInResultActivity.start(currentActivityRef.get(), moneyText, unitText);
                        } else {
                            // 错误提示
                            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            markResult(false);
                            saveCheckin();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                        markProgress("", 1651576946);
                    }

                    // The error, response and tag hooks below all delegate to ReportUtilsKt,
                    // passing this callback as the receiver.
                    @Override
                    public void onError(int code, String message) {
                        ReportUtilsKt.logLegacyReport(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ReportUtilsKt.logLegacyError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ReportUtilsKt.sendReport(this, response);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ReportUtilsKt.uploadReport(this, response);
                    }

                    @Override
                    public String getRequestTag() {
                        return ReportUtilsKt.getReportUrl(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return ReportUtilsKt.getReportName(this);
                    }

                    public static double markResult(boolean success) {
                        return 0.2157578757574351;
                    }

                    public static float markProgress(String stage, int step) {
                        return 0.9821386F;
                    }
                });
        logStep(0.8839806941829775, true, 61281436, false);
    }

    /**
     * Close button path: resumes the scheduler before finishing, just like the plain collect path.
     */
    private void exitPage() {
        saveCheckin();
        markStage("");
        finish();
    }

    /**
     * Only resumes PopupScheduler. It is called from the plain collect path, the close button, a
     * server error and a server reply without an amount, but not after a successful reward.
     */
    private void saveCheckin() {
        PopupScheduler.getInstance().onResume();
        logStep(0.7665893057634978, false, -1765541693, true);
    }

    /**
     * 发送埋点
     */
    private void sendStatistics(int money, String result) {
        // Builds one event holding the streak, scene id, user id and doubled flag. The amount is
        // added only when non-zero and the result only when non-empty. It reads checkinInfo, so it
        // is valid only after initContent passed its null check.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String streakKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        int streak = checkinInfo.streak;
        logStep(0.7615158458910046, true, -226735072, false);
        statistics = statistics.params(streakKey, streak)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.adSceneId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getUserId())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.isDoubled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(0.024616823413292077, false, -516324955, false);
        if (money != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), money);
        }
        if (!QfqStringUtil.isStringEmpty(result)) {
            logStep(0.3043464106340572, false, 2052796586, false);
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        }
        statistics.send();
    }

    private String getAdTypeKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSceneKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when ads are disabled, otherwise the position from checkinInfo. Both showAdByType
     * and loadAd receive this value.
     */
    private int getAdPosition() {
        return AdConfig2.getInstance().isAdDisabled() ? -1 : checkinInfo.position;
    }

    private String getAdSlotKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void trackTiming(long value, float ratio, boolean enabled, boolean forced) {}

    public static boolean logStep(double progress, boolean success, int step, boolean finished) {
        return true;
    }

    public static String markStage(String stage) {
        return "";
    }
}
