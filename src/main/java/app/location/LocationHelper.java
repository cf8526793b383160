/*
 * Finds the device's address from the freshest last-known fix, or from one new fix when none
 * exists, and turns it into text with Geocoder. Every address found passes through publish, which
 * saves the first one in preferences and posts each one to the shared LiveData that pages observe.
 * getCurrentAddress itself returns a sentinel, or an empty string while it waits. The permission
 * and settings helpers only start the system requests, so the host must handle the result under
 * the given request code and then call getCurrentAddress again.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The device's address for the red-packet-group page: location permission and settings requests
 * (the host's onRequestPermissionsResult / onActivityResult get the request code), the last known
 * position turned into an address, and a LiveData that carries each new address (or one of the
 * sentinels) to the page.
 */
public class LocationHelper {
    /**
     * getCurrentAddress returns this when ACCESS_FINE_LOCATION is not granted, and NO_GPS when
     * neither GPS nor network location is enabled.
     */
    public static final String NO_PERMISSION = "NO_PERMISSION";
    public static final String NO_GPS = "NO_GPS";
    public static final String PERMISSION_DENIED = "PERMISSION_DENIED";
    public static final String GPS_DENIED = "GPS_DENIED";
    /** The first address found, kept across runs. */
    public static final String KEY_FIRST_ADDRESS = "first_location_address";

    private static final LocationHelper INSTANCE = new LocationHelper();
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * There is one LiveData for the whole process because the helper is a singleton. An observer
     * on any page receives the addresses published for any caller, and when it subscribes it gets
     * the last one posted.
     */
    private final MutableLiveData<String> address = new MutableLiveData<>();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Only the fine permission counts. A user who granted coarse location alone gets false here,
     * so getCurrentAddress returns NO_PERMISSION.
     */
    public boolean hasFinePermission(Context context) {
        return context != null && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void setAddress(String value) {
        // postValue lets publish call this from the geocoding thread, and observers receive the
        // value on the main thread. If two values are posted before delivery, only the later one
        // arrives.
        address.postValue(value);
    }

    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        address.observe(owner, observer);
    }

    public void removeAddressObservers(LifecycleOwner owner) {
        address.removeObservers(owner);
    }

    /**
     * The address now known: {@link #NO_PERMISSION} or {@link #NO_GPS} when it cannot be had, ""
     * while a position is being waited for. Each address found also goes to the observers.
     */
    @SuppressLint("MissingPermission")
    public String getCurrentAddress(Context context) {
        if (!hasFinePermission(context)) {
            return NO_PERMISSION;
        }
        if (!isLocationEnabled(context)) {
            return NO_GPS;
        }
        Context app = context.getApplicationContext();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Keeps the newest fix among the enabled providers, judged by its time. For example, a GPS
        // fix at 1000 ms and a network fix at 2000 ms yield the network one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            // On this path the geocoder runs on the calling thread, and the address is also
            // returned directly.
            return publish(app, last);
        }
        // isLocationEnabled has passed, so if network location is off then GPS must be on. Network
        // is preferred when both are on.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Geocoding may block on network I/O, so it is moved off the main looper that
                // delivers the update.
                new Thread(() -> publish(app, location)).start();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
        // An empty string means the address is pending; it will arrive only through the observers.
        return "";
    }

    private String publish(Context context, Location location) {
        String text = toAddress(context, location);
        // Stores the address only while no first address is saved, so later fixes never overwrite
        // it.
        if (QfqPreferencesUtil.getString(context, KEY_FIRST_ADDRESS) == null
                || QfqPreferencesUtil.getString(context, KEY_FIRST_ADDRESS).isEmpty()) {
            QfqPreferencesUtil.putString(context, KEY_FIRST_ADDRESS, text);
        }
        setAddress(text);
        return text;
    }

    private String toAddress(Context context, Location location) {
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                StringBuilder sb = new StringBuilder();
                // Address lines are joined with no separator. An Address without lines has a max
                // index of -1, so the loop is skipped and the coordinates are used instead.
                for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                    sb.append(a.getAddressLine(i));
                }
                if (sb.length() > 0) {
                    return sb.toString();
                }
            }
        } catch (Exception ignored) {
            // no geocoder: fall back to the coordinates
        }
        // Locale.US keeps a dot as the decimal mark, so 10.5 and -20.25 become
        // 10.500000,-20.250000.
        return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }

    /** Granted already: the callback runs at once; else the fragment asks with {@code requestCode}. */
    public void requestLocationPermission(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        if (hasFinePermission(fragment.getContext())) {
            callback.onGranted();
        } else {
            // The callback is not called on this path. The grant arrives in the host's
            // onRequestPermissionsResult under requestCode.
            fragment.requestPermissions(PERMISSIONS, requestCode);
        }
    }

    public void requestPermissionWithCallback(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        if (hasFinePermission(activity)) {
            callback.onGranted();
        } else {
            activity.requestPermissions(PERMISSIONS, requestCode);
        }
    }

    public void openLocationSettingsForFragment(Fragment fragment, int requestCode) {
        // The return from the settings screen reaches onActivityResult under requestCode, where
        // the host can check isLocationEnabled again.
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void openLocationSettingsForActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
