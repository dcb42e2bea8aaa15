/*
 * Stores load paths in a map keyed by their data, resource and transcode classes, taking a lock on
 * the map for every write.
 */
package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import l2.k_2;
import l2.t_2;

import runtime.internal.RxUtils;

/**
 * Caches load paths keyed by their data, resource and transcode classes.
 */
public final class LoadPathCache {
  // Stored in place of a missing load path.
  @SuppressWarnings("rawtypes")
  public static final t_2<?, ?, ?> EMPTY_LOAD_PATH =
      new t_2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new k_2(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new RxUtils(), null)),
          null);

  public final m.b_2<e3.k_2, t_2<?, ?, ?>> loadPaths =
      new m.b_2<>();
  public final AtomicReference<e3.k_2> cacheKey = new AtomicReference<>();

  public final void putLoadPath(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      t_2<?, ?, ?> loadPath) {
    synchronized (loadPaths) {
      loadPaths.put(
          new e3.k_2(dataClass, resourceClass, transcodeClass),
          loadPath == null ? EMPTY_LOAD_PATH : loadPath);
    }
  }

}
