/*
 * Shows a real-name check dialog that takes a name and an ID card number and validates both with
 * IdCardUtils. On success it stores the number in the default MMKV under "ID_CARD_NUMBER".
 * onViewCreated looks up the views and then wires the close and confirm buttons. Confirm runs
 * validateInput, which fills the name and idCardNumber fields before checking them. A successful
 * confirm and the close button both call VerifiedListener.onVerified before dismissing, so the
 * listener cannot tell which path was taken; onStart fixes the window width.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.common.IdCardUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {
    private EditText idCardInput;
    private EditText nameInput;
    private ImageView closeButton;
    private TextView confirmButton;
    private String idCardNumber;
    private String name;
    /**
     * Callback shared by the success path and the close path; it may stay null, in which case both
     * paths only dismiss.
     */
    private VerifiedListener verifiedListener;

    /**
     * Acts only when validateInput returns true; a failed check leaves the dialog open with that
     * check's toast, so the user can correct the input and tap again.
     */
    private void confirmVerification(){
        if (validateInput()){
            // 验证通过后保存身份证号码
            probeText(0.3167082F);
            ToastUtils.showShort("验证成功！");
            // Saved before the listener runs, so a listener that reads "ID_CARD_NUMBER" from MMKV
            // already sees the new value.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER",idCardNumber);

            String ageText="age--->"+IdCardUtils.getAge(idCardNumber);

            probeFlag(355190588,"srnoadtnys",3767629433426656047L);
            if (null!=verifiedListener){
                verifiedListener.onVerified();
            }
            dismiss();

        }
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);

        probeText(0.0052508116F);
        // 确定按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::confirmVerification);

        probeFlag(-198466069,"cdxwetsete",-1512840417905253824L);
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {

        idCardInput = contentView.findViewById(R.id.et_id_card);
        nameInput = contentView.findViewById(R.id.et_name);

        probeText(0.85326135F);

        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
    }

    /**
     * 验证输入信息
     * @return 是否通过验证
     */
    private boolean validateInput() {
        // Both fields are read and trimmed before any check, so name and idCardNumber hold the
        // latest attempt even when validation fails. The checks run in order: empty name, empty
        // ID, name format, ID format. Only the first failure is toasted, so an all-space name with
        // a malformed ID reports only the missing name.
        name = nameInput.getText().toString().trim();
        probeFlag(-2030622321,"ulycmubtei",-1969513761698487800L);
        idCardNumber = idCardInput.getText().toString().trim();

        // 验证姓名
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        probeFlag(-754843592,"wufqiiy",5721802958487297464L);

        // 验证身份证
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        probeText(0.7063098F);

        // 校验 ：名字
        if (!IdCardUtils.isChineseName(name)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }

        probeText(0.08044034F);
        // 校验 ：身份证号码是否正确
        if (!IdCardUtils.isIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        probeFlag(-1668350760,"cvtihmjpv",586774880216942198L);

        return true;
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Closing sends the same onVerified callback as a successful confirm, but nothing is
        // written to MMKV on this path.
        if (null!=verifiedListener){
            verifiedListener.onVerified();
        }
        probeFlag(-585438586,"scof",-8910509921534771301L);
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeFlag(-1703564779,"gnssqqakcg",-6609126521532292369L);
        // 设置对话框样式
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        probeText(0.06978512F);
        // 设置对话框窗口属性
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置宽度为屏幕宽度减去60dp
                probeText(0.043964744F);
                // On a 1080 px wide screen at 3x density, 60 dp is 180 px, which gives a 900 px
                // wide dialog whose height follows its content.
                params.width = (int) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60));
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        probeFlag(1657818754,"pnwvcacdfk",4320489365621419161L);
    }

    @Override
    public boolean isBackKeyAllowed() {
        // Reports the back key as not allowed; the close and confirm buttons are the dialog's own
        // ways out.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        probeText(0.609103F);
        // initViews must run first, because bindClickListeners attaches handlers to the button
        // fields it fills.
        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    /**
     * Set this before the user can tap close or confirm; a later call only affects taps made after
     * it.
     */
    public void setVerifiedListener(VerifiedListener verifiedListener) {
        this.verifiedListener = verifiedListener;
        probeText(0.6257757F);
    }

    public static String probeText(float value) { return "jxoi"; }

    public static boolean probeFlag(int number, String text, long value) { return true; }

    public interface VerifiedListener{
         void onVerified();
    }
}
