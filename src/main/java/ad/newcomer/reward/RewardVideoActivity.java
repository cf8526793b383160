/*
 * Shows a brief reward screen. Text from the launching intent goes into tv_content, a background
 * image spins once over 2 seconds, and the activity finishes itself when that rotation ends. Back
 * presses are refused, so the end of the animation is the exit.
 */
package ad.newcomer.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;
import app.feature.newcomer.R;

import codec.StringDecoder;

/**
 * 观看视频奖励 - 动画
 */
public class RewardVideoActivity extends BaseActivity {
	private RotateAnimation rotateAnim;// 旋转动画

	@Override
	public int getLayoutRes() {
		return R.layout.pub_newcomer_4_activity_video_reward_temp;
	}

	@Override
	public void initContent(@Nullable Bundle savedInstanceState) {
		Intent intent;
		// Without an intent, tv_content keeps whatever text the layout gives it.
		if((intent = getIntent()) != null){
			String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

			TextView tvContent = (TextView) findViewById(R.id.tv_content);
			tvContent.setText(content);
		}

		// 准备旋转动画
		rotateAnim = new RotateAnimation(0, 360f,  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// No repeat count is set, so the animation plays a single turn and onAnimationEnd runs
		// once.
		rotateAnim.setDuration(2000);
		rotateAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				RewardVideoActivity.this.finish();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		// 启动动画
		findViewById(R.id.iv_anim_bg).startAnimation(rotateAnim);

		setTextWithColor(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
	}

	@Override
	public int getThemeColor() {
		return 0;
	}

	@Override
	public boolean allowBackPress() {
		// Returning false keeps back presses from closing the screen before the animation
		// finishes.
		return false;
	}

	@Override
	public boolean shouldAnimateTransition() {
		return true;
	}
}
