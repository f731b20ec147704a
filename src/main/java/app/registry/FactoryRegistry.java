/*
 * Holds an ordered list of entries, each pairing a data class with the ResourceEncoder for it. The
 * list starts empty.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class FactoryRegistry {

    public final ArrayList entries = new ArrayList();

    public static final class EncoderEntry<T> {

        public final Class<T> dataClass;

        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> cls, ResourceEncoder<T> resourceEncoder) {
            this.dataClass = cls;
            this.encoder = resourceEncoder;
        }
    }
}
