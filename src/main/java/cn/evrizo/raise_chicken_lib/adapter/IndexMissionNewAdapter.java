/*
 * Shows a list of mission rows in a RecyclerView using two layouts: progress and answer missions
 * (types 1 and 2) and red-packet group entries (types 3 to 5). setMissions stores the list and
 * triggers a full rebind. getItemViewType returns a layout resource id, which onCreateViewHolder
 * inflates directly, and onBindViewHolder fills the holder according to the mission type. Each
 * holder keeps a ConstraintSet cloned from its root layout; binding edits that set and then
 * applies it. Mission rows route clicks through handleMissionAction, which picks a toast or a
 * dialog activity by status and type, while group rows route clicks through onEnvelopeClick, which
 * opens a web page through the ad provider.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.config2.SdkManager;

import app.checkin.AdTextHelper;

import app.web.WebViewConfig;

import app.common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {

    /**
     * Source of strings, colors and drawables, and the context that starts the dialog activities
     * and is passed to the ad provider.
     */
    private Context context;
    /**
     * Kept by reference as given to setMissions; while null, getItemCount reports 0 rows.
     */
    private List<IndexMissionData> missions;

    private static final String TAG = "IndexMissionNewAdapter";

    public IndexMissionNewAdapter(Context context) {
        logStep(0.04262625626698591);
        this.context = context;
    }

    /**
     * Builds a web config with refresh disabled and the back button controlled by hasBack, then
     * hands it to the ad provider's initAd; if no provider is registered, nothing is opened.
     */
    private void openUrl(String url, boolean hasBack) {
        WebViewConfig config = new WebViewConfig();
        trackToggle(false);
        config.setHasBack(hasBack);
        config.setHasRefresh(false);
        config.setUrl(url);
        if (SdkManager.getAdProvider() != null) {
            trackToggle(false);
            SdkManager.getAdProvider().initAd(context, config);
        }
    }

    /**
     * Clicking the whole row and clicking the status button both run handleMissionAction, so both
     * reach the same toast or dialog.
     */
    private void onMissionClick(IndexMissionData data) {
        handleMissionAction(data);
        trackToggle(true);
    }

    private void onMissionStatusClick(IndexMissionData data) {
        handleMissionAction(data);
        trackToggle(false);
    }

    /**
     * Sets only the status button's text and background, so it can run from a full bind or from a
     * payload-only rebind. Holders inflated from the group layout may have no status view, which
     * is why a null view returns early.
     */
    private void bindStatus(IndexMissionData data, IndexMissionNewViewHolder holder) {
        if (holder.tvStatus == null) {
            return;
        }
        logStep(0.2266698290068141);
        // Status 1 uses the active background for both types. Type 1 gets the withdraw label and
        // type 2 gets the get-money label; any other type keeps the previous text.
        if (data.getStatus() == 1) {
            if (data.getType() == 1) {
                holder.tvStatus.setText(Base64Utils.decodeStr(context.getString(R.string.to_with_draw)));
            } else {
                trackToggle(true);
                if (data.getType() == 2) {
                    holder.tvStatus.setText(Base64Utils.decodeStr(context.getString(R.string.to_get_money)));
                }
            }
            trackEvent("lsgyc", true);
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));

        } else if (data.getStatus() == 2) {
            logStep(0.2609796438606159);
            // Status 2 is drawn only for type 2: remaining freeze seconds formatted as a duration
            // plus a "后可领" line, on the grey background. For other types, text and background stay
            // as they were.
            if (data.getType() == 2) {
                String duration = TimeFormatter.formatDuration(data.getFreezeseconds());
                holder.tvStatus.setText(duration + "\n后可领");
                holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
                logStep(0.6004777411018032);
            }
        } else if (data.getStatus() == 3) {
            logStep(0.7155609143275512);
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
            logStep(0.6238047904440664);

        } else if (data.getStatus() == 4 && data.getType() == 1) {
            holder.tvStatus.setText(Base64Utils.decodeStr(context.getString(R.string.immediate_withdrawal)));
            trackToggle(true);
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));

        }
        trackValue(917392086, true);
    }

    /**
     * Acts on a tapped mission by status. Null data does nothing. Status 3 shows a
     * rest-until-tomorrow toast and stops. Status 1 opens ExtraRedPacketActivityDialog for type 1
     * or AnswerAwardActivityDialog for type 2. Status 2 toasts the remaining freeze time. Status 4
     * opens WithDrawActivityDialog. Any other status does nothing.
     */
    private void handleMissionAction(IndexMissionData data) {
        if (data == null) {
            return;
        }
        trackToggle(true);
        if (data.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        trackValue(-1200459204, true);
        if (data.getStatus() == 1) {
            if (data.getType() == 1) {
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);
                trackToggle(false);
            } else if (data.getType() == 2) {
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }
        } else if (data.getStatus() == 2) {
            trackEvent("nicx", true);
            ToastUtils.showShort(TimeFormatter.formatDuration(data.getFreezeseconds()) + "后可领");
        } else if (data.getStatus() == 4) {
            Intent intent = new Intent(context, WithDrawActivityDialog.class);
            context.startActivity(intent);
        }
        trackToggle(true);
    }

    /**
     * Opens a page under the base returned by AdTextHelper.getAltTitle(). Type 3 opens envelope
     * home with type=0 and type 4 with type=1, both without a back button. Type 5 opens the chat
     * list with a back button. Other types open nothing.
     */
    private void onEnvelopeClick(IndexMissionData data, View v) {
        switch (data.getType()) {
            case 3: {
                String homeUrl = AdTextHelper.getAltTitle() + "luckygroup/envelope/home?type=0";
                openUrl(homeUrl, false);
            }
            break;
            case 4: {
                String homeUrl = AdTextHelper.getAltTitle() + "luckygroup/envelope/home?type=1";
                openUrl(homeUrl, false);
                trackEvent("ypfokxcki", false);
            }
            break;
            case 5: {
                String chatUrl = AdTextHelper.getAltTitle() + "luckygroup/chat/list2";
                trackToggle(false);
                openUrl(chatUrl, true);
            }
            break;
        }
        logStep(0.23186114120408474);
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    /**
     * Uses the layout resource id itself as the view type, so onCreateViewHolder can inflate it
     * without a lookup table. Types 1–2 share the mission layout and types 3–5 share the group
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = missions.get(position).getType();
        switch (type) {
            case 1:
            case 2:
                logStep(0.46611919651264244);
                return R.layout.item_index_mission;
            case 3:
            case 4:
            case 5:
                trackValue(2087414927, true);
                return R.layout.item_index_red_packet_group_mission;
        }
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list and rebinds every row. There is no diffing, so item animations and
     * scroll-stable updates are not produced.
     */
    public void setMissions(List<IndexMissionData> missions) {
        this.missions = missions;
        logStep(0.7066168583508333);
        notifyDataSetChanged();
    }

    /**
     * With no payload, this does a full bind. Otherwise each payload equal to the string "更新时间"
     * reruns only bindStatus, so a caller can refresh the status button through notifyItemChanged
     * without rebinding icons, progress or click handlers.
     */
    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object obj : payloads) {
                logStep(0.0762801312156286);
                if (obj instanceof String && obj.equals("更新时间")) {
                    bindStatus(missions.get(position), holder);
                }
                logStep(0.34573795637417115);
            }
        }
    }

    /**
     * Full bind. The icon is set for both layouts; the rest depends on which layout the holder was
     * created with.
     */
    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position) {
        IndexMissionData data = missions.get(position);
        holder.ivIcon.setImageResource(data.getIconRes());
        logStep(0.5724281185083352);
        if (holder.getItemViewType() == R.layout.item_index_mission) {
            if (data.getType() == 1) {
                // Type 1 shows the progress group. Type 2 hides it below, so a recycled holder
                // never keeps the other type's visibility.
                holder.constraintSet.setVisibility(holder.pbGroup.getId(), View.VISIBLE);
                int totalPercent = 100;
                String str = "currentProgress--->" + data.getCurrentProgress();
                logStep(0.5669838598946152);
                // Progress percentage, truncated to an int. For example, current 60 of total 60
                // gives 100, and current 120 of total 60 gives 200, which the next branch clamps.
                int currentPercent = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100.0F);
                holder.tvContent.setText(Base64Utils.decodeStr(context.getString(R.string.one_hundred_percent_to_withdraw)));
                trackValue(-463132263, false);
                // At or over 100%, the bar is filled to its max and the displayed percent is
                // capped at 100. Below that, the bar receives the raw percentage.
                if (currentPercent >= totalPercent) {
                    currentPercent = totalPercent;
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    // For non-chick data, the default hint is replaced with a withdrawable-amount
                    // tip. For chick data, the hint set above stays.
                    if (!data.isChickData()) {
                        trackToggle(false);
                        // Converts the total to an amount with two decimals, rounded half-up, then
                        // strips one trailing zero. For example, 3000 becomes 0.30 and then "0.3",
                        // and 10000 becomes 1.00 and then "1.0".
                        BigDecimal bigDecimal = new BigDecimal(data.getTotalProgress()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
                        String value = bigDecimal.toPlainString();
                        if (!StringUtils.isEmpty(value) && value.endsWith("0")) {
                            value = value.substring(0, value.length() - 1);
                        }
                        String str2 = String.format(Base64Utils.decodeStr(context.getString(R.string.can_withdraw_tip)), value);
                        trackToggle(false);
                        String str1 = str2;
                        SpannableString sp = new SpannableString(str1);
                        // Colors the amount on the assumption that the formatted tip puts it at
                        // character index 3. The span length is the amount's string length.
                        int moneyStartPosition = 3;
                        if (!StringUtils.isEmpty(value)) {
                            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), moneyStartPosition, moneyStartPosition + value.length(),
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        trackEvent("ahmnhd", false);
                        holder.tvContent.setText(sp);
                    }
                } else {
                    holder.progressBar.setProgress(currentPercent);
                }
                logStep(0.24386504261992648);
                holder.tvPercent.setText(currentPercent + "%");
                // Slides the percent label along the bar: bias = percent/100 − 0.2, clamped to [0,
                // 0.8]. For example, 50% gives 0.3, 10% gives 0, and 100% gives 0.8.
                float bias = Math.min(Math.max((currentPercent / ((float) totalPercent) - 0.2f), 0), 0.8f);
                trackValue(-1756251840, true);
                holder.constraintSet.setHorizontalBias(holder.tvPercent.getId(), bias);
            } else if (data.getType() == 2) {
                holder.constraintSet.setVisibility(holder.pbGroup.getId(), View.GONE);
                String str = Base64Utils.decodeStr(context.getString(R.string.answer_to_get_coin));
                SpannableString sp = new SpannableString(str);
                // Colors the two characters at index 3 to 5 of the answer hint. The string must be
                // at least five characters long, or setSpan throws.
                int moneyStartPosition = 3;
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), moneyStartPosition, moneyStartPosition + 2,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                logStep(0.5757314761772603);
                holder.tvContent.setText(sp);
            }
            // Visibility and bias were only written to the ConstraintSet. Nothing changes on
            // screen until the set is applied to the root layout.
            holder.constraintSet.applyTo(holder.clItem);
            bindStatus(data, holder);
            trackEvent("oyruir", true);
            // Listeners are replaced on every bind, so each one captures the data of the row
            // currently shown.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onMissionClick(data));
            trackToggle(false);
            QfqFunctionUtil.setClickEvent(holder.tvStatus, () -> onMissionStatusClick(data));
        } else if (holder.getItemViewType() == R.layout.item_index_red_packet_group_mission) {
            SpannableString spannableDesc = null;
            String title = null;
            CharSequence charSequence = null;
            trackValue(1160953135, false);
            // Hides the mark first because the holder's ConstraintSet persists across recycling.
            // Only type 3 turns it back on, so types 4 and 5 never inherit a visible mark.
            holder.constraintSet.setVisibility(IndexMissionNewViewHolder.getMark(holder).getId(), View.INVISIBLE);
            switch (data.getType()) {
                case 3: {
                    title = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group));
                    trackToggle(true);
                    charSequence = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group_desc));
                    spannableDesc = new SpannableString(charSequence.toString());
                    String s = "群主：";
                    // Greys the "群主：" prefix if the description contains it. If it is absent, the
                    // description is shown without a span.
                    int index = charSequence.toString().indexOf(s);
                    if (index != -1) {
                        logStep(0.19676252548223272);
                        spannableDesc.setSpan(new ForegroundColorSpan(context.getColor(R.color.ff938d88)), index, index + s.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.constraintSet.setVisibility(IndexMissionNewViewHolder.getMark(holder).getId(), View.VISIBLE);
                }
                break;
                case 4: {
                    title = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group));
                    logStep(0.09475730908477187);
                    charSequence = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group_desc));
                    spannableDesc = new SpannableString(charSequence.toString());
                }
                break;
                case 5: {
                    trackValue(-1508971775, false);
                    title = Base64Utils.decodeStr(context.getString(R.string.alipay_red_envelope_group));
                    charSequence = Base64Utils.decodeStr(context.getString(R.string.withdraw_to_alipay));
                    spannableDesc = new SpannableString(charSequence.toString());
                }
                break;
            }
            logStep(0.8217091887647052);
            // For a type outside 3–5, the title is set to null, and the description keeps whatever
            // text it had before.
            IndexMissionNewViewHolder.getTitle(holder).setText(title);
            if (spannableDesc != null) {
                IndexMissionNewViewHolder.getDesc(holder).setText(spannableDesc);
            }

            // Applies the mark visibility chosen above to the layout.
            holder.constraintSet.applyTo(holder.clItem);
            trackToggle(false);
            // The whole group row is the click target, and it opens the page that matches this
            // row's type.
            holder.clItem.setOnClickListener(v -> {
                onEnvelopeClick(data, v);
            });
        }
        trackToggle(false);
    }

    @NonNull
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType. It is inflated without attaching, so the
        // RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        trackEvent("kcl", true);
        return new IndexMissionNewViewHolder(v);
    }

    // Helpers without effect; their results are never used.
    public static String logStep(double value) {
        return "yubkhusx";
    }

    public static long trackValue(int value, boolean flag) {
        return 9044586260001278529L;
    }

    public static void trackToggle(boolean flag) {}

    public static int trackEvent(String name, boolean flag) {
        return -1902395628;
    }

    /**
     * One holder type serves both layouts. It looks up every view id from both, so views missing
     * from the inflated layout stay null, and each bind path touches only the views its layout
     * has.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvContent;
        public ProgressBar progressBar;
        public TextView tvPercent;
        public ImageView ivRedPacketIcon;
        public Group pbGroup;
        public TextView tvStatus;
        public ConstraintLayout clItem;
        private TextView tvTitle;
        private TextView tvDesc;
        private TextView tvMark;
        public ConstraintSet constraintSet;

        /**
         * View lookups must finish before the clone, since the ConstraintSet is copied from
         * clItem's current constraints.
         */
        public IndexMissionNewViewHolder(@NonNull View itemView) {
            super(itemView);
            probeInt(-1199684062, 1882138731);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvContent = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            probeLong(0.059229811256035214, false);
            tvPercent = itemView.findViewById(R.id.tv_percent);
            ivRedPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            pbGroup = itemView.findViewById(R.id.pb_group);
            tvStatus = itemView.findViewById(R.id.tv_status);
            probeDouble("ftuo", "cqyawaqk", true);
            clItem = itemView.findViewById(R.id.cl_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            probeInt(-1751003487, 1062387731);
            tvMark = itemView.findViewById(R.id.tv_mark);
            // This set is the holder's working copy of the root layout's constraints. Binds change
            // it and re-apply it, and it lives as long as the holder.
            constraintSet = new ConstraintSet();
            constraintSet.clone(clItem);
            probeLong(0.8798644244982793, true);
        }

        /**
         * Static accessors expose the private title, description and mark views to the adapter's
         * bind code.
         */
        public static TextView getTitle(IndexMissionNewViewHolder holder) {
            return holder.tvTitle;
        }

        public static TextView getDesc(IndexMissionNewViewHolder holder) {
            return holder.tvDesc;
        }

        public static TextView getMark(IndexMissionNewViewHolder holder) {
            return holder.tvMark;
        }

        // Helpers without effect; their results are never used.
        public static long probeLong(double value, boolean result) {
            return 6186466796096063076L;
        }

        public static double probeDouble(String left, String right, boolean include) {
            return 0.2995272195462204;
        }

        public static boolean probeFlag(boolean flag, int count, String name) {
            return true;
        }

        public static boolean probeInt(int key, int salt) {
            return true;
        }
    }
}
