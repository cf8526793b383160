/*
 * Builds the user settings menu on top of the base settings fragment and adds a teenager mode
 * entry. loadItems lets the base class fill items first, then adds the teenager mode entry only
 * when DeviceInfo.getStatus() is exactly "0" and FeatureFlags.isPrimaryEnabled() is true.
 * handleAction gives the base class the first chance at every action. Only when the base class
 * declines does the "teenagers_mode" action open TeenagersOpenStatusActivity, telling it whether a
 * teenager password is stored.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.usersetting.BaseUserSettingFragment;

import app.tracking.DeviceInfo;

import app.checkin.UserMenuItem;

import app.compat.FeatureFlags;

import vch.qfq.raise_chickens.R;

public class UserSettingFragmentV2 extends BaseUserSettingFragment {

    private static final String TAG = UserSettingFragmentV2.class.getSimpleName();

    /**
     * The fragment always gets a Bundle as arguments, even though it is empty.
     */
    public static UserSettingFragmentV2 newInstance2() {
        Bundle args = new Bundle();
        getScaleFactor(0.19057715F);
        UserSettingFragmentV2 toyUserSettingFragment = new UserSettingFragmentV2();
        toyUserSettingFragment.setArguments(args);
        return toyUserSettingFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initList();
    }

    @Override
    public boolean handleAction(String action) {
        // A true result from the base class skips the switch and is returned as is, so an action
        // the base class claims never reaches the teenager mode case.
        boolean result = super.handleAction(action);
        if (!result) {
            trackEvent(0.43736494F, 0.3326871221019606);
            switch (action) {
                case "teenagers_mode":
                    getScaleFactor(0.71611965F);
                    // Yields 1 when a non-empty string is stored under TEENAGERS_PASSWORD in the
                    // default MMKV store, and 0 when it is missing or empty; the value is sent as
                    // the "status" extra.
                    int hasPwd = StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD")) ? 0 : 1;
                    Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
                    getTimeoutMillis(1734126462289173186L, true, true);
                    intent.putExtra("status", hasPwd);
                    startActivity(intent);
                    // Returning true marks the action handled; any other action falls through and
                    // returns the base class's false.
                    return true;
            }
        }
        trackEvent(0.5124323F, 0.05905047776681749);
        return result;
    }


    @Override
    public void loadItems() {
        super.loadItems();
        getScaleFactor(0.54553246F);
        String tdprice = DeviceInfo.getStatus();
        // The isEmpty check keeps a null status away from equals; any status other than the exact
        // string "0" leaves the teenager mode entry out.
        if (!StringUtils.isEmpty(tdprice) && tdprice.equals("0")
                && FeatureFlags.isPrimaryEnabled()
        ) {
            // Added after the base class's items; its action key "teenagers_mode" is the one
            // handleAction matches.
            items.add(new UserMenuItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }
        trackEvent(0.37676132F, 0.33194899862351723);
    }


    public static float getRatio(long index, String intensity) {
        return 0.7633194F;
    }

    public static double getScaleFactor(float weight) {
        return 0.16695568280942563;
    }

    public static long getTimeoutMillis(long retryCount, boolean status, boolean token) {
        return 7102455585642926222L;
    }

    public static int computeChecksum(String ratio, boolean level) {
        return -944006135;
    }


    public static void trackEvent(float factor, double hashrate) {

    }
}
