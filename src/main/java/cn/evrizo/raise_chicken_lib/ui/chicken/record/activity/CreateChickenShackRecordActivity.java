/*
 * Shows a dialog-style form for creating or editing one breed record for a chicken factory,
 * prefilled from intent extras when a record is passed in. initContent looks up the views, binds
 * the commit and back clicks, then fills the form, in that order. On commit, validateInput copies
 * the trimmed field texts into fields, and saveRecord then parses them on an IO thread. That
 * thread inserts or updates the record, resyncs the factory's survival count and posts an
 * alive-count event. The success callback then posts a record-update event and closes the screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.dialog.activity.BaseDialogActivity;

import org.greenrobot.eventbus.EventBus;

import app.lorvolin.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import events.AdEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shared state flows one way: init fills record and the positions, validateInput fills the text
 * fields, and saveRecord reads both.
 */
public class CreateChickenShackRecordActivity extends BaseDialogActivity {

    private TextView shackNameView;
    private TextView dateView;
    private TextView commitView;
    private EditText aliveCountInput;
    private EditText lossInput;
    private EditText eggCountInput;
    private EditText diedCountInput;
    private CheckBox hideCheckBox;
    private ImageView backIcon;
    private TextView titleView;

    // 记录时间
    private long startTime;

    // 养鸡场id
    private long factoryId = -1;

    /**
     * Trimmed alive-count text stored by validateInput and parsed again in saveRecord, so it only
     * holds a checked value after a successful validation.
     */
    private String aliveCountText;

    private String lossAmount;

    private String eggCountText;

    private String diedCountText;

    /**
     * Set to true inside the background task when an edited record exists; it chooses update over
     * insert and is read again by onFail.
     */
    private boolean updating;

    /**
     * Record from the "data" extra when editing, otherwise null until saveRecord creates one; the
     * same instance is mutated, saved and sent in the success event.
     */
    private ChickenBreedRecord record;

    /**
     * Forwarded unchanged in both posted events; it is -1 when the extra is absent.
     */
    private int itemPosition;

    private int recordItemPosition;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests dark status bar icons, which suit the white theme color returned by
        // getThemeColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_chicken_shack_record;
    }

    public String getTodayTitle() {
        return getResources().getString(R.string.today_record);
    }

    /**
     * Writes into the view fields, so it must run after initViews has looked them up.
     */
    private void init() {

        titleView.setText(getTodayTitle());

        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(factoryName)) {
                shackNameView.setText("");
            } else {
                shackNameView.setText(factoryName);
            }

            // A missing extra leaves -1, the sentinel that validateInput rejects.
            factoryId = getIntent().getLongExtra("factoryId", -1);

            record = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }

        // Taken when the screen opens; saveRecord stores this value as the record time for both
        // new and edited records.
        startTime = System.currentTimeMillis();

        // 更新输入框的样字
        if (record != null) {
            if (record.getRecordTime() != null) {
                String date = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                dateView.setText(date + "");
            }

            if (record.getSurvivalCount() != null) {
                aliveCountInput.setText(record.getSurvivalCount() + "");
            }

            if (record.getFeedAmount() != null) {
                lossInput.setText(record.getFeedAmount() + "");
            }

            if (record.getEggCount() != null) {
                eggCountInput.setText(record.getEggCount() + "");
            }

            if (record.getDeadCount() != null) {
                diedCountInput.setText(record.getDeadCount() + "");
            }

            // Only the value 1 checks the box; any other value leaves it at its layout default.
            if (record.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            String date = TimeUtils.millis2String(startTime, "yyyy/MM/dd");
            dateView.setText(date + "");
        }
    }

    private void initViews() {

        shackNameView = findViewById(R.id.tv_shack_name);
        dateView = findViewById(R.id.tv_date);
        commitView = findViewById(R.id.tv_commit);
        aliveCountInput = findViewById(R.id.et_alive_count);
        lossInput = findViewById(R.id.et_loss);
        eggCountInput = findViewById(R.id.et_egg);
        diedCountInput = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(commitView, this::commit);

        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * The order matters: views must exist before listeners are bound and before init fills them.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        initViews();

        bindListeners();

        init();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void commit() {
        // Passing true makes each failed check show its toast.
        boolean createSuccess = validateInput(true);

        if (createSuccess) {
            saveRecord();
        }
    }

    /**
     * Runs its checks in a fixed order and returns false at the first failure; as a side effect it
     * stores the trimmed texts that saveRecord later parses.
     */
    private boolean validateInput(boolean tips) {
        String todayRecordTitle = shackNameView.getText().toString().trim();
        if (StringUtils.isEmpty(todayRecordTitle)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }

        String date = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(date)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }

        aliveCountText = aliveCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        lossAmount = lossInput.getText().toString().trim();
        if (StringUtils.isEmpty(lossAmount)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        eggCountText = eggCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        diedCountText = diedCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(diedCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 只校验能否解析为数字
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(lossAmount);
            Long.parseLong(eggCountText);
            Long.parseLong(diedCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        // Checked after the input fields, so a form with a bad id still has its field errors
        // reported first.
        if (factoryId == -1) {
            if (tips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }

        return true;
    }

    public void saveRecord() {

        // doInBackground runs on an IO thread; ThreadUtils delivers onSuccess and onFail back on
        // the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {

                boolean hideThisRecord = hideCheckBox.isChecked();

                // A non-null record here means either edit mode or a failed insert that onFail did
                // not clear. In both cases the record is treated as an update.
                if (record != null) {
                    updating = true;
                } else {
                    record = new ChickenBreedRecord();
                }

                record.setFactoryId(factoryId);
                record.setRecordTime(startTime);
                record.setSurvivalCount(Long.parseLong(aliveCountText));

                // Rounds the feed amount to two decimals with HALF_UP. For example, "3.456"
                // becomes 3.46 and "2.345" becomes 2.35, because BigDecimal.valueOf keeps the
                // decimal text of the double. Multiplying by 1 leaves the value unchanged.
                BigDecimal bigDecimal1 = BigDecimal.valueOf(Double.parseDouble(lossAmount));
                BigDecimal bigDecimal2 = new BigDecimal(1);
                BigDecimal multiply = bigDecimal1.multiply(bigDecimal2);
                BigDecimal bigDecimal = multiply.setScale(2, RoundingMode.HALF_UP);
                record.setFeedAmount(bigDecimal.doubleValue());

                record.setEggCount(Long.parseLong(eggCountText));
                record.setDeadCount(Long.parseLong(diedCountText));

                if (hideThisRecord) {
                    record.setHide((short) 1);
                } else {
                    record.setHide((short) 0);
                }

                if (updating) {
                    ChickenDatabaseHelper.getInstance().updateBreedRecord(record);
                } else {
                    // The returned id is kept on the record so the success event carries it.
                    // onFail also uses it to tell whether the insert happened.
                    long recordId = ChickenDatabaseHelper.getInstance().insertBreedRecord(record);
                    record.setId(recordId);
                }

                // Recomputes the factory's alive count after the write. It is posted here, from
                // the background thread, before the task returns.
                long factoryAliveCount = ChickenDatabaseHelper.getInstance().syncSurvivalCount(factoryId);

                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(factoryAliveCount);

                EventBus.getDefault().post(new AdEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));

                return record;
            }

            @Override
            public void onSuccess(ChickenBreedRecord chickenBreedRecord) {

                // This second event carries both list positions and the saved record so the caller
                // can refresh the matching row.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(chickenBreedRecord);

                EventBus.getDefault().post(new AdEvent("UPDATE_RECORD_ITEM", refreshFormBean));

                // The screen closes only on success; on failure it stays open with the input
                // intact.
                finish();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("添加失败");
                // If an insert produced no id, the new record is dropped. Otherwise the next
                // commit would see a non-null record and call update instead of insert.
                if (!updating && record.getId() == null) {
                    record = null;
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
            }
        });
    }

    /**
     * The back icon behaves exactly like the system back action.
     */
    private void onBackClicked() {
        onBackPressed();
    }
}
