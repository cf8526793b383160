/*
 * Wraps one named SharedPreferences file. Puts and removes collect in a single lazily created
 * editor until commit writes them synchronously and reloads the file. With a null context, prefs
 * stays null, so every call does nothing and commit returns true.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppConfigHolder;

public class PrefsStore {

    public String prefsName = "";

    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean stampOnCommit = false;

    public PrefsStore(Context context, String scope, String prefsName,
                      boolean isEnterprise, boolean stampOnCommit) {
        super();
        this.stampOnCommit = stampOnCommit;
        this.prefsName = prefsName;
        this.context = context;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences(prefsName, 0);
        }
    }

    /**
     * Creates the editor once and reuses it afterwards, including after commits.
     */
    private void ensureEditor() {
        if (editor == null) {
            if (prefs != null) {
                editor = prefs.edit();
            }
        }
    }

    public void putValue(String key, String value) {
        // Keys rejected by AppConfigHolder.isEmpty, and empty keys, are dropped silently.
        if (!AppConfigHolder.isEmpty(key) && !key.equals("")) {
            ensureEditor();
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }

    public boolean commit() {
        long now = System.currentTimeMillis();
        boolean success = true;
        if (editor != null) {

            // The commit time is stored as a long only when stampOnCommit is false.
            if (!stampOnCommit && prefs != null) {
                editor.putLong("", now);
            }

            if (!editor.commit()) {
                success = false;
            }
        }

        // Reload the preferences after committing
        if (prefs != null) {
            // Fetches the preferences object for the same name again after the write.
            if (context != null) {
                prefs = context.getSharedPreferences(prefsName, 0);
            }
        }

        return success;
    }

    public void removeValue(String key) {
        if (!AppConfigHolder.isEmpty(key) && !key.equals("")) {
            ensureEditor();
            if (editor != null) {
                editor.remove(key);
            }
        }
    }

    /**
     * Reads only committed values, so puts that have not been committed are not seen. A missing
     * key, or a value AppConfigHolder.isEmpty rejects, returns the empty string.
     */
    public String getValue(String key) {
        if (prefs != null) {
            String val = prefs.getString(key, "");
            if (!AppConfigHolder.isEmpty(val)) {
                return val;
            }
        }
        return "";
    }
}
