// Stand-in for the maker's SDK interface vch.qqf.common.module.IQfqModule (the SDK is not to be had).
// A bottom-tab module. moduleMap is the registry (module name -> module class) that the generated
// IQfqModuleLoader classes fill; splashWhiteList names activities where no splash ad is requested.
package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    HashMap<String, Class<?>> moduleMap = new HashMap<>();
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    /** Adds the module's page to the host screen, hidden or shown. */
    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean selected, boolean manual);

    /** Reports a view (click false) or a tap (click true) of the module's tab. */
    void statistics(boolean click);

    boolean isShowing();
}
