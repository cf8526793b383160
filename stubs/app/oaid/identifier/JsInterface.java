// Stand-in for the vivo identifier SDK's client (named JsInterface in the app's app.oaid.identifier package; no
// registry serves the SDK). There is no vivo identifier service on this device to ask, so each identifier is a
// name-based UUID of the package name and the device's ANDROID_ID: the OAID is the same one the oaid.OaidProvider
// stand-in gives, the VAID and any other id or key are seeded with their names too; all are stable for one app on one
// device. They are worked out on each read, so a change notice has nothing to refresh, and ad tracking is never limited.
package app.oaid.identifier;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JsInterface {
    private static volatile JsInterface instance;

    private final Context context;

    private JsInterface(Context context) {
        this.context = context;
    }

    public static JsInterface getInstance(Context context) {
        if (instance == null) {
            synchronized (JsInterface.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new JsInterface(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public String getOaid() {
        return uuid(seed());
    }

    public String getVaid() {
        return uuid("VAID|" + seed());
    }

    public String getStringById(String id) {
        return uuid("id|" + id + "|" + seed());
    }

    public String getStringByKey(String key) {
        return uuid("key|" + key + "|" + seed());
    }

    public boolean isTrackingLimited() {
        return false;
    }

    public void onChanged(int idType, String key) {
    }

    private String seed() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return context.getPackageName() + "|" + androidId;
    }

    private static String uuid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
