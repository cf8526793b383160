/*
 * Builds a bottom tab bar from a list of module configs, with one inflated view per module and a
 * record of which tab is selected. setData clears the children and reads the protruding flag and
 * the selected index from NavigationManager. It may switch the bar into a non-clipping mode based
 * on a module's ext map, then creates, binds and appends each tab through addTab. Clicks and the
 * public selection methods all go through applySelection, which notifies the old and new modules,
 * rebinds both tabs and clears the new tab's dot. Badges are first set up when the window gains
 * focus while no badge map exists yet, and onMeasure forces the height chosen by updateTabHeight.
 */
package app.sdk.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.client.main.R;

import badge.AppInitializer2;

import codec.StringDecoder;

import app.compat.FeatureFlags;
import app.util2.ScreenUtils2;

import nav.module.NavigationManager;
import nav.module.JsInterface;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout extends LinearLayout {
    /**
     * Holders are keyed by tab position and created lazily by getOrCreateHolder. The map is never
     * cleared, so a later setData reuses the holder, and the layout inflated for it, already
     * cached at each position.
     */
    private final SparseArray<TabHolder> holders = new SparseArray<>();
    /**
     * Seeded from NavigationManager in setData and changed afterwards only by applySelection,
     * after a switch to a tab whose action is not 1.
     */
    private int currentIndex = 0;// 当前选中的 Tab
    /**
     * Read from NavigationManager in setData; updateTabHeight uses it to pick 72dp instead of
     * 49dp.
     */
    private boolean largeHeight; // 是否使用加高的 Tab 栏
    /**
     * Height in pixels that onMeasure imposes as an exact height.
     */
    private int tabHeight;
    /**
     * Stays null until the first updateBadge call. onWindowFocusChanged treats null as "badges not
     * yet initialised", so once any badge has been created, later focus gains skip initTabBadge.
     */
    private SparseArray<AppInitializer2> badges;
    /**
     * Starts as an empty list so getTabSize and findModuleByName work before setData. setData
     * replaces the list reference itself and does not copy it.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener listener;

    /**
     * Starts true and is set false at most once, when a module's ext flag is false; nothing sets
     * it back. It decides the item layout in getOrCreateHolder, plus the sizing and background in
     * bindTab.
     */
    private boolean clipEnabled = true;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Inflates the base layout into this view and computes tabHeight while largeHeight is still
     * false, so the bar measures at 49dp until setData runs.
     */
    public TabLayout(Context context, AttributeSet attrs, int defStyle, int anInt) {
        super(context, attrs, defStyle, anInt);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * 为 TabLayout 添加数据。
     *
     * @param modules 配置菜单信息
     */
    public void setData(List<IQfqModule> modules) {
        // A null or empty list leaves the existing tabs, modules and selection exactly as they
        // were.
        if (modules == null || modules.isEmpty()) {
            return;
        }
        largeHeight = NavigationManager.getInstance().isProtruding();
        currentIndex = NavigationManager.getInstance().getSelectedIndex();

        // Must run after largeHeight is refreshed, because onMeasure reads tabHeight.
        updateTabHeight();

        this.modules = modules;
        // Also removes the children inflated by the constructor, so the bar afterwards holds only
        // tab views.
        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // The ext map is scanned only while clipping is still enabled. Modules before the
            // first one whose flag is false have already been added with a clipped layout, and
            // modules after it are not checked.
            if (clipEnabled) {
                Map<String, Object> extensions = modules.get(i).getConfig().getExt();
                //对ext进行判断是否改变原有背景色
                if (extensions != null) {
                    // A missing key yields null and keeps the current mode; a value that is not a
                    // Boolean would throw ClassCastException at this cast.
                    Boolean extColor = (Boolean) extensions.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (extColor != null && !extColor) {
                        clipEnabled = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // A missing colour value becomes the string "null", which parseColor
                        // rejects and maps to transparent.
                        setBackgroundColor(parseColor(String.valueOf(extensions.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }
            // The preselected module is told it is selected, with manual false, before its tab is
            // bound. Its statistics call passes false, unlike the click path.
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (FeatureFlags.isPrimaryEnabled()) {
                    module.statistics(false);
                }
            }
            // Stores the list position on the config; getTabIndex reads it back by name.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Relies on positions being stored as keys 0..n-1, so the loop index matches both the
        // holder key and the module index.
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < holders.size(); i++) {
                initTabBadge(i, holders.get(i));
            }
        }
    }

    /**
     * Orders tabs on the z axis, then, only when NavigationManager has an item for the module's
     * url and name and the config allows dots, shows the text dot with an optional drawable and
     * animation looked up by name. It then resizes the dot and schedules the label badge.
     */
    private void initTabBadge(int position, TabHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        JsInterface item = NavigationManager.getInstance().findItem(config.getUrl(), config.getName());
        if (holder != null && holder.itemView != null) {
            // Negative z by position puts earlier tabs in front. For example, tab 0 sits at z 0
            // and tab 3 at z -3, which matters when children may draw outside their bounds.
            holder.itemView.setZ(-position);
        }
        if (item == null || !config.isShowTabDot()) {
            return;
        }
        // Any non-null text makes the dot visible, including an empty string.
        if (item.badgeText != null) {
            holder.dotView.setText(item.badgeText);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
            if (!StringUtils.isEmpty(item.iconName)) {
                try {
                    Context context = getContext();
                    int id = QfqResourceUtil.getDrawableId(context, item.iconName);
                    // A resource id of 0 is treated as not found, and the dot keeps its existing
                    // background.
                    if (id != 0) {
                        holder.dotView.setBackground(getResources().getDrawable(id));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(item.animName)) {
                try {
                    Context context = getContext();
                    int id = QfqResourceUtil.getAnimId(context, item.animName);
                    if (id != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), id);
                        if (animation != null) holder.dotView.startAnimation(animation);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        if (holder.constraintSet != null) {
            // Chooses between a ratio-driven height (MATCH_CONSTRAINT with a dimension ratio) and
            // plain wrap-content with the ratio cleared. The result is applied to the whole item
            // layout.
            if (item.usesRatio) {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintSet.MATCH_CONSTRAINT);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }
        if (!TextUtils.isEmpty(item.label)) {
            // The label badge is attached 500ms later through the dot view's message queue. That
            // attach creates the badges map, which stops later focus events from re-running this
            // setup.
            holder.dotView.postDelayed(() -> {
                showBadge(position, item);
            }, 500);
        }
    }

    private void showBadge(int position, JsInterface item) {
        updateBadge(position, item, true);
    }

    /**
     * Returns null for positions outside the module list. Otherwise the layout is chosen in order:
     * protruding first, then the no-clip variant, else the default item.
     */
    private TabHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabHolder holder = holders.get(position);
        if (holder == null) {
            View view;
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (!clipEnabled) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            }
            holder = new TabHolder(view);
            // Safe as an append because setData creates positions in ascending order.
            holders.append(position, holder);
        }
        return holder;
    }

    /**
     * Null, empty or unparseable strings all give transparent, so callers never see an exception.
     * For example, "#FF0000" gives opaque red and "red" is accepted by name.
     */
    private int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException exception) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * 设置当前选中的tab
     *
     * @param position 选中的position
     */
    private void applySelection(int position, boolean manual) {
        // The position is not range-checked here, so callers must pass an index within the module
        // list.
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        // Tabs with no title and no images are ignored entirely.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }
        boolean primaryEnabled = FeatureFlags.isPrimaryEnabled();
        // Action 1 tabs only notify their module as unselected. currentIndex and the highlighted
        // tab do not change.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, manual);
            if (manual && primaryEnabled) {
                module.statistics(true); //统计按钮打点
            }
        } else {
            // Reselecting the current tab does nothing, so neither the listener nor statistics
            // fire twice.
            if (currentIndex == position) {
                return;// 当只有切换 Tab 才被调用
            }
            // The previous module is deselected and its tab rebound before the new module is
            // selected, so at most one module is marked selected at any moment.
            modules.get(currentIndex).onModuleSelected(getContext(), false, false);
            refreshTab(currentIndex);
            //修改当前Tab的选中状态
            module.onModuleSelected(getContext(), true, manual);
            if (listener != null) {
                listener.onTabSelected(position);
            }
            if (manual && primaryEnabled) {
                module.statistics(true);//统计按钮打点
            }
            refreshTab(position);
            currentIndex = position;

            updateTabDot(position, config);
        }
    }

    /**
     * Runs after a tab becomes selected. It needs a matching enabled item with dots allowed, then
     * hides the text dot, detaches the label badge and may persist the item.
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        JsInterface item = NavigationManager.getInstance().findItem(config.getUrl(), config.getName());
        if (item == null || !item.enabled || !config.isShowTabDot()) {
            return;
        }
        if (item.badgeText != null) {
            setDotState(position, View.GONE);
            // Clearing the shared item's text keeps the dot from reappearing on later badge setup.
            item.badgeText = null;
        }
        if (!TextUtils.isEmpty(item.label)) {
            updateBadge(position, item, false);
        }
        if (item.persist) {
            // Falls back to defaultKey when keyName is empty; the decoded prefix plus this key
            // forms the preference key for the item's JSON.
            String keyName = TextUtils.isEmpty(item.keyName) ? item.defaultKey : item.keyName;
            QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + keyName, QfqStringUtil.toJson(item));
        }
    }

    private void refreshTab(int position) {
        TabHolder holder = holders.get(position);
        if (holder == null) return;
        bindTab(holder, position);
    }

    /**
     * Selected state comes from module.isShowing(), not currentIndex. Image, tint and title colour
     * are chosen from that flag, and the size is adjusted only in no-clip mode.
     */
    private void bindTab(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean useTint = config.isUseIconTint();
        String imgUrl;
        if (module.isShowing()) {
            imgUrl = config.getSelectedImg();
            // With tinting on and no selected image, the normal image is shown tinted with the
            // selected colour. If a selected image exists, it is shown untinted.
            if (useTint && TextUtils.isEmpty(imgUrl)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            imgUrl = config.getNormalImg();
            holder.iconView.setImageTintList(useTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColor(config.getNormalColor()));
        }

        //修改照片的宽高来实现选中和未选中图标大小的不同展示
        if (!clipEnabled) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = ScreenUtils2.dpToPx(getContext(), 66.0F);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 48.0F));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 44.0F));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int dp = ScreenUtils2.dpToPx(getContext(), 32.0F);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), dp);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), dp);
                }
            }
            holder.itemView.setLayoutParams(layoutParams);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        // Loads the chosen image into the icon, with icon_default_tab as the default drawable.
        QfqImageUtil.load(holder.iconView, imgUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs respond to clicks on the icon and title separately and keep a
        // transparent background. Other tabs respond on the content view and get the tab
        // background only in clip mode. Each bind replaces the previous listeners.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onIconClick(position, v));
            holder.titleView.setOnClickListener(v -> onTextClick(position, v));
        } else {
            if (clipEnabled)
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            holder.contentView.setOnClickListener(v -> onContentClick(position, v));
        }

        holder.titleView.setText(config.getTitle());
    }

    private void onTextClick(int position, View v) {
        selectTabByUser(position);
    }

    private void onIconClick(int position, View v) {
        selectTabByUser(position);
    }

    private void selectTabByUser(int position) {
        applySelection(position, true);
    }

    private void onContentClick(int index, View v) {
        selectTabByUser(index);
    }

    private void updateTabHeight() {
        //加高模式和普通模式使用不同的高度
        if (largeHeight) {
            // At 3x density, 72dp gives 216px and 49dp gives 147px.
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49.0F);
        }
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing the pixel size with EXACTLY builds the measure spec directly, so the parent's
        // height constraint is ignored.
        super.onMeasure(widthMeasureSpec, tabHeight | MeasureSpec.EXACTLY);
    }

    public void setCurPosition(int position) {
        // A non-manual selection, so neither statistics call fires.
        applySelection(position, false);
    }

    public void setDotState(int position, int state) {
        TabHolder holder = holders.get(position);
        if (holder != null) {
            // Any state other than VISIBLE is treated as GONE and cancels a running dot animation.
            // Items without a ConstraintSet are left unchanged.
            if (state != View.VISIBLE && holder.dotView.getAnimation() != null)
                holder.dotView.getAnimation().cancel();
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps one badge object per position, built from the item's target and label the first time
     * it is needed. Showing attaches it to the tab view; hiding detaches it and drops it, so the
     * next show builds a fresh one.
     */
    public void updateBadge(int position, JsInterface item, boolean isVisible) {
        TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }
        if (badges == null) {
            badges = new SparseArray<>();
        }
        AppInitializer2 initializer2 = badges.get(position);
        if (initializer2 == null) {
            initializer2 = new AppInitializer2(getContext(), item.target).withLabel(item.label);
            badges.put(position, initializer2);
        }
        if (isVisible) {
            initializer2.attach(holder.itemView);
        } else {
            initializer2.detach();
            badges.remove(position);
        }
    }

    /**
     * 查找匹配模组
     *
     * @param name 模组配置 name
     * @return 匹配的模组，没有则为 null
     */
    public IQfqModule findModuleByName(String name) {
        // Returns the first module whose config name matches, by a linear scan; an empty name
        // matches nothing.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /** The position of the tab of the named module, or -1. */
    public int getTabIndex(String name) {
        IQfqModule module = findModuleByName(name);
        // Gives -1 when no module or config matches; otherwise returns the position stored by
        // setData.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    /**
     * 获取当前Tab Item Module
     *
     * @param position 位置
     * @return IQfqModule tab对象
     */
    public IQfqModule getModule(int position) {
        // Any index outside 0..size-1, or an empty list, returns null instead of throwing.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }
        return null;
    }

    /**
     * 选中对应的tab
     *
     * @param selectPosition 要选中的位置
     */
    public void selectTab(int selectPosition, boolean isManual) {
        applySelection(selectPosition, isManual);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Always appends at the end of the bar, so calls must come in ascending position order for
     * child indexes to match module positions.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * Looks up the item's child views by id. A ConstraintSet exists only when the root is a
     * ConstraintLayout, and it is cloned from the freshly inflated layout. Every applyTo therefore
     * re-applies that snapshot together with later changes.
     */
    public static class TabHolder {
        public View itemView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraintSet;

        public TabHolder(View view) {
            itemView = view;
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.content);
            dotView = view.findViewById(R.id.view_dot);
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) itemView);
            }
        }
    }
}
