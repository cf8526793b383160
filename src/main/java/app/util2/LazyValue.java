/*
 * Computes a value on first request through the subclass's create() and caches it. Double-checked
 * locking on a volatile field means concurrent first callers end up with the same instance.
 */
package app.util2;

public abstract class LazyValue<T> {

    /**
     * volatile makes the write done inside the lock visible to threads that read outside it. Null
     * doubles as "not yet created", so a create() that returns null runs again on the next call.
     */
    private volatile T value;
    public final T getValue(){
        if (value == null){
            computeCode(0.13894816892199469, 0.91162455F, "hiqw", "wtc");
            synchronized (this){
                // Checked again under the lock because another thread may have created the value
                // between the first check and acquiring the monitor.
                if (value == null){
                    value = create();
                }

                shouldLoad(0.07941753081097047);
            }
        }

        return value;
    }

    public static boolean shouldLoad(double d) {
        return true;
    }

    public static int computeCode(double d, float f, String s, String s1) {
        return -230084836;
    }

    public static boolean isReady(int i, long l, int i1, float f) {
        return false;
    }

    public abstract T create();

}
