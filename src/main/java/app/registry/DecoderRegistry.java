/*
 * Keeps an ordered list of entries, each pairing a data class with an Encoder, and looks up the
 * encoder for a requested class.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class DecoderRegistry {

    public final ArrayList entries = new ArrayList();

    public static final class DecoderEntry<T> {

        public final Class<T> dataClass;

        public final Encoder<T> encoder;

        public DecoderEntry(Class<T> cls, Encoder<T> typedEncoder) {
            this.dataClass = cls;
            this.encoder = typedEncoder;
        }
    }

    /**
     * Returns the encoder of the first entry whose dataClass is the requested class or one of its
     * supertypes, so earlier entries win. For example, an entry for Object matches any class. Null
     * means no entry matched.
     */
    public final synchronized <Z> Encoder<Z> get(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            DecoderEntry decoderEntry = (DecoderEntry) this.entries.get(i);
            if (decoderEntry.dataClass.isAssignableFrom(cls)) {
                return decoderEntry.encoder;
            }
        }
        return null;
    }
}
