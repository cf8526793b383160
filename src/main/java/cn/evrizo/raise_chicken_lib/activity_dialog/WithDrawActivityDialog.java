/*
 * Runs a withdrawal screen as an activity: it loads withdrawal options from FeedManager into a
 * two-column grid, keeps one option selected, and shows either a pulsing withdraw button or a
 * balance panel depending on whether the chosen option can be paid now. initContent binds views
 * and click handlers, then init sets up the adapter and calls loadRemainCount and
 * loadWithdrawList, whose callback rebuilds the shared items list and applies visibility through
 * the shared ConstraintSet. A withdraw tap goes through a login check and an optional reward video
 * to doWithdraw, which calls one of two request methods; both retry after a captcha on error 423
 * and open the success screen. A one-second countdown decrements item timers and reloads the list
 * when one runs out, and closing goes through handleBack, which may show an interaction ad before
 * finishing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import feed.FeedManager;
import feed.ResultCallback;

import bonus.ExtraRewardCallback;

import chicken.reward.AdConfigManager;
import chicken.reward.ChickenRewardManager;
import chicken.reward.LoginManager;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.decoration.MGridDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.common.IdCardUtils;

import app.base.ui.BaseActivity;

import app.chicken.IndexStateHolder;

import app.reward.popup.ApiRequest;

import app.ads.helper.core.AdHelper;
import app.sdk.ui.widget.NativeAdView2;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.ApiResponse;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.RewardInfo;

import app.ads.AdListeners;
import listener.ModelCallback;

import app.config2.SdkManager;

import app.ad.ui.CaptchaActivity;

import ads.AdManager2;

import app.compat.ToastUtils2;

import app.checkin.UserCenterViewModel;

import app.ads3.VideoListenerUtils;
import app.ads3.VideoShowNamedCallback;

import app.wechat.BooleanStateHolder;
import app.wechat.WeChatApi;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawActivityDialog extends BaseActivity {

    /**
     * Root layout whose child visibilities are changed only by editing constraintSet and then
     * calling applyTo on this view.
     */
    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in bindViews. It must exist before init runs, because the list
     * callback and updateItemView write visibilities into it and reapply it.
     */
    private ConstraintSet constraintSet;
    /**
     * Snapshot of the user's coin count, taken when the regular item is built. observeCoinChanges
     * compares incoming coin values against it.
     */
    private int coin;

    private ImageView closeImage;
    private ImageView balanceTipsImage;
    private TextView moneyText, ruleText;
    private TextView unitText, emptyText, makeMoneyText;
    private TextView titleText, crashText, wechatText;
    private RecyclerView recyclerView;
    private WithDrawAdapter adapter;

    /**
     * Weight value from the list response. Type 3 items compare it with their award weight, and
     * the money text shows it divided by ten.
     */
    private double balance;
    /**
     * Remaining count of the first index mission of type 1. It stays 0 when no such mission
     * exists, which blocks the balance button.
     */
    private int remainCount;
    private NativeAdView2 nativeFeedAd;

    private LinearLayout wechatWithdrawLayout, balanceLayout;

    private CoinLoadDialogFragment coinLoadDialog;
    private LoadingDialogFragment loadingDialog;
    private WithDrawRuleDialogFragment ruleDialog;
    private WithdrawFailDialogFragment withdrawFailDialog;

    private CountDownTimer countDownTimer;

    private LottieAnimationView fingerAnimation;
    /**
     * One list instance that is reused across reloads and handed to the adapter. Selection, the
     * countdown and the coin observer mutate its elements in place and then notify single
     * positions.
     */
    private List<WithDrawItemBean> items;

    /**
     * Set while an extra-reward request is in flight, so repeated taps cannot start a second
     * request.
     */
    private boolean requesting;
    /**
     * Set when the close ad starts and never cleared, so repeated close taps show at most one ad
     * before the activity finishes.
     */
    private boolean adShowing;
    /**
     * Guards startCountdown against starting a second timer. It is cleared when an item's time
     * reaches zero or on destroy.
     */
    private boolean timerStarted;
    /**
     * Becomes true once the timed type 1 item has expired. The next reload then skips building
     * that item even if the server still reports it.
     */
    private boolean hasAdditional;
    /**
     * Read from the intent extra. When true, this screen sets IndexStateHolder.isEnabled on entry
     * and clears it on every close path except the success screen, which receives the flag
     * instead.
     */
    private boolean updateDrawMissionTimer;
    private boolean initialized;
    /**
     * Records which item type took the default selection during a reload: 0 for none, otherwise 1,
     * 2 or 3, with a lower type winning.
     */
    private int withdrawType;
    /**
     * Position of the selected item, or -1 after a reload that selected nothing.
     */
    private int selectedIndex;

    /**
     * Must run after bindViews, because it uses titleText, recyclerView and the cloned
     * constraintSet. It builds a two-column grid with 12dp spacing, then starts both data loads.
     */
    private void init() {

        titleText.setText(Base64Utils.decodeStr(getString(R.string.coin_balance)));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));

        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Clears the old selection and sets the new one on the shared items, then notifies
                // only those two positions with a payload so the adapter can rebind them
                // partially. Afterwards it updates the bottom buttons for the new item.
                if (items != null) {
                    items.get(selectedIndex).setSelect(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    items.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }
                    selectedIndex = position;
                    updateItemView(selectedIndex);
                }
            }
        });

        recyclerView.setAdapter(adapter);


        loadRemainCount();
        loadWithdrawList();
    }

    /**
     * Chooses between the withdraw button and the balance panel for the item at the given
     * position. Type 1 always allows withdrawal; type 2 allows it when current coin is at least
     * minCoin; type 3 allows it when balance is at least the award weight. For example, a type 2
     * item with minCoin 3000 and current coin 2500 shows the balance panel and tips, and pulses
     * the balance panel.
     */
    private void updateItemView(int position) {
        if (items != null) {
            WithDrawItemBean currentItem = items.get(position);
            if (currentItem.getType() == 1) {
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                animateButton(true);

            } else if (currentItem.getType() == 2) {
                if (currentItem.getCurrentCoin() >= currentItem.getMinCoin()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateButton(true);

                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateButton(false);
                }
            } else if (currentItem.getType() == 3) {
                // Compares the double balance with the integer award weight. A balance of 50.0
                // against an award weight of 50 counts as enough.
                if (balance >= currentItem.getAwardWeight()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateButton(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateButton(false);
                }

            }
        }
        // Applied even when items is null, which simply reapplies whatever constraintSet already
        // holds.
        constraintSet.applyTo(contentLayout);
    }


    /**
     * Registered only while the user is logged out. Once the bind state turns true, the withdrawal
     * runs directly and skips the reward video; null and false values are ignored.
     */
    private void subscribeWechatBind() {
        BooleanStateHolder.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBind) {
                if (isBind != null && isBind) {
                    doWithdraw();
                }
            }
        });
    }

    /**
     * The timerStarted check keeps one live timer, and any old instance is cancelled before a new
     * one is created. The duration of Long.MAX_VALUE means the timer stops only through cancel,
     * here or in onDestroy.
     */
    private void startCountdown() {
        if (timerStarted) return;
        timerStarted = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once a second until an item's remaining time runs out, then reloads the list
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        WithDrawItemBean item = items.get(i);
                        // Only items with time left are touched. When an item goes from 2 to 1,
                        // its row is refreshed. When it goes from 1 to 0, the timer stops,
                        // timerStarted is cleared so a later load can restart it, and
                        // hasAdditional makes the reload drop the timed item.
                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                countDownTimer.cancel();
                                timerStarted = false;
                                hasAdditional = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        // Starting is wrapped so that an exception from the timer start is only logged and does
        // not crash the screen.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-out users go to WeChat authorization first, and the bind observer finishes the
     * withdrawal later. Logged-in users watch a reward video first when the ad config asks for it;
     * otherwise they withdraw at once.
     */
    private void onWithdrawClick() {
        if (UserCenterViewModel.getInstance().getUserCallback().isLoggedIn()) {
            if (AdConfigManager.getInstance().isWithdrawNow()) {
                showRewardVideo();
            } else {
                doWithdraw();
            }
        } else {
            startWechatBind();
        }
    }

    /**
     * The bounds check also covers selectedIndex -1. Type 1 uses the simple withdrawal endpoint,
     * while types 2 and 3 send minCoin with the item's flag; the flag is "chickdraw" for type 3.
     */
    private void doWithdraw() {
        if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            WithDrawItemBean item = items.get(selectedIndex);
            if (item.getType() == 1) {
                requestWithdrawSimple(item.getMinCoin(), null);
            } else {
                requestWithdrawFrom(item.getMinCoin(), item.getFlag(), null);
            }
        }
    }

    /**
     * Shows the coin loading dialog while the reward ad loads, reusing one lazily created
     * fragment. The isDestroyed and isAdded checks avoid showing it on a destroyed manager or
     * twice.
     */
    private void showRewardVideo() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        AdHelper.showRewardAd(this, "chicken_wdrightnow_reward", new VideoShowNamedCallback() {
            public String pendingCode;

            @Override
            public void onResponse(boolean success, String fromCodeId) {
                // The loading dialog is dismissed on both outcomes. Only a successful view reports
                // the reward eCPM for reward slot 4 and then starts the withdrawal; a failure
                // shows a toast.
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    int rewardCount = AdManager2.getRewardCount(4);
                    String encryptedCodeId = pendingCode != null ? QfqAESUtil.encrypt(pendingCode) : null;
                    IdCardUtils.reportRewardEcpm(fromCodeId, rewardCount, 4, encryptedCodeId);
                    try {
                        doWithdraw();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onVideoShow(String codeId) {
            }

            @Override
            public void onVideoSkip() {
                VideoListenerUtils.addVideoListener(this);
            }
        });
    }

    /**
     * URL-encodes with UTF-8. The fallback uses the platform-default overload, which the checked
     * exception requires even though Java guarantees UTF-8 support.
     */
    public String encodeUrl(String url) {
        String encoded;
        try {
            encoded = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(url);
        }
        return encoded;
    }

    /**
     * Reuses one lazily created loading fragment. It is shown only when the fragment manager is
     * alive and the fragment is not already added.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Same lazy, guarded pattern as the loading dialog, used for the rules text tap.
     */
    private void showRuleDialog() {
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * Dismisses only when the fragment is added, so calling it when nothing is showing does
     * nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void onCloseClick() {
        handleBack();
    }

    /**
     * Does not call super. The back key therefore follows the same close rules as the close icon,
     * including the first-close flag and the optional ad.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The intent flag is read first, because the load path and close path depend on it. bindViews
     * must precede init, since init and the list callback use the views and the cloned constraint
     * set. The bind subscription is wrapped so that a failing user lookup is only logged.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            updateDrawMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        bindViews();
        bindClickListeners();
        init();
        if (updateDrawMissionTimer) {
            IndexStateHolder.getInstance().isEnabled.setValue(true);
        }
        try {
            if (!UserCenterViewModel.getInstance().getUserCallback().isLoggedIn()) {
                subscribeWechatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The very first close stored in MMKV ("isFirst" defaults to true) flips the flag and finishes
     * without an ad. Later closes show the interaction ad when the config enables it. Each
     * finishing path clears the mission timer flag first.
     */
    private void handleBack() {
        if (MMKV.defaultMMKV().decodeBool("isFirst", true)) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetMissionTimer();
            finish();
        } else {
            if (AdConfigManager.getInstance().isAfterWithdrawWindowClosed()) {
                showWithdrawAd("chicken_wdpopup_interaction");
            } else {
                resetMissionTimer();
                finish();
            }
        }
    }

    // Shows an interaction ad once and closes the dialog when it is done
    private void showWithdrawAd(String codeId) {
        // With no ad code, the screen closes at once instead of waiting for an ad callback that
        // would never come.
        if (StringUtils.isEmpty(codeId)) {
            resetMissionTimer();
            finish();
            return;
        }
        if (adShowing) return;
        adShowing = true;
        ApiRequest request = new ApiRequest(this, codeId);
        showLoadingDialog();
        // Only onAdClose dismisses the loading dialog and finishes the screen. The other callbacks
        // just forward to the ModelCallback helpers.
        SdkManager.getNativeAdProvider().setAdListener(request, new ModelCallback.AdListener() {
            @Override
            public void onAdClose(boolean closed) {
                dismissLoading();
                resetMissionTimer();
                finish();
            }

            @Override
            public void onAdClicked() {
                ModelCallback.onAdClicked(this);
            }

            @Override
            public void onAdShow() {
                ModelCallback.onAdShow(this);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ModelCallback.onError(this, errorCode, errorMsg);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                ModelCallback.onResponse(this, success, msg);
            }

            @Override
            public void onSkip() {
                ModelCallback.onSkip(this);
            }
        });
    }

    /**
     * Converts coins to money at 10000 coins per unit, rounded half-up to two places: 3000 gives
     * 0.30 and 12345 gives 1.23. The mission timer flag is passed to the success screen rather
     * than reset here, and this screen finishes so that back does not return to it.
     */
    private void goToSuccess(int coin) {
        IndexStateHolder.getInstance().isLoading.setValue(true);
        String money = new BigDecimal(coin).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", money);
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateDrawMissionTimer);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the coin amount, the item's flag, a fixed 1 and an optional captcha code. On 423 it
     * opens the captcha screen and retries with the returned code only when the captcha succeeds.
     * A message equal to the decoded withdraw_fail_tip resource opens the fail dialog, any other
     * non-empty message is toasted, and an empty message is ignored.
     */
    private void requestWithdrawFrom(int coin, String type, String code) {
        FeedManager.getInstance().withdraw(coin, type, 1, code, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                goToSuccess(coin);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                if (errorCode == 423) {
                    CaptchaActivity.launch(WithDrawActivityDialog.this, new CaptchaActivity.CaptchaCallback() {
                        @Override
                        public void onResult(boolean success, String code) {
                            if (success) requestWithdrawFrom(coin, type, code);
                        }
                    });
                } else if (!StringUtils.isEmpty(errorMsg)) {
                    if (errorMsg.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Besides looking up views, it snapshots the layout's current constraints into constraintSet.
     * Every later applyTo starts from this snapshot plus the visibility edits. It also starts the
     * native feed ad load and fills static texts from encoded string resources.
     */
    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        ruleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsImage = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        titleText = findViewById(R.id.tv_title);
        crashText = findViewById(R.id.tv_crash);
        wechatText = findViewById(R.id.tv_wechat);
        makeMoneyText = findViewById(R.id.tv_make_money);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        nativeFeedAd.loadAdIfVisible();
        crashText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_option)));
        ruleText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_rule)));
        wechatText.setText(Base64Utils.decodeStr(getString(R.string.wechat_withdrawal)));
        emptyText.setText(Base64Utils.decodeStr(getString(R.string.stay_tuned_for_more_withdraw)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));


    }


    /**
     * The withdraw button drives the withdrawal flow, while the balance panel drives the
     * extra-reward flow.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(ruleText, () -> showRuleDialog());
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, () -> onWithdrawClick());
        QfqFunctionUtil.setClickEvent(balanceLayout, () -> onClickWithdrawButton());
    }

    /**
     * Despite its name, this requests an extra reward rather than a withdrawal. It is allowed only
     * while the type 1 index mission has remaining count.
     */
    private void onClickWithdrawButton() {
        if (remainCount > 0) {
            showCoinLoadAndRequest();
        } else {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        }

    }

    /**
     * The dialog is shown before the requesting check, so a tap during a pending request only
     * shows the dialog when it is not already added. The callback clears the flag and dismisses
     * the dialog whether or not the request succeeded.
     */
    private void showCoinLoadAndRequest() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (requesting) return;
        requesting = true;
        ChickenRewardManager.getInstance().requestExtraReward(this, new ExtraRewardCallback() {
            @Override
            public void onResult(boolean success) {
                requesting = false;
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Takes the remain value of the first index mission with type 1. When the data or list is
     * missing or empty, remainCount keeps its previous value, which starts at 0.
     */
    private void loadRemainCount() {
        IndexData indexData = IndexStateHolder.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData bean : indexData.getIndexMissionDataList()) {
                if (bean.getType() == 1) {
                    remainCount = bean.getRemain();
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds up to three items in a fixed order: the timed type 1 pre-withdrawal, the type 2
     * regular option and the type 3 award option. Selection and withdrawType are reset first, and
     * the list instance is cleared rather than replaced. An error leaves the previous items and
     * views unchanged.
     */
    private void loadWithdrawList() {
        FeedManager.getInstance().loadWithdrawList(new ResultCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                withdrawType = 0;
                selectedIndex = -1;
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.clear();
                boolean hasTimer = false;
                if (data != null) {
                    // Type 1 appears only when its timer has not already expired in this screen
                    // and the server reports a positive remain count. Because it is checked first,
                    // it always takes the selection when present.
                    if (!hasAdditional && data.getAdditional() != null && data.getAdditional().getPerwithdraw() != null && data.getAdditional().getPerwithdraw().getRemain() > 0) {
                        withdrawType = 1;
                        WithDrawItemBean bean = new WithDrawItemBean();
                        bean.setType(1);
                        bean.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                        if (data.getAdditional().getPerwithdraw().getAdditional() != null) {
                            bean.setRemainTimeSeconds(data.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                            bean.setFlag(data.getAdditional().getPerwithdraw().getAdditional().getFlag());
                        }
                        bean.setSelect(true);
                        items.add(bean);
                        if (bean.isSelect()) {
                            selectedIndex = items.size() - 1;
                        }
                        // The countdown runs only when the type 1 item carries a positive end
                        // time.
                        hasTimer = bean.getRemainTimeSeconds() > 0;
                    }

                    // Picks the first list entry with a positive remain count, takes its coin and
                    // flag, and ignores the rest.
                    int regularCoin = 0;
                    String regularFlag = null;
                    if (data.getList() != null) {
                        for (WithDrawListBean.ListBean bean : data.getList()) {
                            if (bean.getRemain() > 0) {
                                regularCoin = bean.getCoin();
                                if (bean.getAdditional() != null) {
                                    regularFlag = bean.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                    }


                    // The regular item needs both a positive coin amount and a non-empty flag.
                    // Otherwise it is left out entirely.
                    if (regularCoin > 0 && !StringUtils.isEmpty(regularFlag)) {
                        WithDrawItemBean item = new WithDrawItemBean();
                        item.setMinCoin(regularCoin);
                        coin = UserCenterViewModel.getInstance().getCoin();

                        item.setCurrentCoin(coin);
                        item.setFlag(regularFlag);
                        item.setType(2);
                        // The regular item is selected only when no type 1 item took the
                        // selection.
                        if (withdrawType != 1) {
                            item.setSelect(true);
                            withdrawType = 2;
                        }

                        items.add(item);
                        if (item.isSelect()) {
                            selectedIndex = items.size() - 1;
                        }
                    }


                    // Money text shows the smaller of balance and award weight divided by ten, to
                    // two places. For example, balance 57 with award weight 50 shows 5.00, and
                    // balance 37 shows 3.70. A balance of zero or below shows 0.00.
                    if (data.getAdditional() != null) {
                        balance = data.getAdditional().getWeight();
                        if (data.getAdditional().isIsaward()) {
                            int awardWeight = data.getAdditional().getAwardweight();
                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setMinCoin(data.getAdditional().getCoin());
                            item.setAwardWeight(awardWeight);
                            item.setFlag("chickdraw");
                            item.setType(3);
                            if (withdrawType != 1 && withdrawType != 2) {
                                item.setSelect(true);
                                withdrawType = 3;
                            }
                            items.add(item);
                            if (item.isSelect()) {
                                selectedIndex = items.size() - 1;
                            }
                            if (balance > 0) {
                                String result;
                                if (balance > data.getAdditional().getAwardweight()) {
                                    result = new BigDecimal(data.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    result = new BigDecimal(balance).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(result)) {
                                    moneyText.setText("" + result);
                                }
                            } else {
                                moneyText.setText("0.00");
                            }
                        } else {
                            // When the award is not available, the money text shows a fixed label
                            // and the unit text is hidden.
                            moneyText.setText("已提现");
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), View.INVISIBLE);
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }

                    // The adapter gets the same list instance that later in-place edits modify.
                    // The bottom buttons are refreshed only when an item was selected, and the
                    // empty text shows when no item was built.
                    if (adapter != null) {
                        adapter.setItems(items);
                    }
                    if (selectedIndex != -1) {
                        updateItemView(selectedIndex);
                    }
                    if (hasTimer) {
                        startCountdown();
                    }
                    // Runs after each successful load, so each reload registers another observer
                    // on the user info data.
                    observeCoinChanges();
                    if (items != null && items.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }
                    constraintSet.applyTo(contentLayout);
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Undoes the isEnabled value set in initContent, but only for screens opened with the timer
     * flag.
     */
    private void resetMissionTimer() {
        if (updateDrawMissionTimer) {
            IndexStateHolder.getInstance().isEnabled.setValue(false);
        }
    }


    /**
     * When the reported coin count differs from the snapshot in coin, each type 2 item gets the
     * new current coin and its row is refreshed with a payload. Exceptions inside are only logged.
     */
    private void observeCoinChanges() {
        UserCenterViewModel.getInstance().observeUserInfo(this, new Observer<ApiResponse<RewardInfo>>() {
            @Override
            public void onChanged(ApiResponse<RewardInfo> rewardInfoApiResponse) {
                try {
                    if (rewardInfoApiResponse != null && rewardInfoApiResponse.ext != null) {
                        if (rewardInfoApiResponse.ext.getCoin() != coin) {
                            if (items != null) {
                                for (int i = 0; i < items.size(); i++) {
                                    WithDrawItemBean item = items.get(i);
                                    if (item.getType() == 2) {
                                        item.setCurrentCoin(rewardInfoApiResponse.ext.getCoin());
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, "更新数据");
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A missing app id or a null WeChat API sets the bind state to false and sends a statistics
     * event, so the bind observer never triggers a withdrawal. The login way "xcx" selects the
     * "xcx" authorize type; any other or empty value uses "wechat". Authorization runs only when a
     * login provider is configured.
     */
    private void startWechatBind() {
        Context context = getApplicationContext();
        String appId = com.app.core.login.LoginManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showToast(context, "请联系客服绑定微信APPId");
            BooleanStateHolder.getInstance().setState(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        } else if (WeChatApi.getApi(context, appId) == null) {
            BooleanStateHolder.getInstance().setState(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        String loginWay = LoginManager.getInstance().getLoginWay();
        String type = "wechat";
        if (StringUtils.isEmpty(loginWay) || !loginWay.equals("xcx")) {
            type = "wechat";
        } else {
            type = "xcx";

        }
        if (SdkManager.getLoginProvider() != null) {
            SdkManager.getLoginProvider().authorize(this, type, (loginSuccess, errorMsg) -> onWechatBindResult(loginSuccess, errorMsg));
        }
    }

    /**
     * The provider's message is toasted on both outcomes. Only a failure writes false to the bind
     * state.
     */
    private void onWechatBindResult(boolean b, String errorMsg) {
        ToastUtils2.showToast(this, errorMsg);
        if (!b) {
            BooleanStateHolder.getInstance().setState(false);
        }

    }

    /**
     * The request uses fixed arguments, and coin is used only for the amount shown on the success
     * screen. On success an MMKV flag "reportRewardEcpm" is set before navigating. Error handling
     * is the same as in requestWithdrawFrom, including the captcha retry on 423.
     */
    private void requestWithdrawSimple(int coin, String code) {
        FeedManager.getInstance().withdrawSimple(1, 1, 1, code, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                goToSuccess(coin);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                if (errorCode == 423) {
                    CaptchaActivity.launch(WithDrawActivityDialog.this, new CaptchaActivity.CaptchaCallback() {
                        @Override
                        public void onResult(boolean success, String code) {
                            if (success) requestWithdrawSimple(coin, code);
                        }
                    });
                } else if (!StringUtils.isEmpty(errorMsg)) {
                    if (errorMsg.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Loads a fresh scale animation that repeats forever in reverse every 500ms. The target starts
     * pulsing only if it has no animation, so repeated updates do not restart it, and the other
     * button's animation is cleared.
     */
    private void animateButton(boolean clickWeChat) {
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);

        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(500);

        if (clickWeChat) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(scaleAnimation);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(scaleAnimation);
            }
        }
    }

    /**
     * Stops the endless countdown so it no longer touches items after destroy. It also removes
     * this owner's observers from both holders and clears any running button animation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            UserCenterViewModel.getInstance().getUserInfoLiveData().removeObservers(this);
            BooleanStateHolder.getInstance().removeObservers(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }
        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }
    }
}
