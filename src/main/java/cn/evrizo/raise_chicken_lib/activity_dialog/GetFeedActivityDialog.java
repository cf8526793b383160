/*
 * Shows a dialog-style activity with a horizontal daily check-in strip and a vertical mission
 * list, and moves an animated finger onto the one button the user should tap next. loadMissionData
 * fetches a MissionBean, passes the check-in data to SignAdapter, and reorders and decorates the
 * missions for MissionAdapter. refreshSignStatus then points the finger at today's unclaimed
 * check-in button or, failing that, at the ready mission picked by chooseGuideMission. A
 * one-second CountDownTimer counts down frozen missions and re-runs the guide when one thaws. The
 * shared targetRect links the rect-capture helpers to updateFingerPosition, which also runs after
 * every global layout pass.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.ui.dialog.activity.BaseDialogActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import feed.ResultCallback;
import feed.FeedManager;

import app.config2.SdkManager;

import app.checkin.AdTextHelper;

import app.web.WebViewConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import events.AdEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Also listens for global layout on the finger view, so the finger is placed again after each
 * layout pass.
 */
public class GetFeedActivityDialog extends BaseDialogActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView closeButton;
    private RecyclerView signRecyclerView;
    private MissionAdapter missionAdapter;
    private SignAdapter signAdapter;
    private RelativeLayout rootLayout;
    private LottieAnimationView fingerAnimation;
    private RecyclerView taskRecyclerView;
    private ConstraintLayout constraintParent;
    /**
     * Global visible rect of the button the finger points at; null makes updateFingerPosition hide
     * the finger.
     */
    private Rect targetRect;
    /**
     * Guards startCountDown so at most one timer runs at a time; cleared again in onDestroy and
     * onFinish.
     */
    private boolean countingDown = false;
    /**
     * Set once any loaded mission has freeze seconds left, which starts the countdown.
     */
    private boolean needRefresh = false;
    /**
     * Missions in server order, except that type 4 entries are moved to the front; used only while
     * building allMissions.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    /**
     * The filtered, sorted list handed to MissionAdapter, so its indices are adapter positions;
     * the timer edits these items in place.
     */
    private List<MissionBean.DaymissionlistBean> allMissions;
    private MissionBean missionBean;
    private CountDownTimer countDownTimer;
    /**
     * Adapter positions compared in highlightSignItem and guideTaskItem to pick a hint text; -1
     * matches no row.
     */
    private int freeSignIndex = -1;
    private int adSignIndex = -1;
    private LinearLayoutManager taskLayoutManager;
    /**
     * -1 means no guide target, 0 means today's check-in button, and 3 to 6 mean a mission of that
     * type at guideMissionIndex.
     */
    public int guideMissionType = -1;
    public int guideMissionIndex = -1;

    public GetFeedActivityDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so no tick touches the adapter after the activity is gone.
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaches the layout listener added in initViews so it stops calling back into this
        // activity.
        if (fingerAnimation != null) {
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        signRecyclerView = findViewById(R.id.rv_sign);
        taskRecyclerView = findViewById(R.id.rv_task);
        constraintParent = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerAnimation = findViewById(R.id.sign_finger);
        // Closing goes through closeDialog, which simply finishes the activity.
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        signRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signRecyclerView.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setListener(new SignAdapter.ActionCallback() {
            @Override
            public void onDismiss() {
                // After the check-in sheet closes, the status is read again so the finger can move
                // to the next target.
                refreshSignStatus();
            }

            @Override
            public void onResult(Rect rect, boolean auto) {

            }
        });
        signRecyclerView.setAdapter(signAdapter);
        // Each layout pass can reset the finger's bounds, so onGlobalLayout applies the target
        // position again.
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);
        taskLayoutManager = new LinearLayoutManager(this);
        taskRecyclerView.setLayoutManager(taskLayoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setCallback(new MissionAdapter.MissionCallback() {

            @Override
            public void onCountdown() {
                startCountDown();
            }

            @Override
            public void onOpen() {
                WebViewConfig config = new WebViewConfig();
                // The base URL comes from AdTextHelper and the title query value is decoded from a
                // Base64 constant.
                config.setUrl(AdTextHelper.getAltTitle() + "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                SdkManager.getAdProvider().initAd(GetFeedActivityDialog.this, config);
                finish();
            }

            @Override
            public void onRefresh() {
                refreshSignStatus();
            }
        });
        taskRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayout.VERTICAL, false));
        taskRecyclerView.setAdapter(missionAdapter);
        // The first fetch starts as soon as the views and adapters exist.
        loadMissionData();
    }

    /**
     * Runs on the main thread because it touches views; step 7 of the guide highlights the ad sign
     * row, and the final step dismisses the guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AdEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) return;
        if (event.type.equals("NEXT_GUIDE_STEP") && event.data instanceof Integer && (int) event.data == 7) {
            showSignGuide(adSignIndex);
        } else if (event.type.equals("LAST_GUIDE_END")) {
            dismissGuide();
        }
    }

    private void closeDialog() {
        finish();
    }

    /**
     * On success it replaces missionBean and rebuilds both mission lists in place, so the adapter
     * keeps the same list object across reloads; on error it only shows a toast with the message
     * when there is one.
     */
    public void loadMissionData() {
        FeedManager.getInstance().requestMissions(new ResultCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                if (result == null) {
                    return;
                }
                missionBean = result;
                if (result.getCheckin() != null && result.getCheckin().getList() != null && signAdapter != null) {
                    signAdapter.setCheckinData(result.getCheckin().getDay(), result.getCheckin().getList());
                }
                if (result.getDaymissionlist() != null) {
                    if (allMissions == null) allMissions = new ArrayList<>();
                    allMissions.clear();
                    if (missionList == null) missionList = new ArrayList<>();
                    missionList.clear();
                    // Each type 4 item is inserted at index 0, so type 4 items end up first in
                    // reverse order: [A(3), B(4), C(4)] becomes [C, B, A].
                    for (int i = 0; i < result.getDaymissionlist().size(); i++) {
                        MissionBean.DaymissionlistBean item = result.getDaymissionlist().get(i);
                        if (item.getType() == 4) {
                            missionList.add(0, item);
                        } else {
                            missionList.add(item);
                        }
                    }
                    // Keep only the known mission types; finished ones go to the end
                    for (int i = missionList.size() - 1; i >= 0; i--) {
                        // Walking backwards and inserting unfinished items at index 0 keeps their
                        // order, while finished items (status 3) are appended in reverse:
                        // [C(open), B(done), A(open)] gives [C, A, B].
                        MissionBean.DaymissionlistBean item = missionList.get(i);
                        if (item.getType() == 3 || item.getType() == 4 || item.getType() == 5 || item.getType() == 6) {
                            if (item != null) {
                                if (item.getType() == 3) {
                                    item.setResIcon(R.drawable.mission_type_3);
                                } else if (item.getType() == 4) {
                                    item.setResIcon(R.drawable.mission_type_4);
                                } else if (item.getType() == 5) {
                                    item.setResIcon(R.drawable.mission_type_5);
                                } else if (item.getType() == 6) {
                                    item.setResIcon(R.drawable.mission_type_6);
                                }
                                if (item.getStatus() == 3) {
                                    allMissions.add(item);
                                } else {
                                    allMissions.add(0, item);
                                }
                                // One frozen mission is enough to start the shared timer.
                                if (item.getFreezeseconds() > 0) {
                                    needRefresh = true;
                                }
                            }
                        }
                    }
                    if (needRefresh) startCountDown();
                    missionAdapter.setMissions(allMissions);
                    // Runs last so the guide works from the new missionBean and the rebuilt
                    // allMissions.
                    refreshSignStatus();
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort("" + errorMsg);
                }
            }
        });
    }

    /**
     * Clears the previous guide target first; the server day is 1-based, so getDay() of 3 selects
     * list index 2. If the day is out of range nothing is shown or hidden.
     */
    private void refreshSignStatus() {
        guideMissionType = -1;
        guideMissionIndex = -1;
        if (missionBean == null || missionBean.getCheckin() == null || missionBean.getCheckin().getList() == null) {
            return;
        }
        int day = missionBean.getCheckin().getDay() - 1;
        if (day >= 0 && day < missionBean.getCheckin().getList().size()) {
            MissionBean.CheckinBean.ListBean item = missionBean.getCheckin().getList().get(day);
            if (item != null && !item.isIscheckin()) {
                // Posted so the strip has laid out its rows before the day's view is looked up.
                if (signRecyclerView != null) signRecyclerView.post(() -> focusSignButton(day));
            } else {
                // Today is already checked in, so the guide moves on to the missions.
                chooseGuideMission();
            }
        }
    }

    public void startCountDown() {
        // A second call while a timer runs is ignored, so freeze seconds drop by one per second
        // and not faster.
        if (countingDown) return;
        countingDown = true;
        // Ticks every second to count down the frozen missions
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick walks allMissions and decrements each frozen item's freeze seconds by
                // one; an item reaching zero gets status 2 and a new button label by type, with
                // type 6 showing its award count through a string resource.
                if (allMissions == null || allMissions.isEmpty()) return;
                for (int i = 0; i < allMissions.size(); i++) {
                    MissionBean.DaymissionlistBean item = allMissions.get(i);
                    if (item.getFreezeseconds() > 0) {
                        item.setFreezeseconds(item.getFreezeseconds() - 1);
                        if (item.getFreezeseconds() <= 0) {
                            item.setStatus(2);
                            if (item.getType() == 3) {
                                item.setButton("领1份");
                            } else if (item.getType() == 4) {
                                item.setButton("领1份");
                            } else if (item.getType() == 6) {
                                if (item.getData() != null) {
                                    item.setButton(String.format(getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                                }
                            } else {
                                item.setButton("");
                            }
                            // A mission that just thawed may now be the best guide target, so the
                            // guide is worked out again.
                            refreshSignStatus();
                        }
                        // The payload lets the adapter do a partial rebind of that row instead of
                        // a full bind.
                        missionAdapter.notifyItemChanged(i, "更新按钮背景");
                    }
                }
            }

            // With Long.MAX_VALUE as the duration the timer keeps ticking until onDestroy cancels
            // it.
            @Override
            public void onFinish() {
                countingDown = false;
            }
        };
        // Any exception from starting the timer is printed and the dialog carries on without the
        // countdown.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Picks the mission the finger guide points at; type 0 means the sign button
    public void chooseGuideMission() {
        // Priority is type 4, then the sign button (0), then 6, 5 and 3; 4, 6 and 3 need status
        // other than 3 and no freeze, and 5 needs status 2. Within one type the last match wins.
        // For [3 ready, 6 ready, 5 status 2] the result is type 6 at index 1.
        if (allMissions == null) return;
        for (int i = 0; i < allMissions.size(); i++) {
            MissionBean.DaymissionlistBean item = allMissions.get(i);
            // This branch ignores the current type, so a ready type 4 mission even replaces the
            // sign button target set by captureSignButtonRect.
            if (item.getType() == 4 && item.getStatus() != 3 && item.getFreezeseconds() <= 0) {
                guideMissionType = 4;
                guideMissionIndex = i;
            } else if (item.getType() == 6 && item.getStatus() != 3 && item.getFreezeseconds() <= 0) {
                if (guideMissionType != 4 && guideMissionType != 0) {
                    guideMissionType = 6;
                    guideMissionIndex = i;
                }
            } else if (item.getType() == 5 && item.getStatus() == 2) {
                if (guideMissionType != 4 && guideMissionType != 0 && guideMissionType != 6) {
                    guideMissionType = 5;
                    guideMissionIndex = i;
                }
            } else if (item.getType() == 3 && item.getStatus() != 3 && item.getFreezeseconds() <= 0) {
                if (guideMissionType != 4 && guideMissionType != 0 && guideMissionType != 6 && guideMissionType != 5) {
                    guideMissionType = 3;
                    guideMissionIndex = i;
                }
            }
        }
        // For the sign button the rect is already set; for a mission the rect is captured only
        // after the row is scrolled into view.
        if (guideMissionType != -1) {
            if (guideMissionType == 0) {
                updateFingerPosition();
            } else if (guideMissionIndex != -1) {
                scrollToGuideItem(guideMissionIndex);
            }
        } else {
            targetRect = null;
            updateFingerPosition();
        }
    }

    /**
     * Posted so the scroll logic runs after any pending adapter update has been laid out.
     */
    public void scrollToGuideItem(int index) {
        if (taskRecyclerView == null || taskLayoutManager == null) return;
        taskRecyclerView.post(() -> scrollToTaskItem(index));
    }

    /**
     * Setting type 0 before choosing keeps 6, 5 and 3 from replacing the sign button, while a
     * ready type 4 mission still can.
     */
    private void captureSignButtonRect(TextView btn) {
        targetRect = new Rect();
        btn.getGlobalVisibleRect(targetRect);
        guideMissionType = 0;
        chooseGuideMission();
    }

    private void focusSignButton(int day) {
        // findViewByPosition looks up the adapter position, so the day is found whichever
        // children are attached.
        View targetView = signRecyclerView.getLayoutManager().findViewByPosition(day);
        if (targetView != null) {
            SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) signRecyclerView.getChildViewHolder(targetView);
            TextView btn = holder.itemView.findViewById(R.id.tv_get_feed);
            if (btn != null) {
                // Posted again so the rect is read after the button itself has been laid out.
                btn.post(() -> captureSignButtonRect(btn));
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Reapplies the saved target after each layout pass, which would otherwise place the
        // finger back at its laid-out bounds.
        updateFingerPosition();
    }

    // Centres the finger animation on targetRect, or hides it when there is no target
    public void updateFingerPosition() {
        // Centres the finger on the rect and shifts it 20 px left: for a rect from 100 to 300 and
        // 500 to 560 with an 80x80 finger, top is 560 - 30 - 40 = 490 and left is 300 - 100 - 40 -
        // 20 = 140.
        if (targetRect != null) {
            int fingerWidth = fingerAnimation.getMeasuredWidth();
            int fingerHeight = fingerAnimation.getMeasuredHeight();
            fingerAnimation.setTop(targetRect.bottom - targetRect.height() / 2 - fingerHeight / 2);
            fingerAnimation.setLeft(targetRect.right - targetRect.width() / 2 - fingerWidth / 2 - 20);
            fingerAnimation.setRight(fingerAnimation.getLeft() + fingerWidth);
            fingerAnimation.setBottom(fingerAnimation.getTop() + fingerHeight);
            fingerAnimation.setVisibility(View.VISIBLE);
            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            // INVISIBLE rather than GONE keeps the finger measured, so its size is known for the
            // next placement.
            fingerAnimation.setVisibility(View.INVISIBLE);
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }
    }

    /**
     * Same as captureSignButtonRect but for a mission button, and it moves the finger without
     * choosing a target again.
     */
    private void captureTaskButtonRect(LinearLayout btn) {
        targetRect = new Rect();
        btn.getGlobalVisibleRect(targetRect);
        updateFingerPosition();
    }

    /**
     * Does nothing if the row at index has no attached view; otherwise the rect is read from its
     * ll_btn after a post.
     */
    public void prepareTaskGuide(int index) {
        View targetView = taskLayoutManager.findViewByPosition(index);
        if (targetView != null) {
            MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecyclerView.getChildViewHolder(targetView);
            if (holder != null) {
                LinearLayout btn = holder.itemView.findViewById(R.id.ll_btn);
                if (btn != null) {
                    btn.post(() -> captureTaskButtonRect(btn));
                }
            }
        }
    }

    /**
     * Second attempt after a scroll: it only guides if the row is now visible and never scrolls
     * again, so it cannot loop.
     */
    private void guideVisibleTask(int index) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= firstVisible && index <= lastVisible) {
            prepareTaskGuide(index);
        }
    }

    /**
     * The visible window runs from the first fully visible row to the last partly visible one; a
     * target outside it is scrolled to, if within the item count, and checked again on the next
     * frame.
     */
    private void scrollToTaskItem(int target) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (target >= firstVisible && target <= lastVisible) {
            prepareTaskGuide(target);
        } else {
            if (target < taskRecyclerView.getAdapter().getItemCount()) {
                taskRecyclerView.scrollToPosition(target);
                taskRecyclerView.post(() -> guideVisibleTask(target));
            }
        }
    }

    /**
     * Falls back to dismissGuide if the row is not attached, and otherwise shows a GuideView over
     * the activity content that points at the row's ll_btn with a two-entry list for the row and
     * the button.
     */
    private void showTaskGuide(int index, String content) {
        View targetView = taskLayoutManager.findViewByPosition(index);
        if (targetView == null) {
            dismissGuide();
            return;
        }
        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecyclerView.getChildViewHolder(targetView);
        if (holder == null) {
            dismissGuide();
            return;
        }
        GuideView guideView = new GuideView(this);
        guideView.setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setContent(content + "")
                .setHighlightView(holder.itemView.findViewById(R.id.ll_btn))
                .setCancelable(false)
                .setOffsetX(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setOffsetY(-SizeUtils.dp2px(6))
                .setPaddingY(-SizeUtils.dp2px(10));
        List<GuideViewBean> guideViewBeans = new ArrayList<>();
        // The row entry passes 10 dp and the button entry 0 as their third argument, each with an
        // empty Rect.
        GuideViewBean parentbean = new GuideViewBean(targetView, false, SizeUtils.dp2px(10), new Rect());
        guideViewBeans.add(parentbean);
        GuideViewBean childbean = new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect());
        guideViewBeans.add(childbean);
        guideView.show((ViewGroup) (findViewById(android.R.id.content)), guideViewBeans);
    }

    /**
     * Follows the same visible-or-scroll pattern as scrollToTaskItem, but ends in the GuideView
     * overlay instead of the finger.
     */
    private void highlightSignItem(int index) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= firstVisible && index <= lastVisible) {
            String hint = null;
            // The hint depends on which sign index the row matches; any other row gets no hint
            // text.
            if (index == freeSignIndex) {
                hint = "点击免费领1份";
            } else if (index == adSignIndex) {
                hint = "点击看视频领1份";
            }
            showTaskGuide(index, hint);
        } else {
            int total = taskRecyclerView.getAdapter().getItemCount();
            if (index < total) {
                taskRecyclerView.scrollToPosition(index);
                // guideTaskItem repeats the visibility check once after the scroll and then gives
                // up.
                taskRecyclerView.post(() -> guideTaskItem(index));
            }
        }
    }

    private void guideTaskItem(int index) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= firstVisible && index <= lastVisible) {
            String hint = null;
            if (index == freeSignIndex) {
                hint = "点击免费领1份";
            } else if (index == adSignIndex) {
                hint = "点击看视频领1份";
            }
            showTaskGuide(index, hint);
        }
    }

    /**
     * Posted so the list has finished any pending layout before visibility is checked.
     */
    public void showSignGuide(int index) {
        taskRecyclerView.post(() -> highlightSignItem(index));
    }

    public void dismissGuide() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_get_feed;
    }

}
