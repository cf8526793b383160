/*
 * Gson model of a member's profile. JSON names map to fields through SerializedName, and int flags
 * count as set only when they equal 1.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class MemberInfo {

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("mobile")
    public String mobile;

    /**
     * The JSON field "id" fills userId.
     */
    @SerializedName("id")
    public String userId;

    @SerializedName("shareCode")
    public String shareCode;

    /**
     * Only the value 1 means bound; 0 or any other number reads as unbound.
     */
    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("isNewMember")
    public boolean newMember;

    @SerializedName("time")
    public String time;

    @SerializedName("name")
    public String memberName;

    @SerializedName("idcard")
    public String idCard;

    /** 1 once the user has logged in (set by the login flow). */
    public int status;

    /**
     * Unannotated fields like this one map to JSON keys spelled exactly as the field name.
     */
    public int loginType;

    public String bindCode;

    public boolean needBind;

    public boolean isLoggedIn() {
        return 1 == status;
    }

    /** The login check under the name the login manager asks it. */
    public boolean isVerified() {
        return isLoggedIn();
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static void noOp() {}

    public static int fixedCode() {
        return 295758356;
    }
}
