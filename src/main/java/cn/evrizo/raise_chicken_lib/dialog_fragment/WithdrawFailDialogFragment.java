/*
 * Shows a centered dialog, sized to its content, with a transparent window background. Its title
 * comes from a string resource that is decoded with Base64Utils before display, and clicking the
 * tv_know view closes it. onStart changes the window after super.onStart, so the dialog field set
 * up by the base class is in place by then. The views are looked up through contentView once
 * onViewCreated runs.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment {

    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams param = window.getAttributes();
                param.gravity = Gravity.CENTER;
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The transparent drawable replaces the window's default background, so only the
                // layout's own views show around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited attributes take effect only once they are written back to the window
                // with setAttributes.
                window.setAttributes(param);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        TextView know = contentView.findViewById(R.id.tv_know);
        TextView titleTV = contentView.findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(know, this::closeDialog);
        // The resource holds encoded text, and it must go through decodeStr before it can be
        // shown.
        titleTV.setText(Base64Utils.decodeStr(getString(R.string.withdraw_fail_tip)));
    }

    private void closeDialog() {
        dismiss();
    }



}
