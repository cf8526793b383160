/*
 * A ContentObserver bound to one id type and key. On every change notification it passes that pair
 * to its client's onChanged, or logs an error if the client field is null.
 */
package app.oaid.identifier;

import android.database.ContentObserver;
import android.util.Log;

/**
 * OAID 监听器类
 */
public class IdentifierObserver extends ContentObserver {

    public static final String TAG = "VMS_IDLG_SDK_Observer";

    public JsInterface client;
    public int idType;
    public String key;

    public IdentifierObserver(JsInterface client, int idType, String key) {
        // A null Handler makes onChange run on the thread that delivers the notification.
        super(null);
        this.client = client;
        this.idType = idType;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Reading the public field once into a local means the null check and the call use the
        // same reference.
        JsInterface current = client;
        if (current != null) {
            current.onChanged(idType, key);
        } else {
            Log.e(TAG, "mIdentifierIdClient is null");
        }
    }
}
