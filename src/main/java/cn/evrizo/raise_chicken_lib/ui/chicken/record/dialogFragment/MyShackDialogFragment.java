/*
 * Shows a centered dialog that lists factory records from the database page by page, lets the user
 * edit them through the adapter, and writes back only the edited ones. initViews sets up the list
 * and pull-to-refresh, then loadData fetches the current page on an IO thread. Page 1 replaces the
 * list and later pages are appended. Refresh resets the page counter, load more increments it, and
 * a failed load undoes the increment. Tapping the confirm view collects flagged records and, if
 * there are any, saveChanges updates them, notifies the listener and dismisses; otherwise the
 * dialog simply dismisses.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lorvolin.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private TextView sureView;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private ResultListener listener;

    private MyShackAdapter adapter;

    /**
     * Cleared and refilled on every confirm tap, then read on the IO thread by saveChanges'
     * background task.
     */
    private List<ChickenFactoryRecord> changedRecords;

    /**
     * One-based page counter shared by loadData, onRefresh and onLoadMore, and passed with
     * pageSize to loadFactoryRecordPage.
     */
    private int page = 1;
    private final int pageSize = 10;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Fixed width leaves a 30dp margin on each side when centered; for example, a
                // 1080px screen at density 3 gives 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the inflated layout is drawn, not the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    public MyShackDialogFragment() {

    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        sureView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MyShackAdapter());
        // Load more stays off until a load succeeds, so the user cannot ask for page 2 before page
        // 1 has arrived.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        loadData();
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClicked);
    }

    private void onSureClicked() {
        if (changedRecords == null) {
            changedRecords = new ArrayList<>();
        }
        changedRecords.clear();
        if (adapter != null) {
            // Only flagged records are kept, and loadData clears the flag on every fetched record,
            // so a set flag means an edit made after loading.
            for (ChickenFactoryRecord record : adapter.getShacks()) {
                if (record.isChange()) {
                    changedRecords.add(record);
                }
            }
            if (changedRecords != null && changedRecords.size() > 0) {
                // 数据修改
                saveChanges();
            } else {
                // With nothing edited, the dialog closes without calling the listener.
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    private void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().loadFactoryRecordPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    // Both finish calls run whichever gesture started the load, so the refresh and
                    // load-more indicators always stop.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // Resetting the flag here means records reloaded by a refresh no longer
                        // count as edited.
                        record.setChange(false);
                    }
                }
                refreshLayout.setEnableLoadMore(true);
                // The first page replaces the list, and an empty or null first page shows the
                // empty view instead of the list.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.setShacks(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // For later pages a null result leaves the list as it is, even though page has
                    // already been advanced.
                    if (result == null) {
                        return;
                    }
                    if (adapter != null) {
                        adapter.addShacks(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
                // This undoes the increment from onLoadMore so the next load more asks for the
                // same page again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void saveChanges() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Records are updated one at a time; if one update throws, onFail runs, the
                // earlier records have already been sent to updateFactoryRecord, and the dialog
                // stays open.
                if (changedRecords != null) {
                    for (ChickenFactoryRecord record : changedRecords) {
                        ChickenDatabaseHelper.getInstance().updateFactoryRecord(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The listener is called only after the whole loop has finished without an
                // exception.
                if (listener != null) {
                    listener.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure there is no dismiss and no listener call, so the user can tap confirm
                // again to retry the save.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // Pull to refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    // Load more: fetch the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    /**
     * Within this class, onResult is only ever called with true, from saveChanges after a
     * successful save.
     */
    public interface ResultListener {
        void onResult(boolean changed);
    }

}
