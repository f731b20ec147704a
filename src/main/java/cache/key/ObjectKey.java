/*
 * Glide Key wrapping any non-null object and matching by that object's own equals and hashCode.
 */
package cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object object) {
        // Null is rejected up front, so equals, hashCode and the digest can use value without
        // checks.
        Preconditions.checkNotNull(object);
        value = object;
    }

    @Override // image.cache.Key
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return value.equals(((ObjectKey) o).value);
        }
        return false;
    }

    @Override // image.cache.Key
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + value + '}';
    }

    @Override // image.cache.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key comes from toString bytes in Key.CHARSET, so unequal objects that print the
        // same share a disk-cache entry.
        messageDigest.update(value.toString().getBytes(Key.CHARSET));
    }
}
