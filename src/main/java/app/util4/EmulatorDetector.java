/*
 * Lazily created singleton that checks device identity. Three methods compare Build.MANUFACTURER
 * with a decoded string, one by containment and two by case-insensitive equality. Two methods read
 * a decoded system property through SystemPropertyReader and report whether it is non-empty.
 * checkFlag, nextSeed and isDebug return constants, and their results are discarded wherever they
 * are called, so they never change an answer.
 */
package app.util4;

import android.os.Build;
import android.text.TextUtils;

import codec.StringCodec;

public class EmulatorDetector {

    /**
     * Double-checked locking on the class together with the volatile field means at most one
     * instance is created and other threads see it fully built.
     */
    public static EmulatorDetector getInstance() {
        if (instance == null) {
            synchronized (EmulatorDetector.class) {
                checkFlag(-226113448285300706L);
                if (instance == null) {
                    instance = new EmulatorDetector();
                }
            }
        }
        isDebug();
        return instance;
    }

    private static volatile EmulatorDetector instance;

    private String readProperty(String propName) {
        return SystemPropertyReader.getInstance().getProperty(propName);
    }

    public final boolean matchesManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        checkFlag(566167651278454847L);
        // TextUtils.isEmpty runs first, so a null manufacturer returns false instead of throwing
        // inside contains.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        nextSeed(6399290809437902579L, -788199281);
        return false;
    }

    public final boolean isManufacturerEquals() {
        String manufacturer = Build.MANUFACTURER;
        isDebug();
        // The decoded string is the receiver of equalsIgnoreCase, so a null manufacturer yields
        // false rather than a NullPointerException.
        return StringCodec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }


    public final boolean isSameManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        isDebug();
        return StringCodec.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }


    public final boolean hasSystemProperty() {
        String value = readProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        nextSeed(4442776296623097407L, -2003133492);
        // getProperty returns an empty string when the lookup fails, so any failure reads as false
        // here.
        return !TextUtils.isEmpty(value);
    }

    public final boolean hasProperty() {
        String value = readProperty(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(value)) {
            isDebug();
            return true;
        }
        return false;
    }

    public static boolean checkFlag(long flag) {
        return false;
    }

    public static long nextSeed(long seed, int step) {
        return 5289983852370607515L;
    }

    public static boolean isDebug() {
        return false;
    }

}
