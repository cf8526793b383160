/*
 * Shows a check-in reward packet built from the current check-in config, then plays a rewarded
 * video through AdHelper when the open button is tapped or 1.5 seconds after creation. When the
 * video reports success, the check-in is posted with the report string from the video callback.
 * The reward count in the response goes to statistics and to a report dialog, and the activity
 * closes when the request finishes. The static isShowing flag and the one Handler link these
 * steps: the pending auto-open is cleared before the video plays and again on destroy.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.core.AdHelper;
import sdk.platform.common.http.HttpRequest;
import app.sdk.component.R;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

import org.json.JSONObject;

import app.tracking.UserInfoStore;

import codec.StringDecoder;

import app.checkin.UserCenterViewModel;
import app.checkin.AdTextHelper;

import app.ads3.VideoShowCallback;
import app.ads3.AdConfig2;
import app.ads3.VideoListenerUtils;
import app.ads3.AdReportBuilder;

import app.ads2.ToastUtils2;
import app.compat.AdManager2;
import app.compat.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Set true in onCreate and cleared when the video callback responds or the activity is
     * destroyed; being static, it is shared by every instance.
     */
    public static boolean isShowing;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; its only job is the delayed auto-open.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Set before the config check, so an early finish still leaves the flag true until
        // onDestroy clears it.
        isShowing = true;
        // The config is read from the view model's current LiveData value; with none, there is
        // nothing to show, so the activity closes at once.
        CheckinConfig checkinConfig = UserCenterViewModel.getInstance().getRouteLiveData().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // Keep days of 4 or 7 get fixed texts; any other count needs a coin list of exactly seven
        // entries, and the count is then used as an index into that list.
        int json = checkinConfig.getCheckinKeepDays();
        // End index of the enlarged span, which always starts at index 2: 3 enlarges one character
        // by default, and 4 enlarges two for the seven-day text.
        int i = 3;
        if (json == 4) {
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else if (json == 7) {
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            i = 4;
        } else if (checkinConfig.getCheckinCoinList() == null || checkinConfig.getCheckinCoinList().size() != 7) {
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            String text;
            try {
                // For example, keep days 2 with seven coins reads entry 2; a negative index or one
                // above 6 throws, is caught below, and leaves i at 3.
                text = checkinConfig.getCheckinCoinList().get(json).toString();
                stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + text + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // The span end follows the amount's length, e.g. a three-character amount such as
                // 150 gives i = 5, so characters 2 to 4 are enlarged.
                i = text.length() + 2;
            } catch (Exception e) {
                // keep the default span end
            }
        }

        // Text is drawn at 1.8 times size over [2, i); inclusive-exclusive means text inserted at
        // the span start takes on the size too.
        stringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_content)).setText(stringBuilder);

        // The tap and the timer below both go through openPacket.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenButtonClick);

        // Opens the packet automatically after 1500 ms unless loadRewardAd or onDestroy clears the
        // handler first.
        mHandler.postDelayed(CheckInPacketActivity.this::openPacket, 1500);

        // The default ad is preloaded only when AdManager2 does not report the placement as
        // capped.
        if (!AdManager2.isCapped(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            AdManager2.loadDefaultAd(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        ((TextView) findViewById(R.id.tv_title)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    private void onOpenButtonClick(View view) {
        openPacket();
    }

    private void openPacket() {
        // Passes loadRewardAd to QfqFunctionUtil.throttle, keyed on the open button view with a
        // 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::loadRewardAd, 2000);
    }

    private void loadRewardAd() {
        // Cancels the pending auto-open, so a tap before 1.5 seconds does not start a second
        // video.
        mHandler.removeCallbacksAndMessages(null);

        AdConfig2 call = new AdConfig2().setTitle(StringDecoder.decrypt(new byte[]{}, new byte[]{})).setEnabled(false);
        AdHelper.showRewardedVideo(this, call, new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String error) {
                // On success, the callback's second string is passed on as the check-in report
                // info; on failure, the activity closes without checking in.
                if (success) {
                    submitCheckIn(error);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                // Cleared after either outcome of the video.
                isShowing = false;
            }

            @Override
            public void onVideoShow() {
                // A further AdManager2 ad is shown only while that placement is not still loading.
                if (!AdManager2.isLoading(CheckInPacketActivity.this, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    AdManager2.showAdNow(CheckInPacketActivity.this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                // On skip, this same callback is registered with VideoListenerUtils.
                VideoListenerUtils.addVideoListener(this);
            }
        });
    }

    private void reportCheckInStatistics(int value, String description) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // A zero value or an empty description is left out of the event's params.
        if (value != 0) {
            statistics.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), value);
        }
        if (!QfqStringUtil.isStringEmpty(description)) {
            statistics.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), description);
        }
        statistics.send();
    }

    private void submitCheckIn(String reportInfo) {
        String key = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        key += reportInfo;

        // Always sends one fixed param with value 1; the three extra params are added only when
        // reportInfo is non-empty.
        HttpRequest request = HttpRequest.post(AdTextHelper.getAdFooter(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);

        if (!TextUtils.isEmpty(reportInfo)) {
            request.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), reportInfo);
            request.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4);

            request.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserInfoStore.getStoredValue(4));
        }

        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                // A null response shows a toast, and no dialog or statistics are sent.
                if (response == null) {
                    ToastUtils2.showShortToast(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // optInt yields 0 when the field is absent, and reportCheckInStatistics then
                    // omits that value.
                    int jsonObject = response.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    reportCheckInStatistics(jsonObject, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                    // The landing URL is formatted with the view model's current coin and cash
                    // values.
                    AdHelper.showReportDialog(CheckInPacketActivity.this, "", new AdReportBuilder().setTitle(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .setRewardCount(jsonObject)
                            .setAppId2(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .setLandingUrl(QfqStringUtil.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setSkippable(true)
                            .setEnabled(true), null);
                }
            }

            @Override
            public void onError(int code, String msg, String json) {
                super.onError(code, msg, json);
                // Shows the server message, or a fixed fallback when that message is empty.
                ToastUtils2.showShortToast(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : msg);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Closes the activity whatever the outcome, so the dialog is shown after this
                // activity has gone.
                CheckInPacketActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        isShowing = false;
        // Clears the pending auto-open so openPacket cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
