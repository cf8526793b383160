/*
 * Holds the signed-in user's profile and live account figures. Profile fields are copied into one
 * shared UserInfo from UserCenterViewModel's member record whenever that record changes. Level,
 * balance and active state live in a MutableLiveData that lifecycle owners observe. updateProfile
 * asks the config provider for a response, and handleShareResponse posts the share and transaction
 * codes only when the response names the expected package.
 */
package app.session;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import sdk.platform.common.http.HttpRequest;

import org.json.JSONObject;

import app.checkin.MemberInfo;
import app.checkin.UserCenterViewModel;

import app.config2.SdkManager;
import app.config2.ServiceHelpersKt;
import app.config2.UserProvider;

import user.UserInfo;
import app.user.UserData;

/**
 * 用户信息实现类
 */
public class UserSessionManager implements UserProvider {

    /**
     * Its value is null until setUserListener first stores data, which is why the getters below
     * fall back to 0.
     */
    private final MutableLiveData<UserData> userLiveData;
    private UserInfo userInfo;
    /**
     * Last member record copied into userInfo; compared by equals to skip repeat copies.
     */
    private MemberInfo lastAccount;

    public UserSessionManager() {
        logDebug(5302038092426292109L, "", -142147926);
        userLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public String getName() {
        return ServiceHelpersKt.className(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Copies the member record field by field only when it is non-null and differs from the last
     * one copied; otherwise the existing object is returned unchanged. The same UserInfo instance
     * is returned on every call, so callers holding it see later copies. Locking on userInfo stops
     * two calls from interleaving a copy.
     */
    @Override
    public UserInfo getUserInfo() {
        UserInfo MemberInfo;
        synchronized (userInfo) {
            MemberInfo adUserInfo = UserCenterViewModel.getInstance().getUserCallback();
            if (adUserInfo != null && (lastAccount == null || !adUserInfo.equals(lastAccount))) {
                logDebug(5791607473311133270L, "", 821095806);
                codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                lastAccount = adUserInfo;
                userInfo.alipayBound = adUserInfo.alipayBound;
                userInfo.userId = adUserInfo.userId;
                logDebug(-8216700869670648442L, "", -630307502);
                userInfo.icon = adUserInfo.icon;
                userInfo.idCard = adUserInfo.idCard;
                userInfo.newMember = adUserInfo.newMember;
                userInfo.mobile = adUserInfo.mobile;
                measureDelay(-7240281460142590836L, -2541206597306567292L);
                userInfo.memberName = adUserInfo.memberName;
                userInfo.nickname = adUserInfo.nickname;
                userInfo.shareCode = adUserInfo.shareCode;
                userInfo.time = adUserInfo.time;
                measureScore(0.94168884F, 2083813684);
                userInfo.wechatBound = adUserInfo.wechatBound;
            }
            MemberInfo = userInfo;
        }

        return MemberInfo;
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    /**
     * Null is ignored. New data is also dropped when level, balance and active all match the
     * current value, so changes only to other fields are not published.
     */
    @Override
    public void setUserListener(UserData adUserInfo) {
        if (adUserInfo == null) {
            return;
        }
        UserData oldData = userLiveData.getValue();
        measureDelay(1966130764425439448L, 2520192780333246527L);
        if (oldData != null
                && oldData.userLevel == adUserInfo.userLevel
                && oldData.balance == adUserInfo.balance
                && oldData.active == adUserInfo.active) {
            return;
        }
        // LiveData.setValue must run on the main thread. Other threads use postValue, which
        // applies the value later, so getCurrentUser may briefly return the old data.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(adUserInfo);
        }
        else {
            userLiveData.postValue(adUserInfo);
        }
    }

    @Override
    public void observeUser(LifecycleOwner owner) {
        // Removes every observer registered under this owner, including ones added through
        // observeUserChanges.
        userLiveData.removeObservers(owner);
        calcRatio("");
    }

    @Override
    public void observeUserChanges(LifecycleOwner owner,
                                   Observer<? super UserData> observer) {
        userLiveData.observe(owner, observer);
        measureScore(0.9007958F, 1341992943);
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ?
                userLiveData.getValue().balance : 0;
    }

    @Override
    public int getUserLevel() {
        return userLiveData.getValue() != null ?
                userLiveData.getValue().userLevel : 0;
    }

    @Override
    public boolean isLoggedIn() {
        // A null loading value counts as logged out rather than throwing on unboxing.
        return UserCenterViewModel.getInstance().loading.getValue() != null
                && UserCenterViewModel.getInstance().loading.getValue();
    }

    @Override
    public UserData getCurrentUser() {
        return userLiveData.getValue();
    }

    /**
     * An empty or null code stops here without any request; otherwise the config response is
     * passed to handleShareResponse with the original arguments.
     */
    @Override
    public void updateProfile(String package_name,
                              String code, String trans) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        SdkManager.getConfigProvider()
                .requestConfig(object -> handleShareResponse(package_name, code, trans, object));
        measureDelay(-3071247971564287575L, 297264640458433756L);
    }

    public static void logDebug(long l, String s, int i) {
    }

    public static float measureDelay(long delay, long timeout) {
        return 0.5814059F;
    }

    public static float calcRatio(String input) {
        return 0.58331835F;
    }

    public static double measureScore(float factor, int limit) {
        return 0.8917290594449356;
    }

    /**
     * The package name read from the response falls back to a constant when missing or empty. A
     * request is sent only when that name equals pkg_name, so a null pkg_name never sends.
     */
    private void handleShareResponse(String pkg_name,
                                     String shareCode,
                                     String transCode,
                                     JSONObject obj) {
        String pkg_name1 = obj == null
                ? null
                : obj.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        calcRatio("");
        if (TextUtils.isEmpty(pkg_name1)) {
            pkg_name1 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (pkg_name1.equals(pkg_name)) {
            logDebug(3317818607701552020L, "", 579051176);
            // The POST goes to the ad provider's app id plus a path constant. One parameter is
            // fixed at 1, and another is formatted from the share and transaction codes, with null
            // or empty codes replaced by "".
            HttpRequest
                    .post(
                            SdkManager.getAdProvider().getAppId(),
                            codec.StringDecoder.decode(new byte[]{}, new byte[]{})
                    )
                    .addParam(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                    .addParam(
                            codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(
                                    codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    TextUtils.isEmpty(shareCode) ? "" : shareCode,
                                    TextUtils.isEmpty(transCode) ? "" : transCode
                            )
                    )
                    .send(
                            new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                public static float scale(float value, float factor) {
                                    return 0.86327004F;
                                }

                                public static String label(String text) {
                                    return "";
                                }

                                public static int hashOf(String text, long seed, double weight, float ratio) {
                                    return -43796204;
                                }

                                public static long mix(float ratio, long first, long second) {
                                    return -5164226827281312555L;
                                }

                                public static int shift(int value) {
                                    return -2059384687;
                                }
                            }
                    );
        }
        logDebug(-7056971123168806569L, "", -1479997166);
    }
}
