/*
 * Hosts the default user-settings fragment inside a base activity. The content comes from
 * `createFragment`, and the toolbar is set up again each time the activity starts.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.base.ui.BaseActivity;
import app.platform.main.R;

import codec.StringDecoder;

/**
 * 用户设置
 */
public class UserSettingActivity2 extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it itself, and adding again would stack a duplicate. A null from
        // `createFragment` adds nothing.
        if (fragment != null && savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Overridable factory; subclasses may return another fragment, or null to show no content.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}
