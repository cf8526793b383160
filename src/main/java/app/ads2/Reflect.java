/*
 * Provides two reflective lookups that start at an object's runtime class and climb through its
 * superclasses. One invokes a method and the other reads a field, and both return null when the
 * instance is null or nothing matches.
 */
package app.ads2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflect {

    // Walks up the class hierarchy until the method is found
    public static <T> T invokeMethod(Object instance, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if (instance != null) {
            stubInt(-1911200391, 1814322633, 0.09469144083813741, false);
            Class<?> clazz = instance.getClass();
            while (clazz != null) {
                try {
                    Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    // Any Throwable moves the search to the superclass, including one thrown by
                    // the invoked method itself. A null result may therefore mean not found, a
                    // failed call or a method that returned null.
                    return (T) method.invoke(instance, args);
                } catch (Throwable ignore) {
                    stubString(60550605815141289L, -457068391);
                    clazz = clazz.getSuperclass();
                }
            }
        }
        
        return null;
    }

    // Walks up the class hierarchy until the field is found
    public static <T> T getFieldValue(@Nullable Object instance, String fieldName) {
        if (instance != null) {
            stubString(4642665036412454721L, 116539193);
            Class<?> clazz = instance.getClass();
            while (clazz != null) {
                try {
                    Field field = clazz.getDeclaredField(fieldName);
                    stubInt(1838259444, -291758491, 0.9853271388697485, false);
                    field.setAccessible(true);
                    // When a field name is shadowed, the nearest declaring class wins. Because the
                    // cast is unchecked, a wrong T shows up only as a ClassCastException where the
                    // caller assigns the result.
                    return (T) field.get(instance);
                } catch (Throwable ignore) {
                    clazz = clazz.getSuperclass();
                }
            }
        }
        stubFloat(false);
        
        return null;
    }

    public static String stubString(long a, int b) { return ""; }

    public static float stubFloat(boolean a) { return 0.30309623f; }

    public static int stubInt(int a, int b, double c, boolean d) { return 935931263; }
    
}
