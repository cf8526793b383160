/*
 * Two-step password entry that turns teenager mode on, with the same class launched once for each
 * step. Step 1 (type 1) takes a 4-digit code and starts a new instance with type 2 and that code
 * in "firstPassWord". Step 2 compares the new entry with it. On a match it stores the code as
 * TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE and posts "OPEN_TEENAGERS_MODE". Each registered
 * instance finishes on that event, including the step-1 screen still underneath, and the splash
 * screen subscribes to it too.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.dialog.activity.BaseDialogActivity;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import events.AdEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**青少年模式中的设置密码界面。
 */
public class TeenagersSetPassWordActivity extends BaseDialogActivity {
    private ImageView backButton;
    private TextView nextButton;
    private TextView titleView;
    private CodeEditText codeEditText;
    /**
     * Stays 1 if the launching intent has no "type" extra.
     */
    private int type = 1;//type==1表示进来第一次输入密码的，type==2表示第二次确认密码的
    private String firstPassword;//第一次输入的密码

    @Override
    public int getLayoutRes() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if(getIntent() != null){
            type = getIntent().getIntExtra("type",1);
            // Null on a step-1 launch, since only step 1 puts this extra in.
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }
        bindViews();
        bindListeners();
        refreshLabels();
    }

    private void refreshLabels(){
        if(type == 1){
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        }else if(type == 2){
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    private void onNextClick(){
        // Entries that are not exactly 4 characters long are ignored.
        if(codeEditText.getEditableText().toString().length() == 4){//4位密码：开启青少年模式
            if(type == 1){//获取到第一个密码，跳到确认密码页面
                Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("firstPassWord",codeEditText.getEditableText().toString());
                // The step-1 screen is not finished here; it stays below the confirm screen until
                // the event closes both, so pressing back from step 2 returns to it.
                startActivity(intent);
            }else if(type == 2){//第二次密码输入，保存密码
                // On a mismatch the screen stays open so the user can retry; a null or empty first
                // password can never match.
                if(!StringUtils.isEmpty(firstPassword) && firstPassword.equals(codeEditText.getEditableText().toString())){
                    ToastUtils.showShort("青少年模式已开启");
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD",firstPassword);
                    // Both values are written before the event is posted, so any subscriber that
                    // reads MMKV sees the new password.
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE",true);
                    EventBus.getDefault().post(new AdEvent("OPEN_TEENAGERS_MODE", null));
                }else{
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdEvent event) {
        if(event == null || StringUtils.isEmpty(event.name))return;
        String what = event.name;
        if(what.equals("OPEN_TEENAGERS_MODE")){
            // Each open instance of this screen, whether step 1 or step 2, closes itself on this
            // event.
            TeenagersSetPassWordActivity.this.finish();
        }
    }

    private void onBackClick(){
        TeenagersSetPassWordActivity.this.finish();
    }

    private void bindViews(){
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence s, int position) {
                // ff197ef3 marks a completed code and ffa4d8ee marks any change after it; the two
                // steps handle this the same way.
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextChange(CharSequence s, int position) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }
}
