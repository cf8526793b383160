/*
 * Shows a short transition screen: it displays text passed in the launching intent, spins a
 * background image once through 360 degrees over two seconds, and finishes itself when that
 * rotation ends. The animation is kept in a field so onDestroy can cancel it if the activity goes
 * away first.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rewards.sdk.R;

import codec.StringDecoder;

import app.compat.StatusBarUtil;

import vch.qqf.common.utils.Base64Utils;

/**
 * 描述： 激励视频加载页面
 */
public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation mRotateAnimation;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        // Without an intent, tv_content keeps its layout text; a missing extra leaves it blank.
        if (intent != null) {
            String source = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(source);
        }

        // Rotates about the view's own centre; no repeat count is set, so it runs once and then
        // triggers onAnimationEnd.
        mRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(2000);
        mRotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ties the screen's lifetime to the two-second spin, with no user
                // action needed.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(mRotateAnimation);

        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));

    }

    @Override
    public void onDestroy() {
        if (mRotateAnimation != null) mRotateAnimation.cancel();
        super.onDestroy();
    }

}
