/*
 * Contract for the current user: UserInfo and UserData snapshots, queries for login, VIP status,
 * level and balance, and profile updates by nickname, avatar and signature. observeUserChanges
 * delivers UserData changes to an androidx Observer tied to a LifecycleOwner.
 */
package app.config2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserData;
import user.UserInfo;

public interface UserProvider extends AppConfigHolder {
    UserInfo getUserInfo();

    UserData getCurrentUser();

    int getUserLevel();

    void observeUser(LifecycleOwner lifecycleOwner);

    @Override
    String getName();

    void setUserListener(UserData userData);

    boolean isLoggedIn();

    void observeUserChanges(LifecycleOwner lifecycleOwner, Observer<? super UserData> observer);

    boolean isVip();

    void updateProfile(String nickname, String avatar, String signature);

    double getBalance();
}
