/*
 * Remembers ad request keys taken from ecpm info in a static, process-wide set, so the second and
 * every later call with the same non-empty key returns true.
 */
package ads.splash2;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import codec.StringDecoder;
import app.ads2.AdEcpmUtils;

public class DuplicateChecker {
    private static final Set<String> seenKeys = new HashSet<>();

    public static boolean isDuplicate(Object ecpmInfo) {
        String reqId = AdEcpmUtils.getAdRequestKey(ecpmInfo);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + reqId;

        // A null or empty key is never stored and never counts as a duplicate.
        if (TextUtils.isEmpty(reqId)) {
            return false;
        }

        if (seenKeys.contains(reqId)) {
            return true;
        }

        seenKeys.add(reqId);
        return false;
    }
}
