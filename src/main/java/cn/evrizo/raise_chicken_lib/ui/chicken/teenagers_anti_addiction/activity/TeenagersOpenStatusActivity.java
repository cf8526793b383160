/*
 * Dialog-style screen that shows whether teenager mode is on, taken from the "status" extra (1 on,
 * 0 off; a missing extra gives 0). When it is off, the button opens the set-password screen in its
 * first step and closes this one. When it is on, a 4-digit code field appears. A code that matches
 * the stored TEENAGERS_PASSWORD clears that value to "" and closes the screen, and an empty value
 * is what the splash reads as no password. The button color changes as the code field reports that
 * it is complete or has changed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.dialog.activity.BaseDialogActivity;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**青少年模式 设置。
 */
public class TeenagersOpenStatusActivity extends BaseDialogActivity {
    private ImageView backButton;
    private TextView nextButton;
    private TextView titleView;
    private CodeEditText codeEditText;
    private int status = 0;//status=1 青少年模式已开启；status=0 青少年模式未开启
    @Override
    public int getLayoutRes() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if(getIntent() != null){
            // Any status other than 0 or 1 leaves the labels unset and makes the button do
            // nothing.
            status = getIntent().getIntExtra("status",0);
        }
        bindViews();
        bindListeners();
        // Must run after bindViews, because it writes to the bound views.
        refreshStatus();
    }

    /**刷新页面状态*/
    private void refreshStatus(){
        if(status == 1){
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            // In the on state the button starts with the ffa4d8ee color and switches to ff197ef3
            // only when the code field reports it is complete.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        }else if(status == 0){
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }

    private void onNextClick(){
        if(status == 0){//去开启
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
            // This screen is closed, so returning from the password flow does not land on its old
            // status.
            finish();
        }else if(status == 1){
            // Input shorter or longer than 4 characters is ignored without any message.
            if(codeEditText.getEditableText().toString().length() == 4){//4位密码：关闭青少年模式
                String teenagerPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                if(!StringUtils.isEmpty(teenagerPassword) && teenagerPassword.equals(codeEditText.getEditableText().toString())){
                    // Writes "" instead of removing the key; the splash's hasTeenagerPassword
                    // treats "" as no password.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD","");
                    ToastUtils.showShort("青少年模式已关闭");
                    TeenagersOpenStatusActivity.this.finish();
                }else{
                    ToastUtils.showShort("密码错误");
                }
            }
        }
    }

    private void onBackClick(){
        TeenagersOpenStatusActivity.this.finish();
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
                // Color changes apply only in the on state, because the code field is hidden when
                // the mode is off.
                if(status == 1){
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextChange(CharSequence s, int position) {
                if(status == 1){
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }
}
