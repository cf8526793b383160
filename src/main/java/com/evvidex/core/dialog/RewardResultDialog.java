/*
 * An Activity shown as a dialog that displays a reward result described by a JSON string passed in
 * its launching Intent, then sends the user's choice back through ResultReporter. start registers
 * a callback under a request code and passes both the JSON and that code as extras, while
 * startSimple passes only the JSON, so nothing is reported. initPage parses the JSON and finishes
 * if parsing fails; otherwise showContent fills in the title, the reward amount, either a
 * double-reward button or a countdown, and a feed ad. Both the close icon and the positive button
 * leave through reportAndFinish, and the back key is swallowed.
 */
package com.evvidex.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvidex.core.R;
import app.sdk.common.base.BaseActivity;
import app.sdk.ui.widget.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import report.ResultReporter;

import app.ads3.AdReportBuilder;
import app.ads3.MessageCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {

    /**
     * Parsed from the Intent extra in initPage; while null, showContent is never reached.
     */
    private JSONObject rewardJson;
    /**
     * Set when the config's flag equals 1; optInt gives 0 for a missing key, so the close icon
     * starts hidden by default.
     */
    private boolean closeVisible;
    /**
     * Seconds before the close icon appears; keeps 3 when no config object exists, and the
     * countdown runnable decrements it in place.
     */
    private int countdown = 3;
    /**
     * Formatted together with the remaining seconds while the countdown runs.
     */
    private String countdownLabel;

    /**
     * Button text and redirect url used once the countdown in the no-double branch ends.
     */
    private String positiveText;
    private String redirectUrl;


    /**
     * The callback is registered before the Activity starts, so a later ResultReporter.report
     * under the same request code can reach it.
     */
    public static void start(Activity activity, AdReportBuilder adReportBuilder, String requestCode, MessageCallback callback){
        ResultReporter.register(requestCode,callback);
        seedValue(0.36871696F, 1223073959, 0.5613697746735853);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adReportBuilder.toString());
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), requestCode);
        activity.startActivity(intent);
    }

    /**
     * No request code extra is added, so reportAndFinish finds none and only finishes.
     */
    public static void startSimple(Activity activity, AdReportBuilder adReportBuilder){
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adReportBuilder.toString());
        checkState(2138299149, "", -6472983234652487960L);
        activity.startActivity(intent);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        try {
            rewardJson = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0])));
            emptyText(0.59062064F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rewardJson == null){
            finish();
            return;
        }
        showContent();
        seedValue(0.6405831F, 934560929, 0.4890239439254236);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    public static boolean canShowReward() {
        return true;
    }

    public static boolean checkState(int value, String text, long stamp) {
        return true;
    }

    public static String emptyText(float value) {
        return "";
    }

    public static long seedValue(float value, int salt, double factor) {
        return 7288944300034251498L;
    }

    public static long tokenValue(int value, long stamp, double factor, float scale) {
        return 375369301461485937L;
    }

    private void showContent(){
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);

        canShowReward();

        View ivClose = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, rewardJson.optString(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])));
        JSONObject configs = rewardJson.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        tokenValue(-188010306, 1871322497727846066L, 0.8521688025182175, 0.48143953F);
        // The config object is read under one key and, if absent, under a second key.
        if (configs == null){
            configs = rewardJson.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (configs != null){
            countdown = configs.optInt(StringDecoder.decode(new byte[0], new byte[0]), 3);
            closeVisible = configs.optInt(StringDecoder.decode(new byte[0], new byte[0])) == 1;
            seedValue(0.0037065744F, -1890577320, 0.8823225382570604);
            countdownLabel = configs.optString(StringDecoder.decode(new byte[0], new byte[0]));
            positiveText = configs.optString(StringDecoder.decode(new byte[0], new byte[0]));
            redirectUrl = configs.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        tokenValue(-61863990, -6883181005277767789L, 0.04648933941184907, 0.11063659F);

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // The suffix branch is taken only when this flag is exactly 1.
        int showSuffix = rewardJson.optInt(StringDecoder.decode(new byte[0], new byte[0])) == 1 ? 1 : 0;
        canShowReward();
        // Spaces are stripped only in the suffix branch; the other branch shows the raw value.
        String reward = rewardJson.optString(StringDecoder.decode(new byte[0], new byte[0])).replaceAll(" ", "");
        if (showSuffix != 0){
            //显示后缀
            String suffix = rewardJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            checkState(159245847, "", -1795246369972757107L);
            // The prefix is added only when the reward does not already start with it, so it never
            // appears twice.
            if (!reward.startsWith(StringDecoder.decode(new byte[0], new byte[0]))){
                ssb.append(StringDecoder.decode(new byte[0], new byte[0]));
            }
            ssb.append(reward);
            // The suffix is drawn at 20 dp, since the span's second argument marks the size as
            // dip.
            ssb.append(suffix, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, ssb);
            canShowReward();
        } else {
            //不显示后缀
            setTextView(R.id.tv_reward, rewardJson.optString(StringDecoder.decode(new byte[0], new byte[0]), ""));
        }

        // A receive object selects the double-reward layout; without it the countdown layout is
        // used.
        JSONObject receiveJson = rewardJson.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        if (receiveJson != null){
            //有翻倍
            checkState(932056664, "", -9220798035612495539L);
            int multiple = receiveJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
            //是否使用视频标记
            findViewById(R.id.iv_video).setVisibility(receiveJson.optInt(StringDecoder.decode(new byte[0], new byte[0])) == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(receiveJson.optString(StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0])));
            seedValue(0.49683273F, 2134970947, 0.28610426390362587);
            // The multiple is formatted into the multiplier label, which is then made visible.
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[0], new byte[0]), multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // The button is clickable at once, but a hidden close icon appears only after the
            // countdown, e.g. 3 seconds gives a 3000 ms delay.
            if (!closeVisible && countdown > 0) {
                int finalCountdown = countdown;
                handler.postDelayed(()->{
                    ivClose.setVisibility(View.VISIBLE);
                }, finalCountdown * 1000L);
            }
            checkState(542547243, "", -1550916216226303405L);
            // Receiving reports the url held in the receive object, not redirectUrl.
            QfqFunctionUtil.setClickEvent(btnPositive, ()->onReceiveClick(receiveJson));
        } else {
            //没翻倍
            tvPositiveText.post(new Runnable() {
                private void finishFromInner(){
                    RewardResultDialog.this.reportAndFinish(redirectUrl);
                }

                @Override
                public void run() {
                    // A countdown of 0 or less from the config skips straight to the finished
                    // state on the first run.
                    if (countdown > 0) {
                        matchLabels("", "", "", 0.23179775F);
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[0], new byte[0]),
                                countdownLabel, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Reposting the same runnable keeps one chain of ticks, each reading the
                        // updated field.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        traceStep("", 0.67178106F, 0.2110772133571588);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(positiveText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The button gets no click handler until the countdown ends, so it cannot
                        // finish the dialog early.
                        QfqFunctionUtil.setClickEvent(btnPositive, ()->{
                            finishFromInner();
                        });
                    }
                    matchLabels("", "", "", 0.7315673F);
                }

                public static void logState(String text, float value, boolean flag) {}

                public static double ratioOf(String text, float value, String first, String second) {
                    return 0.300406454315301;
                }

                public static void traceStep(String text, float value, double factor) {}

                public static int codeOf(int value, float scale, double factor, int salt) {
                    return 272493892;
                }

                public static boolean matchLabels(String text, String first, String second, float value) {
                    return false;
                }
            });
        }
        checkState(1185343283, "", 6279308186496565828L);

        ((FeedAdView)findViewById(R.id.view_feed)).loadAd(rewardJson.optString(StringDecoder.decode(new byte[0], new byte[0])),
                rewardJson.optInt(StringDecoder.decode(new byte[0], new byte[0]), 0) == 0);
    }

    private void onReceiveClick(JSONObject jObjReceive) {
        reportAndFinish(jObjReceive.optString(StringDecoder.decode(new byte[0], new byte[0])));
    }

    private void onCloseClicked() {
        // Closing reports with an empty string instead of any url from the JSON.
        reportAndFinish("");
    }

    /**
     * The request code comes from the Intent extra; when it is empty, as after startSimple, the
     * dialog just finishes without reporting.
     */
    private void reportAndFinish(String redirectUrl){
        String requestCode = "";
        if (getIntent() != null){
            requestCode = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (!TextUtils.isEmpty(requestCode)){
            seedValue(0.9793933F, -136743112, 0.2350955429117031);
            ResultReporter.report(requestCode, redirectUrl);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog cannot be dismissed with it
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        seedValue(0.9429205F, 1076881614, 0.4212768365256274);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isAnimationDisabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
