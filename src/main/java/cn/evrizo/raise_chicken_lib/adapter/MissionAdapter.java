/*
 * Drives a RecyclerView list of daily feed missions. Each row shows a count, title, tips, an
 * optional progress bar and a claim button whose drawable, text, ad icon and pulse animation
 * follow the mission's type (1 to 6), its status (1, 2 or 3) and its freeze seconds. A tap goes
 * through onItemClick, which either opens something through MissionCallback, claims directly
 * through claimFeed, or first shows a reward ad through the native ad provider and then claims
 * with the ad result. Claims go to FeedManager.submitFeed. On success the adapter changes the list
 * item in place, refreshes that row with the "更新按钮背景" payload or asks the callback to count down,
 * and then calls onRefresh. All rows share the dialog fragments and the isRequesting flag, so
 * showRewardAd runs one ad request at a time.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.ads.AdListeners;

import app.config2.SdkManager;

import ads.AdManager2;

import app.chicken.IndexStateHolder;

import chicken.reward.FeedRewardConfig;

import app.common.IdCardUtils;

import app.common.TimeFormatter;

import events.AdEvent;

import org.greenrobot.eventbus.EventBus;

import app.reward.popup.ApiRequest;

import feed.FeedManager;

import feed.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Used to show both dialog fragments; each show is skipped when this is null or the manager is
     * already destroyed.
     */
    private FragmentManager fragmentManager;

    /**
     * Created lazily on first use and reused for every later claim, so isAdded checks keep each
     * dialog from being shown twice at once.
     */
    private FeedTipDialogFragment feedTipFragment;
    private FeedLoadingDialogFragment loadingFragment;
    private MissionCallback callback;

    /**
     * Set when an ad request starts and cleared only in the ad listener's onResponse; while it is
     * true, showRewardAd returns at once, so repeated taps on any row start no second request.
     */
    private boolean isRequesting;
    private Activity activity;
    private List<MissionBean.DaymissionlistBean> list;
    /**
     * Set when a type 3 mission is tapped while isLast is true, and handed to the tip dialog
     * through setLastStep in submitFeed; nothing in this adapter sets it back to false.
     */
    private boolean hasGetAd;
    /**
     * Set from outside through setLastStep; when true, taps that end early because the mission is
     * used up or frozen post a LAST_GUIDE_END AdEvent.
     */
    private boolean isLast;

    /**
     * Both flags start false. The call at the end passes the activity and the same ad tag that
     * type 3 taps use by default to app.compat.AdManager2.loadDefaultAd, before any row is bound.
     */
    public MissionAdapter(Activity context, FragmentManager fragmentManager) {
        hasGetAd = false;
        isRequesting = false;

        isLast = false;

        this.activity = context;

        this.fragmentManager = fragmentManager;

        app.compat.AdManager2.loadDefaultAd(context,"chicken_getfoddernow_reward");
    }

    public void setCallback(MissionCallback callback) {
        this.callback = callback;
    }

    /**
     * A null argument is ignored and the previous list stays. Otherwise the list is kept by
     * reference, and binding and submitFeed later write status, freeze seconds, titles and button
     * text back into its items.
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> show) {
        if (show != null) {
            list = show;
            notifyDataSetChanged();
        }
    }

    /**
     * Checks run in a fixed order: status 3 first, then a positive freeze, and only then the
     * type-specific action, so a used-up or frozen mission never reaches an ad or a claim.
     * Example: a type 3 item with status 2 and freezeseconds 30 toasts the formatted wait time and
     * returns.
     */
    private void onItemClick(MissionBean.DaymissionlistBean daymissionlistBean, int position, MissionViewHolder holder) {
        if (daymissionlistBean.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            // In the last guide step an early return still posts LAST_GUIDE_END, so the guide can
            // end even though nothing was claimed.
            if(isLast){
                EventBus.getDefault().post(new AdEvent("LAST_GUIDE_END",null));
            }
            return;
        }
        if (daymissionlistBean.getFreezeseconds() > 0) {
            if(isLast){
                EventBus.getDefault().post(new AdEvent("LAST_GUIDE_END",null));
            }
            String text = TimeFormatter.formatClaimTime(daymissionlistBean.getFreezeseconds());
            if (!StringUtils.isEmpty(text)) {
                // Line breaks in the formatted time are removed for the one-line toast;
                // onBindViewHolder shows the same formatter's text unchanged on the button.
                ToastUtils.showShort(text.replaceAll("\n",""));
            }
            return;
        }
        // Types 1 and 2 call onOpen at status 1 or claim without an ad at status 2; any other
        // status does nothing.
        switch (daymissionlistBean.getType()) {
            case 1:
            case 2:
                if (daymissionlistBean.getStatus() == 1) {
                    if(callback!=null){
                        callback.onOpen();
                    }
                } else {
                    if (daymissionlistBean.getStatus() == 2) {
                        claimFeed(position, daymissionlistBean,holder);
                    }
                }
                break;
            // Type 3 always goes through an ad. While the MMKV flag is still at its default true
            // and FeedRewardConfig has a non-empty tag, that tag is shown with its fullScreen
            // setting and firstLoad true. With an empty tag, or once the flag is false, it falls
            // back to the default tag as a non-full-screen ad.
            case 3://观看视频领取
                if(isLast){
                    hasGetAd = true;
                }
                //视频发放(加载激励或全屏)
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    //第一次
                    String rewardTag = FeedRewardConfig.getInstance().getRewardTag();
                    boolean fullScreen = FeedRewardConfig.getInstance().fullScreen;
                    if (!StringUtils.isEmpty(FeedRewardConfig.getInstance().getRewardTag())) {
                        showRewardAd(position, daymissionlistBean, holder, rewardTag, true, fullScreen);
                        break;
                    }
                }
                startRewardAd(position, daymissionlistBean,holder,"chicken_getfoddernow_reward");
                break;
            // Type 4 claims at once with no ad data at all.
            case 4://免广告领取
                claimFeed(position, daymissionlistBean,holder);
                break;
            // Type 5 claims through its own ad tag at status 2. At status 1 it only toasts the
            // remaining count: totalcount 10 and compeletcount 7 give 3. A zero or negative
            // difference shows nothing.
            case 5:
                if(daymissionlistBean.getStatus() == 2){
                    startRewardAd(position, daymissionlistBean,holder,"chicken_getfodderafter_reward");
                }else {
                    if (daymissionlistBean.getStatus() == 1 && daymissionlistBean.getData()!=null) {
                        int day = daymissionlistBean.getData().getTotalcount() - daymissionlistBean.getData().getCompeletcount();
                        if (day > 0) {//再喂n个
                            ToastUtils.showShort("再喂" + day + "份即可领取哦");
                        }
                    }
                }
                break;
            // Type 6 starts an ad for any status, because the status 3 and freeze checks above
            // have already filtered the item.
            case 6:
                startRewardAd(position, daymissionlistBean,holder,"chicken_getfoddertime_reward");
                break;
        }
    }

    /**
     * Wrapper for the common case: never first load and never full screen.
     */
    private void startRewardAd(int position, MissionBean.DaymissionlistBean daymissionlistBean, MissionViewHolder holder, String ecpm) {
        showRewardAd(position, daymissionlistBean,holder, ecpm, false, false);
    }


    /**
     * @param firstLoad 首次加载类型3广告时为true
     */
    private void showRewardAd(int position, MissionBean.DaymissionlistBean daymissionlistBean, MissionViewHolder holder, String adId, final boolean firstLoad, final boolean fullScreen) {
        // An empty tag makes the tap a no-op. The isRequesting check comes before the loading
        // dialog, so a second tap cannot stack another dialog or request.
        if (StringUtils.isEmpty(adId)) {
            return;
        }
        if (isRequesting) {
            return;
        }
        isRequesting = true;

        showLoading();

        if (SdkManager.getNativeAdProvider() != null) {
            // The request carries the activity, the ad tag and the full-screen choice to the
            // provider.
            ApiRequest request = new ApiRequest(activity);
            request.setAdTag(adId);
            request.setFullScreen(fullScreen);
            // The listener keeps the string passed to onVideoShow in its res field, so onResponse,
            // which arrives later, can encrypt it and, on first load, store it.
            SdkManager.getNativeAdProvider().showNativeAd(request,new AdListeners.VideoListener() {
                public String res;


                // Runs for both outcomes. The loading dialog is dismissed only if it is still
                // attached, and isRequesting is cleared before the result is checked, so a failed
                // ad lets the user tap again.
                @Override
                public void onResponse(boolean result, String msg) {
                    //关闭loading
                    if(loadingFragment!=null){
                        if(loadingFragment.isAdded()){
                            loadingFragment.dismiss();
                        }
                    }
                    isRequesting = false;
                    if (result) {
                        // rewardType is getAdTypeId(5) for full screen and getAdTypeId(4)
                        // otherwise, and the same 5 or 4 is sent as requestType. Example:
                        // fullScreen false gives getAdTypeId(4), requestType 4 and an ecpm report.
                        int rewardType = AdManager2.getAdTypeId(fullScreen ? 5 : 4);

                        String encodeString = null;
                        // If onVideoShow never ran, res is null and the claim is sent with a null
                        // encoded string.
                        if (res != null) {
                            encodeString = QfqAESUtil.encrypt(res);
                        }
                        // Only the non-full-screen path reports through
                        // IdCardUtils.reportRewardEcpm, with msg as the reported value.
                        if (!fullScreen) {
                            IdCardUtils.reportRewardEcpm(msg, rewardType, 4, encodeString);
                        }
                        submitFeed(position, daymissionlistBean,holder, msg, rewardType, !fullScreen ? 4 : 5, encodeString);
                        // After a successful first-load ad the record is saved and the MMKV flag
                        // is set to false, so every later type 3 tap takes the default-tag path in
                        // onItemClick. A failed ad leaves the flag true.
                        if (firstLoad) {
                            FeedManager.getInstance().saveAdRecord(msg, res);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);

                        }

                    } else {
                        //加载失败
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }

                }

                @Override
                public void onVideoShow(String result) {
                    res = result;
                }
            });
        }
    }


    /**
     * Claim without an ad: ticket, reward type, request type and encoded string are all null.
     * Types 1, 2 and 4 use it.
     */
    public void claimFeed(int position, MissionBean.DaymissionlistBean daymissionlistBean, MissionViewHolder holder) {
        submitFeed(position, daymissionlistBean,holder, null, null, null, null);
    }

    /**
     * position and the item come from the bind that set up the tapped row. The success handler
     * writes the result into list.get(position).
     */
    public void submitFeed(int position, MissionBean.DaymissionlistBean daymissionlistBean, MissionViewHolder holder, String ticket, Integer rewardType, Integer requestType, String encodeString) {
        FeedManager.getInstance().submitFeed(ticket, rewardType, requestType, encodeString, daymissionlistBean.getType(), new ResultCallback<GetFeedResultBean>() {
            @Override
            public void error(int code, String message) {
                // An error only toasts the server message. The row, the flags and the callback are
                // left as they were, and onRefresh is not called.
                ToastUtils.showShort("" + message);
            }

            @Override
            public void onSuccess(GetFeedResultBean entity) {
                // Claiming stops the row's pulse first; the payload rebind below may start it
                // again if the item is still claimable.
                if(holder!=null){
                    clearAnimation(holder.getBtnLayout());//清除闪烁动画
                }

                // Statistics are sent for every non-null result, even when isResult is false. The
                // source label comes from the mission type; types 1 and 2 read it from string
                // resources through Base64Utils.decodeStr. An unknown type leaves the label empty
                // and skips the event.
                if (entity != null) {
                    String type = "";
                    switch (daymissionlistBean.getType()){
                        case 1:
                            //每天领取1次
                            type = Base64Utils.decodeStr(activity.getString(R.string.get_it_once_a_day));
                            break;
                        case 2:
                            //每天领取3次
                            type = Base64Utils.decodeStr(activity.getString(R.string.take_it_3_times_a_day));
                            break;
                        case 3:
                            //看广告领取
                            type = "看广告领取";
                            break;
                        case 4:
                            //免广告领取
                            type = "免广告领取";
                            break;
                        case 5:
                            //再喂n份领m份
                            type = "再喂n份领m份";
                            break;
                        case 6:
                            type = "a时段后可领b份";
                            break;
                    }

                    if(!StringUtils.isEmpty(type)){
                        //喂养渠道，就是获取喂食机会的方式。喂养数量
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", entity.getFeed())
                                .params("chicken_getfodder_source", type).send();
                    }
                }

                if (entity!=null && entity.isResult()) {
                    // The tip dialog appears only for a positive feed count. Its one instance is
                    // shown only if it is not already added and the manager is not destroyed.
                    if (entity.getFeed() > 0) {
                        if (fragmentManager != null) {
                            if (feedTipFragment == null) {
                                feedTipFragment = new FeedTipDialogFragment();
                            }

                            // hasGetAd is read at claim time, so the dialog learns whether a type
                            // 3 ad was tapped during the last guide step.
                            boolean getLastIm = hasGetAd;
                            feedTipFragment.setLastStep(getLastIm);
                            if (!feedTipFragment.isAdded() && !fragmentManager.isDestroyed()) {
                                feedTipFragment.showWithCount(fragmentManager, "getFeedTipsDialogFragment", entity.getFeed());
                            }
                        }
                    }

                    // Every type except 1 and 2 counts as an ad task, including type 4, which
                    // claims without an ad.
                    boolean fromAdATask = false;
                    if (daymissionlistBean.getType() != 1 && daymissionlistBean.getType() != 2) {
                        fromAdATask = true;
                    }

                    IndexStateHolder.getInstance().addFeed(entity.getFeed(), fromAdATask);

                    // The server's status and freeze are written back into the list item. Status 3
                    // forces freeze to 0, so a used-up mission never shows a countdown.
                    MissionBean.DaymissionlistBean item = list.get(position);
                    item.setStatus(entity.getStatus());
                    if (item.getStatus() == 3) {
                        item.setFreezeseconds(0);
                    } else {
                        item.setFreezeseconds(entity.getFreezeseconds());
                    }
                    // Status 3 and the unfrozen case refresh only this row with the "更新按钮背景"
                    // payload, which the three-argument onBindViewHolder matches by equality. A
                    // positive freeze clears the button text and leaves the redraw to onCountdown.
                    // Example: status 2 with freezeseconds 600 sets the button to "" and calls
                    // onCountdown, with no notifyItemChanged.
                    if (item.getStatus() == 3) {
                        item.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        if (item.getFreezeseconds() > 0) {
                            item.setButton("");
                            if (callback != null) {
                                callback.onCountdown();
                            }
                        } else {
                            item.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                // Called on every success callback, including a null entity or a false result.
                if(callback!=null){
                    callback.onRefresh();
                }
            }
        });
    }

    /**
     * Creates the loading dialog once and shows it under the tag "loading" unless it is already
     * added or the manager is missing or destroyed. showRewardAd calls this right after setting
     * isRequesting.
     */
    public void showLoading(){

        if(loadingFragment==null){
            loadingFragment = new FeedLoadingDialogFragment();
        }

        if (!loadingFragment.isAdded()) {
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                loadingFragment.show(fragmentManager, "loading");
            }
        }


    }

    /**
     * The new value takes effect on the next tap; rows that are already bound are not redrawn.
     */
    public void setLastStep(boolean isLast) {
        this.isLast = isLast;
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates mission_item without attaching it to the parent, as RecyclerView needs.
        return new MissionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position) {
        // Full bind. Each property is set again here because holders are recycled between
        // missions. A null item leaves the holder showing whatever it showed before.
        MissionBean.DaymissionlistBean daymissionlistBean = list.get(position);
        if (daymissionlistBean == null) {
            return;
        }
        // Types 3 and 4 always show a count of 1, and types 5 and 6 show awardcount when data
        // exists. Other types hide the label but keep its space. A type 5 or 6 item without data
        // keeps the label's previous text.
        holder.getCountView().setVisibility(View.VISIBLE);
        //喂n份
        if (daymissionlistBean.getType() == 3) {
            holder.getCountView().setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (daymissionlistBean.getType() == 4) {
            holder.getCountView().setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (daymissionlistBean.getType() == 5 || daymissionlistBean.getType() == 6) {
            if (daymissionlistBean.getData() != null) {
                holder.getCountView().setText(String.format(activity.getResources().getString(R.string.feed_count_unit), daymissionlistBean.getData().getAwardcount()));
            }
        } else {
            holder.getCountView().setVisibility(View.INVISIBLE);
        }

        // The ad icon shows for types 3 and 6 only while claimable (not status 3 and not frozen),
        // for type 5 only at status 2, and never for other types. The payload bind repeats this
        // rule.
        if (daymissionlistBean.getType() == 3 || daymissionlistBean.getType() == 6) {
            if (daymissionlistBean.getStatus() == 3 || daymissionlistBean.getFreezeseconds() > 0) {
                holder.getAdIconView().setVisibility(View.GONE);
            } else {
                holder.getAdIconView().setVisibility(View.VISIBLE);
            }
        }else{
            if (daymissionlistBean.getType() == 5) {
                if(daymissionlistBean.getStatus() == 2){
                    holder.getAdIconView().setVisibility(View.VISIBLE);
                }else {
                    holder.getAdIconView().setVisibility(View.GONE);
                }
            }else {
                holder.getAdIconView().setVisibility(View.GONE);
            }
        }

        // The new type 5 title is written into the item itself at status 2 or 3, so the payload
        // bind, which reads getTitle, shows the same title.
        if(daymissionlistBean.getType() == 5 ){
            if((daymissionlistBean.getStatus() == 2 || daymissionlistBean.getStatus() == 3) && daymissionlistBean.getData()!=null){
                daymissionlistBean.setTitle("可领"+daymissionlistBean.getData().getAwardcount()+"份");
            }
        }

        //1 图片 iv_icon
        if (daymissionlistBean.getResIcon() != 0) {
            // A zero resource id leaves the recycled holder's previous image.
            holder.getIconView().setImageResource(daymissionlistBean.getResIcon());
        }

        //2文字 tv_title tv_tips
        if (!StringUtils.isEmpty(daymissionlistBean.getTitle())) {
            holder.getTitleView().setText(daymissionlistBean.getTitle());
        } else {
            holder.getTitleView().setText("");
        }
        if (!StringUtils.isEmpty(daymissionlistBean.getTips())) {
            holder.getTipsView().setText(daymissionlistBean.getTips());
        } else {
            holder.getTipsView().setText("");
        }

        //重置进度样式
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getCurrentProgressView().getLayoutParams();
        // The margin goes back to 5dp before the progress branch. A recycled holder may carry a
        // large margin from another row, and non-progress rows never move the label.
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.getCurrentProgressView().setLayoutParams(layoutParams);

        // Types 2 and 5 show the progress group in place of the tips text.
        if (daymissionlistBean.getType() == 2 || daymissionlistBean.getType() == 5) {//进度条
            holder.getProgressGroup().setVisibility(View.VISIBLE);
            holder.getTipsView().setVisibility(View.INVISIBLE);
            //进度条
            if (daymissionlistBean.getData() != null) {
                holder.getProgressBar().setMax(daymissionlistBean.getData().getTotalcount());
                holder.getProgressBar().setProgress(daymissionlistBean.getData().getCompeletcount());
                // Guarded against a zero total. The ratio is rounded to two decimals, multiplied
                // by 100 and rounded to a scale-0 integer, so the string has no decimal point.
                // Example: 1 of 3 gives 0.33, then 33.00, then "33"; 2 of 3 gives 0.67 and "67".
                if (daymissionlistBean.getData().getTotalcount() != 0) {
                    BigDecimal now= new BigDecimal(daymissionlistBean.getData().getCompeletcount());
                    BigDecimal h= new BigDecimal(daymissionlistBean.getData().getTotalcount());
                    BigDecimal a = now.divide(h, 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP);
                    String water = a.toPlainString();//去除小数点
                    holder.getCurrentProgressView().setText(water + "%");

                    // Widths are read in posted runnables so both views are laid out first. The
                    // label's left margin is set so its right edge sits at the filled fraction of
                    // the bar, less 5dp; if that is not positive, the 5dp margin stays. Example:
                    // bar 300px, "33", label 40px gives 300*33/100 - 40 = 59, and 59 minus the 5dp
                    // pixel count becomes the margin.
                    holder.getProgressBar().post(() -> {//获取准确宽度
                        int width = holder.getProgressBar().getWidth();
                        holder.getCurrentProgressView().post(() -> {
                            int tv_current_progressWidth = holder.getCurrentProgressView().getWidth();
                            // Integer.parseInt accepts water because setScale(0) left no decimal
                            // point. Integer division truncates the product before the label width
                            // is subtracted.
                            int widthNoPadding = width * Integer.parseInt(water) / 100 - tv_current_progressWidth;
                            if (widthNoPadding - SizeUtils.dp2px(5) > 0) {
                                int padding = widthNoPadding - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams layoutParamsNew = (ConstraintLayout.LayoutParams) holder.getCurrentProgressView().getLayoutParams();
                                layoutParamsNew.leftMargin = padding;
                                holder.getCurrentProgressView().setLayoutParams(layoutParamsNew);
                            }
                        });
                    });

                }
                // An awardcount of zero or less displays x10.
                if (daymissionlistBean.getData().getAwardcount() <= 0) {
                    holder.getAwardCountView().setText("x10");
                } else {
                    holder.getAwardCountView().setText("x" + daymissionlistBean.getData().getAwardcount());
                }


            }

            // Type 5 rows end with an empty award count, overriding the value set just above; only
            // type 2 keeps it.
            if(daymissionlistBean.getType() != 2) {
                holder.getAwardCountView().setText("");
            }
        } else {
            holder.getProgressGroup().setVisibility(View.INVISIBLE);
            holder.getTipsView().setVisibility(View.VISIBLE);
        }

        // The coloured span starts at index 8, the length of the fixed prefix, and covers exactly
        // the digits of awardcount. Example: awardcount 12 colours characters 8 and 9.
        if (daymissionlistBean.getType() == 6 && daymissionlistBean.getData() != null) {
            String sale = "倒计时结束可立领" + daymissionlistBean.getData().getAwardcount() + "份";
            SpannableString style = new SpannableString(sale);
            style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)), 8, 8 + String.valueOf(daymissionlistBean.getData().getAwardcount()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.getTipsView().setText(style);

            //倒计时处理
            if (daymissionlistBean.getStatus() != 3 && daymissionlistBean.getFreezeseconds() > 0) {
                // While frozen, the title shows the remaining duration and the award count. This
                // text is not stored in the item.
                holder.getTitleView().setText(TimeFormatter.formatDuration(daymissionlistBean.getFreezeseconds()) + "后可领" + daymissionlistBean.getData().getAwardcount() + "份");
            }

            // The type 6 button text is written into the item, so the generic button step below
            // and later payload binds show it.
            if (daymissionlistBean.getStatus() == 3) {
                daymissionlistBean.setButton("今日已领完");
            } else {
                daymissionlistBean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), daymissionlistBean.getData().getAwardcount()));
            }
        }

        //按钮渐变
        if (daymissionlistBean.getType() == 1 || daymissionlistBean.getType() == 2 || daymissionlistBean.getType() == 5) {
            // Types 1, 2 and 5 choose a drawable by status alone, one per status 1, 2 and 3. Any
            // other status keeps the recycled background.
            if (daymissionlistBean.getStatus() == 1) {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (daymissionlistBean.getStatus() == 2) {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (daymissionlistBean.getStatus() == 3) {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (daymissionlistBean.getType() == 3 || daymissionlistBean.getType() == 4 || daymissionlistBean.getType() == 6) {
            // Types 3, 4 and 6 use the status 3 drawable when frozen or used up, and the status 2
            // drawable otherwise.
            if (daymissionlistBean.getFreezeseconds() > 0) {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                if (daymissionlistBean.getStatus() == 3) {
                    holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                } else {
                    holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                }
            }
        }

        //按钮内容
        holder.getBtnContentView().setTextSize(17);
        // Size and typeface go back to 17 and bold on each bind, because the frozen branch below
        // changes them to 15 and regular.
        holder.getBtnContentView().setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(daymissionlistBean.getButton())) {
            holder.getBtnContentView().setText("" + daymissionlistBean.getButton());
        } else {
            holder.getBtnContentView().setText("");
        }

        //按钮内容 倒计时暂用
        if (daymissionlistBean.getFreezeseconds() > 0) {
            // A positive freeze replaces any button text with the formatted claim time. This is
            // why submitFeed can clear the text of a frozen item.
            holder.getBtnContentView().setTextSize(15);
            holder.getBtnContentView().setTypeface(Typeface.DEFAULT);
            holder.getBtnContentView().setText("" + TimeFormatter.formatClaimTime(daymissionlistBean.getFreezeseconds()));
        }

        //3动画
        holder.getBtnLayout().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the click handler set below still get the tap. Pressing
                // shrinks the button to 0.8 and stops the pulse. Release or cancel restores scale
                // 1.0 and restarts the pulse only for a claimable mission.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        clearAnimation(holder.getBtnLayout());
                        holder.getBtnLayout().setScaleX(0.8f);
                        holder.getBtnLayout().setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP://抬起
                        if (daymissionlistBean != null) {
                            // Claimable means status 2 for types 1, 2 and 5, or, for types 3, 4
                            // and 6, not status 3 and no freeze. The same test is written out in
                            // onViewAttachedToWindow and the payload bind, so all three must
                            // change together.
                            if (((daymissionlistBean.getType() == 1 || daymissionlistBean.getType() == 2 || daymissionlistBean.getType() == 5) && daymissionlistBean.getStatus() == 2) || (((daymissionlistBean.getType() == 3 || daymissionlistBean.getType() == 4 || daymissionlistBean.getType() == 6) && (daymissionlistBean.getStatus() != 3 && daymissionlistBean.getFreezeseconds() <= 0)))) {
                                startPulse(holder);
                            }
                        }
                        holder.getBtnLayout().setScaleX(1.0f);
                        holder.getBtnLayout().setScaleY(1.0f);
                        break;
                }
                return false;
            }
        });
        //单个点击效果封装
        QfqFunctionUtil.setClickEvent(holder.getBtnLayout(), () -> {

            // The lambda captures position and the item from this bind; each rebind replaces the
            // listeners with new captures.
            onItemClick(daymissionlistBean, position,holder);
        });
    }

    /**
     * Cancels any running animation and removes it from the view; a null view is ignored.
     */
    public void clearAnimation(View view) {
        if (view == null)
            return;
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * Clears the view first so pulses never stack, then plays scale_12_to_10 forever, reversing
     * each cycle so it swings back and forth.
     */
    public void startPulse(MissionViewHolder holder) {
        if (holder.getBtnLayout() == null) return;
        //切换为常驻动画
        clearAnimation(holder.getBtnLayout());
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.getBtnLayout().startAnimation(animation);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Runs the claimable test again when a row scrolls back in, because
            // onViewDetachedFromWindow stopped its pulse. getAdapterPosition can return
            // NO_POSITION (-1) and list may be null; the catch turns either failure into a printed
            // stack trace.
            MissionBean.DaymissionlistBean item = list.get(holder.getAdapterPosition());
            if (item != null) {
                if (((item.getType() == 1 || item.getType() == 2 || item.getType() == 5) && item.getStatus() == 2) || (((item.getType() == 3 || item.getType() == 4 || item.getType() == 6) && (item.getStatus() != 3 && item.getFreezeseconds() <= 0)))) {
                    startPulse(holder);
                } else {
                    clearAnimation(holder.getBtnLayout());
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the endless pulse of a row that leaves the window.
        clearAnimation(holder.getBtnLayout());
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads this falls back to the full bind through super. Only the String payload
        // "更新按钮背景" from submitFeed is handled. It reapplies the ad icon, background, pulse, title,
        // tips, type 6 texts and button text, and leaves the count label and progress bar as they
        // were. Any other payload object is skipped and nothing is redrawn for it.
        if (payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean item = list.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object object = payloads.get(i);
                if (object instanceof String) {
                    if (object.equals("更新按钮背景")) {
                        // A null item ends the whole method, not just this payload.
                        if (item == null) return;
                        if (item.getType() == 3 || item.getType() == 6) {
                            if (item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                                holder.getAdIconView().setVisibility(View.GONE);
                            } else {
                                holder.getAdIconView().setVisibility(View.VISIBLE);
                            }
                        }else{
                            if (item.getType() == 5) {
                                if(item.getStatus() == 2){
                                    holder.getAdIconView().setVisibility(View.VISIBLE);
                                }else {
                                    holder.getAdIconView().setVisibility(View.GONE);
                                }
                            }else {
                                holder.getAdIconView().setVisibility(View.GONE);
                            }
                        }

                        //2 更新背景样式
                        if (item.getType() == 1 || item.getType() == 2) {
                            // Types 1, 2 and 5 choose a drawable per status, as in the full bind.
                            // Types 3, 4 and 6 follow the freeze rule below.
                            if (item.getStatus() == 1) {
                                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (item.getStatus() == 2) {
                                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (item.getStatus() == 3) {
                                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else {
                            if(item.getType() == 5){
                                if (item.getStatus() == 1) {
                                    holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                                } else if (item.getStatus() == 2) {
                                    holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                                } else if (item.getStatus() == 3) {
                                    holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                }
                            }else{
                                if (item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                                    if (item.getFreezeseconds() > 0) {
                                        holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                    } else {
                                        if (item.getStatus() == 3) {
                                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                        } else {
                                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                                        }
                                    }
                                }
                            }

                        }

                        //3 更新按钮动画
                        if ((item.getType() == 1 || item.getType() == 2 || item.getType()==5) && item.getStatus() == 2) {
                            // The same claimable test as the touch listener decides between pulse
                            // and no animation.
                            startPulse(holder);
                        } else {
                            if ((item.getType() == 3 || item.getType() == 4 || item.getType() == 6) && (item.getStatus() != 3 && item.getFreezeseconds() <= 0)) {
                                startPulse(holder);
                            } else {
                                clearAnimation(holder.getBtnLayout());
                            }
                        }

                        //2文字 tv_title tv_tips
                        if (!StringUtils.isEmpty(item.getTitle())) {
                            holder.getTitleView().setText(item.getTitle());
                        } else {
                            holder.getTitleView().setText("");
                        }
                        if (!StringUtils.isEmpty(item.getTips())) {
                            holder.getTipsView().setText(item.getTips());
                        } else {
                            holder.getTipsView().setText("");
                        }

                            // This runs after the generic tips text is set, so for type 6 the
                            // coloured tips replace it, as in the full bind.
                            if (item.getType() == 6 && item.getData() != null) {
                                int totalcount = item.getData().getAwardcount();
                                String sale = "倒计时结束可立领" + totalcount + "份";
                                SpannableString style = new SpannableString(sale);
                                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)), 8, 8 + String.valueOf(totalcount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.getTipsView().setText(style);

                                //倒计时处理
                                if (item.getStatus() != 3 && item.getFreezeseconds() > 0) {
                                    holder.getTitleView().setText(TimeFormatter.formatDuration(item.getFreezeseconds()) + "后可领" + item.getData().getAwardcount() + "份");
                                }

                                if (item.getStatus() == 3) {//今日已领完
                                    //更新按钮文案
                                    item.setButton("今日已领完");
                                } else {
                                    //按钮内容
                                    item.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                                }
                            }

                        //3 更新按钮文案
                        holder.getBtnContentView().setTextSize(17);
                        // Same order as the full bind: 17 and bold first, then the 15 regular
                        // countdown text when frozen.
                        holder.getBtnContentView().setTypeface(Typeface.DEFAULT_BOLD);
                        if (!StringUtils.isEmpty(item.getButton())) {
                            holder.getBtnContentView().setText("" + item.getButton());
                        } else {
                            holder.getBtnContentView().setText("");
                        }

                        //按钮内容 倒计时暂用
                        if (item.getFreezeseconds() > 0) {
                            holder.getBtnContentView().setTextSize(15);
                            holder.getBtnContentView().setTypeface(Typeface.DEFAULT);
                            holder.getBtnContentView().setText("" + TimeFormatter.formatClaimTime(item.getFreezeseconds()));
                        }


                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter reports no rows.
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up each row's child views once per holder; the getters hand them to the binding code.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private ImageView iconView;
        private ImageView feedIconView;
        private TextView titleView;
        private LinearLayout btnLayout;

        private TextView tipsView;
        private TextView countView;
        private ImageView adIconView;

        private ProgressBar progressBar;
        private TextView currentProgressView;
        private Group progressGroup;
        private TextView btnContentView;
        private TextView awardCountView;


        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);

            // Ids come from mission_item; findViewById returns null for an id the layout lacks.
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            tipsView = (TextView) itemView.findViewById(R.id.tv_tips);

            btnLayout = (LinearLayout) itemView.findViewById(R.id.ll_btn);
            adIconView = (ImageView) itemView.findViewById(R.id.iv_ad_icon);
            btnContentView = (TextView) itemView.findViewById(R.id.tv_btn_content);

            parentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);

            progressBar = (ProgressBar) itemView.findViewById(R.id.pb);
            currentProgressView = (TextView) itemView.findViewById(R.id.tv_current_progress);
            feedIconView = (ImageView) itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = (Group) itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }

        public TextView getTipsView() {
            return tipsView;
        }

        public TextView getAwardCountView() {
            return awardCountView;
        }

        public ImageView getAdIconView() {
            return adIconView;
        }

        public ImageView getIconView() {
            return iconView;
        }


        public TextView getBtnContentView() {
            return btnContentView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public LinearLayout getBtnLayout() {
            return btnLayout;
        }

        public TextView getCountView() {
            return countView;
        }

        public Group getProgressGroup() {
            return progressGroup;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }



        public TextView getCurrentProgressView() {
            return currentProgressView;
        }
    }

    /**
     * Hooks for the host: onOpen for a status 1 tap on a type 1 or 2 mission, onCountdown when a
     * claim leaves the mission frozen, and onRefresh after each successful claim response.
     */
    public interface MissionCallback {

        void onOpen();

        void onCountdown();

        void onRefresh();
    }
}
