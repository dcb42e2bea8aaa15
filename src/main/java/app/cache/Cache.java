/*
 * Keyed store with two forms of access: locking calls, and Unlocked calls that a caller brackets
 * with lock() and unlock().
 */
package app.cache;

import java.util.ArrayList;

public interface Cache<K, T> {
   T get(K key);

   T getUnlocked(K key);

   void lock();

   void unlock();

   void put(K key, T value);

   void putUnlocked(K key, T value);

   void remove(K key);

   void trim(int maxSize);

   void clear();

   boolean removeIfMatch(K key, T wantedValue);

   void removeKeys(ArrayList keys);
}
