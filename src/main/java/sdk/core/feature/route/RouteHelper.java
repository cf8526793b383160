/*
 * Shows a plain alert with the signed-in user's id and the app's version name, with the user read
 * from the provider registered in SdkManager. openPage is the Context entry point and forwards
 * only when the context is an activity.
 */
package sdk.core.feature.route;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.config2.SdkManager;
import app.config2.UserProvider;
import user.UserInfo;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The hidden account page reached by repeated taps (the settings logo, the user-centre coin): the
 * signed-in user's id and the app version, for support.
 */
public final class RouteHelper {
    private RouteHelper() {
    }

    public static void openUserProfile(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        UserProvider provider = SdkManager.getUserProvider();
        UserInfo user = provider == null ? null : provider.getUserInfo();
        // A missing provider, user or id yields an empty string, so the dialog still opens with a
        // blank id.
        String userId = user == null || user.userId == null ? "" : user.userId;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.web_user_profile_title)
                .setMessage(activity.getString(R.string.web_user_profile_text, userId,
                        QfqSystemUtil.getVersionName(activity)))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void openPage(Context context) {
        // Other contexts cannot host the dialog, so they are ignored.
        if (context instanceof Activity) {
            openUserProfile((Activity) context);
        }
    }
}
