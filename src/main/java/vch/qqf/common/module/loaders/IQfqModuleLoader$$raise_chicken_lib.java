package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tab modules of the game library (raise_chicken_lib), registered by name. The server's
 * navigation config names a module per tab.
 */
public class IQfqModuleLoader$$raise_chicken_lib implements IQfqModuleLoader {

    @Override
    public void loadInto(HashMap<String, Class<?>> moduleMap) {
        moduleMap.put("RAISE_CHICK", RaiseChickModule.class);
        moduleMap.put("PRODUCTION_RECORDS", ProductionRecordsModule.class);
        moduleMap.put("VERIFY_LOCAL_HTML", VerifyLocalHtmlModule.class);
    }

    /** The chicken home: feeding, answers, rewards. */
    public static class RaiseChickModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return RaiseChickFragment.newInstance();
        }
    }

    /** The farm's production records (local database). */
    public static class ProductionRecordsModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return ProductionRecordsIndexFragment.newInstance();
        }
    }

    /** The local pages of the review build. */
    public static class VerifyLocalHtmlModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return VerifyLocalHtmlFragment.newInstance();
        }
    }
}
