/*
 * Maps long keys to values held only through weak references, so the garbage collector may reclaim
 * a cached value, and reads then return null. Every locking method takes the one ReentrantLock
 * mutex around each access to entries. The Unlocked methods skip the lock and expect the caller to
 * hold it through lock() and unlock(). Keys arrive as Object and are cast to Long, so any other
 * key type throws ClassCastException.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import gl.c_2;

public final class WeakCache<T> implements Cache {
   /**
    * Accessed under the mutex everywhere except getUnlocked and putUnlocked.
    */
   public final c_2<Reference<T>> entries = new c_2<>();
   public final ReentrantLock mutex = new ReentrantLock();

   @Override
   public void remove(Object key) {
      Long id = (Long)key;
      this.mutex.lock();

      try {
         this.entries.c(id);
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
   public void putUnlocked(Object key, Object value) {
      // The caller must already hold the lock; the value is wrapped in a fresh WeakReference just
      // as put does.
      long id = (Long)key;
      WeakReference reference = new WeakReference(value);
      this.entries.b(id, reference);
   }

   /**
    * The lock covers only the table read, and the referent is read after unlocking. A missing key
    * and a collected value both give null.
    */
   public final T lookup(long key) {
      this.mutex.lock();

      Reference<T> reference;
      try {
         reference = this.entries.a(key);
      } finally {
         this.mutex.unlock();
      }

      T value;
      if (reference != null) {
         value = reference.get();
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public void clear() {
      this.mutex.lock();

      try {
         c_2<Reference<T>> map = this.entries;
         map.d = 0;
         Arrays.fill(map.a, null);
      } finally {
         this.mutex.unlock();
      }

   }

   @Override
   public Object get(Object key) {
      return this.lookup((Long)key);
   }

   @Override
   public Object getUnlocked(Object key) {
      // This does not take the lock, so the caller must hold it through lock().
      long id = (Long)key;
      Reference<T> reference = this.entries.a(id);
      Object value;
      if (reference != null) {
         value = reference.get();
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public boolean removeIfMatch(Object key, Object wantedValue) {
      Long id = (Long)key;
      this.mutex.lock();

      try {
         // Compares by identity, not equals, and refuses a null wantedValue, so an absent or
         // collected entry never matches. lookup and the nested lock re-enter the same
         // ReentrantLock, which the holding thread may do, and each lock is paired with its own
         // unlock.
         if (this.lookup(id) != wantedValue || wantedValue == null) {
            return false;
         }

         this.mutex.lock();
         try {
            this.entries.c(id);
         } finally {
            this.mutex.unlock();
         }
      } finally {
         this.mutex.unlock();
      }

      return true;
   }

   @Override
   public void put(Object key, Object value) {
      long id = (Long)key;
      this.mutex.lock();

      try {
         this.entries.b(id, new WeakReference(value));
      } finally {
         this.mutex.unlock();
      }

   }

   @Override
   public void removeKeys(ArrayList keys) {
      // The lock is held across the whole list, so no other locking call sees it half processed.
      // If an element is not a Long, the cast throws and the finally block still unlocks.
      this.mutex.lock();

      try {
         Iterator iterator = keys.iterator();

         while(iterator.hasNext()) {
            this.entries.c((Long)iterator.next());
         }
      } finally {
         this.mutex.unlock();
      }

   }

   @Override
   public void trim(int maxSize) {
      this.mutex.lock();

      try {
         // Scales maxSize by 5/3 in integer arithmetic: 30 gives 150/3 = 50, and 10 gives 50/3 =
         // 16.
         this.entries.d(maxSize * 5 / 3);
      } finally {
         this.mutex.unlock();
      }
   }
}
