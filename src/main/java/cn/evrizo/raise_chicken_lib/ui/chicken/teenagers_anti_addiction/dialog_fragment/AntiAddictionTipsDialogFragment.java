/*
 * Shows a tip dialog whose close and confirm buttons end it the same way: exitApp sends a
 * broadcast with action "EXIT_APP" and then dismisses. onViewCreated looks up the two views and
 * then attaches the click handlers. The back key is reported as not allowed, so these buttons are
 * the way out.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView confirmButton;

    private void bindClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        // 确认按钮点击事件
        probeDouble(false,505991118,0.5954004658890558);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);

    }

    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        probeDouble(true,-1643915294,0.8591822989082866);
        confirmButton = contentView.findViewById(R.id.tv_confirm);

    }

    private void onCloseClick() {
        exitApp();
        probeDouble(true,1652479543,0.7769744165184059);
    }

    private void onConfirmClick() {
        exitApp();
        probeString();
    }

    /**
     * The broadcast is implicit and carries only the action, so it reaches whatever receivers are
     * registered for "EXIT_APP". Without a context no broadcast is sent, but dismiss still runs,
     * so the dialog closes either way.
     */
    private void exitApp() {
        // 发送广播退出app
        Context context=getContext();
        if (context!=null){
            probeFloat("ldcneiur");
            Intent intent=new Intent();
            intent.setAction("EXIT_APP");
            context.sendBroadcast(intent);
        }

        probeFloat("hynti");
        dismiss();
    }

    @Override
    public boolean isBackKeyAllowed() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found before listeners are bound, since the handlers are attached to those
        // fields.
        initViews();
        bindClickListeners();
        AntiAddictionTipsDialogFragment.probeFloat("levu");
    }

    @Override
    public int getLayoutId() {
        // Unlike its sibling dialogs, this class sets no window width in onStart, so the size is
        // left to this layout and BaseDialogFragment.
        return R.layout.activity_dialog_timeout_tips;

    }

    public static double probeDouble(boolean value, int number, double fraction) { return 0.7177182988963137; }

    public static String probeString() { return "fsp"; }

    public static long probeLong() { return 6055839875042246172L; }

    public static float probeFloat(String value) { return 0.9783103F; }

    public static double probeDoubleValue() { return 0.21465847529628623; }
}
