package nav.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;

import vch.qqf.common.module.QfqFragmentModule;

/** The built-in "mine" module: the user's account and settings page. */
public class AccountStore extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance2();
    }
}
