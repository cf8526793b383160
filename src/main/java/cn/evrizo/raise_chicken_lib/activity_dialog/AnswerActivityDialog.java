/*
 * Runs a two-choice quiz dialog whose question arrives through WeakCache under "answer_data",
 * shows the question and answers (decoded when flagged), and can place an animated finger over the
 * correct option. initContent takes the cached bean, then calls bindViews before init and
 * bindClickListeners, because both use the found views and the cloned ConstraintSets. A correct
 * click shows a loading dialog and a reward ad. A fully watched ad reports the ecpm and requests
 * an award through FeedManager, which on success updates IndexStateHolder and hands over to
 * ExtraRPAccountActivityDialog. A wrong click marks the choice red and reveals the finger at once;
 * if two answers were set up, the countdown reveals it after five seconds.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.base.ui.BaseActivity;

import ads.AdManager2;
import app.ads3.VideoListenerUtils;
import app.ads3.VideoShowNamedCallback;
import app.chicken.IndexStateHolder;
import app.common.IdCardUtils;
import app.common.WeakCache;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ads.helper.core.AdHelper;
import app.sdk.ui.widget.NativeAdView2;

import feed.FeedManager;
import feed.ResultCallback;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerActivityDialog extends BaseActivity {

    /**
     * Holds the question taken from WeakCache; it is non-null whenever the views are bound,
     * because initContent finishes early otherwise.
     */
    private CustomAnswerBean answerBean;

    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ImageView resultOneImage;
    private TextView answerOneText;
    private ConstraintLayout answerTwoLayout;
    private ImageView resultTwoImage;
    private TextView answerTwoText;
    /**
     * Snapshot of contentLayout's constraints, used to anchor and reveal the finger; each applyTo
     * re-applies the whole snapshot, so the finger anchoring set in init persists across later
     * applies.
     */
    private ConstraintSet contentConstraints;

    private ConstraintSet answerOneConstraints;
    private ConstraintSet answerTwoConstraints;

    private LottieAnimationView fingerAnimation;

    private CoinLoadDialogFragment coinLoadDialog;

    private NativeAdView2 nativeFeedAd;
    private TextView titleText;

    private CountDownTimer countDownTimer;

    /**
     * Set only by a correct answer, so after a wrong pick the other option stays clickable, while
     * after a correct pick every further answer click is ignored even if the ad or award fails.
     */
    private boolean answered = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Anything other than a CustomAnswerBean, including null when nothing was cached, closes
        // the dialog before any view is bound.
        Object object = WeakCache.getInstance().get("answer_data");
        if (!(object instanceof CustomAnswerBean)) {
            finish();
            return;
        }
        answerBean = (CustomAnswerBean) object;
        // Removing the entry after reading means a later launch without fresh data finishes at
        // once.
        WeakCache.getInstance().remove("answer_data");
        bindViews();
        init();
        bindClickListeners();
    }

    private void init() {
        // The title resource text passes through Base64Utils.decodeStr before display, unlike the
        // other labels.
        titleText.setText(Base64Utils.decodeStr(getString(R.string.answer_right_to_get_double_red_packet)));
        nativeFeedAd.loadAdIfVisible();
        if (answerBean != null) {
            String result;
            // One isEncipher flag decides decoding for the question and both answer texts alike.
            if (answerBean.isEncipher()) {
                result = Base64Utils.decodeStr(answerBean.getQuestion());
            } else {
                // String concatenation turns a null question into the text "null" instead of
                // throwing.
                result = "" + answerBean.getQuestion();
            }
            questionText.setText(result);

            List<CustomAnswerBean.AnswerData> data = answerBean.getData();
            // A list with other than exactly two entries leaves answer texts, icons and finger
            // anchoring unset, though the countdown below still starts.
            if (data != null && data.size() == 2) {
                int rightIndex = -1;
                CustomAnswerBean.AnswerData answerOne = data.get(0);
                // Both result icons are chosen up front but stay hidden until their answer is
                // clicked; for example, if data.get(0) is correct, resultOneImage gets
                // correct_icon, rightIndex becomes 1 and the finger is anchored to
                // answerOneLayout.
                if (answerOne.isCorrect()) {
                    resultOneImage.setImageResource(R.drawable.correct_icon);
                    rightIndex = 1;
                } else {
                    resultOneImage.setImageResource(R.drawable.wrong_icon);
                    rightIndex = 0;
                }
                String oneAnswer;
                if (answerBean.isEncipher()) {
                    oneAnswer = Base64Utils.decodeStr(answerOne.getAnswerContent());
                } else {
                    oneAnswer = answerOne.getAnswerContent();
                }
                answerOneText.setText("A" + "  " + oneAnswer);

                CustomAnswerBean.AnswerData answerTwo = data.get(1);
                if (answerTwo.isCorrect()) {
                    resultTwoImage.setImageResource(R.drawable.correct_icon);
                } else {
                    resultTwoImage.setImageResource(R.drawable.wrong_icon);
                }
                String twoAnswer;
                if (answerBean.isEncipher()) {
                    twoAnswer = Base64Utils.decodeStr(answerTwo.getAnswerContent());
                } else {
                    twoAnswer = answerTwo.getAnswerContent();
                }
                answerTwoText.setText("B" + "  " + twoAnswer);

                // Clearing all four sides drops the layout's original anchoring, so the connects
                // below center the finger on exactly one answer box.
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);

                // The finger points at the first answer when it is the correct one
                if (rightIndex == 1) {
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
                } else {
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
                }
                contentConstraints.applyTo(contentLayout);
            }

            // Unless an answer click cancels it first, onFinish reveals the finger over whichever
            // answer was anchored above; onTick does nothing.
            countDownTimer = new CountDownTimer(5000, 1000) { // 总时长5秒，每隔1秒回调一次
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // 倒计时结束运行
                    contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                    contentConstraints.applyTo(contentLayout);
                }
            };

            try {
                countDownTimer.start(); // 开始倒计时
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from applying constraints to the layout of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        titleText = findViewById(R.id.tv_title);

        // Each clone captures a layout's constraints at bind time; later visibility changes are
        // made on these copies and pushed with applyTo.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(answerOneLayout, () -> {
            onAnswerOneClicked();
        });

        QfqFunctionUtil.setClickEvent(answerTwoLayout, () -> {
            onAnswerTwoClicked();
        });
    }

    private void onCloseClicked() {
        finish();
    }

    private void onAnswerOneClicked() {
        chooseAnswer(0);
    }

    private void onAnswerTwoClicked() {
        chooseAnswer(1);
    }

    /**
     * Index 0 is answer A and 1 is answer B, matching data order; getData() must hold that index.
     */
    private void chooseAnswer(int index) {
        if (answered) {
            return;
        }

        // Stopping the countdown keeps it from revealing the finger after the user has already
        // answered.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        CustomAnswerBean.AnswerData answer = answerBean.getData().get(index);
        if (answer.isCorrect()) {
            answered = true;
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            // The loading dialog is reused; the isAdded check stops a second show while it is
            // still attached, and isDestroyed avoids showing on a torn-down fragment manager.
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            AdHelper.showRewardAd(this, "chicken_ans_reward", new VideoShowNamedCallback() {
                // Filled by onVideoShow while the ad plays; if no URL was reported it stays null
                // and null is reported.
                public String videoUrl;

                @Override
                public void onResponse(boolean playCompletely, String adCode) {
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }
                    // When the ad is not watched to the end only a toast appears; answered stays
                    // true, so only the close button still works.
                    if (playCompletely) {
                        // The same platform value 4 is passed to getRewardCount, reportRewardEcpm
                        // and requestAward.
                        int ecpm = AdManager2.getRewardCount(4);

                        String videoUrlResult = null;
                        if (videoUrl != null) {
                            // The URL is encrypted with QfqAESUtil before it goes to both the
                            // report and the award request.
                            videoUrlResult = QfqAESUtil.encrypt(videoUrl);
                        }
                        IdCardUtils.reportRewardEcpm(adCode, ecpm, 4, videoUrlResult);

                        requestAward(adCode, ecpm, 4, videoUrlResult);
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String url) {
                    videoUrl = url;
                }

                @Override
                public void onVideoSkip() {
                    // On skip this same callback object is registered with VideoListenerUtils.
                    VideoListenerUtils.addVideoListener(this);
                }
            });
        } else {
            // A wrong answer reveals the finger immediately instead of waiting for the countdown.
            contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            contentConstraints.applyTo(contentLayout);

            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }

    }

    /**
     * Requests the award with mission type 2, the same value later consumed on IndexStateHolder
     * and passed as missionType to the next dialog.
     */
    private void requestAward(String adCode, int ecpm, int platform, String url) {
        FeedManager.getInstance().requestAward(adCode, ecpm, platform, url, 2, new ResultCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // The local counter is capped at 5: a stored 4 becomes 5, while a stored 5 stays
                // 5.
                int count = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (count < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", count + 1);
                }
                IndexStateHolder.getInstance().consumeMission(2);
                // Without award data or feed data the mission is still consumed, but the dialog
                // stays open and no follow-up screen starts.
                if (data != null && data.getFeed() != null) {
                    IndexStateHolder.getInstance().setWeight(data.getFeed().getWeight());
                    IndexStateHolder.getInstance().isSuccess.setValue(true);
                    IndexStateHolder.getInstance().setAddWeight(data.getFeed().getAddWeight());

                    // The follow-up dialog is started before this one finishes, so the user moves
                    // straight from the quiz to the account dialog.
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void error(int code, String message) {
                // On failure a toast appears only when the server sent a non-empty message; the
                // dialog stays open with answers locked.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

}
