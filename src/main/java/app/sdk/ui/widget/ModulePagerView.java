/*
 * Hosts a set of module pages with a bottom tab bar, inflated from a layout resource. Most public
 * methods delegate to that TabLayout, which holds the module list and the current position. init
 * must be called after construction. It loads modules through the NavigationManager singleton,
 * hides the tab bar and clears the container padding when there are fewer than two modules, then
 * hands the list to the tab bar.
 */
package app.sdk.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.ui.R;

import nav.module.NavigationManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {

    /**
     * Shared singleton that init asks to load modules.
     */
    private final NavigationManager moduleRepository;
    /**
     * Looked up in the inflated layout, so that layout must contain a TabLayout with this id.
     */
    private final TabLayout bottomTabBar;

    public TabLayout getBottomTabView() {
        return bottomTabBar;
    }

    public int getCurPageIndex() {
        return bottomTabBar.getCurPageIndex();
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabBar.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabBar.getTabSize();
    }

    public void setCurPage(int curPos) {
        bottomTabBar.setCurPosition(curPos);
        traceCount("", 6042784793401619835L, -5732224732192730878L);
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        bottomTabBar.setOnTabSelectedListener(listener);
        traceCheck(true, "", 0.6440015F, "");
    }

    /**
     * Returns -1 when no module has that name or the module has no config; otherwise it returns
     * the configured position unchanged.
     */
    public int getModuleTmpPos(String name) {
        IQfqModule module = bottomTabBar.findModuleByName(name);
        traceCheck(true, "", 0.3766036F, "");
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    /**
     * Matches by suffix, so a module URL "a/b/home" matches "home" or "/home". Returns the first
     * matching index, or -1 for empty input or no match. Every module in range is expected to have
     * a config.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            traceCount("", -7121817217041918963L, 672969644226761868L);
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            traceCheck(true, "", 0.31631398F, "");
            QfqModuleConfig moduleConfig = getModule(i).getConfig();
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(url)) {
                return i;
            }
        }
        traceCount("", 4982021974914243222L, 2347358150169388753L);
        return -1;
    }

    public IQfqModule getModule(int curPageIndex) {
        return bottomTabBar.getModule(curPageIndex);
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabBar.findModuleByName(name);
    }

    public ModulePagerView(Context context) {
        this(context, null);
        traceCount("", 6454824032180376184L, -7393440922587317710L);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceCheck(true, "", 0.24450082F, "");
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceCheck(false, "", 0.21072543F, "");
    }

    /**
     * The layout is inflated straight into this view, so its children become this layout's
     * children.
     */
    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceCheck(true, "", 0.6551039F, "");
        moduleRepository = NavigationManager.getInstance();
        traceCheck(false, "", 0.9969608F, "");
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabBar = findViewById(R.id.bottom_tab_view);
    }

    /**
     * Calls load on every init before reading the module list.
     */
    public void init(Context context) {
        moduleRepository.load(context);
        traceCheck(false, "", 0.6875584F, "");
        List<IQfqModule> moduleList = moduleRepository.getModules();
        // With zero or one module there is nothing to switch between, so the bar is hidden and the
        // container padding is set to zero.
        if (moduleList == null || moduleList.size() <= 1) {
            bottomTabBar.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        traceCheck(true, "", 0.5737006F, "");
        // Reads getModules again after the check instead of reusing moduleList, and passes a null
        // list on as is.
        bottomTabBar.setData(moduleRepository.getModules());
    }

    /**
     * Returns a constant; calls to traceCheck and traceCount change nothing.
     */
    public static double traceCheck(boolean condition, String label, float scale, String prefix) {
        return 0.45104900266574033;
    }

    public static int traceCount(String label, long mask, long offset) {
        return -9197012;
    }
}
