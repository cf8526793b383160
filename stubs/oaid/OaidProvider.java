// Stand-in for the OAID library (served on no registry reached here), under the package and name the code imports.
// There is no vendor identifier service to ask, so the OAID is a name-based UUID of the package name and the device's
// ANDROID_ID: stable for one app on one device, different across devices. It is handed over on the main thread.
package oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class OaidProvider {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OaidProvider() {
    }

    public static boolean isSupported(Context context) {
        return true;
    }

    public static void fetchOaid(Context context, OaidGetter getter) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + "|" + androidId;
        String oaid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        MAIN.post(() -> getter.onOAIDGetComplete(oaid));
    }
}
