/*
 * Drives the chicken-raising screen as the view side of ChickenFeedPresenter. The presenter is
 * created once per fragment and calls back through the IndexView methods to update the balance,
 * weight progress, feed badge, mission list and feeding animations. Three ConstraintSets are
 * cloned from their layouts in initViews and then hold most of the screen state: each update edits
 * a set and applies it back to its layout. The presenter's observers attach on the first resume of
 * each view, and onDestroyView removes the shared live-data observers. The fragment is registered
 * with EventBus from onCreateView until onDestroy, and a WITHDRAW_SUCCESS event refreshes the
 * index data once it has loaded.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.decoration.IndexMissDecoration;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.base.ui.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.config2.SdkManager;

import app.checkin.UserCenterViewModel;
import app.checkin.AdTextHelper;

import app.chicken.IndexStateHolder;
import app.chicken.IndexView;
import app.chicken.ChickenFeedPresenter;

import events.AdEvent;

import app.web.WebViewConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements IndexView {

    private static final String TAG = "RaiseChickFragment";

    private ConstraintLayout newParentLayout;
    private ConstraintSet newParentConstraints;

    private ConstraintLayout withdrawLayout;
    private TextView moneyText;
    private TextView withdrawText;
    private MarqueeTextView accountBalanceText;
    private TextView withdrawText2;
    /**
     * Cloned from cl_withdraw in initViews and applied again in showToast. This class never edits
     * it, so applying it restores the cloned constraints.
     */
    private ConstraintSet withdrawConstraints;

    private ConstraintLayout chickenLayout;

    private LottieAnimationView lottieChickenMove;              //小鸡行走动画
    private LottieAnimationView lottieChickenEat;               //小鸡喂食动画
    private TextView chickenTitleText;                          //小鸡任务标题
    /**
     * Shared by showDialog, showToast, showProgress and the feeding animation code. Every applyTo
     * call writes all of the edits made so far, so a visibility set straight on a view would be
     * overwritten by the set's stored value on the next apply.
     */
    private ConstraintSet chickenConstraints;

    private Group progressGroup;
    private ProgressBar weightProgressBar;
    private TextView currentWeightText;
    private CustomRoundImageView weightShadowImage;
    private TextView feedMarkText;

    private QfqFloatPacketView floatPacketView;

    private RecyclerView contentRecycler;
    private IndexMissionNewAdapter missionAdapter;

    /**
     * Created lazily on the first feed, then reused on every later feed.
     */
    private Animator.AnimatorListener eatAnimListener;

    private ChickenFeedPresenter presenter;

    /**
     * Cleared in onDestroyView so that the first resume of the next view attaches the presenter
     * again.
     */
    private boolean hasResumed = false;
    /**
     * Makes sure showIndexData calls presenter.onDataReady only once, on the first data that
     * arrives while the fragment is visible.
     */
    private boolean firstLoad = true;

    public RaiseChickFragment() { }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    @Override
    public boolean isNeedsPadding() {
        return false;
    }

    public static RaiseChickFragment newInstance() {
        Bundle bundle = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //注册消息事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is created once per fragment instance, so it outlives recreated views.
        // Only its observers are tied to each view.
        if (presenter == null) {
            presenter = new ChickenFeedPresenter(this, getActivity());
        }
        // initViews must run first, because the listeners are attached to the views that it looks
        // up.
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {//解绑消息
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // getViewLifecycleOwner throws when no view lifecycle exists. Catching that here lets the
        // reset and super.onDestroyView still run.
        try {
            UserCenterViewModel.getInstance().getUserInfoLiveData().removeObservers(this.getViewLifecycleOwner());
            IndexStateHolder.getInstance().isSuccess.removeObservers(getViewLifecycleOwner());
            IndexStateHolder.getInstance().isRewarded.removeObservers(getViewLifecycleOwner());
            IndexStateHolder.getInstance().isFrozen.removeObservers(getViewLifecycleOwner());
            IndexStateHolder.getInstance().isEnabled.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
        hasResumed = false;
        super.onDestroyView();
    }

    /**
     * 片段可见
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        // Acts only while visible and attached. processTasks is inherited from BaseFragment.
        if (isVisible && isAdded()) {
            if (presenter != null) {
                presenter.onDataReady();
            }
            processTasks();
        }
    }

    //接收订阅消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdEvent messageEvent) {
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.action)) {
            if (messageEvent.action.equals("WITHDRAW_SUCCESS")) {
                // Before the first load has finished there is nothing to refresh, so the event is
                // ignored.
                if (null != presenter && presenter.dataLoaded) {
                    presenter.refreshIndexData();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only on the first resume of each view, so the observers in attachPresenter are
        // never registered twice.
        if (!hasResumed) {
            hasResumed = true;
            initData();
        }

    }


    private void initViews() {
        newParentLayout = findViewById(R.id.cl_new_parent);
        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        withdrawText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));
        accountBalanceText = findViewById(R.id.tv_account_balance);
        // Marquee ellipsizing scrolls only on a focused or selected TextView, which is why focus
        // is requested next.
        accountBalanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        accountBalanceText.requestFocus();

        withdrawText2 = findViewById(R.id.tv_withdraw2);
        withdrawText2.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));

        chickenLayout = findViewById(R.id.cl_chicken);
        lottieChickenMove = findViewById(R.id.lottie_chicken_move);
        lottieChickenEat = findViewById(R.id.lottie_chicken_eat);
        chickenTitleText = findViewById(R.id.tv_chicken_title);
        weightProgressBar = findViewById(R.id.pb_chicken_weight);
        weightShadowImage = findViewById(R.id.pb_iv_shadow);
        currentWeightText = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);
        feedMarkText = findViewById(R.id.tv_feed_mark);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        contentRecycler = findViewById(R.id.rv_content);
        // Each clone records the constraints as inflated, and later edits build on those copies.
        newParentConstraints = new ConstraintSet();
        newParentConstraints.clone(newParentLayout);

        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(chickenLayout);

        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(withdrawLayout);

        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentRecycler.addItemDecoration(new IndexMissDecoration(getContext()));
        contentRecycler.setAdapter(missionAdapter);
        // The cast fails when the item animator is missing or of another type; that is caught and
        // change animations stay on. With them off, notifyItemChanged in showError rebinds the row
        // in place instead of crossfading it.
        try {
            ((SimpleItemAnimator) contentRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (floatPacketView != null) {
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }

    }

    /**
     * This call attaches the presenter's observers to the current view lifecycle and resets the
     * coin state.
     */
    private void attachPresenter() {
        if (presenter != null) {
            presenter.observeData(this.getViewLifecycleOwner());
            presenter.resetCoin();
        }
    }

    /**
     * 进入页面，重新执行一遍观察
     */
    private void initData() {
        attachPresenter();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {

        floatPacketView.setListener(new QfqFloatPacketView.ClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketFeed();
                }
            }
        });

        // The first withdraw text opens the presenter's dialog, and the second opens a web page
        // through the ad provider.
        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(withdrawText2, this::requestWithdraw);
        QfqFunctionUtil.setClickEvent(chickenLayout, this::onChickenClick);

    }

    private void onWithdrawClick() {
        if (null != presenter) {
            presenter.showWithdrawDialog(false);
        }
    }

    private void onChickenClick() {
        if (null != presenter) {
            presenter.showLoadingDialog();
            presenter.loadMissions(true);
        }
    }

    private void requestWithdraw() {
        WebViewConfig eventWebInfo = new WebViewConfig();
        // The URL is the value from AdTextHelper.getAltTitle with the withdraw path appended. It
        // is handed to the ad provider's initAd.
        eventWebInfo.setUrl(AdTextHelper.getAltTitle() + "account/chickenwithdraw");
        eventWebInfo.setPenetrable(true);
        sendRequest(eventWebInfo);
    }

    private void sendRequest(WebViewConfig eventWebInfo) {
        // Does nothing when no ad provider is set.
        if (SdkManager.getAdProvider() != null && eventWebInfo != null) {
            SdkManager.getAdProvider().initAd(getContext(), eventWebInfo);
        }
    }

    @Override
    public void showDialog(CharSequence title, boolean needsWeight, int currentWeight, int maxWeight) {
        if (needsWeight) {
            weightProgressBar.setMax(maxWeight);
            if (null != title) {
                currentWeightText.setText(title);
            }
            weightProgressBar.setProgress(currentWeight);
            // All operands are ints, so the width is worked out in integer math. For example, a
            // measured width of 300 px, a weight of 40 and a max of 100 give 120, and subtracting
            // dp2px(10) (30 px at density 3) leaves 90. A result of 0 or less, such as when the
            // bar is not measured yet, leaves the shadow width as it was.
            int newParamWidth = (int) (weightProgressBar.getMeasuredWidth() * currentWeight / weightProgressBar.getMax()) - SizeUtils.dp2px(10);
            if (newParamWidth > 0) {
                chickenConstraints.constrainWidth(weightShadowImage.getId(), newParamWidth);
                weightShadowImage.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(chickenLayout);
            }

            if (chickenTitleText != null) {
                chickenTitleText.setText(Base64Utils.decodeStr(getString(R.string.index_raise_mission_title)));
            }
            if (currentWeightText != null && null != title) {
                currentWeightText.setText(title);
            }
        } else {
            if (null != title) {
                chickenTitleText.setText(title);
            }
        }
    }

    @Override
    public void showIndexData(IndexData indexData) {
        if (null != indexData) {
            // The data is stored in the shared IndexStateHolder before the mission list is
            // replaced.
            IndexStateHolder.getInstance().setIndexData(indexData);
            missionAdapter.setMissions(indexData.getIndexMissionDataList());
        }

        if (null != presenter) {
            // Runs on every call, even when indexData is null.
            presenter.loadMissions(false);
        }
        // visible is inherited. Once this first call is done, later visibility changes go through
        // onFragmentVisible instead.
        if (firstLoad && visible && presenter != null) {
            firstLoad = false;
            presenter.onDataReady();
        }
    }


    @Override
    public void showToast(CharSequence text, boolean needsWeight, boolean showCurrentWeight) {
        if (null != text) {
            moneyText.setText(text);
        }
        if (needsWeight) {
            chickenConstraints.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(progressGroup.getId(), View.GONE);
        }
        chickenConstraints.applyTo(chickenLayout);
        withdrawConstraints.applyTo(withdrawLayout);
    }

    @Override
    public void showError(int position, String requestMark) {
        try {
            if (null != missionAdapter) {
                // An empty mark rebinds the whole row. A non-empty mark is passed as a payload for
                // a partial bind.
                if (StringUtils.isEmpty(requestMark)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, requestMark);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postTask(Runnable runnable) {
        // Delegates to the inherited postTask2.
        postTask2(runnable);
    }

    @Override
    public void hideLoading() {
        // Calls the inherited scheduleFinishTask rather than hiding anything directly.
        scheduleFinishTask();
    }

    @Override
    public void showReward(int rewardAmount) {
        if (accountBalanceText != null) {
            // The amount is written as plain decimal text into the marquee balance view.
            accountBalanceText.setText("" + rewardAmount);
        }
    }

    @Override
    public void showProgress(int count) {
        if (count > 0) {
            feedMarkText.setText("" + count);
            chickenConstraints.setVisibility(feedMarkText.getId(), View.VISIBLE);
        } else {
            feedMarkText.setText("");
            // INVISIBLE keeps the badge's space in the layout, so the constraints that depend on
            // it do not shift.
            chickenConstraints.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void dismissDialog() {
        //开始播放喂食动画
        chickenConstraints.setVisibility(lottieChickenEat.getId(), View.VISIBLE);
        if (eatAnimListener == null) {
            eatAnimListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    //喂食动画结束，开启行走动画
                    if (lottieChickenMove != null) {
                        chickenConstraints.setVisibility(lottieChickenMove.getId(), View.VISIBLE);
                    }
                    chickenConstraints.setVisibility(lottieChickenEat.getId(), View.INVISIBLE);
                    chickenConstraints.applyTo(chickenLayout);
                    presenter.showFeedSuccess();
                }
            };
        }
        //这里将监听器加上
        lottieChickenEat.removeAllAnimatorListeners();
        lottieChickenEat.addAnimatorListener(eatAnimListener);
        // If the animation is already running it is not restarted, and the end of that run still
        // triggers the listener.
        if (!lottieChickenEat.isAnimating()) {
            lottieChickenEat.playAnimation();
        }
        //关闭小鸡行走动画
        chickenConstraints.setVisibility(lottieChickenMove.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(chickenLayout);
    }

}
