/*
 * Feeds a RecyclerView of production-record cards, one per RecordItemBean, each showing a title, a
 * survival count, three unit tabs and a nested list of ChickenBreedRecord rows drawn by a
 * FormItemAdapter. The outer list is owned here and changed through addItem, appendItems,
 * replaceItems and updateSurvivalCount, each posting a matching RecyclerView notification. A
 * survival change is sent with a string payload so the three-argument bind rewrites only the alive
 * text. Tapping a card's record button finds today's row, from the card or from
 * ChickenDatabaseHelper on an IO thread, and starts CreateChickenShackRecordActivity with the card
 * and row positions. The edited row comes back through onRecordChanged, which removes, replaces or
 * inserts it by descending recordTime, with LoadingListener shown and hidden around each
 * background query.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lorvolin.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

    /**
     * Outer card list; it stays null until the first add, append or replace, and getItemCount
     * reports zero while it is null.
     */
    private List<RecordItemBean> recordList;
    /**
     * Scratch results of openCreateRecord's search for today's row; recordIndex is -1 when the
     * card's list has no row dated today.
     */
    private ChickenBreedRecord todayRecord;
    private int recordIndex;
    private Context context;
    /**
     * Optional; every use is null-checked, so without a listener the loading calls are simply
     * skipped.
     */
    private LoadingListener loadingListener;

    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return recordList == null ? 0 : recordList.size();
    }

    /**
     * 插入数据，新添加的数据在最顶层 位置0
     */
    public void addItem(RecordItemBean item) {
        // A null item is ignored and no notification is posted.
        if (item == null) {
            return;
        }
        if (recordList == null) {
            recordList = new ArrayList<>();
        }
        // Inserting at 0 shifts every existing card down by one; with 3 cards, the old card 0
        // becomes position 1 and notifyItemInserted(0) lets RecyclerView animate just that shift.
        recordList.add(0, item);
        notifyItemInserted(0);
    }

    public void appendItems(List<RecordItemBean> listItem) {
        if (listItem == null) {
            return;
        }
        if (recordList == null) {
            recordList = new ArrayList<>();
        }
        // The old size is read before addAll so the notified range starts there; 5 existing cards
        // plus 3 new ones notify positions 5 to 7.
        int index = recordList.size();
        recordList.addAll(listItem);
        notifyItemRangeInserted(index, listItem.size());
    }

    /**
     * Maps tab 0, 1 or 2 to the matching underline radio, card background and column header texts;
     * tab 2 hides the third column, and any other position leaves the views unchanged.
     */
    public void updateTabUi(RecordViewHolder holder, int position) {
        if (position == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (position == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (position == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.GONE);
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }

    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    @NonNull
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_chicken_production_records, viewGroup, false);
        return new RecordViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        RecordItemBean item = recordList.get(position);
        if (item == null)
            return;
        if (item.getFactoryId() == 1) {
            // factoryId 为 1 时，名称与参考模板一致则提示新进鸡群
            if (!StringUtils.isEmpty(item.getName()) && item.getName().equals(context.getResources().getString(R.string.reference_template))) {
                // The resource is used as a format pattern, so its placeholder receives the
                // template name plus the new-flock prompt.
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), item.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            // The name is joined to an empty string before formatting, so the placeholder gets the
            // name as plain text.
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + item.getName()));
        }
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));
        // The listener is replaced on every bind so it captures this bind's item and holder, and
        // it is registered before the check below so that check runs onTabChanged and sets the
        // headers. RadioGroup fires only when the checked id changes, so a recycled holder already
        // on the same tab keeps the headers from its earlier bind.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(item, holder, group, checkedId));
        // An empty listener replaces any earlier one, so the underline checks made by updateTabUi
        // trigger nothing further.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {
        });
        switch (item.getTabPosition()) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                // 按支计
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            default:
                // 按千克计
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
        }

        // A null or empty nested list shows the empty view in place of the inner list.
        if (item.getRecordList() != null && item.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        // Holders are recycled, so the divider is added only when the inner list has no decoration
        // yet; adding it on every bind would stack dividers.
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new inner adapter is built on every bind from the item's tab and nested list;
        // onRecordChanged later edits that list and notifies whatever adapter the inner list holds
        // at that moment.
        FormItemAdapter formItemAdapter = new FormItemAdapter();
        formItemAdapter.setRecords(item.getTabPosition(), item.getRecordList());
        holder.contentList.setAdapter(formItemAdapter);
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> {
            // The position is read at click time, not captured at bind time, because cards added
            // at position 0 afterwards shift it; NO_POSITION means the holder is no longer in the
            // adapter, so nothing opens.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                openCreateRecord(item, currentPosition);
            }
        });

    }

    /**
     * 更新存栏量
     */
    public void updateSurvivalCount(int position, long survivalCount) {
        // The position must be valid in recordList. The payload string must equal the one tested
        // in the payload bind, otherwise that bind ignores the update.
        if (recordList != null) {
            recordList.get(position).setSurvivalCount(survivalCount);
            notifyItemChanged(position, "更新存栏量");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads, super routes to the two-argument bind for a full rebind. With
        // payloads, only the survival string rewrites the alive text and any other payload leaves
        // the views as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean item = recordList.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String notify = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(notify) && notify.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), item.getSurvivalCount() + ""));
                    }
                }
            }
        }
    }

    /**
     * Applies one edited row to a card. index is the row's position in the nested list, or -1 for
     * a new row, and a hide value of 1 means the row is being removed; the card is located through
     * holder.getAdapterPosition().
     */
    public void onRecordChanged(RecordViewHolder holder, int index, ChickenBreedRecord data) {
        if (holder == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // Any row that is not hidden makes the list non-empty, so the inner list is shown before
        // the row is applied.
        if(data.getHide() == 0){
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }

        if (recordList != null) {
            List<ChickenBreedRecord> records = recordList.get(holder.getAdapterPosition()).getRecordList();
            // A missing nested list is created and stored on the card so later binds and edits see
            // the same rows.
            if (records == null) {
                records = new ArrayList<>();
                recordList.get(holder.getAdapterPosition()).setRecordList(records);
            }
            if (index != -1) {
                //修改或者删除
                if (data.getHide() == 1) {
                    // 隐藏
                    if (holder.contentList.getAdapter() != null) {
                        // The row is removed and the inner adapter notified; when the last row
                        // goes, the empty view comes back.
                        records.remove(index);
                        holder.contentList.getAdapter().notifyItemRemoved(index);
                        if(records.isEmpty()){
                            holder.contentList.setVisibility(View.GONE);
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    // When a removal leaves exactly nine rows, all of the factory's records are
                    // loaded and, if the database holds more than the card shows, the last element
                    // of the result is appended. Example: 10 rows, one hidden, leaves 9; a result
                    // of 12 appends result.get(11) at position 9.
                    if (records.size() == 9) {
                        RecordItemBean pItem = recordList.get(holder.getAdapterPosition());
                        if (pItem != null) {
                            if (loadingListener != null) {
                                loadingListener.showLoading();
                            }
                            // The inner adapter is captured so onSuccess can tell whether the
                            // holder was rebound while the query ran.
                            RecyclerView.Adapter<?> innerAdapter = holder.contentList.getAdapter();
                            ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                                @Override
                                public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                    return ChickenDatabaseHelper.getInstance().listBreedRecords(pItem.getFactoryId());
                                }

                                @Override
                                public void onSuccess(List<ChickenBreedRecord> result) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                    // 有新的记录可以添加近adapter
                                    if (result != null && pItem.getRecordList().size() < result.size()) {
                                        List<ChickenBreedRecord> records = pItem.getRecordList();
                                        records.add(result.get(result.size() - 1));
                                        // If the holder still shows the same inner adapter, only
                                        // the new row is notified; otherwise the whole card is
                                        // refreshed at its current index, or nothing happens if
                                        // the card is gone.
                                        if (innerAdapter != null && holder.contentList.getAdapter() == innerAdapter) {
                                            innerAdapter.notifyItemInserted(records.size() - 1);
                                        } else if (recordList.indexOf(pItem) != -1) {
                                            notifyItemChanged(recordList.indexOf(pItem));
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                } else {
                    if (index >= 0) {
                        if (holder.contentList.getAdapter() != null) {
                            // An edit replaces the row in place at the same index, so order and
                            // count are unchanged.
                            recordList.get(holder.getAdapterPosition()).getRecordList().set(index, data);
                            holder.contentList.getAdapter().notifyItemChanged(index);
                        }
                    }
                }
            } else {
                //新添加的数据
                if (data.getHide() == 1) {
                    // A new row that is already hidden is not shown at all.
                    return;
                }
                int size = records.size();
                if (size > 0) {
                    Long firstTime = records.get(0).getRecordTime();
                    Long lastTime = records.get(size - 1).getRecordTime();
                    // At ten or more rows, a row newer than the first replaces the last one at the
                    // top, so the count stays the same. A row between first and last is inserted
                    // before the first older row and the last row is dropped. A row no newer than
                    // the last is not shown.
                    if (size >= 10) {
                        if(data.getRecordTime() > firstTime){
                            if (holder.contentList.getAdapter() != null) {
                                records.remove(size - 1);
                                holder.contentList.getAdapter().notifyItemRemoved(size - 1);
                                records.add(0, data);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        }else if(data.getRecordTime() > lastTime){ // <= 第一条  && > 最后一条
                            // The scan always finds a slot, because the last row's time is below
                            // the new time. Example: times 50, 40 ... 10 and new time 45 give
                            // position 1.
                            int aPosition = -1;
                            for (int i = 0; i < records.size(); i++) {
                                ChickenBreedRecord record = records.get(i);
                                if (data.getRecordTime() > record.getRecordTime()) {
                                    aPosition = i;
                                    break;
                                }
                            }
                            if (aPosition != -1) {
                                if (holder.contentList.getAdapter() != null) {
                                    records.add(aPosition, data);
                                    holder.contentList.getAdapter().notifyItemInserted(aPosition);
                                    int lastIndex = records.size() - 1;
                                    records.remove(lastIndex);
                                    holder.contentList.getAdapter().notifyItemRemoved(lastIndex);
                                }
                            }
                        }
                    } else {
                        //第一条
                        if (data.getRecordTime() > firstTime) {
                            if (holder.contentList.getAdapter() != null) {
                                records.add(0, data);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else {
                            //最后一条
                            if (data.getRecordTime() > lastTime) {
                                // Example: times 30, 20, 10 and new time 25 give position 1; a new
                                // time equal to 30 also lands at 1, after the row with the same
                                // time.
                                int aPosition = -1;
                                for (int i = 0; i < records.size(); i++) {
                                    ChickenBreedRecord record = records.get(i);
                                    if (data.getRecordTime() > record.getRecordTime()) {
                                        aPosition = i;
                                        break;
                                    }
                                }
                                if (aPosition != -1) {
                                    if (holder.contentList.getAdapter() != null) {
                                        records.add(aPosition, data);
                                        holder.contentList.getAdapter().notifyItemInserted(aPosition);
                                    }
                                }
                            } else {
                                // adapter中添加新的数据
                                if (holder.contentList.getAdapter() != null) {
                                    // A time no greater than the last row's time, for example 5
                                    // after 30, 20, 10, is appended at position 3.
                                    records.add(data);
                                    holder.contentList.getAdapter().notifyItemInserted(records.size() - 1);
                                }
                            }
                        }
                    }

                } else {
                    //表格中的数据为空，此时直接add就可以
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        // With an empty list the row is added and the rows are handed to the inner
                        // adapter again with the card's tab; this needs the inner adapter to be a
                        // FormItemAdapter.
                        records.add(0, data);
                        ((FormItemAdapter) holder.contentList.getAdapter()).setRecords(recordList.get(holder.getAdapterPosition()).getTabPosition(), records);
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen tab on the item so the next bind restores it, refreshes the headers and
     * switches the inner adapter's display mode.
     */
    private void onTabChanged(RecordItemBean item, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            item.setTabPosition(0);
            updateTabUi(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            item.setTabPosition(1);
            updateTabUi(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            item.setTabPosition(2);
            updateTabUi(holder, 2);
        }

        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter) holder.contentList.getAdapter()).setMode(item.getTabPosition());
        }
    }

    /**
     * Finds today's row by formatting both the current time and each row's recordTime as
     * yyyy/MM/dd and comparing the strings, so any time on the same local day matches; the first
     * match wins.
     */
    private void openCreateRecord(RecordItemBean item, int position) {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }

        //打开创建记录界面
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");

        // Both fields are reset before every search so an earlier tap's result is never reused.
        todayRecord = null;
        recordIndex = -1;
        if (item.getRecordList() != null) {
            for (int i = 0; i < item.getRecordList().size(); i++) {
                ChickenBreedRecord record = item.getRecordList().get(i);
                if (record != null && record.getRecordTime() != null) {
                    String time = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                    if (date.equals(time)) {
                        todayRecord = record;
                        recordIndex = i;
                        break;
                    }
                }
            }
        }

        // Parsing the date string back gives midnight of the current day, which is the day passed
        // to the database lookup.
        if (recordIndex == -1) {
            // 如果列表中没有今天的记录，则再查询一次当天的记录
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    return ChickenDatabaseHelper.getInstance().getBreedRecordOnDay(item.getFactoryId(), TimeUtils.string2Millis(date, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }

                    // The Intent is built inside the anonymous task, so the outer context is
                    // reached through ProductRecordAdapter.this.
                    Intent raiseRecordIntent = new Intent(ProductRecordAdapter.this.context, CreateChickenShackRecordActivity.class);
                    raiseRecordIntent.putExtra("factoryId", item.getFactoryId());
                    raiseRecordIntent.putExtra("factoryName", item.getName());
                    // The looked-up result goes in as data, possibly null, while
                    // recordItemPosition stays -1 because the row is not in the card's list.
                    raiseRecordIntent.putExtra("data", result);
                    // 当前记录的条目
                    raiseRecordIntent.putExtra("itemPosition", position);
                    // 编辑更新内部的条目
                    raiseRecordIntent.putExtra("recordItemPosition", recordIndex);
                    ProductRecordAdapter.this.context.startActivity(raiseRecordIntent);
                }

                @Override
                public void onFail(Throwable t) {
                    ToastUtils.showShort("查询出错");
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // The row was found in the card's list, so the activity starts at once and the loading
            // shown above is hidden right after.
            Intent raiseRecordIntent = new Intent(context, CreateChickenShackRecordActivity.class);
            raiseRecordIntent.putExtra("factoryId", item.getFactoryId());
            raiseRecordIntent.putExtra("factoryName", item.getName());
            raiseRecordIntent.putExtra("data", todayRecord);
            // 当前记录的条目
            raiseRecordIntent.putExtra("itemPosition", position);
            // 编辑更新内部的条目
            raiseRecordIntent.putExtra("recordItemPosition", recordIndex);
            context.startActivity(raiseRecordIntent);
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }
    }

    /**
     * 替换数据
     */
    public void replaceItems(List<RecordItemBean> list) {
        // The list is cleared and a full change posted first, so a null argument leaves the
        // adapter empty.
        if (recordList == null) {
            recordList = new ArrayList<>();
        }
        recordList.clear();
        notifyDataSetChanged();
        if (list == null) {
            return;
        }
        // After the clear the size is always 0, so the inserted range starts at position 0.
        int index = recordList.size();
        recordList.addAll(list);
        notifyItemRangeInserted(index, recordList.size());
    }

    /**
     * Caches each card's child views once per inflated view so binds avoid repeated findViewById
     * calls.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;

        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;

        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;

        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recordText = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);
            row3Text = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * Called with showLoading before a background query or activity launch, and with hideLoading
     * once it finishes or fails.
     */
    public interface LoadingListener {

        void showLoading();

        void hideLoading();
    }
}
