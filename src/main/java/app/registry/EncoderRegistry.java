/*
 * Groups ResourceDecoder entries into named buckets and keeps bucket names in first-use order, so
 * lookups walk the buckets in a predictable order. getOrCreateEntries hands back a bucket's live
 * list for callers to fill. getResourceClasses then scans all buckets to find which resource types
 * can be decoded from a data class.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EncoderRegistry {

    public final ArrayList bucketNames = new ArrayList();

    public final HashMap entriesByBucket = new HashMap();

    public static final class DecoderEntry<T, R> {

        public final Class<T> dataClass;

        public final ResourceDecoder<T, R> decoder;

        public final Class<R> resourceClass;

        public DecoderEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> resourceDecoder) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.decoder = resourceDecoder;
        }
    }

    /**
     * The name is added only once, so repeated calls with the same name keep its first position
     * and return the same list.
     */
    public final synchronized List<DecoderEntry<?, ?>> getOrCreateEntries(String str) {
        if (!this.bucketNames.contains(str)) {
            this.bucketNames.add(str);
        }
        List<DecoderEntry<?, ?>> list = (List<DecoderEntry<?, ?>>) this.entriesByBucket.get(str);
        if (list == null) {
            list = new ArrayList<>();
            this.entriesByBucket.put(str, list);
        }
        return list;
    }

    /**
     * Collects, without duplicates, each resourceClass whose entry accepts cls as data and that is
     * cls2 or a subtype of it. For example, an entry from Object to String, queried with Integer
     * and CharSequence, adds String, because Object accepts Integer and String is a CharSequence.
     */
    public final synchronized ArrayList getResourceClasses(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.bucketNames.iterator();
        while (it.hasNext()) {
            List<DecoderEntry<?, ?>> list = (List<DecoderEntry<?, ?>>) this.entriesByBucket.get((String) it.next());
            if (list != null) {
                Iterator<DecoderEntry<?, ?>> it2 = list.iterator();
                while (it2.hasNext()) {
                    DecoderEntry<?, ?> next = it2.next();
                    if (next.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(next.resourceClass) && !arrayList.contains(next.resourceClass)) {
                        arrayList.add(next.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
