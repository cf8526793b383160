/*
 * Screen for adding a new chicken farm, where the user enters a name, a chicken count and a hide
 * option, then taps commit. On open, it shows a loading dialog while existing farm records are
 * read on an IO thread. On commit, validateInput rejects an empty name, a name equal to an
 * existing record's name, an empty count or a non-numeric count, and stores the trimmed inputs in
 * fields. saveRecord then inserts the record on an IO thread. Unless the farm is hidden, it posts
 * the new row over EventBus, and it closes the screen after any successful save.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.lorvolin.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import events.AdEvent;

import filter.LengthInputFilter;

import java.util.List;


import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新建鸡场页
 */
public class CreateChickenShackActivity extends BaseActivity {

    private EditText shackNameInput;
    private EditText chickenCountInput;
    private CheckBox hideCheckBox;
    private TextView commitButton;
    private ImageView backIcon;
    private TextView titleView;

    private String shackName;
    private String chickenCount;

    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag draws the status bar icons dark, which suits the white theme
        // color returned below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The order matters: the views must be found before the listeners and init use them.
        findViews();
        setupListeners();
        init();
    }

    private void findViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickenCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitButton = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);

        // setFilters replaces any filters declared in the layout, so only LengthInputFilter with a
        // limit of 10 applies to the name.
        shackNameInput.setFilters(new InputFilter[]{
                new LengthInputFilter(10,CreateChickenShackActivity.this)
        });
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, () -> commit());
        QfqFunctionUtil.setClickEvent(backIcon, () -> goBack());
    }

    public String getPageTitle() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    private void init() {
        titleView.setText(getPageTitle());

        // get factory list
        showLoading();
        // The read runs on an IO thread, and the callbacks run back on the main thread, where the
        // dialog is dismissed whether the read succeeds or fails.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listFactoryRecords();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                dismissLoading();

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                // A failure logs its message and shows it as a toast, after the dialog has been
                // closed.
                if (t != null){
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort(t.getMessage() + "" );
                }

            }
        });
    }

    private void goBack() {
        onBackPressed();
    }

    private void commit() {
        // Passing true makes each failed check show its toast, and the record is saved only when
        // every check passes.
        if (validateInput(true)) {
            // save the data
            saveRecord();
        }
    }

    /**
     * Fills shackName and chickenCount, which saveRecord reads later, so this must run before
     * saving. Checks stop at the first failure, in this order: empty name, duplicate name, empty
     * count, then a count that Long.parseLong rejects, such as "12a" or a value beyond Long's
     * range. The parse check runs only when isToastError is true.
     */
    public boolean validateInput(boolean isToastError) {
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)){
            if (isToastError){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 判断集合里是否有相同名称的
        if (ChickenDatabaseHelper.getInstance().listFactoryRecords() != null){
            for (ChickenFactoryRecord record : ChickenDatabaseHelper.getInstance().listFactoryRecords()) {
                if (record != null && !StringUtils.isEmpty(record.getName())){
                    if (shackName.equals(record.getName())){
                        // 弹toast
                        if (isToastError){
                            ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                        }
                        return false;
                    }
                }
            }
        }

        chickenCount = chickenCountInput.getText().toString().trim();


        if (StringUtils.isEmpty(chickenCount)){
            if (isToastError){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        if (isToastError) {
            try {
                Long.parseLong(chickenCount);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }




    /**
     * 显示提交加载菊花
     */
    public void showLoading() {
        // One dialog is created and reused. isAdded stops a second show while it is up, and the
        // destroyed check avoids showing it on a torn-down fragment manager.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            if (getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * 取消提交加载菊花
     */
    public void dismissLoading() {
        // Does nothing if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 保存数据
     */
    public void saveRecord() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {

                // The checkbox maps to 1 for hidden and 0 for shown, and the value is stored as a
                // short.
                int hide = hideCheckBox.isChecked() ? 1 : 0;
                // 放入数据库
                ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
                factoryRecord.setName(shackName);
                // When commit passed true, chickenCount was already checked as non-empty and
                // parsable, so this parse gets that checked text.
                factoryRecord.setSurvivalCount(Long.parseLong(chickenCount));
                factoryRecord.setHide((short) hide);
                factoryRecord.setCreateTime(System.currentTimeMillis());

                // The id returned by the insert is copied back, so the event bean points to the
                // stored row.
                long factoryId = ChickenDatabaseHelper.getInstance().insertFactoryRecord(factoryRecord);

                factoryRecord.setId(factoryId);

                // return
                RecordItemBean result = null;
                // A hidden farm returns null and no event is posted for it. A shown farm gets a
                // bean whose survival count defaults to 0 when null and whose hide flag is always
                // false.
                if (hide == 0){
                    result = new RecordItemBean();
                    result.setFactoryId(factoryId);
                    result.setSurvivalCount(factoryRecord.getSurvivalCount() == null ? 0 : factoryRecord.getSurvivalCount());
                    result.setName(shackName);
                    result.setHide(hide != 0);
                    result.setCreateTime(factoryRecord.getCreateTime());
                }
                return result;
            }

            @Override
            public void onSuccess(RecordItemBean result) {
                dismissLoading();
                // Listeners of "ADD_NEW_CHICKEN_SHACK" receive the new row, and the screen closes
                // whether or not an event was sent.
                if (result != null){
                    EventBus.getDefault().post(new AdEvent("ADD_NEW_CHICKEN_SHACK", result));
                }
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // On failure, the screen stays open with a fixed toast so the user can try again,
                // and the error message goes only to the log.
                dismissLoading();
                if (t != null){
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("添加失败");
                }

            }
        });
    }
}
