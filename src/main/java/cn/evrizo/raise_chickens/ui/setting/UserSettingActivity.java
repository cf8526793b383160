/*
 * Supplies the base activity with the user settings layout, sets up the toolbar when content is
 * initialised, and returns false from shouldAdjustPadding, turning off the base class's padding
 * adjustment for this screen.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;

import vch.qfq.raise_chickens.R;

public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        setupToolbar();
        getSettingsSeed(0.3458395764042411, 1379706284, 0.053112686F);
    }

    public static long getSettingsSeed(double value, int index, float weight) {
        return 2263931558230758344L;
    }

    public static float getDefaultScale() {
        return 0.8109205F;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;

    }

}
