/*
 * Keeps encoder entries in list order; getEncoder returns the encoder of the first entry whose
 * class is the requested class or a supertype of it.
 */
package registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

/**
 * Finds a previously registered encoder that can write resources of the given class.
 */
public final class EncoderRegistry {
  public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

  public final synchronized <Z> Encoder<Z> getEncoder(Class<Z> resourceClass) {
    for (int i = 0, size = entries.size(); i < size; i++) {
      EncoderEntry<?> entry = entries.get(i);
      // Order decides, not closeness: with an entry for Object before one for String, asking for
      // String returns the Object encoder.
      if (entry.entryClass.isAssignableFrom(resourceClass)) {
        return (Encoder<Z>) entry.encoder;
      }
    }
    // null means no entry matched, so callers must handle it.
    return null;
  }
	
	public static final class EncoderEntry<T> {
	    public final Class<T> entryClass;
	    public final Encoder<T> encoder;
	
	    public EncoderEntry(
	        Class<T> entryClass,
	        Encoder<T> encoder) {
	      this.entryClass = entryClass;
	      this.encoder = encoder;
	    }
	  }
  
}
