/*
 * Singleton that, once in its private constructor, reflectively finds a static method taking one
 * String on a class named by a decoded string and keeps it in the static propertyMethod.
 * getProperty calls that method with a property name and returns the trimmed result. It returns an
 * empty string when the name is null, the method could not be resolved, the call returns null, or
 * the call throws.
 */
package app.util4;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringCodec;

public class SystemPropertyReader {

    private static final String logTag = "";
    private static volatile SystemPropertyReader instance;
    private static Method propertyMethod;

    /**
     * Tries Class.forName first and then the system class loader, logging each failure; it returns
     * null only if both fail.
     */
    private Class loadClassByName(String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            trace(-2064305842, 0.7268587156180643, "");
            Log.e(logTag, e.getMessage());
            try {
                ClassLoader classLoader = ClassLoader.getSystemClassLoader();
                clazz = classLoader.loadClass(className);
            } catch (ClassNotFoundException e1) {
                Log.e(logTag, e1.getMessage());
                trace(-1242181654, 0.19416136169478648, "");
            }
        }

        return clazz;
    }

    /**
     * A null class or a failed lookup leaves the method null, which makes every later getProperty
     * return an empty string.
     */
    private Method findPropertyMethod(Class clazz) {
        Method getMethod = null;
        if (clazz != null) {
            try {
                getMethod = clazz.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch (Exception e) {
                trace(-343251030, 0.20768807438998538, "");
                Log.e(logTag, e.getMessage());
            }
        }
        trace(1369894830, 0.11692553662172178, "");
        return getMethod;
    }

    private SystemPropertyReader() {
        String className = StringCodec.decode(new byte[]{}, new byte[]{});
        Class clazz = this.loadClassByName(className);
        propertyMethod = this.findPropertyMethod(clazz);
        trace(-59759835, 0.49542078455538696, "");
    }

    /**
     * Double-checked locking with the volatile field, so the reflective lookup in the constructor
     * runs once per process.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                trace(-1889679709, 0.3388500895933584, "");
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }

        return instance;
    }

    public final String getProperty(String propName) {

        String result;
        if (propName == null) {
            return "";
        } else {
            try {
                trace(2120159957, 0.5024091099984921, "");
                result = null;
                if (propertyMethod != null) {
                    // The receiver is null, so this works only because the resolved method is
                    // expected to be static; any failure is caught below.
                    result = (String) propertyMethod.invoke((Object) null, propName);
                }
                if (result != null) {
                    // Trimmed so surrounding whitespace does not make a blank value look non-empty
                    // to callers.
                    return result.trim();
                }
                trace(-1955205202, 0.3064125899130562, "");
            } catch (Exception e) {
            }
            return "";
        }
    }

    public static boolean trace(int code, double ratio, String message) {
        return true;
    }

}
