/*
 * Builds the bottom-navigation module list from an AppConfig and keeps JS-facing items keyed for
 * lookup. load registers the generated module loaders into the shared IQfqModule.moduleMap and
 * picks a navigation list by channel and feature flag. It turns each entry into a QfqModuleConfig,
 * resolves a module for it and keeps those that report valid, recording the default selection and
 * the protruding flag. refreshItems saves items on an executor, merging each with its stored copy
 * in preferences before it enters itemMap, which findItem reads by path or name. The hashRatio,
 * nextRatio, stampKey and scaleOf calls throughout return fixed values that no caller uses.
 */
package nav.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import app.ad.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking.SplashLoader;
import app.tracking.DeviceInfo;

import codec.StringDecoder;

import app.ads2.AppExecutors;

import app.compat.FeatureFlags;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 通用导航管理类
 * 支持动态模块加载、外部模块检查、底部导航配置等
 */
public class NavigationManager {
    private static final String TAG = "";

    static {
        // Static initializers run in text order, so this call happens before INSTANCE below is
        // constructed.
        hashRatio(0.9283488294794291, "", 1241838028, false);
    }

    /**
     * Created eagerly when the class is initialized; the constructor is private, so this is the
     * only instance.
     */
    private static final NavigationManager INSTANCE = new NavigationManager();

    private NavigationManager() {
        // Field initializers such as keyPrefix and itemMap have already run when this body starts;
        // the two calls only return values that are discarded.
        nextRatio();
        stampKey(0.1051929f, 0.1454016f, "", 0.4702962308147053);
    }

    /**
     * 获取单例实例
     */
    public static NavigationManager getInstance() {
        return INSTANCE;
    }

    // ========== 模块查找接口 ==========

    /**
     * 外部模块查找接口
     */
    public interface ModuleFinder {
        /**
         * 根据名称查找模块
         *
         * @param name 模块名称
         * @return 找到的模块实例，未找到返回null
         */
        IQfqModule findModule(String name);
    }

    // ========== 成员变量 ==========

    /**
     * 加载的所有模块列表
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * 当前选中的模块索引
     */
    private int selectedIndex = 0;

    /**
     * 是否有凸起的导航项
     */
    private boolean protruding = false;

    /**
     * 模块查找器
     */
    private ModuleFinder moduleFinder;

    /**
     * 应用配置
     */
    private AppConfig cachedConfig;

    /**
     * load picks this through pickNavigationList only while it is null, so a list passed to
     * setNavigationList before load takes precedence.
     */
    private AppConfig.BottomNavigationList navigationList;

    /**
     * 是否启用多渠道入口
     */
    private boolean enabled;

    /**
     * Decoded once per instance and put in front of every itemMap and preferences key, so the keys
     * built by saveItems and findItem match.
     */
    private final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 所有导航项
     */
    private HashMap<String, JsInterface> itemMap = new HashMap<>();

    /**
     * 反射方法
     */
    private Method reflectMethod;

    /**
     * Picks the default tab position. defaultIndexV2 wins unless it is zero or less while the
     * legacy defaultIndex is positive, and out-of-range results become 0. For example, default 2
     * with V2 0 gives 2; V2 -1 with default 0 gives -1, then 0; index 5 over three configs gives
     * 0. With a null config list only the negative check applies.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList list) {
        List<Map<String, Object>> configs = list.getList();
        int defaultIndex = list.getDefaultIndex();
        scaleOf(5258324917742778707L);
        int relativeIndex = list.getDefaultIndexV2();
        // 优先使用V2索引，未设置时回退到旧索引
        if (defaultIndex > 0 && relativeIndex <= 0) {
            relativeIndex = defaultIndex;
        }
        stampKey(0.6893047f, 0.63545275f, "", 0.42954044429076255);
        if (relativeIndex < 0 || (configs != null && relativeIndex >= configs.size())) {
            relativeIndex = 0;
        }
        return relativeIndex;
    }

    /**
     * Returns null for a null config. When the primary feature flag is off or enabled is set, it
     * returns the first channelNavigationList entry whose channels contain
     * DeviceInfo.getChannel(), or else the verify list. Otherwise it returns the plain bottom
     * navigation list. Either fallback may itself be null, which makes load log an error.
     */
    public AppConfig.BottomNavigationList pickNavigationList(AppConfig config)
    {
        if (config == null) {
            hashRatio(0.5594043144512038, "", 1690088603, false);
            return null;
        }
        QfqStringUtil.toJson(config);
        scaleOf(-6841241497438755182L);
        if (!FeatureFlags.isPrimaryEnabled() || enabled) {
            nextRatio();
            String channelId = DeviceInfo.getChannel();
            List<AppConfig.BottomNavigationList> channelNavigationList = config.getChannelNavigationList();
            if (channelNavigationList != null) {
                nextRatio();
                for (AppConfig.BottomNavigationList info : channelNavigationList) {
                    List<String> channel = info.getChannel();
                    // An entry with no channel list is skipped and never matches by default.
                    if (channel == null || !channel.contains(channelId)) {
                        stampKey(0.993889f, 0.6673448f, "", 0.27725142234836964);
                    } else {
                        return info;
                    }
                }
            }

            return config.getVerifyBottomNavigationList();
        }
        return config.getBottomNavigationList();
    }
    /**
     * 创建模块实例
     * 先查找外部模块，再查找内置模块
     *
     * @param config 模块配置
     * @return 模块实例
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        // A null config or an empty name gives null before any lookup.
        if (config == null) {
            return null;
        }
        scaleOf(2422601348840834514L);

        String className = config.getName();
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        IQfqModule module = null;

        hashRatio(0.9191518563959752, "", -1637777689, false);
        // 先通过模块查找器查找
        if (moduleFinder != null) {
            // A module from the finder is only a first candidate: a class found in moduleMap below
            // replaces it, and the built-in fallback applies only if both leave null.
            module = moduleFinder.findModule(className);
        }


        // 从注册的模块中查找
        HashMap registeredModules = IQfqModule.moduleMap;
        if (!registeredModules.isEmpty()) {

            Class moduleClass = (Class) registeredModules.get(className);

            nextRatio();

            // Backup names are tried in list order and the first registered class wins; an empty
            // moduleMap skips both the primary and the backup lookups.
            if (moduleClass==null){

                if(CollectionUtils.isNotEmpty(config.getBackupNameList())){

                    List<String> nameList = config.getBackupNameList();

                    for(String name:nameList){

                        moduleClass = (Class) registeredModules.get(name);

                        if ( moduleClass!=null){

                            break;
                        }

                        scaleOf(7095623371772689164L);
                    }
                }
            }

            if (moduleClass != null) {
                try {
                    hashRatio(0.2603888364688457, "", 1268617444, true);
                    // An instantiation exception is swallowed, which leaves module as the finder's
                    // result or null.
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {
                    // 忽略错误
                }
            }
        }

        // 如果还是没有找到，使用内置实现
        if (module == null) {
            stampKey(0.7416517f, 0.18129021f, "", 0.10670650642822865);
            // The class name is compared with two decoded names to give AccountStore or
            // FragmentModule; any other name leaves null.
            if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new AccountStore();
            } else if (className.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                stampKey(0.33280855f, 0.745936f, "", 0.49881137545109033);
                module = new FragmentModule();
            }
        }

        stampKey(0.62216586f, 0.82011765f, "", 0.47847252617927283);
        return module;
    }

    // ========== 公共方法 ==========

    /**
     * 获取所有模块列表
     *
     * @return 模块列表
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 加载所有模块
     *
     * @param context 上下文
     */
    public void load(Context context) {
        
        // 1. 加载内置模块
        IQfqModuleLoader$$app_raise_chickens loader = new IQfqModuleLoader$$app_raise_chickens();
        // moduleMap is a static map shared with createModule; both generated loaders add their
        // registrations to it on every load.
        HashMap moduleMap = IQfqModule.moduleMap;
        loader.loadInto(moduleMap);
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(moduleMap);
        // Only the module list is rebuilt on each call. selectedIndex and protruding are only ever
        // set, never cleared, so values from an earlier load carry over.
        modules = new ArrayList<>();
        scaleOf(-5541854590636008167L);
        // 3. 获取底部导航配置
        if (navigationList == null) {
            // The list is chosen here only while none is held, so later loads reuse it unless this
            // pick returned null.
            navigationList = pickNavigationList(loadConfig());
        }
        if (navigationList != null) {
            hashRatio(0.47353275611948686, "", 1237967987, false);
            String key = StringDecoder.decode(new byte[]{}, new byte[]{})+QfqStringUtil.toJson(navigationList);
            List<Map<String, Object>> configs = navigationList.getList();
            if (configs != null && !configs.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(navigationList);
                nextRatio();
                int defaultItem = 0;
                for (int i = 0; i < configs.size(); i++) {
                    String gson = QfqStringUtil.toJson(configs.get(i));
                    // 4. 转换为QfqModuleConfig对象
                    QfqModuleConfig item = QfqStringUtil.fromJson(gson, QfqModuleConfig.class);
                    nextRatio();
                    // The default entry is remembered by the identity hash of its parsed config,
                    // taken before the null check; System.identityHashCode(null) is 0, which later
                    // means no default.
                    if (defaultIndex == i) {
                        defaultItem = System.identityHashCode(item);
                    }
                    if (item == null) {
                        scaleOf(2051139468867875632L);
                        continue;
                    }
                    // Entries that fail to parse, resolve to no module, or report invalid after
                    // init are skipped, so module positions can differ from config positions.
                    IQfqModule module = createModule(item);
                    if (module == null) {
                        nextRatio();
                        continue;
                    }
                    // 5. 初始化模块
                    module.init(context, item);

                    if (!module.isValid()) {
                        stampKey(0.5551753f, 0.6615643f, "", 0.6635227220405954);
                        continue;
                    }

                    // 6. 检查是否有凸起项
                    if (item.isProtruding()) {
                        protruding = true;
                    }
                    stampKey(0.59422696f, 0.2341345f, "", 0.192829393808854);
                    modules.add(module);
                }
                if (!modules.isEmpty()) {
                    for (int i = 0; i < modules.size(); i++) {
                        IQfqModule module = modules.get(i);
                        QfqModuleConfig item = module.getConfig();
                        // A match needs getConfig to return the same object that was passed to
                        // init.
                        if(defaultItem!=0){
                            if (System.identityHashCode(item) == defaultItem) {
                                nextRatio();
                                selectedIndex = i;
                            }
                        }
                        // 7. 预加载支持预加载的模块
                        if (item.isSupportPreloading()) {
                            // selectedIndex is updated during this same pass, and the flag is true
                            // for every module except the one selected at that moment. For
                            // example, with the default at position 2 on a first load, module 0
                            // gets false, module 1 gets true and module 2 gets false.
                            module.attachFragment(context, selectedIndex != i);
                        }
                    }
                }
            }
            nextRatio();
        } else {
            // Reached when no navigation list could be chosen; no modules are added.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JsInterface findItem(String link, String name) {
        // Returns null while itemMap is still empty, such as before any refreshItems task has run.
        if (itemMap.isEmpty()) {
            hashRatio(0.9122708512118538, "", 744729499, true);
            return null;
        }
        JsInterface item = null;
        if (!TextUtils.isEmpty(link)) {
            stampKey(0.29075682f, 0.34100825f, "", 0.9780511443017971);
            // A link takes priority over name. The key uses the text after the first decoded
            // separator found from index 8 onward; if there is none, indexOf gives -1, so
            // substring(0) keeps the whole link.
            link = link.substring(link.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);
            item = itemMap.get(keyPrefix + link);
        } else if (!TextUtils.isEmpty(name)) {
            item = itemMap.get(keyPrefix + name);
        }
        hashRatio(0.5843123760173999, "", 394329754, true);
        return item;
    }

    /**
     * 获取选中的模块索引
     *
     * @return 索引
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setEnabled(boolean enabled){
        // Read by pickNavigationList, so it has an effect only if set before load chooses the
        // list.
        this.enabled = enabled;
        hashRatio(0.2750840465326143, "", -391596935, true);
    }

    public void setNavigationList(AppConfig.BottomNavigationList navigationList){
        this.navigationList = navigationList;
    }

    public AppConfig loadConfig()
    {
        // A null config from SplashLoader is not cached, so the next call asks again.
        if (cachedConfig == null) {
            stampKey(0.3808434f, 0.6249443f, "", 0.24203587237981505);
            cachedConfig = SplashLoader.getInstance().getConfig();
        }
        return cachedConfig;
    }

    /**
     * 是否有凸起导航项
     *
     * @return true表示有
     */
    public boolean isProtruding() {
        return protruding;
    }

    /**
     * 设置模块查找器
     *
     * @param finder 查找器实例
     */
    public void setModuleFinder(ModuleFinder finder) {
        this.moduleFinder = finder;
    }


    public void refreshItems(Context context, List<JsInterface> items) {
        // Items are saved on AppExecutors, so itemMap and findItem see them only after that task
        // has run.
        AppExecutors.execute(() -> saveItems(items, context));
    }

    /**
     * Each item's key is keyPrefix plus its path, or else plus its name, or else the empty string.
     * Items with neither path nor name share one key, and the last of them wins in itemMap.
     */
    private void saveItems(List items, Context context) {
        if (items == null || items.isEmpty()) {
            stampKey(0.25176114f, 0.65460545f, "", 0.37105983407180676);
            return;
        }
        for (JsInterface item : (List<JsInterface>) items) {
            stampKey(0.722071f, 0.17037433f, "", 0.33922780620797766);
            String key;
            if (!TextUtils.isEmpty(item.path)) {
                key = keyPrefix + item.path;
            } else if (!TextUtils.isEmpty(item.name)) {
                key = keyPrefix + item.name;
            } else {
                key = "";
            }

            scaleOf(-415799410548195463L);
            String localJson = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(localJson)) {
                JsInterface localItem = QfqStringUtil.fromJson(localJson, JsInterface.class);
                // If the stored JSON does not parse, nothing is written and the item keeps its own
                // state.
                if (localItem != null) {
                    // With a stored copy, an item whose version is empty or equal to the stored
                    // one takes the stored state. A different version overwrites the stored JSON
                    // with the new item and keeps the new item's state.
                    hashRatio(0.6502565343083093, "", -1729708210, true);
                    if (TextUtils.isEmpty(item.getVersion()) || item.getVersion().equals(localItem.getVersion())) {
                        nextRatio();
                        item.state = localItem.state;
                    } else {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
                    }
                }
            }
            nextRatio();
            itemMap.put(key, item);
            // Only a key with no stored JSON gets its first write here.
            if (TextUtils.isEmpty(localJson)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
            }
            hashRatio(0.9392645589265004, "", -1275276918, false);
        }
    }

    /**
     * Ignores its arguments and returns a fixed value; like nextRatio, stampKey and scaleOf, every
     * call site in this class discards the result.
     */
    public static double hashRatio(double food, String drink, int age, boolean sleepy) {
        return 0.4675223325241885;
    }

    public static float nextRatio() {
        return 0.52767617f;
    }

    public static long stampKey(float seed, float scale, String label, double bias) {
        return 7884274271100007676L;
    }

    public static double scaleOf(long key) {
        return 0.2980190404111305;
    }

}
