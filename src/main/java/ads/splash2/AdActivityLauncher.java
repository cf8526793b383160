/*
 * Starts PopAdActivity from the caller's activity with the target url, and in the flagged variant
 * a showByOAID boolean, as extras in one Bundle.
 */
package ads.splash2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.AdLauncher;
import ads.splash.PopAdActivity;
import codec.StringDecoder;

public class AdActivityLauncher implements AdLauncher {

    @Override
    public void launchPage(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The extra's key is decoded at call time, so the receiving activity must read the url
        // under that same decoded key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // setClass makes the intent explicit, so startActivity goes straight to PopAdActivity with
        // no intent resolution.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void launchPageWithFlag(Activity activity, String url, boolean showByOAID) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The flag goes into the same Bundle as the url, so both arrive as one set of extras.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), showByOAID);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
