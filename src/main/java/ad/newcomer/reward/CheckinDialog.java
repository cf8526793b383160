/*
 * Runs a daily check-in screen on top of SignInActivity. A tap on the action view, the end of a
 * short countdown, or a resume all go through loadCheckinData, which throttles a call to
 * doCheckin. doCheckin either loads a reward ad when the sign-in info has a video, or signs in
 * directly, and exits when check-in is not available. Ad callbacks feed onCheckinResult, which
 * requests sign-in, and onSignInResult opens a result screen and finishes this one. The paused and
 * loaded flags let a reload asked for while paused be replayed from onResume, and bindDay styles
 * each day cell against the current day.
 */
package ad.newcomer.reward;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.newcomer.R;
import app.reward.ui.SignInActivity;

import org.json.JSONObject;

import codec.StringDecoder;

import app.ads.AdListeners;

import app.ads.AdConfig2;
import app.config2.SdkManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到 - 视频观看
 */
public class CheckinDialog extends SignInActivity {

	/**
	 * 广告位 ID
	 */
	private String getPlacementId() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * 广告位 ID
	 */
	private String getAdUnitId() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	private String getSlotId() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * 广告类型
	 */
	private int getAdType() {
		// When ads are turned off globally this returns -1 instead of the ad type from signInInfo.
		if(AdConfig2.getInstance().isAdDisabled()){
			return -1;
		}
		return signInInfo.adType;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.pub_newcomer_4_dialog_checkin;
	}

	@Override
	public void bindRewardViews() {
		QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action) , ()->{

			// A tap passes false, while the countdown and resume paths pass true; the flag reaches
			// doCheckin as viewAds.
			reloadCheckin();
		});
		// Binding the views also starts the automatic countdown, so a check-in can begin without a
		// tap.
		updateCountdown();
	}

	private void reloadCheckin(){
		loadCheckinData(false);
	}

	@Override
	public void onResume() {
		super.onResume();

		// 恢复倒计时
		if (!paused && loaded) {
			loadCheckinData(true);
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}

	@Override
	public void onSignInResult(boolean isSuccess, JSONObject jData) {
		// v is read before the branch because both the success and the failure screens receive it.
		int v = jData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

		if (isSuccess) {
			JSONObject jCurrentData = jData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			int count = 0;
			// If the nested object is missing, count stays 0 and text stays empty.
			if(jCurrentData != null){
				count = jCurrentData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			String text = "";
			if(jCurrentData != null){
				text = jCurrentData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			CheckinResultActivity.start(currentActivityRef.get(), v, count, text);
		} else {
			CheckInResultActivity.startWithAmount(currentActivityRef.get(), String.valueOf(v));
		}
		// The dialog finishes after either outcome, once the result screen has been started.
		finish();
	}

	/**
	 * Passed to loadAd as the completion callback: it shows the reward ad, then requests sign-in
	 * with false, false and an empty message.
	 */
	private void onRewardComplete() {
		AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
		requestSignIn(false, false, "");
	}

	private void updateCountdown() {
		TextView tvCountdown = (TextView) findViewById(R.id.tv_countdown);

		if (signInInfo.isValid()) {
			// Dropping any queued runnable keeps a single countdown chain running on the handler.
			if(runnable != null){
				handler.removeCallbacks(runnable);
			}

			if (signInInfo.hasVideo) {
				findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
			}

			if (signInInfo.countdownEnabled) {
				// Starting from 3, the text shows 3, 2 and 1 one second apart; on the fourth run
				// retryCount is 0, so the else branch shows 0 and calls loadCheckinData(true).
				retryCount = 3;
				handler.post(runnable = ()-> updateCountdownText(tvCountdown));
			} else {
				tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void updateCountdownText(TextView tvCountdown) {
		// Once feedShown is set, the countdown stops early and the load starts right away.
		if(retryCount > 0 && !feedShown){
			tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount));
			retryCount--;
			handler.postDelayed(runnable, 1000);
		}else{
			// Negative counts are clamped to 0 before formatting.
			tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount < 0?0:retryCount));
			loadCheckinData(true);
		}
	}

	@Override
	public void bindDay(int day, int rewardIM) {
		// Days are 1-based, so day 1 uses dayViews[0].
		View dayView = dayViews[day - 1];
		TextView tvDayTitle = (TextView) dayView.findViewById(R.id.tv_day_title);
		TextView tvDayDesc = (TextView) dayView.findViewById(R.id.tv_day_desc);

		if (day == signInInfo.currentDay) {
			// With no remaining count, the current day is marked as done, showing the check mark
			// and the normal title background.
			if (signInInfo.remainingCount <= 0) {
				dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
				tvDayTitle.setText(signInInfo.getRemainingMillis() > 0?
						StringDecoder.decode(new byte[]{}, new byte[]{}):
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
				tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			} else {
				// While time remains, a per-second timer rewrites the title; any earlier timer is
				// cancelled first so two never update the same view.
				if(signInInfo.getRemainingMillis() > 0){
					if(countDownTimer != null) {
						countDownTimer.cancel();
					}
					// The total length is getRemainingMillis() × 1000 + 300 ms. onTick divides its
					// value by 1000 to get whole seconds, so 59,700 becomes 59 for formatTime.
					countDownTimer = new CountDownTimer(signInInfo.getRemainingMillis() * 1000 + 300, 1000L) {
						@Override
						public void onTick(long v) {
							// 倒计时
							tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) v / 1000));
						}

						@Override
						public void onFinish() {
							// Clearing pendingMillis and calling updateCountdown restarts the
							// automatic countdown once the wait is over.
							signInInfo.pendingMillis = 0;
							tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CheckinDialog.this.signInInfo.remainingCount));
							updateCountdown();
						}
					}.start();
				}else {
					tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
				}

				// Days 3 and 7 get no spinning shine; they get their own images in the switch
				// below.
				if (!(day == 3 || day == 7)) {
					ImageView ivDayStateShine = (ImageView) dayView.findViewById(R.id.iv_day_state_shine);

					ivDayStateShine.setVisibility(View.VISIBLE);

					// 设置动画
					if (ivDayStateShine.getAnimation() == null) {
						RotateAnimation rotateAnim = new RotateAnimation(0, 360f,  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
						rotateAnim.setInterpolator(new LinearInterpolator());
						rotateAnim.setDuration(2000);
						rotateAnim.setRepeatCount(-1);
						ivDayStateShine.startAnimation(rotateAnim);
					}
				}

				tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
				tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			}
			dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);

		} else if (day < signInInfo.currentDay) {
			tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
			tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
			dayView.setAlpha(0.3f);
			dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
		} else {
			tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
			tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
			tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
		}

		ImageView ivDayState = (ImageView) dayView.findViewById(R.id.iv_day_state);
		// Days 3 and 7 get fixed images and descriptions; every other day shows rewardIM formatted
		// into its description.
		switch (day) {
			case 3:
				ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
				tvDayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
				break;
			case 7:
				ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
				tvDayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
				break;
			default:
				ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
				tvDayDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardIM));
				break;
		}
	}

	private void onCheckinResult(boolean success, String msg) {
		if(success) {
			// On success, sign-in is requested with the video requirement from signInInfo and the
			// message from the ad callback; on failure the screen exits.
			requestSignIn(false, signInInfo.needsVideo(), msg);
		}else{
			exit();
		}
	}

	private void doCheckin(boolean viewAds) {
		if (signInInfo.isValid()) {// 可以签到

			// 开始签到 - 观看视频
			String evtProperty_type = null;
			if(signInInfo.hasVideo){

				// viewAds chooses which event type is reported; the value for true is
				// Base64-decoded after string decoding.
				evtProperty_type = viewAds?
						new String(Base64Utils.decode(
								StringDecoder.decode(new byte[]{}, new byte[]{}))):
						StringDecoder.decode(new byte[]{}, new byte[]{});

				sendStatistics(0, evtProperty_type);

				// On the video path, sign-in is not called here; it follows from the ad callbacks
				// wired up in loadRewardAd.
				loadRewardAd();
			}else{
				// 开始签到
				evtProperty_type = viewAds?
						new String(Base64Utils.decode(
								StringDecoder.decode(new byte[]{}, new byte[]{}))):
						StringDecoder.decode(new byte[]{}, new byte[]{});

				sendStatistics(0, evtProperty_type);

				signIn();
			}
		} else {// 已签到
			// When check-in is not valid, the event is still sent before exiting.
			sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
			exit();
		}
	}

	public synchronized void loadCheckinData(boolean loadIM) {
		// A pending countdown step is cancelled so it cannot trigger a second load.
		if(runnable != null){
			handler.removeCallbacks(runnable);
		}

		// While paused, a request with loadIM true is only recorded in loaded for onResume; a tap
		// request, which has loadIM false, is dropped.
		if(paused) {
			if(loadIM) {
				loaded = true;
			}
			return;
		}
		loaded = false;

		StringDecoder.decode(new byte[]{}, new byte[]{});

		String reqParam = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadIM;

		// The actual check-in runs through QfqFunctionUtil.throttle with a 3000 ms window and a
		// fixed key.
		QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), ()->doCheckin(loadIM), 3000L);
	}

	@Override
	public void updateExtraViews() {
		// The video is preloaded when the day has one, otherwise any video for the same unit is
		// stopped.
		if (signInInfo.hasVideo) {
			SdkManager.getVideoAdProvider().preloadVideo(currentActivityRef.get(), getAdUnitId());
		} else {
			SdkManager.getVideoAdProvider().stopVideo(currentActivityRef.get(), getAdUnitId());
		}
	}

	/**
	 * 加载奖励视频
	 */
	private void loadRewardAd() {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// Both listeners funnel into onCheckinResult, and both show callbacks display the reward
		// ad.
		AdConfig2.getInstance().loadAd(
				currentActivityRef.get(),
				getAdType(),
				getPlacementId(),
				getAdUnitId(),
				getSlotId(),
				this::onRewardComplete,
				new AdListeners.VideoListener() {
					@Override
					public void onVideoShow(String placementId) {
						AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
					}

					@Override
					public void onResponse(boolean success, String msg) {
						onCheckinResult(success, msg);
					}
				},
				new AdListeners.RequestListener() {
					@Override
					public void onResult(boolean success) {
						onCheckinResult(success, null);
					}

					@Override
					public void onAdShow() {
						AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
					}
				}
		);
	}
}
