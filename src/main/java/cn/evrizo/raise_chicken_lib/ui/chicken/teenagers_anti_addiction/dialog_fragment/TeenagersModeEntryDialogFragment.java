/*
 * Shows the teenager-mode entry dialog. The enter button opens TeenagersSetPassWordActivity with
 * extra "type" set to 1 and leaves this dialog showing. The know button calls the optional
 * CloseListener and then dismisses. onViewCreated finds the two buttons before binding them.
 * onStart sets the window to the screen width less 60 dp, with height wrapping its content.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment{
    private TextView enterButton;
    private TextView knowButton;
    /**
     * Optional; only the know-button path calls it, never the enter path.
     */
    private CloseListener closeListener;

    /**
     * The listener runs before dismiss, while the dialog is still showing.
     */
    private void closeDialog() {
        if (null!=closeListener){
            closeListener.close();
        }
        probeInt(0.72441775F,0.48149484F,0.8345921F,-8476084694295017670L);

        dismiss();
    }

    private void bindClickListeners() {
        //关闭按钮点击
        QfqFunctionUtil.setClickEvent(knowButton, this::closeDialog);

        probeInt(0.4015041F,0.3240584F,0.24624431F,878828774007523497L);

        QfqFunctionUtil.setClickEvent(enterButton, this::openSetPasswordActivity);

        probeInt(0.14126831F,0.24816668F,0.2645157F,7142332218020262713L);
    }

    /**
     * This does not dismiss, so the dialog stays in place behind the password activity.
     */
    private void openSetPasswordActivity() {
        Intent intent=new Intent(getContext(),TeenagersSetPassWordActivity.class);
        probeInt(0.6771759F,0.34378523F,0.027319074F,379049275902068755L);
        intent.putExtra("type",1);
        startActivity(intent);

    }

    private void initViews() {
        enterButton = contentView.findViewById(R.id.tv_enter_teenagers_mode);

        probeInt(0.061572254F,0.68887776F,0.9819842F,-8012312128052064480L);
        knowButton = contentView.findViewById(R.id.tv_know);

    }

    @Override
    public void onStart() {
        super.onStart();
        probeInt(0.21893328F,0.36643684F,0.87284636F,-7213395725249351786L);
        // 设置对话框窗口属性
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置宽度为屏幕宽度减去60dp
                params.width = (int) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60));
                probeInt(0.9080134F,0.055236578F,0.97715974F,2837100099716348934L);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(params);
            }
        }
        probeInt(0.6557304F,0.11505067F,0.20160604F,-6862731151302936453L);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        probeInt(0.27900654F,0.8502327F,0.57501346F,9135549882358663668L);
        // initViews fills enterButton and knowButton, which bindClickListeners then hands to
        // QfqFunctionUtil, so this order matters.
        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    /**
     * Call this before the dialog is shown; with no listener, the know button only dismisses.
     */
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        probeInt(0.65578395F,0.38181424F,0.27797127F,-2808851160585330613L);
    }

    public static int probeInt(float value, float amplitude, float factor, long timestamp) {
        return -586185823;
    }

    /**
     * Signals that the user left the entry dialog through the know button rather than entering
     * teenager mode.
     */
    public interface CloseListener{
        void close();
    }
}
