/*
 * Shows a horizontal row of daily check-in cells, one per entry in the missions list, and lets the
 * user claim the current day's feed by tapping that cell. setCheckinData supplies the list and the
 * 1-based current day (checkinDay), and every bind and attach compares an adapter position with
 * checkinDay - 1 to choose one of three looks: current day unclaimed, current day claimed, or
 * another day. A tap calls FeedManager.signIn; on success the bean is marked claimed, the cell is
 * redrawn through a string payload, a tip dialog shows the feed amount, feed is added to
 * IndexStateHolder, a statistics event is sent and the listener is told. The unclaimed current
 * cell blinks while attached, and the animation is cleared whenever a cell is rebound, detached or
 * claimed.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import feed.FeedManager;

import feed.ResultCallback;

import app.chicken.IndexStateHolder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Items stay empty until setCheckinData is given a non-null list, because getItemCount returns 0
 * while missions is null.
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    private Context context;
    /**
     * Fixed pixel width for every cell, computed once from the screen width so that five cells
     * fill the row.
     */
    private int itemWidth;
    private ActionCallback listener;
    private FragmentManager fragmentManager;
    /**
     * Created on the first successful check-in and reused after that, so only one tip dialog
     * instance exists per adapter.
     */
    private FeedTipDialogFragment tipDialogFragment;
    private List<MissionBean.CheckinBean.ListBean> missions;
    /**
     * 1-based day number; the matching cell sits at adapter position checkinDay - 1.
     */
    private int checkinDay;

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Example on a 1080 px wide screen at density 3: padding is dp2px(12) = 36 and
        // scrollHidden is 60, so the width is (1080 - 144 - 60) / 5 = 876 / 5 = 175 px after
        // integer division.
        int itemPaddingStart = SizeUtils.dp2px(10 + 2);
        int scrollHidden = SizeUtils.dp2px(20);
        itemWidth = (ScreenUtils.getScreenWidth() - itemPaddingStart * 4 - scrollHidden) / 5;
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    /**
     * Cancels any running animation, then detaches it, so a recycled view does not keep blinking
     * in a cell where it does not belong.
     */
    public void clearAnimation(View view) {
        if (view == null) return;
        if (view.getAnimation() != null){
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * checkinDay is stored even when the list is null, but the cells are only redrawn when a list
     * is given, so a day change alone shows up at the next non-null update.
     */
    public void setCheckinData(int checkinDay, List<MissionBean.CheckinBean.ListBean> missions) {
        this.checkinDay = checkinDay;
        if (missions != null) {
            this.missions = missions;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) return;
        // Only the current-day cell can blink, and only while unclaimed; every other cell has its
        // animation cleared because the view may have been recycled from the blinking cell.
        if (holder.getAdapterPosition() == checkinDay - 1) {
            MissionBean.CheckinBean.ListBean bean = missions.get(holder.getAdapterPosition());
            if (bean ==null) return;
            if (!bean.isIscheckin()) {
                startBlinkAnimation(holder);
            } else {
                clearAnimation(holder.getFeedText);
            }
        } else {
            clearAnimation(holder.getFeedText);
        }
    }

    private void requestCheckin(SignViewHolder holder,MissionBean.CheckinBean.ListBean bean) {
        // The holder and bean are captured here, and the position is read again from the holder
        // inside the callback, so the update targets wherever that cell sits when the response
        // arrives.
        FeedManager.getInstance().signIn(new ResultCallback() {
            @Override
            public void error(int code, String message) {
                // Failures produce no state change; a toast appears only when the server message
                // is non-empty.
                if (!StringUtils.isEmpty(message)){
                    ToastUtils.showShort(message + "");
                }
            }

            @Override
            public void onSuccess(Object o) {
                bean.setIscheckin(true);
                // This payload string must match the literal checked in the payload bind below, or
                // the cell falls back to nothing being redrawn.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                clearAnimation(holder.getFeedText);

                if (tipDialogFragment == null) {
                    tipDialogFragment = new FeedTipDialogFragment();
                }
                // isAdded stops a second show while the dialog is already up, and the destroyed
                // check stops a show after the host's fragment manager has gone.
                if (tipDialogFragment.isAdded()){
                }else{
                    if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                        tipDialogFragment.showWithCount(fragmentManager, "getFeedTipsDialogFragment", bean.getFeed());
                    }
                }
                // The feed amount credited here is the same value shown in the dialog and reported
                // in the statistics event.
                IndexStateHolder.getInstance().addFeed(bean.getFeed(),true);
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", bean.getFeed())
                        .params("chicken_getfodder_source","签到")
                        .send();
                if (listener != null){
                    listener.onDismiss();
                }

            }
        });
    }

    private void onSignClick(SignViewHolder holder,MissionBean.CheckinBean.ListBean bean) {
        requestCheckin(holder,bean);
    }


    /**
     * Partial rebind that only switches the cell to the claimed look; any non-String payload or
     * other string is ignored, and an empty payload list goes to super, which performs the full
     * bind.
     */
    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position,@NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            if (missions == null)return;
            final MissionBean.CheckinBean.ListBean bean = missions.get(position);
            for (Object pay:payloads){
                if (pay instanceof String){
                    if (((String) pay).equals("刷新签到信息")){
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.getFeedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // The width is applied before the null check so that every cell keeps the fixed width even
        // while no data is present.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.width = itemWidth;
        if (missions == null) {
            return;
        }
        MissionBean.CheckinBean.ListBean bean = missions.get(position);
        if (bean == null) return;
        // Example: with checkinDay 3, position 2 is the current cell, its label is formatted with
        // day 3, and positions 0, 1, 3 and so on take the other-day branch.
        if (position == checkinDay - 1) {
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            if (bean.isIscheckin()) {
                // 当前天数 是第N天,且已签到
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.getFeedText.setVisibility(View.INVISIBLE);
                holder.dayText.setAlpha(1);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.statusText.setTextSize(16);
                holder.statusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                // 当前天数 是第N天，且未签到
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);

                holder.dayText.setAlpha(0.7f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));

                holder.statusText.setVisibility(View.GONE);
                holder.getFeedText.setVisibility(View.VISIBLE);
                // Only the unclaimed current cell shows the claim text with its feed count; the
                // other branches hide it and show the status text instead.
                holder.getFeedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), bean.getFeed()));
            }
        } else {
            // 当前天数不是第几天
            holder.getFeedText.setVisibility(View.INVISIBLE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            // For other days, a claimed cell shows the claimed label in green at size 16, and an
            // unclaimed one shows its feed count in white at size 18.
            if (bean.isIscheckin()) {
                // 前n天，已签到
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f);

                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setAlpha(1);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.statusText.setTextSize(16);
                holder.statusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                // 前n天,未签到
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.dayText.setAlpha(0.7f);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.statusText.setTextSize(18);
                holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), bean.getFeed()));
            }
        }
        // The handler is registered on every full bind so that it captures this position's bean,
        // and it is attached to the claim text whatever that text's visibility.
        QfqFunctionUtil.setClickEvent(holder.getFeedText,()->{
            onSignClick(holder,bean);
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder ==null) return;
        clearAnimation(holder.getFeedText);
    }

    /**
     * Any previous animation is cleared first so that repeated attaches do not stack animations;
     * the loaded animation repeats without end and reverses direction on each cycle.
     */
    public void startBlinkAnimation(SignViewHolder holder) {
        if (holder.getFeedText == null) return;
        clearAnimation(holder.getFeedText);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        holder.getFeedText.startAnimation(animation);
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View wrapView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(wrapView);
    }

    public void setListener(ActionCallback callback) {
        this.listener = callback;
    }

    /**
     * onDismiss is called after the check-in result has been applied and the tip dialog has been
     * requested.
     */
    public interface ActionCallback {
        void onResult(Rect signCalendarLoc, boolean isFeedIn);
        void onDismiss();
    }
    public void resetState(){

    }
    /**
     * Looks up the sign_item child views once so that binds can read them directly; getFeedText is
     * both the claim button and the animated view.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage;
        private TextView dayText;
        private ImageView signedIcon;
        private ImageView feedIcon;
        private TextView statusText;
        private TextView getFeedText;


        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            getFeedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }
}
