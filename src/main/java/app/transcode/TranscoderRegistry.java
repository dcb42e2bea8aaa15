/*
 * Finds how to convert a decoded resource class into a requested class, using transcoder entries
 * registered in list order. Both lookups lock the registry and apply the same two rules. The first
 * is that a target class the source already satisfies needs no conversion. The second is that an
 * entry fits when it accepts the source and produces a subtype of the target.
 */
package app.transcode;

import runtime.internal.RxUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> cls, Class<R> cls2) {
        // When the source class is already a subtype of the target, the same resource is passed
        // through unchanged. For example, Bitmap to Object returns this pass-through, even if an
        // entry exists.
        if (cls2.isAssignableFrom(cls)) {
            return (resource, options) -> (com.bumptech.glide.load.engine.Resource<R>) (com.bumptech.glide.load.engine.Resource) resource;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            // The first fitting entry wins, so the order of entries decides between two that both
            // fit. With an entry for Bitmap to byte[], asking Bitmap to byte[] returns its
            // transcoder.
            if (transcoderEntry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.resourceClass)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    public final synchronized ArrayList getTranscodeTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Here the result is the target class alone; otherwise it lists each distinct output class
        // of the fitting entries, in entry order, and is empty when none fit.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                if (transcoderEntry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.resourceClass) && !arrayList.contains(transcoderEntry.resourceClass)) {
                    arrayList.add(transcoderEntry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Pairs a transcoder with the source class it accepts and the resource class it produces.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> cls, Class<R> cls2, ResourceTranscoder<Z, R> resourceTranscoder) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.transcoder = resourceTranscoder;
        }
    }
}
