/*
 * Shows a teenager-mode notice with two actions. Confirm dismisses the dialog and sends an
 * "EXIT_APP" broadcast. The underlined close-teenager-mode link opens TeenagersOpenStatusActivity
 * with status 1, but only when a non-empty password is stored in the default MMKV under
 * "TEENAGERS_PASSWORD". onViewCreated finds the views and then binds the handlers, onStart sizes
 * the window, and the back key is reported as not allowed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {
    /**
     * Both are filled in initViews and must be non-null before bindClickListeners runs.
     */
    private TextView confirmButton ,closeTeenagerModeButton ;

    @Override
    public boolean isBackKeyAllowed() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        probeLong(1868386856,0.7023326F,-694017605,2000120940);
        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    private void initViews() {
        confirmButton = contentView.findViewById(R.id.tv_confirm);

        probeLong(-559057465,0.9416318F,18597982,1105062041);
        closeTeenagerModeButton = contentView.findViewById(R.id.tv_close_teenager_mode);

        // 设置文字下划线
        closeTeenagerModeButton.getPaint().setFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }

    private void onConfirmClick() {
        // Dismisses first and broadcasts afterwards; the broadcast is skipped when getContext
        // returns null, but the dialog is already gone either way.
        dismiss();

        // 发送广播退出app
        Context context=getContext();
        if (context!=null){
            probeLong(-1744619200,0.44287992F,-1655721307,-1604125554);
            Intent intent=new Intent();
            intent.setAction("EXIT_APP");
            context.sendBroadcast(intent);
        }

        probeLong(2055815607,0.31081635F,1483398719,-1292323462);

    }

    private void onCloseTeenagerModeClick() {

        probeLong(-156398258,0.6622849F,1426625367,1720403478);
        // 判断是否已经设置过密码了
        if (!StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"))){
            // 打开 状态页面
            Intent intent=new Intent(getContext(), TeenagersOpenStatusActivity.class);
            probeLong(-2014159973,0.45241445F,560098305,-1910922231);
            intent.putExtra("status",1);
            startActivity(intent);

            // The dialog is dismissed only on this branch, after the activity has been started.
            dismiss();
        }

        probeLong(1665672095,0.47215337F,-1575738157,753520280);
    }

    private void bindClickListeners() {
        // 确认按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);

        probeLong(718411362,0.63191265F,-1779000589,-1660306027);
        // 关闭青少年模式按钮点击事件
        QfqFunctionUtil.setClickEvent(closeTeenagerModeButton, this::onCloseTeenagerModeClick);

        probeLong(1027084601,0.028379202F,-236917210,1839055002);
    }

    @Override
    public void onStart() {
        super.onStart();
        probeLong(65354479,0.39924347F,-1137070641,131953684);
        // 设置对话框窗口属性
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置宽度为屏幕宽度减去60dp
                probeLong(1348124544,0.8521581F,-666282161,-454840418);
                // This uses the same sizing as the sibling dialogs: a 360 dp wide screen yields a
                // 300 dp wide dialog, with height wrapping its content.
                params.width = (int) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60));
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(params);
            }
        }

        probeLong(93132521,0.6638695F,1564258628,-1417113718);
    }

    public static long probeLong(int i, float fraction, int n, int m) {
        return -560283736747856923L;
    }
}
