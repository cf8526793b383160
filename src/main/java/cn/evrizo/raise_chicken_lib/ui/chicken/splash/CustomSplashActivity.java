/*
 * Splash screen that holds back the move past the splash until an identity check and a
 * teenager-mode prompt are done. When the base class calls finishSplash, the override checks MMKV
 * for a stored ID card number. If there is none, it shows the age icon and health advice and opens
 * the anti-addiction dialog. Once verified, or if a number is already stored, it checks for a
 * teenager password: if one exists it calls the base finishSplash, otherwise it shows the
 * teenager-mode entry dialog. An "OPEN_TEENAGERS_MODE" EventBus event also ends the splash, and
 * the subscription lasts from onCreate to onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.core.ad.splash.SplashActivityBase;

import org.greenrobot.eventbus.ThreadMode;

import app.tracking.DeviceInfo;

import app.compat.FeatureFlags;

import app.common.AdState;

import events.AdEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivityBase {

    @Override
    public int getLayoutId() {
        return  R.layout.activity_custom_splash;
    }

    @Override
    public int getRequestedOrientation() {
        return  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadResult(boolean success) {
    }

    @Override
    public void onLoginSuccess() {
        // Passes true to the base class's startLoad as soon as login succeeds.
        startLoad(true);
    }

    @Override
    public boolean canSkipSplash() {
        // Returns true only when the channel is "0", the primary flag is on and debugEnabled is
        // still false; the flag is set on that path, so a second call returns false.
        String channel = DeviceInfo.getChannel();
        if(!StringUtils.isEmpty(channel)){
            if(channel.equals("0") && FeatureFlags.isPrimaryEnabled() && !AdState.debugEnabled){
                AdState.debugEnabled = true;
                return true;
            }
            return false;
        }else{
            return false;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // finishSplash makes these visible only on the unverified path and null-checks them first.
        ageIconView= findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout=findViewById(R.id.ll_health_advice);
    }

    @Override
    public void onStartLoading() {
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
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

    //可供防沉迷弹窗使用
    private TeenagersModeEntryDialogFragment teenagerEntryDialog;
    /**
     * Both dialogs are created lazily and reused, so repeated finishSplash calls don't build new
     * instances or listeners.
     */
    private AntiAddictionDialogFragment antiAddictionDialog;
    private ImageView ageIconView;
    private LinearLayout healthAdviceLayout;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AdEvent event) {
        // Events with a null or empty name are ignored.
        if(event == null || StringUtils.isEmpty(event.name))return;
        String what = event.name;
        if(what.equals("OPEN_TEENAGERS_MODE")){//开启青少年模式
            if (teenagerEntryDialog != null) {
                teenagerEntryDialog.dismiss();
            }
            // Calls the base finishSplash directly; calling the override would show the
            // anti-addiction dialog again whenever no ID card number is stored.
            super.finishSplash();
        }
    }

    private void showTeenagerEntry() {//防沉迷界面1
        if (teenagerEntryDialog == null) {
            teenagerEntryDialog = new TeenagersModeEntryDialogFragment();
            teenagerEntryDialog.setCloseListener(new TeenagersModeEntryDialogFragment.CloseListener() {
                @Override
                public void close() {
                    // The qualified super is needed inside the anonymous listener; closing the
                    // entry dialog ends the splash without turning teenager mode on.
                    CustomSplashActivity.super.finishSplash();
                }
            });
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, so it is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !teenagerEntryDialog.isAdded()) {
            teenagerEntryDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    private void showAntiAddiction() {//防沉迷界面2
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setVerifiedListener(new AntiAddictionDialogFragment.VerifiedListener() {
                @Override
                public void onVerified() {
                    // After verification, applies the same password check that finishSplash uses
                    // for an already verified user.
                    boolean SET_PASSWORD = hasTeenagerPassword();
                    if(SET_PASSWORD){
                        CustomSplashActivity.super.finishSplash();
                    }else{
                        showTeenagerEntry();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    private boolean hasTeenagerPassword(){
        // The "" default makes a missing key count as no password, the same as the "" written when
        // teenager mode is turned off.
        String teenagerPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        if (!StringUtils.isEmpty(teenagerPassword)) {
            return true;
        }
        return false;
    }

    @Override
    public void finishSplash() {
        // With no default, a missing key decodes to null, and StringUtils.isEmpty treats null as
        // empty.
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");//仅仅判断身份证
        if(StringUtils.isEmpty(idCardNumber)){//未认证显示防沉迷弹窗
            if (ageIconView != null) {
                ageIconView.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            showAntiAddiction();
        }else{//已认证不显示防沉迷弹窗
            boolean SET_PASSWORD = hasTeenagerPassword();
            if(SET_PASSWORD){
                super.finishSplash();
            }else{
                showTeenagerEntry();
            }
        }
    }
}
