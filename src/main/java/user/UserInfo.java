package user;

import android.text.TextUtils;

import app.config2.SdkManager;
import app.config2.UserProvider;

/** The signed-in member as the app's user provider hands it out (copied from app.checkin.MemberInfo). */
public class UserInfo {
    public int alipayBound;
    public String userId;
    public String icon;
    public String idCard;
    public boolean newMember;
    public String mobile;
    public String memberName;
    public String nickname;
    public String shareCode;
    public String time;
    public int wechatBound;

    /** The current user from the registered user provider; an empty one before sign-in. */
    public static UserInfo getInstance() {
        UserProvider provider = SdkManager.getUserProvider();
        UserInfo info = provider == null ? null : provider.getUserInfo();
        return info == null ? new UserInfo() : info;
    }

    public String getUserId() {
        return userId;
    }

    /** A member with a membership name holds a membership. */
    public boolean isVip() {
        return !TextUtils.isEmpty(memberName);
    }
}
