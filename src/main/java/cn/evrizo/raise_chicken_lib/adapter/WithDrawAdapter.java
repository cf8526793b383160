/*
 * Binds a list of withdrawal option beans into RecyclerView rows. Each row shows an amount and a
 * selected-state outline. Depending on the bean's type, it also shows a flag label, a countdown
 * text or a coin progress bar. The two-argument onBindViewHolder does a full bind, and the payload
 * overload refreshes only progress, selection or countdown when given one of the adapter's action
 * strings. Every visibility and label bias change goes through the holder's own ConstraintSet,
 * which is cloned once per holder and pushed to the layout with applyTo. setItems must be called
 * before any rows appear, and a tap on an unselected row reports its position to the listener.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

/**
 * 提现Adapter
 */
public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    /**
     * These are the payload strings the partial bind understands; a payload that is not a String,
     * or equals none of these four, is skipped.
     */
    private static final String ACTION_UPDATE_TIME = "更新时间";
    private static final String ACTION_UPDATE_DATA = "更新数据";
    private static final String ACTION_SELECT = "选中";
    private static final String ACTION_DE_SELECT = "取消选中";
    /**
     * Holds the list passed to setItems by reference; it is null until then, which getItemCount
     * reports as zero rows, so no bind runs before it is set.
     */
    private List<WithDrawItemBean> items;
    private Context context;
    /**
     * May be null, in which case taps on unselected rows have no effect.
     */
    private OnItemSelectListener listener;

    public static boolean isEnabled() {
        return false;
    }

    public WithDrawAdapter(Context context, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself; the
        // layout must contain every id the holder looks up.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_with_draw_layout, parent, false);

        return new WithDrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
        WithDrawItemBean withDrawItemBean = items.get(position);
        // Types 1, 2 and 3 each set their own visibilities. Any other type leaves the holder's
        // ConstraintSet as an earlier bind left it, because the set lives on in the recycled
        // holder.
        if (withDrawItemBean.getType() == 1) {
            // Visibility goes into the ConstraintSet rather than onto the views, so it only takes
            // effect at the applyTo call after the selection block.
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getProgressBar(holder).getId(), View.INVISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getCurrentProgressView(holder).getId(), View.INVISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getTimeView(holder).getId(), View.VISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getFlagView(holder).getId(), View.VISIBLE);
            // The flag text is a string resource passed through Base64Utils.decodeStr before it is
            // shown.
            WithDrawViewHolder.getFlagView(holder).setText(Base64Utils.decodeStr(context.getString(R.string.newcomer_withdrawal)));
            WithDrawViewHolder.getFlagView(holder).setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            // When the remaining seconds are zero or less, the time view keeps whatever text it
            // had before.
            if (withDrawItemBean.getRemainTimeSeconds() > 0) {
                String shms = TimeFormatter.formatHms(withDrawItemBean.getRemainTimeSeconds());
                WithDrawViewHolder.getTimeView(holder).setText(shms + "后失效");
            }
        } else if (withDrawItemBean.getType() == 2) {
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getProgressBar(holder).getId(), View.VISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getCurrentProgressView(holder).getId(), View.VISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getTimeView(holder).getId(), View.INVISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getFlagView(holder).getId(), View.VISIBLE);
            WithDrawViewHolder.getFlagView(holder).setText(Base64Utils.decodeStr(context.getString(R.string.red_envelope_withdrawal)));
            WithDrawViewHolder.getFlagView(holder).setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            // A zero minCoin would make the ratio divide by zero, so in that case the bar and
            // label are set to 0 instead.
            if (withDrawItemBean.getMinCoin() != 0) {
                // The cast to float keeps the ratio fractional; for example, currentCoin 3000 and
                // minCoin 10000 give 0.3.
                float progress = ((float) withDrawItemBean.getCurrentCoin()) / withDrawItemBean.getMinCoin();
                // At or above the target, the bar is filled to its own max and the label is pinned
                // to the right edge with bias 1.
                if (progress >= 1) {
                    WithDrawViewHolder.getProgressBar(holder).setProgress(WithDrawViewHolder.getProgressBar(holder).getMax());
                    WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawViewHolder.getCurrentProgressView(holder).getId(), 1);
                    WithDrawViewHolder.getCurrentProgressView(holder).setText("100%");
                } else {
                    // The cast truncates toward zero, so a ratio of 0.999 shows 99%, and only a
                    // ratio of 1 or more shows 100%.
                    int percent = (int) (progress * 100);
                    // percent goes in unscaled on a 0 to 100 range, unlike the full case above,
                    // which uses the bar's getMax().
                    WithDrawViewHolder.getProgressBar(holder).setProgress(percent);

                    // shift the label a little to the left of the progress end
                    progress -= 0.2f;
                    // A ratio of 0.3 gives a bias of 0.1. A ratio of 0.1 would give -0.1, which is
                    // below the 0 to 1 bias range, so it is clamped to 0.
                    if (progress > 0) {
                        WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawViewHolder.getCurrentProgressView(holder).getId(), progress);
                    } else {
                        WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawViewHolder.getCurrentProgressView(holder).getId(), 0f);
                    }
                    WithDrawViewHolder.getCurrentProgressView(holder).setText(percent + "%");
                }
            } else {
                // The bias is not touched here, so the label keeps whatever position an earlier
                // bind of this holder gave it.
                WithDrawViewHolder.getProgressBar(holder).setProgress(0);
                WithDrawViewHolder.getCurrentProgressView(holder).setText("0%");
            }
        } else if (withDrawItemBean.getType() == 3) {
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getProgressBar(holder).getId(), View.INVISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getCurrentProgressView(holder).getId(), View.INVISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getTimeView(holder).getId(), View.INVISIBLE);
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getFlagView(holder).getId(), View.INVISIBLE);
        }

        /**
         * 配置内容区
         **/
        if ((withDrawItemBean.getType() == 1) || (withDrawItemBean.getType() == 2)) {
            // minCoin is divided by 10000 and kept to two decimals, so 15000 gives 1.50 and 10000
            // gives 1.00. Dividing by a power of ten always terminates, so divide needs no
            // rounding mode.
            String coinStr = new BigDecimal(withDrawItemBean.getMinCoin()).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(coinStr)) {
                // Only one trailing zero is dropped, so 1.50 becomes 1.5 and 1.00 becomes 1.0.
                if (coinStr.endsWith("0")) {
                    coinStr = coinStr.substring(0, coinStr.length() - 1);
                }
                SpannableString ss = new SpannableString(coinStr + "元");
                // Only the final 元 character gets the 17sp size, converted to pixels by SizeUtils;
                // the number keeps the TextView's own text size.
                ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                WithDrawViewHolder.getMoneyView(holder).setText(ss);
            } else {
                WithDrawViewHolder.getMoneyView(holder).setText("");
            }
        } else if (withDrawItemBean.getType() == 3) {
            // awardweight / 10, one decimal kept when needed: 25 shows as 2.5元.
            String coin = BigDecimal.valueOf(withDrawItemBean.getAwardWeight(), 1).stripTrailingZeros().toPlainString();
            // stripTrailingZeros before toPlainString turns 20 into 2 rather than 2.0, and 100
            // into 10 rather than an exponent form.
            SpannableString ss = new SpannableString(coin + "元");
            ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            WithDrawViewHolder.getMoneyView(holder).setText(ss);
        }
        // The selection look is read from the bean, so whoever changes the selection must update
        // isSelect before rebinding.
        if (withDrawItemBean.isSelect()) {
            WithDrawViewHolder.getMoneyView(holder).setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            WithDrawViewHolder.getMoneyView(holder).setTextColor(context.getResources().getColor(R.color.fffa372e));
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getSelectFlagView(holder).getId(), View.VISIBLE);
        } else {
            WithDrawViewHolder.getMoneyView(holder).setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            WithDrawViewHolder.getMoneyView(holder).setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getSelectFlagView(holder).getId(), View.INVISIBLE);
        }
        // Writes every queued visibility and bias change back to the layout; without this call
        // none of the ConstraintSet edits above would show.
        WithDrawViewHolder.getConstraintSet(holder).applyTo(WithDrawViewHolder.getParentLayout(holder));
        // The listener captures this bind's bean and position. A tap on an already selected row
        // does nothing, and the adapter never changes the selection itself, leaving that to the
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (withDrawItemBean.isSelect())
                return;

            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawAdapter.WithDrawViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind, and the super call routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean withDrawItemBean = items.get(position);
            // Several payloads can arrive merged into one call, so each one is handled in turn
            // against the same bean.
            for (Object object : payloads) {
                if (object instanceof String) {
                    if (object.equals(ACTION_UPDATE_DATA)) {
                        // This repeats the progress logic of the full bind. The bias set here is
                        // applied at the end of this branch.
                        if (withDrawItemBean.getMinCoin() != 0) {
                            float progress = ((float) withDrawItemBean.getCurrentCoin()) / withDrawItemBean.getMinCoin();
                            if (progress >= 1) {
                                WithDrawViewHolder.getProgressBar(holder).setProgress(WithDrawViewHolder.getProgressBar(holder).getMax());

                                WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawViewHolder.getCurrentProgressView(holder).getId(), 1);
                                WithDrawViewHolder.getCurrentProgressView(holder).setText("100%");
                            } else {
                                int percent = (int) (progress * 100);
                                WithDrawViewHolder.getProgressBar(holder).setProgress(percent);

                                progress -= 0.2f;
                                if (progress > 0) {
                                    WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawViewHolder.getCurrentProgressView(holder).getId(), progress);
                                } else {
                                    WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawViewHolder.getCurrentProgressView(holder).getId(), 0f);
                                }
                                WithDrawViewHolder.getCurrentProgressView(holder).setText(percent + "%");
                            }
                        } else {
                            WithDrawViewHolder.getProgressBar(holder).setProgress(0);
                            WithDrawViewHolder.getCurrentProgressView(holder).setText("0%");
                        }
                        WithDrawViewHolder.getConstraintSet(holder).applyTo(WithDrawViewHolder.getParentLayout(holder));
                    } else if (object.equals(ACTION_DE_SELECT) || object.equals(ACTION_SELECT)) {
                        // Select and deselect payloads both redraw from the bean's current
                        // isSelect, so the payload only marks which rows to touch.
                        if (withDrawItemBean.isSelect()) {
                            WithDrawViewHolder.getMoneyView(holder).setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            WithDrawViewHolder.getMoneyView(holder).setTextColor(context.getResources().getColor(R.color.fffa372e));
                            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getSelectFlagView(holder).getId(), View.VISIBLE);
                        } else {
                            WithDrawViewHolder.getMoneyView(holder).setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            WithDrawViewHolder.getMoneyView(holder).setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawViewHolder.getSelectFlagView(holder).getId(), View.INVISIBLE);
                        }
                        WithDrawViewHolder.getConstraintSet(holder).applyTo(WithDrawViewHolder.getParentLayout(holder));
                    } else if (object.equals(ACTION_UPDATE_TIME)) {
                        // Only the countdown text changes here; the time view's visibility stays
                        // as the full bind set it.
                        if (withDrawItemBean.getRemainTimeSeconds() > 0) {
                            String shms = TimeFormatter.formatHms(withDrawItemBean.getRemainTimeSeconds());
                            WithDrawViewHolder.getTimeView(holder).setText(shms + "后失效");
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list is ignored and the previous list is kept; otherwise the new list is stored and
     * every row is rebound.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the caller to apply a selection; it is called only for taps on rows that are
     * not already selected.
     */
    public interface OnItemSelectListener {
        /**
         * 每个item的回调
         *
         * @param positon 第几个position
         */
        void onItemSelected(int positon);
    }

    /**
     * Looks up the row's views once at creation and keeps a per-row ConstraintSet that the adapter
     * edits and applies during each bind.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private TextView moneyView;
        private TextView flagView;
        private TextView timeView;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        /**
         * Cloned from parentLayout in the constructor and reused for every bind of this holder, so
         * changes build up across binds until they are overwritten.
         */
        private ConstraintSet constraintSet;
        private ImageView selectFlagView;
        private ConstraintLayout parentLayout;

        public WithDrawViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyView = itemView.findViewById(R.id.tv_money);
            flagView = itemView.findViewById(R.id.tv_flag);
            timeView = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            selectFlagView = itemView.findViewById(R.id.iv_select_flag);
            constraintSet = new ConstraintSet();
            // clone reads the constraints of cl_parent's children as inflated, so it has to run
            // after parentLayout has been found.
            constraintSet.clone(parentLayout);

        }

        /**
         * The static getters return the holder's fields, and the adapter reaches every view
         * through them.
         */
        public static TextView getMoneyView(WithDrawViewHolder holder) {
            return holder.moneyView;
        }

        public static ConstraintSet getConstraintSet(WithDrawViewHolder holder) {
            return holder.constraintSet;
        }

        public static TextView getTimeView(WithDrawViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getCurrentProgressView(WithDrawViewHolder holder) {
            return holder.currentProgressView;
        }

        public static TextView getFlagView(WithDrawViewHolder holder) {
            return holder.flagView;
        }

        public static ProgressBar getProgressBar(WithDrawViewHolder holder) {
            return holder.progressBar;
        }

        public static ConstraintLayout getParentLayout(WithDrawViewHolder holder) {
            return holder.parentLayout;
        }

        public static ImageView getSelectFlagView(WithDrawViewHolder holder) {
            return holder.selectFlagView;
        }

        public static boolean isAvailable(int value) {
            return true;
        }

        public static void noOp() {
        }

    }

}
