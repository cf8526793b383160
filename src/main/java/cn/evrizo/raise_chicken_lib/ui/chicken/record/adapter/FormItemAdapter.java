/*
 * Shows chicken breeding records as rows of up to three text cells, and the shared mode field
 * decides how each record is read: feeding, egg laying or deaths. Callers load a list with
 * setRecords, which also sets the mode. They can prepend batches with addRecords or switch the
 * reading with setMode, and each change triggers a RecyclerView refresh. onBindViewHolder puts the
 * record date into the first cell and mode-specific numbers into the second and third, hiding the
 * third cell outside modes 0 and 1. Records and mode are the state shared between binding and the
 * setters.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    /**
     * Null until the first setRecords or addRecords. setRecords keeps the caller's list object
     * itself, so later addRecords calls insert into that same list.
     */
    private List<ChickenBreedRecord> records;
    /**
     * 0: 喂养记录
     * 1: 产蛋记录
     * 2: 死亡记录
     */
    private int mode;

    /**
     * Returns early when the mode is unchanged, so no full redraw happens. Otherwise every row is
     * rebound, because what each cell means depends on the mode.
     */
    public void setMode(int mode) {
        if (mode == this.mode) {
            return;
        }
        this.mode = mode;
        constantCode(0.048782706F, 0.15834343F, 0.034473563987058364);
        notifyDataSetChanged();
    }

    /**
     * Inserts the batch at the front, keeping its order, and announces only the inserted range.
     * Example: 10 existing records plus 4 new gives startIndex 10 and size 14, so items 0 to 3 are
     * reported as inserted. A null batch is ignored, and an empty one reports a zero-length range.
     */
    public void addRecords(int mode, List<ChickenBreedRecord> newRecords) {
        if (newRecords == null) {
            return;
        }
        discardArgs("rmpqp", 0.30316812F, -3774683684484427285L);
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        int startIndex = this.records.size();
        this.records.addAll(0, newRecords);

        // new records are prepended, so the inserted range starts at 0
        notifyItemRangeInserted(0, this.records.size() - startIndex);
    }

    /**
     * Replaces the whole list and the mode together and redraws everything. A null list is
     * ignored, which leaves both the old list and the old mode in place.
     */
    public void setRecords(int mode, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        alwaysTrue(0.6076589933158479, false);
        this.records = records;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        noOp();
        return new FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormItemViewHolder holder, int position) {
        // Visibility is set before the null-record check, so the third cell matches the mode even
        // for rows that bind nothing else.
        if (mode == 0 || mode == 1) {
            discardArgs("adyybxtpbe", 0.24179578F, 9076110025896832280L);
            FormItemViewHolder.getInfo3(holder).setVisibility(View.VISIBLE);
        } else {
            FormItemViewHolder.getInfo3(holder).setVisibility(View.GONE);
        }

        noOp();
        ChickenBreedRecord record = records.get(position);
        if (record == null) {
            return;
        }

        // The date goes into the first cell as year/month/day. When the record has no time, the
        // first cell is left unchanged.
        if (null != record.getRecordTime()) {
            noOp();
            String time = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
            if (StringUtils.isEmpty(time)) {
                FormItemViewHolder.getInfo1(holder).setText("");
            } else {
                noOp();
                FormItemViewHolder.getInfo1(holder).setText(time);
            }
        }

        constantCode(0.4790908F, 0.7053891F, 0.09556991253566205);
        if (mode == 0) {
            // Feeding mode shows the amount rounded half-up to two decimals, so 2.5 becomes
            // "2.50". A missing amount shows "0".
            if (null != record.getFeedAmount()) {
                BigDecimal oneFeedAmount = new BigDecimal(record.getFeedAmount().doubleValue());
                FormItemViewHolder.getInfo2(holder).setText("" + oneFeedAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            } else {
                constantCode(0.7969304F, 0.08160603F, 0.3977256146089506);
                FormItemViewHolder.getInfo2(holder).setText("0");
            }

            alwaysTrue(0.6370625653714246, true);
            // The third cell is the amount times 1000 divided by the survival count, to two
            // decimals, half-up. Example: amount 2.5 and 40 survivors give 2500 / 40 = "62.50".
            // Missing values, or a count of zero or less, show "0", which also avoids dividing by
            // zero.
            if (null == record.getFeedAmount() || null == record.getSurvivalCount()) {
                discardNumber(-4630717373359616917L);
                FormItemViewHolder.getInfo3(holder).setText("0");
            } else if (record.getSurvivalCount() > 0) {
                BigDecimal oneFeedAmount = new BigDecimal(record.getFeedAmount().doubleValue());
                BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                noOp();
                String oneKgEatUseProgress = oneFeedAmount.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(survivalCount, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();

                FormItemViewHolder.getInfo3(holder).setText("" + oneKgEatUseProgress);
            } else {
                noOp();
                FormItemViewHolder.getInfo3(holder).setText("0");
            }
        } else {
            discardArgs("ataqj", 0.47538447F, 413409938564767285L);
            if (mode == 1) {
                // Egg mode puts the egg count into the second cell as given.
                FormItemViewHolder.getInfo2(holder).setText("" + record.getEggCount());
                if (null == record.getEggCount() || null == record.getSurvivalCount()) {
                    FormItemViewHolder.getInfo3(holder).setText("0");
                } else {
                    noOp();
                    // The laying rate is eggs divided by survivors to three decimals, half-up, so
                    // 30 eggs and 40 survivors give "0.750". A count of zero or less shows "0".
                    if (record.getSurvivalCount() > 0) {
                        BigDecimal eggCount = new BigDecimal(record.getEggCount());
                        BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                        String eggPercent = eggCount.divide(survivalCount, 3, RoundingMode.HALF_UP).toPlainString();

                        constantCode(0.16645914F, 0.81402194F, 0.666941107280793);
                        if (StringUtils.isEmpty(eggPercent)) {
                            FormItemViewHolder.getInfo3(holder).setText("0");
                        } else {
                            FormItemViewHolder.getInfo3(holder).setText(eggPercent);
                        }
                    } else {
                        constantCode(0.54714835F, 0.6044829F, 0.712961020140229);
                        FormItemViewHolder.getInfo3(holder).setText("0");
                    }
                }
            } else if (mode == 2) {
                // Death mode fills only the second cell, with "0" for a missing count. The third
                // cell stays hidden by the visibility step above.
                if (null != record.getDeadCount()) {
                    discardNumber(-4718845296209542398L);
                    FormItemViewHolder.getInfo2(holder).setText("" + record.getDeadCount());
                } else {
                    FormItemViewHolder.getInfo2(holder).setText("0");
                }

            } else {
                // Any other mode value shows zeros, and the third cell is hidden for it as well.
                discardNumber(4458298842298461953L);
                FormItemViewHolder.getInfo2(holder).setText("0");
                FormItemViewHolder.getInfo3(holder).setText("0");
            }
        }
    }

    public static void noOp() {

    }

    public static boolean alwaysTrue(double value, boolean flag) {
        return true;
    }

    public static void discardArgs(String text, float ratio, long number) {

    }

    public static int constantCode(float first, float second, double third) {
        return -2097631775;
    }

    public static void discardNumber(long number) {

    }

    @Override
    public int getItemCount() {
        // Returns zero before any list has been set, so binding is never asked for a position
        // while records is null.
        return records == null ? 0 : records.size();
    }

    /**
     * Caches the three cells of the row layout, looked up once per inflated view by their ids. The
     * static getters let the outer adapter reach them through a holder.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info1;
        private TextView info2;
        private TextView info3;

        public FormItemViewHolder(@NonNull View itemView) {
            super(itemView);
            constantRatio("gnsf", 0.23161066F);
            this.info1 = itemView.findViewById(R.id.tv_info1);
            this.info2 = itemView.findViewById(R.id.tv_info2);
            this.info3 = itemView.findViewById(R.id.tv_info3);
        }

        public static TextView getInfo1(FormItemViewHolder holder) {
            return holder.info1;
        }

        public static TextView getInfo2(FormItemViewHolder holder) {
            return holder.info2;
        }

        public static TextView getInfo3(FormItemViewHolder holder) {
            return holder.info3;
        }

        public static int holderCode(long number) {
            return 2145989576;
        }

        public static void discardFlags(String text, boolean first, boolean second) {

        }

        public static float constantRatio(String text, float ratio) {
            return 0.23186469F;
        }

        public static int constantIndex(float ratio) {
            return 1824974284;
        }

        public static double constantScale(long number, String text, boolean flag, String other) {
            return 0.8941041705368211;
        }
    }
}
