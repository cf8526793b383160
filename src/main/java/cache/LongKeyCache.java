/*
 * Keeps values under primitive long keys in a LongHashMap, each wrapped in a WeakReference so the
 * garbage collector can reclaim a value while its key stays mapped. One ReentrantLock guards get,
 * put, remove, removeAll, clear and removeIfSame. storeRef and peek take no lock of their own;
 * lock() and unlock() let a caller hold the same mutex around them.
 */
package cache;

import org.greenrobot.greendao.internal.LongHashMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class LongKeyCache<T> implements Cache<Long, T> {
    private final LongHashMap<Reference<T>> entries = new LongHashMap<>();
    private final ReentrantLock mutex = new ReentrantLock();

    @Override
    public void clear() {
        this.mutex.lock();
        try {
            this.entries.clear();
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void lock() {
        this.mutex.lock();
    }

    @Override
    public void unlock() {
        this.mutex.unlock();
    }

    @Override
    public boolean removeIfSame(Long key, T value) {
        this.mutex.lock();
        try {
            // get and remove lock the mutex again while it is already held, which ReentrantLock
            // allows. The entry is removed only when the cached value is the very same object
            // (identity, not equals) and not null. A weak reference the collector has cleared
            // reads as null, so such a key is left in place.
            if (this.get(key) == value && value != null) {
                this.remove(key);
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
    public T peek(Long key) {
        return this.getUnlocked(key);
    }

    @Override
    public void trimTo(int size) {
        // Passes size to the map's reserveRoom; this method removes no entries.
        this.entries.reserveRoom(size);
    }

    @Override
    public void storeRef(Long key, T value) {
        this.putUnlocked(key, value);
    }

    public void putLocked(long key, T value) {
        this.mutex.lock();
        try {
            this.entries.put(key, new WeakReference<>(value));
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void put(Long key, T value) {
        // The key is unboxed, so a null key throws NullPointerException.
        this.putLocked(key.longValue(), value);
    }

    @Override
    public void removeAll(Iterable<Long> iterable) {
        this.mutex.lock();
        try {
            for (Long l : iterable) {
                this.entries.remove(l);
            }
        } finally {
            this.mutex.unlock();
        }
    }

    @Override
    public void remove(Long l) {
        this.mutex.lock();
        try {
            this.entries.remove(l);
        } finally {
            this.mutex.unlock();
        }
    }

    public T getLocked(long key) {
        Reference<T> reference;
        this.mutex.lock();
        try {
            reference = this.entries.get(key);
        } finally {
            this.mutex.unlock();
        }
        // The reference is read after the lock is released. get() returns null both for a missing
        // key and for a value the collector has already cleared.
        return reference != null ? reference.get() : null;
    }

    public void putUnlocked(long key, T value) {
        this.entries.put(key, new WeakReference<>(value));
    }

    public T getUnlocked(long key) {
        Reference<T> reference = this.entries.get(key);
        return reference != null ? reference.get() : null;
    }

    @Override
    public T get(Long key) {
        return this.getLocked(key);
    }
}
