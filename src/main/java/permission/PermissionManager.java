/*
 * Collects the permissions the manifest requests whose base protection level is dangerous and that
 * are not yet granted. When any remain, it adds a viewless RequestFragment to the activity, which
 * asks the system for them and turns the answer into one callback. The callback gets code 0 when
 * everything is granted, 1 when something is missing or denied, and -1 when there is no live
 * activity. The fragment removes itself after answering.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the app's runtime permissions that are not granted yet (those of the manifest with a
 * dangerous protection level) and reports whether all were granted.
 */
public class PermissionManager {

    public interface Callback {
        void onResult(boolean granted, int code, String message);
    }

    private static final PermissionManager INSTANCE = new PermissionManager();
    private static final String FRAGMENT_TAG = "permission.PermissionManager";
    /**
     * Checked in onRequestPermissionsResult so that results of other requests made by the fragment
     * are ignored.
     */
    private static final int REQUEST_CODE = 4321;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onResult(false, -1, "no activity");
            return;
        }
        List<String> missing = missingPermissions(activity);
        if (missing.isEmpty()) {
            if (callback != null) callback.onResult(true, 0, "");
            return;
        }
        // Without a FragmentActivity there is no support fragment manager, and below Android M
        // runtime requests are not available, so the missing permissions are reported as not
        // granted without asking.
        if (!(activity instanceof FragmentActivity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) callback.onResult(false, 1, "permissions not granted");
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The fragment reads these fields in onCreate, which runs after the commit, so they must
        // be set before the transaction.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    static List<String> missingPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) return missing;
            for (String permission : info.requestedPermissions) {
                PermissionInfo permissionInfo;
                try {
                    permissionInfo = pm.getPermissionInfo(permission, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // A requested permission unknown to the system is skipped rather than ending
                    // the scan.
                    continue;
                }
                // Masking with PROTECTION_MASK_BASE drops flag bits, so a level such as dangerous
                // plus a flag still counts as dangerous.
                boolean dangerous = (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
                        == PermissionInfo.PROTECTION_DANGEROUS;
                if (dangerous && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return missing;
    }

    /** A fragment without a view that asks and hears the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment recreated by the system has lost these fields, so it removes itself
            // instead of asking.
            if (permissions == null) {
                finish();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) return;
            // An empty result array counts as denied; otherwise every entry must be granted.
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (callback != null) callback.onResult(granted, granted ? 0 : 1, granted ? "" : "permissions denied");
            finish();
        }

        private void finish() {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
