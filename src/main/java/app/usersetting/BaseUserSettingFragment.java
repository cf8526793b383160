/*
 * Builds the settings screen as a vertical list of menu rows. `initList` first fills `items`
 * through `loadItems`, then attaches an adapter that reads that same list, so the list must be
 * loaded before any row is bound. Each bound row sends taps either to a special multi-tap listener
 * or to `handleAction`, which matches the row key against fixed keys. Subclasses change the
 * behaviour through overridable hooks: `loadItems`, `handleAction`, `shouldHideDivider`,
 * `getItemLayoutId` and `onBindItem`.
 */
package app.usersetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.base.ui.BaseFragment;
import app.platform.main.R;

import java.util.ArrayList;

import app.sdk.base.checkin.holder.InfoItemHolder;
import app.sdk.base.permission.PermissionActivity;

import app.config2.SdkManager;

import action.ActionManager;

import app.checkin.UserMenuItem;

import app.compat.AppStartupHelper;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 通用用户设置
 */
public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Menu rows shown by the adapter. It stays null until `loadItems` runs and is replaced by a
     * new list on each call.
     */
    public ArrayList<UserMenuItem> items;

    /**
     * 初始化列表
     */
    public void initList() {
        // Must run before the adapter is set, because `getItemCount` and `onBindViewHolder` read
        // `items` directly.
        loadItems();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoItemHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is inflated from `getItemLayoutId()`, so a subclass can swap the row
                // layout without touching this adapter.
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoItemHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoItemHolder holder, int position) {
                UserMenuItem item = items.get(position);
                holder.showInfoWithDesc(item.title, item.iconRes, item.value);
                // The more view is shown only when the subtitle is empty, and the subtitle text is
                // cleared in that case. A row with a subtitle therefore shows the text and hides
                // the view.
                View llMore = holder.itemView.findViewById(R.id.moreIv);
                llMore.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                // One fixed key gets a multi-tap listener instead of the normal click path, so
                // that row never reaches `handleAction`.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.key)) {
                    // With ClickUtils' multi-click listener, seven taps spaced under 800 ms apart
                    // fire `onTriggerClick`. The earlier taps go to `onBeforeTriggerClick` with
                    // their running count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            AppStartupHelper.openAgreement(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // Only the first tap of a sequence opens the action screen. Taps two
                            // to six do nothing until the seventh triggers the agreement.
                            if (triggerCount == 1) {

                                ActionManager.getInstance().open(getActivity(), true);
                            }
                        }


                    });
                } else {
                    // The result of `handleAction` is ignored here, so a key no branch matches
                    // just does nothing.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }

                if (shouldHideDivider()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    // The row layout may lack a divider view, so a null lookup is skipped rather
                    // than dereferenced.
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
                // Runs last, after all default binding, so a subclass can override any text,
                // visibility or listener set above.
                onBindItem(holder, item);
            }

        });

    }

    /**
     * Routes an ordinary row tap to `handleAction` by the row's key.
     */
    private void onItemClick(UserMenuItem item) {
        handleAction(item.key);
    }

    /**
     * 子类自行处理点击事件
     *
     * @param key 点击事件所需的key
     * @return 是否处理
     */
    public boolean handleAction(String key) {
        // Keys are tested in order and the first match wins; unmatched keys return false. `key`
        // must be non-null, since `equals` is called on it.
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppStartupHelper.openFeedback(getActivity());
            return true;
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppStartupHelper.openVersion(getActivity());
            return true;
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppStartupHelper.openPermission(getActivity());
            return true;
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        }
        return false;
    }


    /**
     * Builds five rows in display order and replaces any earlier list. The first row's last
     * argument is filled only when the payment provider is enabled, otherwise it is empty. The
     * second row's value is a prefix followed by the app version name.
     */
    public void loadItems() {
        items = new ArrayList<>();

        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback,
                "", SdkManager.getPaymentProvider().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));

        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission,
                ""));

        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy,
                ""));
        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement,
                ""));
    }

    /**
     * Hook for subclasses; the default keeps every row's divider visible.
     */
    public boolean shouldHideDivider() {
        return false;
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Empty hook for per-row customisation. It is called at the end of each bind.
     */
    public void onBindItem(InfoItemHolder holder, UserMenuItem item) {

    }
}
