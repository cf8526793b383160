/*
 * Hosts the container variant of user settings, `UserSettingFragmentV2`, in a base activity. It
 * uses a transparent theme color and a dark back icon. The fragment is created through the
 * overridable `createFragment`.
 */
package app.usersetting;

import android.graphics.Color;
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
public class UserSettingActivityV2 extends BaseActivity {


    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    public Fragment createFragment() {
        return UserSettingFragmentV2.newDefaultInstance();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // Adds the fragment only when there is no saved state, since a restored activity already
        // has its fragment back. A null fragment is skipped.
        if (fragment != null && savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getThemeColor() {
        // Transparent, so the layout behind the toolbar shows through instead of a solid theme
        // color.
        return Color.TRANSPARENT;
    }

}
