/*
 * Key-value cache contract: get, put, remove and bulk removal, plus explicit lock and unlock
 * around grouped calls.
 */
package cache;

public interface Cache<K, T> {
    void storeRef(K key, T value);

    void clear();

    T get(K key);

    void lock();

    void put(K key, T value);

    void remove(K key);

    void unlock();

    void trimTo(int size);

    T peek(K key);

    boolean removeIfSame(K key, T value);

    void removeAll(Iterable<K> keys);
}
