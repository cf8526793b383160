/*
 * Same weak-value cache as the long-key version, but backed by a HashMap with any key type, so
 * null keys are allowed. The ReentrantLock guards get, put, remove, removeAll, clear and
 * removeIfSame. storeRef and peek use the map directly without locking; lock() and unlock() let a
 * caller hold the mutex around them.
 */
package cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class MapCache<K, T> implements Cache<K, T> {
    private final HashMap<K, Reference<T>> map = new HashMap<>();
    private final ReentrantLock mutex = new ReentrantLock();

    @Override
    public void clear() {
        this.mutex.lock();
        try {
            this.map.clear();
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public T get(K k) {
        Reference<T> reference;
        this.mutex.lock();
        try {
            reference = this.map.get(k);
        } finally {
            this.mutex.unlock();
        }
        // Returns null for a missing key, for a key stored with a null value, and for a value the
        // garbage collector has cleared.
        return reference != null ? reference.get() : null;
    }

    @Override
    public void lock() {
        this.mutex.lock();
    }

    @Override
    public void put(K k, T t) {
        this.mutex.lock();
        try {
            this.map.put(k, new WeakReference<>(t));
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void remove(K k) {
        this.mutex.lock();
        try {
            this.map.remove(k);
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void unlock() {
        this.mutex.unlock();
    }

    @Override
    public void storeRef(K k, T t) {
        this.map.put(k, new WeakReference<>(t));
    }

    @Override
    public T peek(K k) {
        Reference<T> reference = this.map.get(k);
        return reference != null ? reference.get() : null;
    }

    @Override
    public boolean removeIfSame(K k, T t) {
        this.mutex.lock();
        try {
            // Compares by identity. The nested get and remove lock the mutex that is already held,
            // which the reentrant lock permits.
            if (this.get(k) == t && t != null) {
                this.remove(k);
                boolean bl = true;
                return bl;
            }
            boolean bl = false;
            return bl;
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void removeAll(Iterable<K> iterable) {
        this.mutex.lock();
        try {
            for (K k : iterable) {
                this.map.remove(k);
            }
        } finally {
            this.mutex.unlock();
        }
    }

    /**
     * Does nothing; no size limit is applied to the HashMap here.
     */
    @Override
    public void trimTo(int size) {
    }
}
