/*
 * Shows a daily summary (live birds, feed used, eggs, deaths) above a paged list of record items,
 * all read from ChickenDatabaseHelper on IO threads and applied back on the main thread. The first
 * onResume seeds default data behind a loading dialog. It then loads the summary and
 * auto-refreshes the list, which calls onRefresh and loads page 1. Pulling up calls onLoadMore for
 * the next page. EventBus AdEvents, the shack dialog and a day change trigger further reloads or
 * patch single rows. The static accessors at the end let the anonymous callbacks reach the
 * fragment's private fields and methods.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.lorvolin.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.AdEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private static final String LOG_TAG = "verify";
    /**
     * Current 1-based list page: onRefresh resets it to 1, onLoadMore advances it before querying,
     * and a failed load-more rolls it back.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Incremented each time a page 1 query is issued; results of older queries are dropped.
     */
    private int listGeneration = 0;

    /**
     * 刷新列表的最后时间
     */
    private long lastRefreshTime = 0;

    /**
     * 添加鸡舍按钮
     */
    private TextView addChickensButton;

    /**
     * 我的鸡舍
     */
    private TextView myShackButton;

    /**
     * 带刷新的列表控件
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * 列表控件
     */
    private RecyclerView recyclerView;

    /**
     * 列表适配器
     */
    private ProductRecordAdapter adapter;

    /**
     * 在库存活数文本
     */
    private TextView totalAliveText;
    /*
     * 饲料消耗
     * */
    private TextView consumptionText;
    /**
     * 今日鸡蛋数
     */
    private TextView eggCountText;
    /**
     * 今日死亡数
     */
    private TextView deadCountText;
    /**
     * loading框
     */
    private LoadingDialogFragment loadingDialog;
    /**
     * 是否加载过数据
     */
    private boolean loaded = false;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    /**
     * The bus is registered from onCreate to onDestroy, so events can arrive while no view exists;
     * the handler checks its view fields for null. The isRegistered check keeps a second register
     * call from being made on the same instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件总线事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 反注册事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Zero means this is the first resume, so only the timestamp is set and the loaded branch
        // below does the loading. On later resumes, if the stored time is no longer today, the
        // time is re-stamped and only the summary is reloaded; the list is not.
        if (lastRefreshTime > 0) {
            // 跨天后刷新汇总数据
            if (!TimeUtils.isToday(lastRefreshTime)) {
                lastRefreshTime = System.currentTimeMillis();
                loadIndexData();
            }
        } else {
            lastRefreshTime = System.currentTimeMillis();
        }

        // Makes the default-data seeding and first list load run once per fragment instance, not
        // on every resume.
        if (loaded) {
            return;
        }

        loaded = true;
        loadInitialData();
    }

    private void showMyShackDialog() {
        MyShackDialogFragment shackDialogFragment = new MyShackDialogFragment();
        shackDialogFragment.setResultListener(new MyShackDialogFragment.ResultListener() {
            @Override
            public void onResult(boolean result) {
                // A true result means the shacks may have changed, so both the list (via
                // autoRefresh → onRefresh) and the summary are reloaded.
                if (result) {
                    if (getRefreshLayout(ProductionRecordsIndexFragment.this) != null) {
                        getRefreshLayout(ProductionRecordsIndexFragment.this).autoRefresh();
                    }
                    triggerLoadIndexData(ProductionRecordsIndexFragment.this);
                }
            }
        });
        // Skips showing when the fragment is detached, the dialog is already showing, or the child
        // manager is destroyed.
        if (isAdded() && !shackDialogFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            shackDialogFragment.show(getChildFragmentManager(), "myShack");
        }
    }


    /**
     * One dialog instance is reused by this fragment and by the adapter's loading listener; the
     * isAdded check stops a second show while it is visible, and any exception from show is
     * printed and ignored.
     */
    private void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }

            if (!loadingDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Seeds default data off the main thread, then loads the summary and starts the list refresh.
     * On failure the list is still refreshed, but the summary is not loaded and the error message
     * is toasted.
     */
    public void loadInitialData() {
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                ChickenDatabaseHelper.getInstance().initDefaultData(getContext());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                triggerLoadIndexData(ProductionRecordsIndexFragment.this);

                // autoRefresh drives the refresh layout, which calls onRefresh and so loads page 1
                // through loadRecordList.
                if (getRefreshLayout(ProductionRecordsIndexFragment.this) != null) {
                    getRefreshLayout(ProductionRecordsIndexFragment.this).autoRefresh();

                }
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                if (getRefreshLayout(ProductionRecordsIndexFragment.this) != null) {
                    getRefreshLayout(ProductionRecordsIndexFragment.this).autoRefresh();
                }
                if (t != null) {
                    Log.e(LOG_TAG, "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Reads the summary bean in the background and writes its four values into the header texts. A
     * null result leaves the old texts unchanged.
     */
    private void loadIndexData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    getTotalAliveText(ProductionRecordsIndexFragment.this).setText(result.getTotalAliveCount() + "只");
                    // Feed is rounded half-up to two decimals and printed without exponent, e.g.
                    // 3.456 → "3.46千克" and 2 → "2.00千克".
                    BigDecimal bg = new BigDecimal(result.getTodayConsumeFeed());
                    getConsumptionText(ProductionRecordsIndexFragment.this).setText(bg.setScale(2, RoundingMode.HALF_UP).toPlainString()+ "千克");
                    getEggCountText(ProductionRecordsIndexFragment.this).setText(result.getTodayEggCount() + "只");
                    getDeadCountText(ProductionRecordsIndexFragment.this).setText(result.getTodayDeadCount() + "只");

                }
            }

            @Override
            public void onFail(Throwable t) {

                if (t != null) {
                    Log.e(LOG_TAG, "" + t.getMessage());
                }

                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void openCreateShackActivity() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    /**
     * Runs on the main thread. ADD_NEW_CHICKEN_SHACK reloads the summary and the list.
     * UPDATE_RECORD_ITEM reloads the summary only for a record dated today, then patches the
     * visible row in place. UPDATE_FACTORY_ALIVE_COUNT passes the new live count for a row to the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(AdEvent event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("ADD_NEW_CHICKEN_SHACK")) {
                loadIndexData();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            } else if (event.type.equals("UPDATE_RECORD_ITEM")) {
                if (event.data instanceof RefreshFormBean) {
                    RefreshFormBean bean = (RefreshFormBean) event.data;
                    // 更新今天数据
                    if (bean != null && bean.getChickenBreedRecord() != null) {
                        if (bean.getChickenBreedRecord().getRecordTime() != null) {
                            if (TimeUtils.isToday(bean.getChickenBreedRecord().getRecordTime())) {
                                loadIndexData();
                            }
                        }
                    }

                    // An item position of -1 means no row to patch.
                    if (recyclerView != null && bean.getItemPosition() != -1) {
                        if (recyclerView.getLayoutManager() != null) {
                            // findViewByPosition only finds rows that are currently laid out, so a
                            // row that is off screen is not patched here.
                            View view = recyclerView.getLayoutManager().findViewByPosition(bean.getItemPosition());
                            if (view == null) {
                                return;
                            }
                            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                            if (vh == null) return;
                            if (vh instanceof ProductRecordAdapter.RecordViewHolder) {
                                adapter.onRecordChanged((ProductRecordAdapter.RecordViewHolder) vh
                                        , bean.getRecordItemPosition()
                                        , bean.getChickenBreedRecord());
                            }
                        }
                    }
                }
            } else if (event.type.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                if (event.data instanceof RefreshFormBean) {
                    RefreshFormBean bean = (RefreshFormBean) event.data;
                    if (recyclerView != null && bean.getItemPosition() != -1) {
                        if (recyclerView.getLayoutManager() != null) {
                            if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                                ((ProductRecordAdapter) recyclerView.getAdapter()).updateSurvivalCount(bean.getItemPosition(), bean.getAliveCount());
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Resetting to page 1 makes loadRecordList bump the list generation, so any query still in
     * flight is ignored when it returns.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadRecordList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the query so loadRecordList captures the new value; onFail
        // restores it if this load fails.
        page++;
        loadRecordList();
    }

    /**
     * Ends both indicators, since this is shared by refresh and load-more results.
     */
    public void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        // Views are bound here from onCreateView, before onResume starts any loading whose
        // callbacks write to them.
        addChickensButton = findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        totalAliveText = findViewById(R.id.tv_total_alive);
        consumptionText = findViewById(R.id.tv_consumption);
        eggCountText = findViewById(R.id.tv_egg);
        deadCountText = findViewById(R.id.tv_dead);
        myShackButton = findViewById(R.id.tv_my_shack);

        QfqFunctionUtil.setClickEvent(myShackButton, () -> {
            showMyShackDialog();
        });

        QfqFunctionUtil.setClickEvent(addChickensButton, () -> {
            openCreateShackActivity();
        });


        // The fragment is its own listener, so pull-down and pull-up land in onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ProductRecordAdapter(getContext());
        // Adapter-initiated work shows and hides the same dialog used by loadInitialData.
        adapter.setLoadingListener(new ProductRecordAdapter.LoadingListener() {
            @Override
            public void showLoading() {
                triggerShowLoading(ProductionRecordsIndexFragment.this);
            }

            @Override
            public void hideLoading() {
                triggerHideLoading(ProductionRecordsIndexFragment.this);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Captures the page when the query is issued, so a later change to page does not change how
     * this result is applied. A page-1 query bumps the generation, so any earlier query is stale
     * when it returns. Example: a page-3 load-more runs under generation 4, then a pull-down makes
     * it 5; the page-3 result carries 4 ≠ 5 and is dropped.
     */
    public void loadRecordList() {
        final int requestPage = page;
        if (requestPage == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listRecordItems(requestPage, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // Indicators are finished even for a stale result, before the generation check.
                finishRefreshing();
                if (adapter == null || generation != listGeneration) {
                    return;
                }
                // The page is the one captured when the query was issued.
                if (requestPage == 1) {
                    // Page 1 replaces the adapter contents; any other page is appended after the
                    // existing rows.
                    adapter.replaceItems(result);
                } else {
                    adapter.appendItems(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);

                // Only rolls back when this failure is still current, was a load-more, and page
                // has not moved since. Example: page 3 fails → page becomes 2, so the next pull-up
                // asks for 3 again. A failed page 1 leaves page at 1.
                if (generation == listGeneration && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }

                if (t != null) {
                    Log.e(LOG_TAG, "" + t.getMessage());
                }

                finishRefreshing();

                ToastUtils.showShort("查询失败");
            }
        });
    }

    /**
     * These accessors return the raw fields, which are null until initViews has run.
     */
    public static SmartRefreshLayout getRefreshLayout(ProductionRecordsIndexFragment fragment) {
        return fragment.refreshLayout;
    }

    public static ProductRecordAdapter getAdapter(ProductionRecordsIndexFragment fragment) {
        return fragment.adapter;
    }

    public static int getPage(ProductionRecordsIndexFragment fragment) {
        return fragment.page;
    }

    /**
     * Lets callbacks that hold only a fragment reference reach the private loaders and dialog
     * methods.
     */
    public static void triggerLoadIndexData(ProductionRecordsIndexFragment fragment) {
        fragment.loadIndexData();
    }

    public static void triggerHideLoading(ProductionRecordsIndexFragment fragment) {
        fragment.hideLoading();
    }

    public static void triggerShowLoading(ProductionRecordsIndexFragment fragment) {
        fragment.showLoading();
    }

    public static TextView getTotalAliveText(ProductionRecordsIndexFragment fragment) {
        return fragment.totalAliveText;
    }
    public static TextView getConsumptionText(ProductionRecordsIndexFragment fragment) {
        return fragment.consumptionText;
    }

    public static TextView getEggCountText(ProductionRecordsIndexFragment fragment) {
        return fragment.eggCountText;
    }

    public static TextView getDeadCountText(ProductionRecordsIndexFragment fragment) {
        return fragment.deadCountText;
    }
}
