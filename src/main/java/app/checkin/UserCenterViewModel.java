/*
 * Process-wide holder of the user-center state: the user's reward info with its extra info, the
 * menu list shown on the user page, and the popup navigator. Menu edits go through postMenuItems,
 * which also stores the list in latestMenuItems so later inserts and duplicate checks see it
 * before LiveData delivers it. Server calls go through HttpRequest: loadUserInfo fills the model,
 * loadExtInfo fills the extra info and copies coin and cash into AdManager2, and requestOnce
 * remembers success in MMKV so a key is sent only until it first succeeds. The activity and
 * navigation methods hand their arguments to the CheckinPopupManager.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager2;
import api.PromptType;
import app.compat.AppUtil;
import app.compat.FeatureFlags;
import app.request.ResultListener;
import app.tracking.DeviceInfo;
import sdk.coin.core.R;
import sdk.platform.common.http.HttpRequest;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.ApiResponse;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.ExtInfo;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.RewardInfo;

import org.json.JSONObject;

import codec.StringDecoder;

//用户信息和菜单项的管理类
public class UserCenterViewModel {
    /**
     * Created eagerly with the class, so getInstance() always returns this same object.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();
    /**
     * Prefix of the MMKV key that requestOnce reads to decide whether a key was already sent.
     */
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final MutableLiveData<ApiResponse<RewardInfo>> userInfoLiveData; // 用户信息LiveData
    private final MutableLiveData<List<UserMenuItem>> menuItemsLiveData;// 存储菜单项的LiveData
    /**
     * Volatile snapshot read by the add methods; postValue delivers later, so LiveData's own value
     * may still be the old list.
     */
    private volatile List<UserMenuItem> latestMenuItems; // 最近一次设置的菜单项
    /**
     * isLoading() treats an unset value as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final CheckinPopupManager navigator = new CheckinPopupManager();
    private MemberInfo userCallback; // 用户回调

    /*
     * item项点击回调，用于处理item的点击事件
     * */
    private OnItemClickListener itemClickListener;

    private UserCenterViewModel() {
        userInfoLiveData = new MutableLiveData<>();
        menuItemsLiveData = new MutableLiveData<>();
    }

    public static UserCenterViewModel getInstance()
    {
        return INSTANCE;
    }

    private boolean containsItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true; // 空key视为"包含"，阻止添加
        }
        // Copied to a local once so the loop works on one list even if another thread posts a new
        // one.
        List<UserMenuItem> currentList = latestMenuItems;
        if (currentList == null || currentList.isEmpty()) return false;

        for (UserMenuItem item : currentList) {
            if (key.equals(item.key)) return true;
        }
        return false;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    // 添加到列表开头（依赖containsItem的唯一性）
    public void addItemToFront(UserMenuItem item) {
        // The item must not be null, as its key is read first.
        if (containsItem(item.key)) return;
        List<UserMenuItem> currentList = latestMenuItems;
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // The insert is made on the list already held in latestMenuItems and LiveData, not on a
        // copy, and that same instance is posted again.
        currentList.add(0, item);
        postMenuItems(currentList);
    }

    // 添加到列表末尾（依赖containsItem的唯一性）
    public void addItemToEnd(UserMenuItem item) {
        // A null anchor matches no item, so the loop leaves the index at the list size.
        addItemAfter(null, item);
    }

    // 在指定锚点之后添加（依赖containsItem的唯一性，未找到锚点时添加到末尾）
    public void addItemAfter(String anchorKey, UserMenuItem item) {
        if (containsItem(item.key)) return;
        List<UserMenuItem> currentList = latestMenuItems;
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // For [a, b, c] and anchor "b" the index becomes 2, giving [a, b, new, c]; an unknown
        // anchor keeps 3 and appends.
        int insertIndex = currentList.size();
        //如果找到锚点，则在锚点之后添加
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(anchorKey)) {
                insertIndex = i + 1;
                break;
            }
        }
        currentList.add(insertIndex, item);
        postMenuItems(currentList);
    }

    // 在指定锚点之前添加（依赖containsItem的唯一性，未找到锚点时添加到末尾）
    public void addItemBefore(String anchorKey, UserMenuItem item) {
        if (containsItem(item.key)) return;
        List<UserMenuItem> currentList = latestMenuItems;
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // For [a, b, c] and anchor "b" the index becomes 1, giving [a, new, b, c]; an unknown
        // anchor appends.
        int insertIndex = currentList.size();
        //如果找到锚点，则在锚点之前添加
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).key.equals(anchorKey)) {
                insertIndex = i;
                break;
            }
        }
        currentList.add(insertIndex, item);
        postMenuItems(currentList);
    }

    public void attachActivity(Activity activity) {
        navigator.showOnStart(activity);
    }

    public void detachActivity(Activity activity) {
        navigator.checkAndShow(activity);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        navigator.fetchInfo(activity, requestCode);
    }

    public void navigateTo(Class<? extends Activity> clazz) {
        navigator.setRedirectActivityClass(clazz);
    }

    public void removeTarget(Class<? extends Activity> clazz) {
        navigator.setEjectActivityClass(clazz);
    }

    /*
     * 只请求一次：本地已记录成功时直接回调true，
     * 否则发送请求，成功后在本地记录，callback响应结果
     * */
    public void requestOnce(int type, final String key, final ResultListener callback) {
        MMKV mmkV = MMKV.defaultMMKV();
        // A stored true returns at once with true and sends no request.
        boolean isSetCode = mmkV.decodeBool(keyPrefix + key, false);
        if (isSetCode) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // Posts the type and key; the callback hears the outcome in onFinish.
        HttpRequest.post(AdTextHelper.getAdFooter(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), type)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only success is stored, so a failed key is sent again on the next call.
                        if (success) {
                            mmkV.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, true);
                        }
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                });
    }

    /** Reports a prompt once, as {@link #requestOnce} does. */
    public void showPrompt(int type, String key, PromptType promptType) {
        // Passes no listener, so the outcome is not reported to anyone.
        requestOnce(type, key, null);
    }

    public void setUserCallback(MemberInfo callback) {
        this.userCallback = callback;
    }

    /*
     * 加载用户的信息
     * */
    public void loadUserInfo() {
        HttpRequest.get(AdTextHelper.getAdLabel(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new HttpRequest.ResponseCallback<RewardInfo>(RewardInfo.class) {
                    @Override
                    public void onSuccess(RewardInfo data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // The current response is reused so its ext survives; only the model
                            // is replaced.
                            ApiResponse<RewardInfo> response = getCurrentUserInfo();
                            response.model = data; // 直接设置数据到ApiResponse
                            userInfoLiveData.setValue(response);
                        }
                    }
                });
    }

    public String getVersionName() {
        return DeviceInfo.getVersionName();
    }

    /*
     * 加载用户菜单项，根据FeatureFlags.isEnabled设置菜单可见性
     * */
    public void loadMenuItems(Context context) {
        // Builds the whole list anew and replaces any items added earlier; with FeatureFlags
        // enabled the first item gets a status text and two more items follow it.
        List<UserMenuItem> items = new ArrayList<>();
        UserMenuItem statusItem = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback, "", FeatureFlags.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
        items.add(statusItem);
        if (FeatureFlags.isEnabled()) {
            items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.user_coin_person, ""));
            items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.drawable.user_coin_withdraw, ""));
        }
        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_permission, ""));
        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy, ""));
        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement, ""));
        // The version item's text ends with the app's version name, read through the application
        // context.
        items.add(new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtil.getVersionName(context.getApplicationContext())));
        postMenuItems(items);
    }

    public LiveData<List<UserMenuItem>> getMenuItemsLiveData() {
        return menuItemsLiveData;
    }

    public LiveData<ApiResponse<RewardInfo>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MemberInfo getUserCallback() {
        return userCallback;
    }

    /*
     * 加载用户扩展信息
     * */
    public void loadExtInfo() {
        HttpRequest.get(null, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(ExtInfo ext) {
                        updateUserExt(ext);
                    }
                });
    }

    /*
     * 更新菜单项：主线程直接设置，否则post到主线程
      */
    public void postMenuItems(List<UserMenuItem> items) {
        // Null or empty lists are ignored, so the menu cannot be cleared through here and
        // latestMenuItems keeps its last list.
        if (items == null || items.isEmpty()) {
            return;
        }
        // Set before LiveData is updated so the duplicate checks in the add methods already see
        // these items.
        latestMenuItems = items;
        // On the main thread setValue notifies observers at once; elsewhere postValue hands the
        // value to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(items);
        } else {
            menuItemsLiveData.postValue(items);
        }
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super ApiResponse<RewardInfo>> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    //获取现在用户拥有的金币
    public int getCoin() {
        ApiResponse<RewardInfo> response = getCurrentUserInfo();
        ExtInfo ext = response.ext;
        // 0 until some extra info has been received.
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }



    public interface OnItemClickListener {
        boolean onItemClick(int position, UserMenuItem itemData);
    }

    public void release() {
        // Only the navigator is switched off; the LiveData values and listeners are kept.
        navigator.disable();
    }

    public LiveData<CheckinConfig> getRouteLiveData() {
        return navigator.infoLiveData;
    }

    public void updateUserExt(ExtInfo ext) {
        if (ext == null) {
            return;
        }
        ApiResponse<RewardInfo> response = getCurrentUserInfo();
        // Replaces ext on the shared response, keeping the model loaded by loadUserInfo.
        response.ext = ext;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(response);
        } else {
            userInfoLiveData.postValue(response);
        }
        // Coin and cash are copied to AdManager2 on every non-null update.
        AdManager2.getInstance().setCoin(ext.getCoin());
        AdManager2.getInstance().setCash(ext.getCash());
    }

    public ApiResponse<RewardInfo> getCurrentUserInfo() {
        ApiResponse<RewardInfo> currentData = userInfoLiveData.getValue();
        // Never null: without a value a fresh empty response is returned, and it is not stored
        // until a caller sets it.
        return currentData == null ? new ApiResponse<>() : currentData;
    }

    public double getCash() {
        ApiResponse<RewardInfo> response = getCurrentUserInfo();
        ExtInfo ext = response.ext;
        // 0 until some extra info has been received.
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }
}
