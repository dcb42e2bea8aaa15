package registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps factory entries in named buckets and finds the data classes they can produce.
 */
public final class ModelLoaderRegistry {
  /**
   * This keeps buckets in first-request order, which getModelLoaders follows; the HashMap alone
   * has no order.
   */
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<ModelLoaderEntry<?, ?>>> buckets = new HashMap<>();

  public final synchronized List<ModelLoaderEntry<?, ?>> getOrCreateBucket(String key) {
    // The contains check is linear, and it keeps each key listed only once.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<ModelLoaderEntry<?, ?>> bucket = buckets.get(key);
    if (bucket == null) {
      bucket = new ArrayList<>();
      buckets.put(key, bucket);
    }
    return bucket;
  }

  /**
   * Returns the distinct data classes of all entries that accept the given model class and
   * produce a subtype of the given data class.
   *
   * @param modelClass The model (or input) class
   */
  @SuppressWarnings("unchecked")
  public final synchronized ArrayList getModelLoaders(Class modelClass, Class dataClass) {
    // The list holds data classes, each at most once, in bucket order and then entry order.
    final ArrayList result = new ArrayList();

    for (String key : keys) {
      List<ModelLoaderEntry<?, ?>> bucket = buckets.get(key);
      if (bucket == null) {
        continue;
      }

      for (ModelLoaderEntry<?, ?> entry : bucket) {
        // An entry matches when its model class is modelClass or a supertype of it, and its data
        // class is dataClass or a subtype of it.
        final boolean isAssignableFrom = entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass);
        if (isAssignableFrom && !result.contains(entry.dataClass)) {
          result.add(entry.dataClass);
        }
      }
    }

    return result;
  }

  /** Holds a factory for the given model and data classes. */
  public static final class ModelLoaderEntry<T, R> {
    public final Class<T> modelClass;
    public final Class<R> dataClass;
    public final ModelLoaderFactory<T, R> factory;

    @SuppressWarnings("unchecked")
    public ModelLoaderEntry(
        Class<T> modelClass, Class<R> dataClass, ModelLoaderFactory<T, R> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }
}
