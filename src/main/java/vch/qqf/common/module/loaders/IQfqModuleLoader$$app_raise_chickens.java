package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tab modules of the app module (raise_chickens), registered by name. The server's navigation
 * config names a module per tab.
 */
public class IQfqModuleLoader$$app_raise_chickens implements IQfqModuleLoader {

    @Override
    public void loadInto(HashMap<String, Class<?>> moduleMap) {
        moduleMap.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
        moduleMap.put("WEB", WebModule.class);
        moduleMap.put("USER_SETTING", UserSettingModule.class);
    }

    /** The red-packet group page (a web page with the money-box countdown). */
    public static class RedPacketGroupModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return RPGParentFragment.newInstance(getConfig());
        }
    }

    /** A web page tab; the config gives its url. */
    public static class WebModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return MyWebViewFragment.newInstance(getConfig());
        }
    }

    /** The user's settings. */
    public static class UserSettingModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return UserSettingFragmentV2.newInstance2();
        }
    }
}
