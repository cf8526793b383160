/*
 * Runs the chicken-feeding home screen. It requests index, mission and settings data through
 * FeedManager callbacks, turns them into IndexData rows for an IndexView, and chains pop-up
 * screens (newcomer, check-in, withdraw, extra red packet, answer award) each time
 * IndexStateHolder reports a state change. Two CountDownTimers run alongside it: a mission timer
 * counts down the freeze seconds on mission rows, and a resumable five-minute feed timer leads to
 * the next pop-up. A successful reward ad is submitted as a feed claim, and closing the feed tip
 * dialog collects the feed and animates the chick's new weight. observeData must be called with a
 * lifecycle owner to wire the LiveData triggers, and the activity is held weakly, so each UI step
 * checks it before use.
 */
package app.chicken;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import ads.AdManager2;
import app.checkin.UserCenterViewModel;
import app.common.IdCardUtils;
import app.config2.SdkManager;
import app.reward.popup.ApiRequest;
import dramevo.cqbpucwtnc8.qgedsqu4.checkin.CheckInActivity;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.ApiResponse;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.RewardInfo;
import app.ads.AdListeners;
import feed.FeedManager;
import feed.ResultCallback;
import chicken.reward.FeedRewardConfig;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import home.settings.ChickSettings;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

public class ChickenFeedPresenter {
    private static final String TAG = "\u3b50";

    /**
     * Last coin value seen from the user-info observer. It starts at 0, so an initial coin of 0
     * triggers nothing, and it becomes the progress of the withdraw mission row.
     */
    private int pendingFeed;
    private IndexView chickenView;
    /**
     * feedTimer drives the pop-up chain and missionTimer thaws frozen mission rows. Each is
     * cancelled and set to null before it is replaced.
     */
    private CountDownTimer feedTimer, missionTimer;
    /**
     * Guards startFeedTimer so at most one feed countdown runs. cancelFeedTimer and the timer's
     * onFinish clear it.
     */
    private boolean countdownRunning;
    /**
     * Remaining feed countdown in milliseconds. Every tick writes it back, so a cancelled timer
     * resumes where it stopped instead of starting over. onFinish resets it to 300000 ms (five
     * minutes).
     */
    private long countdownMillis = 5 * 60 * 1000;
    /**
     * Set when the feed timer finishes and cleared by the posted follow-up task, so startFeedTimer
     * cannot restart in between.
     */
    private boolean feedBusy = false;
    /**
     * Blocks posting a second answer-award task from the mission timer until the first posted task
     * has run and reset it.
     */
    private boolean awardShown = false;
    /**
     * Millis-until-finished value of the previous mission tick. -1 marks that no tick has happened
     * yet.
     */
    private long lastTickMillis;
    /**
     * dataLoaded turns true after the first successful index refresh. onDataReady and the
     * isLoading observer do nothing until then. newComerChecked makes onDataReady move past the
     * newcomer check.
     */
    public boolean newComerChecked, dataLoaded;
    /**
     * The first pass through checkWithdraw shows the withdraw dialog. Later passes go on to feed
     * collection or the mission steps.
     */
    private boolean withdrawShown = false;
    private ValueAnimator weightAnimator;
    /**
     * Weight currently shown by the animation. The next animation starts from it, so the weight
     * counts up from the last shown value and starts at 0 on first display.
     */
    private float displayWeight;
    /**
     * One-shot flags. Each step of the pop-up chain runs its first branch once and then falls
     * through to the next step.
     */
    private boolean missionsChecked, answerChecked;
    private FeedTipDialogFragment feedTipDialog;
    /**
     * Claimable feed computed by processMissions and lowered by the feedCount observer. It is
     * shown as the feed progress.
     */
    private int feedTotal;
    /**
     * Held weakly so the presenter does not keep the activity alive. Every UI method checks get()
     * for null first.
     */
    private WeakReference<FragmentActivity> activityRef;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private LoadingDialogFragment loadingDialog;
    public ChickenFeedPresenter(IndexView chicken, FragmentActivity activity) {
        this.chickenView = chicken;
        this.activityRef = new WeakReference<>(activity);
    }
    /**
     * Dismisses only when the dialog fragment is currently added, so calling this when nothing is
     * shown does nothing.
     */
    private void dismissFeedLoading() {
        if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }

    /**
     * On success with a non-null result, processMissions runs. isIndexData decides whether it also
     * goes on to an ad or the get-feed dialog. The loading dialog is hidden in every path.
     */
    public void loadMissions(boolean isIndexData) {
        FeedManager.getInstance().requestMissions(new ResultCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                if (result != null) {
                    processMissions(result, isIndexData);
                }
                hideLoading();
            }
            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoading();
            }
        });
    }
    /**
     * Copies weight, award weight, feed and award flag from the chick bean. It does nothing if
     * either argument is null.
     */
    private void fillChickData(IndexData r, IndexDataBean.ChickBean chickBean) {
        if (r != null && chickBean != null) {
            r.setWeight(chickBean.getWeight());
            r.setAwardweight(chickBean.getAwardweight());
            r.setFeed(chickBean.getFeed());
            r.setIsaward(chickBean.isIsaward());
        }
    }
    /**
     * Sums claimable feed into feedTotal and picks a recommendation rec. rec is 1 when check-in is
     * unclaimed or a type 4 mission is ready, 2 when only a type 3 mission is ready, and 3
     * otherwise. A 1 is never downgraded, because type 3 sets 2 only when rec is not already 1.
     * Example: check-in day 3 is unclaimed with feed 5, plus a ready type 3 mission, giving
     * feedTotal 6 and rec 1.
     */
    private void processMissions(MissionBean result, boolean isIndexData) {
        int rec = 3;
        feedTotal = 0;
        if (result.getCheckin() != null) {
            // The check-in day is 1-based. The bounds check skips day 0 or a day past the end of
            // the list instead of throwing.
            int pos = result.getCheckin().getDay() - 1;
            if (result.getCheckin().getList() != null && pos >= 0 && pos < result.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean bean = result.getCheckin().getList().get(pos);
                if (!bean.isIscheckin()) {
                    feedTotal += bean.getFeed();
                    rec = 1;
                }
            }
        }
        if (result.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean bean : result.getDaymissionlist()) {
                // Only mission types 3, 4, 1 and 6 pass. Status 3 rows and rows with freeze
                // seconds still above 0 add nothing.
                if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 1 || bean.getType() == 6) {
                    if (bean.getStatus() != 3) {
                        if (bean.getType() == 5) {
                            if (bean.getStatus() == 2 && bean.getData() != null)
                                feedTotal = feedTotal + bean.getData().getAwardcount();
                        } else if (bean.getFreezeseconds() <= 0) {
                            if (bean.getType() == 3) {
                                feedTotal += 1;
                                if (rec != 1) {
                                    rec = 2;
                                }
                            } else if (bean.getType() == 4) {
                                feedTotal += 1;
                                rec = 1;
                            } else if (bean.getType() == 6) {
                                if (bean.getData() != null) {
                                    feedTotal = feedTotal + bean.getData().getAwardcount();
                                }
                            }
                        }
                    }
                }
            }
        }
        // The view gets the total even when isIndexData is false, so a plain mission reload still
        // refreshes the progress.
        chickenView.showProgress(feedTotal);
        if (isIndexData) {
            // rec 2 means the only free source is the ad mission, so the feed-loading dialog is
            // shown and an ad is loaded. Any other rec opens the get-feed dialog instead.
            if (rec == 2) {
                showFeedLoading();
                // The MMKV flag defaults to true and is cleared only by a successful ad on the
                // configured-tag path, where the last argument is true. While it stays true and
                // FeedRewardConfig has a reward tag, that tag and its fullScreen setting are used.
                // Otherwise the fixed tag is loaded as a non-draw ad.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String adCode = FeedRewardConfig.getInstance().getRewardTag();
                    boolean isDrawAd = FeedRewardConfig.getInstance().fullScreen;
                    if (!StringUtils.isEmpty(FeedRewardConfig.getInstance().getRewardTag())) {
                        loadRewardAd(adCode, isDrawAd, true);
                    } else {
                        loadRewardAd("chicken_getfoddernow_reward", false, false);
                    }
                } else {
                    String adCode = "chicken_getfoddernow_reward";
                    boolean isDrawAd = false;
                    loadRewardAd(adCode, isDrawAd, false);
                }
            } else {
                showGetFeedDialog();
            }
        }
    }
    /**
     * Creates the dialog once and reuses it. It shows the dialog only when it is not already added
     * and the fragment manager is not destroyed, which avoids an illegal-state show.
     */
    private void showFeedLoading() {
        if (activityRef == null || activityRef.get() == null) return;
        if (feedLoadingDialog == null) {
            feedLoadingDialog = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
            feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
        }
    }
    /**
     * A successful reset reloads the index data. An empty error message falls back to a fixed
     * toast text.
     */
    public void resetCoin() {
        FeedManager.getInstance().requestResetCoin(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                refreshIndexData();
            }
            @Override
            public void error(int code, String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
    /**
     * Rebuilds the home rows from the index response. The list starts with the fixed rows of types
     * 3, 4 and 5, followed by a withdraw row or a chick-award row, then an answer row. Example: a
     * minidraw with remain above 0 plus an answer gives types [3,4,5,1,2].
     */
    public void refreshIndexData() {
        FeedManager.getInstance().requestIndexData(new ResultCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean result) {
                hideLoading();
                IndexData indexData = new IndexData();
                if (result != null && result.getChick() != null) {
                    fillChickData(indexData, result.getChick());
                    List<IndexMissionData> missionList = new ArrayList<>();
                    boolean hasDrawMission = false;
                    IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = result.getChick().getAddtiondraw();
                    // The withdraw row appears only while the minidraw still has remaining uses.
                    // Its progress is the user's coin measured against the minidraw coin target,
                    // while its remain count comes from the outer addtiondraw.
                    if (addtiondraw != null && addtiondraw.getMinidraw() != null
                            && addtiondraw.getMinidraw().getRemain() > 0) {
                        IndexMissionData drawMission = new IndexMissionData();
                        drawMission.setType(1);
                        drawMission.setIconRes(R.drawable.withdraw_mission_icon);
                        drawMission.setRemain(addtiondraw.getRemain());
                        drawMission.setCurrentProgress(UserCenterViewModel.getInstance().getCoin());
                        drawMission.setTotalProgress(addtiondraw.getMinidraw().getCoin());
                        missionList.add(drawMission);
                        hasDrawMission = true;
                    }
                    // without a withdraw mission, the chick's own award progress is shown instead
                    if (!hasDrawMission && result.getChick().isIsaward()) {
                        IndexMissionData chickMission = new IndexMissionData();
                        chickMission.setType(1);
                        chickMission.setIconRes(R.drawable.withdraw_mission_icon);
                        chickMission.setRemain(addtiondraw != null ? addtiondraw.getRemain() : 0);
                        chickMission.setCurrentProgress((float) result.getChick().getWeight());
                        chickMission.setTotalProgress(result.getChick().getAwardweight());
                        // The chickData mark lets the coin observer and collectFeed tell this
                        // weight-based row from the coin-based withdraw row, since both have type
                        // 1.
                        chickMission.setChickData(true);
                        missionList.add(chickMission);
                    }
                    if (result.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answer = result.getChick().getAnswer();
                        IndexMissionData answerMission = new IndexMissionData();
                        answerMission.setType(2);
                        answerMission.setIconRes(R.drawable.answer_mission_icon);
                        answerMission.setFreezeseconds(answer.getFreezeseconds());
                        answerMission.setRemain(answer.getRemain());
                        missionList.add(answerMission);
                    }
                    if (missionList.size() > 0) {
                        indexData.setIndexMissionDataList(missionList);
                    }
                }
                // Keeps the list non-null even when the result or chick is null, so the three
                // fixed rows are always added.
                if (indexData.getIndexMissionDataList() == null) {
                    indexData.setIndexMissionDataList(new ArrayList<>());
                }
                List<IndexMissionData> indexMissionDataList = indexData.getIndexMissionDataList();
                // Each add at index 0 pushes earlier ones right, so inserting 5, then 4, then 3
                // leaves them ordered 3, 4, 5 at the top.
                indexMissionDataList.add(0, new IndexMissionData(5, R.drawable.alipay_red_packet_group_icon));
                indexMissionDataList.add(0, new IndexMissionData(4, R.drawable.fight_speed_red_packet_group_icon));
                indexMissionDataList.add(0, new IndexMissionData(3, R.drawable.newcomer_red_packet_group_icon));
                dataLoaded = true;
                chickenView.showIndexData(indexData);
                // scheduleMissionTimer and updateWeightDisplay read the data from
                // IndexStateHolder, not from the local indexData.
                scheduleMissionTimer();
                updateWeightDisplay();
            }
            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoading();
            }
        });
    }
    /**
     * Lighter refresh that only copies the chick's feed count into IndexStateHolder. collectFeed
     * uses it after a failed collect to resync the count, and errors are ignored.
     */
    public void refreshChickFeed() {
        FeedManager.getInstance().requestIndexData(new ResultCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean result) {
                if (result == null || result.getChick() == null) return;
                IndexStateHolder.getInstance().setFeed(result.getChick().getFeed());
            }
            @Override
            public void error(int code, String msg) {
            }
        });
    }
    /**
     * If the activity is gone, the feed-loading dialog shown by processMissions is dismissed so it
     * does not stay on screen.
     */
    public void loadRewardAd(String reward, boolean isDrawAd, boolean isFirstLoadingMission3Ad) {
        if (activityRef == null || activityRef.get() == null) {
            dismissFeedLoading();
            return;
        }
        ApiRequest request = new ApiRequest(activityRef.get());
        request.setAltType(isDrawAd);
        request.setRewardTag(reward);
        SdkManager.getNativeAdProvider().showNativeAd(request, new AdListeners.VideoListener() {
            // Set by onVideoShow and read later in onResponse. If onVideoShow never fired, it
            // stays null and no encrypted video value is sent.
            private String videoUrl = null;

            @Override
            public void onVideoShow(String url) {
                this.videoUrl = url;
            }

            @Override
            public void onResponse(boolean success, String bid) {
                if (success) {
                    // Draw or full-screen ads use code 5 and others use 4, both for the ad
                    // position lookup and as the platform argument of claimFeed. Reward type 3
                    // labels the claim as ad-sourced in claimFeed's statistics.
                    int position = AdManager2.getAdPosition(isDrawAd ? 5 : 4);
                    String encResult = null;
                    if (videoUrl != null) {
                        encResult = QfqAESUtil.encrypt(videoUrl);
                    }
                    if (!isDrawAd) {
                        // The eCPM report is sent only for non-draw ads. The feed claim below is
                        // submitted for both kinds.
                        IdCardUtils.reportRewardEcpm(bid, position, 4, encResult);
                    }
                    claimFeed(bid, position, isDrawAd ? 5 : 4, encResult, 3);
                    // Only the configured-tag first load clears the flag and saves the ad record,
                    // so later type 3 recommendations use the fixed tag.
                    if (isFirstLoadingMission3Ad) {
                        MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        FeedManager.getInstance().saveAdRecord(bid, videoUrl);
                    }
                } else {
                    // On failure the loading dialog is closed and a toast asks the user to retry
                    // later.
                    dismissFeedLoading();
                    ToastUtils.showShort("加载失败，请稍后重试");
                }
            }
        });
    }
    public void showFeedSuccess() {
        chickenView.hideLoading();
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
        activityRef.get().startActivity(intent);
    }
    /**
     * Entry point of the pop-up chain, called when isRewarded turns true. The first pass runs the
     * newcomer check, which sets isRewarded again in several of its branches and so re-enters
     * here. Later passes go to checkWithdraw.
     */
    public void onDataReady() {
        if (dataLoaded) {
            if (!newComerChecked) {
                checkNewComer();
            } else {
                checkWithdraw();
            }
        }
    }
    /**
     * The first call shows the withdraw dialog. After that, uncollected feed is collected first,
     * and only when the feed is 0 do the mission steps run.
     */
    private void checkWithdraw() {
        if (!withdrawShown) {
            withdrawShown = true;
            showWithdrawDialog(false);
        } else {
            int feed = IndexStateHolder.getInstance().getFeed();
            if (feed > 0) {
                // Posting through the view defers collection to the view's queue instead of
                // running it inside the current callback.
                chickenView.postTask(this::onTimerFinished);
            } else {
                checkMissions();
            }
        }
    }
    /**
     * The first call tries the extra red packet and starts the feed timer when none was shown.
     * Later calls go to the answer or feed-timer step.
     */
    private void checkMissions() {
        if (!missionsChecked) {
            missionsChecked = true;
            if (!tryShowExtraRedPacket()) {
                startFeedTimer();
            }
        } else {
            startCountdownOrAward();
        }
    }
    /**
     * The flag travels as an intent extra. The feed timer's finish passes true, and the first pass
     * of the chain passes false.
     */
    public void showWithdrawDialog(boolean isUpdateExtraDrawMissionTimer) {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
        activityRef.get().startActivity(intent);
    }
    /**
     * Marks the check done in both success and error. On success, firstStatus 1 opens the newcomer
     * screen with the money amount. Otherwise a ready auto check-in opens CheckInActivity with
     * request code 20001. If neither screen opens, isRewarded is set true so the chain continues,
     * and opening either screen leaves isRewarded unset here.
     */
    public void checkNewComer() {
        FeedManager.getInstance().requestChickSettings(new ResultCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings bean) {
                newComerChecked = true;
                boolean isWeek = false;
                if (bean != null && bean.getNpsetting() != null) {
                    ChickSettings.setHomeSettingModel(bean.getNpsetting());
                    if (bean.getNpsetting().getFirstStatus() == 1) {
                        double money = bean.getChickNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", money);
                            activityRef.get().startActivity(intent);
                            isWeek = true;
                        }
                    }
                    CheckinConfig config = bean.getNpsetting();
                    // All four must hold: auto pop-up enabled, check-in open, countdown at 0, and
                    // at least one check-in remaining.
                    if (config != null
                            && config.isAutoEjectWindow()
                            && config.isCheckinIsOpen()
                            && config.getCheckinCountdown() == 0
                            && config.getCheckinRemain() > 0) {
                        if (!isWeek && activityRef != null && activityRef.get() != null) {
                            CheckInActivity.launchCheckIn(activityRef.get(), 20001);
                        }
                    } else if (!isWeek) {
                        IndexStateHolder.getInstance().isRewarded.setValue(true);
                    }
                } else {
                    IndexStateHolder.getInstance().isRewarded.setValue(true);
                }
            }
            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                newComerChecked = true;
                IndexStateHolder.getInstance().isRewarded.setValue(true);
            }
        });
    }
    public void showRedPacketFeed() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }
    /**
     * Type 2 is the answer row that refreshIndexData builds. The award opens only while uses
     * remain and its freeze has run out.
     */
    public void showAnswerAwardIfNeeded() {
        if (IndexStateHolder.getInstance().getRemainByType(2) > 0
                && IndexStateHolder.getInstance().getFreezeSecondsByType(2) <= 0) {
            showAnswerAward();
        }
    }
    /**
     * Builds the weight tip and starts the weight animation. An award chick below target shows the
     * weight divided by 10 as a styled amount and sets flag true. A chick at target shows its
     * award amount with flag false. A non-award chick shows a decoded string resource with flag
     * false and simpleTip true. Nothing happens without index data.
     */
    public void updateWeightDisplay() {
        IndexData r = IndexStateHolder.getInstance().getIndexData();
        SpannableString tipText = null;
        boolean simpleTip = false, flag = true;
        if (r != null) {
            if (r.isIsaward()) {
                // Target reached: shows awardweight / 10 with two decimals plus "元". For
                // awardweight 155 it shows "15.50元". The integer part is 21sp and bold, the rest
                // 15sp.
                if (r.getWeight() >= r.getAwardweight()) {
                    // Integer division gives the length of the large bold prefix: 155 / 10 is 15,
                    // so the first 2 characters of "15.50元" are styled.
                    String intPart = (r.getAwardweight() / 10) + "";
                    String showText = BigDecimal.valueOf(r.getAwardweight(), 1).setScale(2).toPlainString() + "元";
                    tipText = new SpannableString(showText);
                    tipText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)),
                            0,
                            intPart.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tipText.setSpan(new StyleSpan(Typeface.BOLD),
                            0,
                            intPart.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tipText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                            intPart.length(),
                            showText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    flag = false;
                } else {
                    // Weight divided by 10 with two decimals, HALF_UP. Weight 123 gives "12.30",
                    // split into "12" (large, bold) and ".30元" (small). The scale is 2, so the
                    // text always has a dot and the split always gives two parts.
                    String rewardText = new BigDecimal(r.getWeight()).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(rewardText) && rewardText.contains(".")) {
                        String[] rewards = rewardText.split("\\.");
                        if (rewards.length == 2) {
                            String intPart = rewards[0] + "";
                            String showText = "." + rewards[1] + "元";
                            String totolText = intPart + showText;
                            tipText = new SpannableString(totolText);
                            tipText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)),
                                    0,
                                    intPart.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tipText.setSpan(new StyleSpan(Typeface.BOLD),
                                    0,
                                    intPart.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            tipText.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                                    intPart.length(),
                                    totolText.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                // The resource holds Base64 text that is decoded before display. If the activity
                // is gone, tipText stays null and null is still passed to showToast.
                if (activityRef != null && activityRef.get() != null) {
                    String tips = activityRef.get().getResources().getString(R.string.hadWithdrawal);
                    tipText = new SpannableString(Base64Utils.decodeStr(tips));
                }
                flag = false;
                simpleTip = true;
            }
            chickenView.showToast(tipText, flag, simpleTip);
            animateWeight(flag);
        }
    }
    /**
     * Cancels any running animator so only one writes displayWeight. It then animates from the
     * last shown value to the current weight over 3000 ms, redrawing the tip on every frame.
     */
    public void animateWeight(final boolean isAward) {
        IndexData r = IndexStateHolder.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (r != null) {
            weightAnimator = ValueAnimator.ofFloat(displayWeight, (float) r.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    displayWeight = (float) ((Float) animation.getAnimatedValue());
                    // Rounds to two decimals and drops an all-zero fraction: 12.00 shows as "12"
                    // because parseInt("00") is 0, while 12.50 stays "12.50".
                    String text = new BigDecimal(displayWeight).setScale(2,
                            RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(text) && text.contains(".")) {
                        String[] rewards = text.split("\\.", 2);
                        if (rewards.length == 2) {
                            String end = rewards[1];
                            if (!StringUtils.isEmpty(end) && Integer.parseInt(end) <= 0) {
                                text = rewards[0];
                            }
                        }
                    }
                    StringBuilder tips = new StringBuilder();
                    // Award chicks show progress against the target, e.g. "12.50g/155g". Others
                    // format the ckWeight resource with the weight text. The text stays empty if
                    // the activity is gone.
                    if (isAward) {
                        int total = r.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            tips.append(text + "g/" + total + "g");
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null) {
                            String ckWeight = activityRef.get().getResources().getString(R.string.ckWeight);
                            tips.append(String.format(ckWeight, text));
                        }
                    }
                    // The weight passed to the view is truncated to int, so 12.9 is sent as 12.
                    chickenView.showDialog(tips, isAward, (int) displayWeight, r.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }
    private void showAnswerAward() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
        activityRef.get().startActivity(intent);
    }
    /**
     * Registers every observer against the given owner, so they stop with its lifecycle. Nothing
     * is wired when the owner is null.
     */
    public void observeData(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) return;
        UserCenterViewModel.getInstance().observeUserInfo(lifecycleOwner, new Observer<ApiResponse<RewardInfo>>() {
            @Override
            public void onChanged(ApiResponse<RewardInfo> longApiResponse) {
                if (longApiResponse == null || longApiResponse.ext == null) return;
                // Acts only when the coin value changes. It updates the shown reward, then finds
                // the first type 1 row that is not the chick row.
                if (pendingFeed != longApiResponse.ext.getCoin()) {
                    pendingFeed = longApiResponse.ext.getCoin();
                    chickenView.showReward(pendingFeed);
                    IndexData indexData = IndexStateHolder.getInstance().getIndexData();
                    if (indexData == null || indexData.getIndexMissionDataList() == null)
                        return;
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData missionData = indexData.getIndexMissionDataList().get(i);
                        if (missionData.getType() == 1 && !missionData.isChickData()) {
                            // A higher coin only raises that row's progress and redraws row i:
                            // progress 300 and coin 450 sets 450. A coin at or below the progress
                            // reloads the whole index instead. The loop stops after the first
                            // matching row.
                            if (missionData.getCurrentProgress() < pendingFeed) {
                                missionData.setCurrentProgress(pendingFeed);
                                chickenView.showError(i, null);
                            } else {
                                // 首页数据刷新
                                refreshIndexData();
                            }
                            break;
                        }
                    }
                }
            }
        });
        IndexStateHolder.getInstance().isSuccess.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    updateWeightDisplay();
                }
            }
        });
        // A true value restarts the mission countdown from the longest current freeze.
        IndexStateHolder.getInstance().isFrozen.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    scheduleMissionTimer();
                }
            }
        });
        IndexStateHolder.getInstance().isRewarded.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onDataReady();
                }
            }
        });
        // true pauses the feed countdown and false resumes it. Because countdownMillis is kept,
        // the resumed timer continues from the remaining time.
        IndexStateHolder.getInstance().isEnabled.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    cancelFeedTimer();
                } else {
                    startFeedTimer();
                }
            }
        });
        // Reloads only after the first load has completed, so an early loading signal does not
        // trigger a request.
        IndexStateHolder.getInstance().isLoading.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && dataLoaded) {
                    refreshIndexData();
                }
            }
        });
        IndexStateHolder.getInstance().selectedIndex.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 means no row is selected. Any other index redraws that row.
                if (integer != null && integer != -1 && chickenView != null) {
                    chickenView.showError(integer, null);
                }
            }
        });
        IndexStateHolder.getInstance().feedCount.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Subtracts claimed feed from the total only while the total is positive: a total
                // of 3 and a count of 1 shows 2.
                if (integer != null && integer > 0) {
                    if (feedTotal > 0) {
                        feedTotal = feedTotal - integer;
                        if (chickenView != null) {
                            chickenView.showProgress(feedTotal);
                        }
                    }
                }
            }
        });
    }
    public void showGetFeedDialog() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }
    private void showExtraRedPacket() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
        activityRef.get().startActivity(intent);
    }
    public void openRedPacketFeed() {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }
    /**
     * Returns true when the extra red packet was shown because type 1 uses remain. Otherwise it
     * moves to the answer or feed-timer step and returns false, and checkMissions then also calls
     * startFeedTimer, which the countdownRunning guard keeps from starting twice.
     */
    public boolean tryShowExtraRedPacket() {
        boolean rec = true;
        if (IndexStateHolder.getInstance().getRemainByType(1) > 0) {
            showExtraRedPacket();
        } else {
            rec = false;
            startCountdownOrAward();
        }
        return rec;
    }
    /**
     * The first call offers the answer award if it is ready. Every later call starts the feed
     * countdown.
     */
    private void startCountdownOrAward() {
        if (!answerChecked) {
            answerChecked = true;
            showAnswerAwardIfNeeded();
        } else {
            startFeedTimer();
        }
    }
    /**
     * Replaces any running mission timer with a fresh one ticking every second. lastTickMillis is
     * reset so the first tick counts as one second.
     */
    private void startMissionTimer(int totalSeconds) {
        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }
        lastTickMillis = -1;
        missionTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int consumedSeconds = 1;
                if (lastTickMillis != -1) {
                    // Subtracts the real time between ticks, at least 1 second, so late ticks
                    // catch up: a previous tick at 58000 and the current at 55900 gives 2100 /
                    // 1000 = 2 seconds.
                    consumedSeconds = (int) Math.max(1, Math.abs((lastTickMillis - millisUntilFinished) / 1000));
                }
                lastTickMillis = millisUntilFinished;
                IndexData indexData = IndexStateHolder.getInstance().getIndexData();
                if (indexData == null || indexData.getIndexMissionDataList() == null)
                    return;
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData it = indexData.getIndexMissionDataList().get(i);
                    // Fixed rows of types 3, 4 and 5 and status 3 rows are never counted down.
                    if (it.getType() == 3 || it.getType() == 4) {
                        continue;
                    }
                    if (it.getType() == 5) {
                        continue;
                    }
                    if (it.getStatus() == 3) {
                        continue;
                    }
                    // A row whose freeze reaches 0 or below gets status 1. It is redrawn with the
                    // "更新时间" payload, meaning "update time".
                    if (it.getFreezeseconds() > 0) {
                        it.setFreezeseconds(it.getFreezeseconds() - consumedSeconds);
                        if (it.getFreezeseconds() <= 0) {
                            it.setStatus(1);
                        }
                        // 更新倒计时数据
                        chickenView.showError(i, "更新时间");
                        // 答题任务处理
                        if (it.getType() == 2 && it.getFreezeseconds() <= 0 && !awardShown) {
                            awardShown = true;
                            chickenView.postTask(() -> {
                                awardShown = false;
                                showAnswerAwardIfNeeded();
                                // 隐藏进度Loading
                                chickenView.hideLoading();
                            });
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                IndexData indexData = IndexStateHolder.getInstance().getIndexData();
                if (indexData == null || indexData.getIndexMissionDataList() == null)
                    return;
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData it = indexData.getIndexMissionDataList().get(i);
                    if (it.getType() == 3) continue;
                    if (it.getType() == 4) continue;
                    if (it.getType() == 5) continue;
                    if (it.getStatus() == 3) continue;
                    if (it.getFreezeseconds() > 0) {
                        it.setFreezeseconds(0);
                        it.setStatus(1);
                        // 更新倒计时数据
                        chickenView.showError(i, "更新时间");
                        // 答题任务处理
                        if (it.getType() == 2) {
                            if (it.getFreezeseconds() <= 0) {
                                if (!awardShown) {
                                    awardShown = true;
                                    chickenView.postTask(() -> {
                                        awardShown = false;
                                        showAnswerAwardIfNeeded();
                                        // 隐藏进度Loading
                                        chickenView.hideLoading();
                                    });
                                }
                            }
                        }
                    }
                }
            }
        };
        missionTimer.start();
    }
    /**
     * Keeps countdownMillis, so the next startFeedTimer resumes from the remaining time.
     */
    public void cancelFeedTimer() {
        if (feedTimer != null) {
            feedTimer.cancel();
            feedTimer = null;
        }
        countdownRunning = false;
    }
    /**
     * Does nothing while a countdown runs or its finish task is pending. It also does nothing when
     * no type 1 uses remain and the missions are not finished: 0 remaining with unfinished
     * missions returns early.
     */
    public void startFeedTimer() {
        if (countdownRunning) return;
        if (feedBusy) return;
        if (IndexStateHolder.getInstance().getRemainByType(1) <= 0) {
            if (!IndexStateHolder.getInstance().isMissionFinished()) {
                return;
            }
        }
        cancelFeedTimer();
        try {
            // The countdown starts from countdownMillis: if it was cancelled with 120000 ms left,
            // it runs for two more minutes.
            feedTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownMillis = millisUntilFinished;
                }
                @Override
                public void onFinish() {
                    // Resets to the full five minutes and blocks restarts until the posted task
                    // runs. That task shows the withdraw dialog when missions are finished and
                    // otherwise tries the extra red packet.
                    countdownMillis = 5 * 60 * 1000;
                    feedBusy = true;
                    countdownRunning = false;
                    chickenView.postTask(() -> {
                        if (IndexStateHolder.getInstance().isMissionFinished()) {
                            showWithdrawDialog(true);
                        } else {
                            tryShowExtraRedPacket();
                        }
                        feedBusy = false;
                        // 隐藏进度Loading
                        chickenView.hideLoading();
                    });
                }
            };
            feedTimer.start();
            countdownRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
            countdownRunning = false;
        }
    }
    /**
     * Runs the mission timer for the longest freeze plus 2 seconds: freezes of 30 and 95 give a
     * 97-second timer. With nothing frozen it starts nothing and leaves any running timer alone.
     */
    public void scheduleMissionTimer() {
        IndexData indexData = IndexStateHolder.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            int rec = 0;
            for (IndexMissionData it : indexData.getIndexMissionDataList()) {
                if (it.getFreezeseconds() > 0) {
                    rec = Math.max(rec, it.getFreezeseconds());
                }
            }
            if (rec > 0) {
                rec = rec + 2;
                startMissionTimer(rec);
            }
        }
    }
    private void onTimerFinished() {
        collectFeed();
    }
    /**
     * Collects only when the stored index data has feed above 0, vibrating for 500 ms if the
     * permission is granted. On success it clears the stored feed, applies the returned weight and
     * added weight, updates the chick rows and dismisses the view's dialog. On error it resyncs
     * the feed count. With no feed it just hides the loading.
     */
    public void collectFeed() {
        IndexData result = IndexStateHolder.getInstance().getIndexData();
        if (result != null && result.getFeed() > 0) {
            if (PermissionUtils.isGranted(Manifest.permission.VIBRATE))
                VibrateUtils.vibrate(500);
            FeedManager.getInstance().requestCollectFeed(new ResultCallback<FeedResultBean>() {
                @Override
                public void onSuccess(FeedResultBean it) {
                    IndexStateHolder.getInstance().clearFeed();
                    if (it != null && result != null) {
                        result.setWeight(it.getWeight());
                        result.setAddWeight(it.getAddweight());
                        // 体重更新
                        updateWeightDisplay();
                    }
                    // Chick rows track weight, so they take the new weight as progress and row i
                    // is redrawn.
                    if (result != null && !result.getIndexMissionDataList().isEmpty()) {
                        for (int i = 0; i < result.getIndexMissionDataList().size(); i++) {
                            IndexMissionData mission = result.getIndexMissionDataList().get(i);
                            if (mission.getType() == 1 && mission.isChickData()) {
                                mission.setCurrentProgress((float) result.getWeight());
                                chickenView.showError(i, null);
                            }
                        }
                    }
                    chickenView.dismissDialog();
                }
                @Override
                public void error(int code, String msg) {
                    if (!StringUtils.isEmpty(msg))
                        ToastUtils.showShort(msg);
                    refreshChickFeed();
                }
            });
        } else {
            chickenView.hideLoading();
        }
    }
    /**
     * Dismisses only when the dialog fragment is currently added, so calling this with nothing
     * shown does nothing.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Reuses one dialog instance and shows it only when it is not yet added and the fragment
     * manager is still alive.
     */
    public void showLoadingDialog() {
        if (activityRef == null || activityRef.get() == null) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
        }
    }
    /**
     * For a positive count, shows the tip dialog, whose close hides the loading and posts
     * collectFeed. The listener is replaced on each call. A count of 0 or less only hides the
     * loading. If the activity is gone, the listener is set but nothing is shown.
     */
    public void showFeedTip(int feed) {
        if (feed > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            feedTipDialog.setListener(new FeedTipDialogFragment.CloseListener() {
                @Override
                public void close() {
                    // 隐藏进度Loading
                    chickenView.hideLoading();
                    chickenView.postTask(() -> {
                        collectFeed();
                    });
                }
            });
            if (!feedTipDialog.isAdded()) {
                if (activityRef == null || activityRef.get() == null) return;
                if (!activityRef.get().getSupportFragmentManager()
                        .isDestroyed()) {
                    feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", feed);
                }
            }
        } else {
            // 隐藏进度Loading
            chickenView.hideLoading();
        }
    }
    /**
     * Submits an earned feed claim. rewardType picks the statistics source label: 1 and 2 come
     * from decoded resources, 3 means watched an ad, 4 means without an ad, and any other value
     * sends no event. A positive feed count posts the tip dialog and adds the feed to
     * IndexStateHolder right away.
     */
    public void claimFeed(String id, Integer adType, Integer adPlatform, String video, int rewardType) {
        FeedManager.getInstance().submitFeed(id, adType, adPlatform, video, rewardType, new ResultCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean bean) {
                dismissFeedLoading();
                if (bean == null) return;
                String value = "";
                switch (rewardType) {
                    case 1:
                        value = Base64Utils.decodeStr(activityRef.get().getString(R.string.get_it_once_a_day));
                        break;
                    case 2:
                        value = Base64Utils.decodeStr(activityRef.get().getString(R.string.take_it_3_times_a_day));
                        break;
                    case 3:
                        value = "看广告领取";
                        break;
                    case 4:
                        value = "免广告领取";
                        break;
                    default:
                        break;
                }
                if (!StringUtils.isEmpty(value)) {
                    QfqStatistics.create("chickenGetFodder")
                            .params("chicken_getfodder_number", bean.getFeed())
                            .params("chicken_getfodder_source", value).send();
                }
                if (bean != null && bean.getFeed() > 0) {
                    chickenView.postTask(() -> {
                        showFeedTip(bean.getFeed());
                    });
                    // The holder is updated at once, while the tip dialog appears only when the
                    // posted task runs.
                    IndexStateHolder.getInstance().addFeed(bean.getFeed(), true);
                }
            }
            @Override
            public void error(int code, String msg) {
                // The feed-loading dialog is dismissed on both outcomes, so a failed claim does
                // not leave it on screen.
                dismissFeedLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("" + msg);
                }
            }
        });
    }
}
