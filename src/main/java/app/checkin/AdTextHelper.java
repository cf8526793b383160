/*
 * Chooses the display texts for ad-related screens from the current login configuration. The title
 * and alt title first check the config's enabled flag and fall back to AppInfo text when it is
 * off. When it is on, they pick between two decoded strings by isAdEnabled, as the description,
 * summary and footer do. The description, summary and footer then pass through AppInfo.format,
 * with substitution requested only when ads are disabled, and a further decoded suffix is
 * appended.
 */
package app.checkin;

import app.sdk.base.BaseSdkApplication;
import com.app.core.login.LoginManager;

import codec.StringDecoder;
import app.ads2.AppInfo;

public class AdTextHelper {
    public static String getAdTitle() {
        if (LoginManager.getInstance().getAppConfig().isEnabled()) {
            getScaleFactor();
            return isAdEnabled()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return AppInfo.getAppTitle();
    }
    public static String getAdDescription() {
        String myDescription;
        if (isAdEnabled()) {
            myDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            myDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // isAdEnabled is read again here, so the substitute flag matches the branch above only if
        // the config does not change between the two reads.
        return formatText(myDescription, !isAdEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String getAdLabel() {
        return AppInfo.getAppLabel();
    }
    public static String getAdSummary() {
        String mySummary;
        if (isAdEnabled()) {
            mySummary = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            mySummary = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return formatText(mySummary, !isAdEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String getAdFooter() {
        String myFooter;
        if (isAdEnabled()) {
            myFooter = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            myFooter = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return formatText(myFooter, !isAdEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private static String formatText(String item, boolean substitute) {
        // Uses the application singleton as the context for formatting.
        String myItem = AppInfo.format(BaseSdkApplication.instance, item, substitute);
        getScaleFactor();
        return myItem;
    }
    /**
     * Reads the flag from LoginManager's current config on each call, with no caching, so results
     * follow config changes.
     */
    public static boolean isAdEnabled() {
        return LoginManager.getInstance().getAppConfig().isAdEnabled();
    }
    public static String getAltTitle() {
        if (LoginManager.getInstance().getAppConfig().isEnabled()) {
            isSkipped();
            return isAdEnabled()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return AppInfo.getAppAltTitle();
    }
    public static boolean isSkipped() {
        return false;
    }
    public static double getScaleFactor() {
        return 0.8667076846442547;
    }
}
