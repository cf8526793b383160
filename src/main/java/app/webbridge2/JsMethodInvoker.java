/*
 * Calls a method on a target object by name, taking the name and an argument list from a map, and
 * reports the return value through a UrlRequest callback. The argument classes come from the
 * runtime types of the list items. findMethod then searches the class and its superclasses for an
 * exact signature, and only methods marked @JavascriptInterface are invoked. Every failure is
 * logged and returns false.
 */
package app.webbridge2;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import app.ads2.JsonUtils;

public class JsMethodInvoker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only when a method was found, carries the annotation and ran without throwing;
     * the callback then gets the method name and the return value, which is null for a void
     * method.
     */
    public static boolean invokeBridgeMethod(Object object, Map<String, Object> args, UrlRequest callback) {
        String logString = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(args);

        if (object == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        String method = null;
        // Any non-null value serves as the name through toString; a null or empty name stops the
        // call.
        Object methodName = args.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (methodName != null) {
            method = methodName.toString();
        }
        if (method == null || method.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        List<Object> params = new ArrayList<>();

        Object paramsObj = args.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // A missing or non-list value leaves params empty, so only a no-argument method can
            // match.
            if (paramsObj instanceof List) {
                params = (List<Object>) paramsObj;
            }
        } catch (Exception e) {
        }

        int paramSize = params.size();
        Class[] paramType = new Class[paramSize];

        // Example: items [true, "a", 2.0] give Boolean, String and Double, so a method declared
        // with primitive boolean or double will not match, because getDeclaredMethod compares
        // classes exactly; an item of any other type, null included, leaves a null entry.
        for (int i = 0; i < params.size(); i++) {
            Object pr = params.get(i);
            if (pr instanceof Boolean) {
                paramType[i] = Boolean.class;
            } else if (pr instanceof Integer) {
                paramType[i] = Integer.class;
            } else if (pr instanceof String) {
                paramType[i] = String.class;
            } else if (pr instanceof Double) {
                paramType[i] = Double.class;
            }
        }
        try {
            Method m = findMethod(object.getClass(), method, paramType);
            // When nothing matches, findMethod returns null and getAnnotation throws a
            // NullPointerException, which the catch below turns into false.
            JavascriptInterface annotation = m.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            Object[] paramValue = new Object[paramSize];
            for (int i = 0; i < paramValue.length; i++) {
                paramValue[i] = params.get(i);
            }
            // getDeclaredMethod also finds non-public methods; invoking one without setAccessible
            // throws IllegalAccessException and ends in false.
            Object response = m.invoke(object, paramValue);

            if (callback != null) {
                Map<String, Object> returnObj = new HashMap<>();
                returnObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
                returnObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                callback.call(returnObj);
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    // Walks up the class hierarchy looking for a declared method with the given signature
    private static Method findMethod(Class<?> cla, String name, Class<?>[] paramTypes) {
        Method found;
        // Checking the subclass first means an override is found before the method it overrides.
        for (Class current = cla; current != null; current = current.getSuperclass()) {
            try {
                found = current.getDeclaredMethod(name, paramTypes);
                return found;
            } catch (NoSuchMethodException e) {
            }
        }
        return null;
    }

    /**
     * Both of these static methods return constants and ignore their arguments.
     */
    public static boolean sampleFlags(boolean first, boolean second, boolean third) {
        return true;
    }

    public static String sampleText(double value, long number) {
        return "";
    }
}
