package user;

import ads.init.AdSdkManager;

import app.checkin.MemberInfo;
import app.checkin.UserCenterViewModel;

/** The ids of the signed-in user: the member (the game account) and the ad SDK's account. */
public final class UserInfoStore {

    private UserInfoStore() {
    }

    /** The member id of the game account, or "". */
    public static String getMemberId() {
        MemberInfo member = UserCenterViewModel.getInstance().getUserCallback();
        return member == null || member.userId == null ? "" : member.userId;
    }

    /** The user id of the ad SDK's account, or "". */
    public static String getCsjId() {
        String id = AdSdkManager.getInstance().getUserId();
        return id == null ? "" : id;
    }

    /** The account id: the ad SDK's account, else the member. */
    public static String getAccountId() {
        String id = getCsjId();
        return id.isEmpty() ? getMemberId() : id;
    }

    public static String getUserId() {
        return app.tracking.UserInfoStore.getUserId();
    }

    /** 1 when an ad pop-up asks for a confirmation first: for a new member. */
    public static int getAdPopConfirm() {
        MemberInfo member = UserCenterViewModel.getInstance().getUserCallback();
        return member != null && member.newMember ? 1 : 0;
    }

    /** The account's session token, or "". */
    public static String getExtraValue() {
        String token = AdSdkManager.getInstance().getToken2();
        return token == null ? "" : token;
    }
}
