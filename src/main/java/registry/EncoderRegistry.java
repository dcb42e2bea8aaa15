package registry;

import j2.l_2;

import java.util.ArrayList;

/**
 * Finds a previously registered encoder that can write resources of the given class.
 */
public final class EncoderRegistry {
  public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

  /**
   * The first entry in list order whose class is resourceClass or a supertype wins. A broader
   * entry added earlier therefore shadows a narrower one added later. The result is null if
   * nothing matches.
   */
  public final synchronized <Z> l_2<Z> getEncoder(Class<Z> resourceClass) {
    for (int i = 0, size = entries.size(); i < size; i++) {
      EncoderEntry<?> entry = entries.get(i);
      if (entry.entryClass.isAssignableFrom(resourceClass)) {
        return (l_2<Z>) entry.encoder;
      }
    }
    return null;
  }
	
	public static final class EncoderEntry<T> {
	    public final Class<T> entryClass;
	    public final l_2<T> encoder;
	
	    public EncoderEntry(
	        Class<T> entryClass,
	        l_2<T> encoder) {
	      this.entryClass = entryClass;
	      this.encoder = encoder;
	    }
	  }
  
}
