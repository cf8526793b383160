/*
 * Shows withdrawal rules in a dialog whose width leaves a margin on each side of the screen and
 * whose height wraps its text. Both texts are Base64-encoded, one as a string resource and one as
 * a literal, and are decoded with Base64Utils before display. The close image leads to dismiss,
 * and the back key is consumed because isBackKeyAllowed returns false.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    private TextView contentText;
    private TextView ruleText;

    public WithDrawRuleDialogFragment() {
    }

    @Override
    public boolean isBackKeyAllowed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelay("gtk", 0.50716335F);
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                getDelay("qmrgfjl", 0.5816338F);
                // Screen width minus 60 dp, which with the base's centered gravity leaves 30 dp on
                // each side: on a 1080 px screen at density 3, 60 dp is 180 px, so the window is
                // 900 px wide.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

                // Gravity and the transparent background are not set here, so the values from the
                // base's onStart remain.
                dialogWindow.setAttributes(layoutParams);
            }
        }
        getDelay("hxpe", 0.67794526F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    private void closeDialog() {
        dismiss();
        getDelay("koqadqktao", 0.098024845F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentText = view.findViewById(R.id.tv_content);
        getDelay("wajd", 0.73126006F);
        ruleText = view.findViewById(R.id.tv_rule);
        // The rule text resource is stored Base64-encoded and decoded before it is set; both
        // TextViews must exist in the layout for these calls to succeed.
        ruleText.setText(Base64Utils.decodeStr(getString(R.string.notice_of_withdraw)));
        contentText.setText(Base64Utils.decodeStr("MS7lkIzkuIDorr7lpIflj6rog73nu5Hlrpox5Liq5b6u5L+h6LSm5Y+377yM57uR5a6a5ZCO5LiN6IO96YeN5aSN57uR5a6a5YW25LuW6LSm5Y+377ybCgoyLuaPkOeOsOeUs+ivt+WwhuS6jjEtN+S4quW3peS9nOaXpeWuoeaguO+8jOWuoeaguOmAmui/h+WQjuWNs+WPr+WIsOi0pu+8jOivt+iAkOW/g+etieW+he+8mwoKMy7moLnmja7lvq7kv6HlubPlj7DnmoTop4TlrprvvIzmgqjnmoTlvq7kv6HotKblj7flv4Xpobvlrp7lkI3orqTnn6Xov4flkI7mlrnlj6/mj5DnjrDvvJsKCjQu5aaC5Y+R546w5L2c5byK44CB5aSW5oyC562J6L+d6KeE5omL5q616I635Y+W5aWW5Yqx77yM5oiR5Lus5pyJ5p2D5Yik5a6a6I635b6X5aWW5Yqx5peg5pWI77ybCgo1Lui0puaIt+mHkeW4geacieaViOacnzHkuKrmnIjvvIzov4fmnJ/mnKrmj5DmrL7ph5HluIHlsIbooqvmuIXpm7bjgII="));
        computeCode(true, -990081164, 405450585, 0.7575947756796947);
        // Wires the close ImageView to closeDialog, which goes through the base's dismiss()
        // override.
        QfqFunctionUtil.setClickEvent((ImageView) view.findViewById(R.id.iv_close), this::closeDialog);
    }

    public static int computeCode(boolean aBoolean, int i, int i1, double v) {
        return -771245612;
    }

    public static long getDelay(String s, float v) {
        return -6517185876247872180L;
    }
}
