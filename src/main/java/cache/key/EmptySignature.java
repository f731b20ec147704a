/*
 * Glide Key that writes no bytes into the disk-cache digest. Equality is by identity, so keys
 * match only through the shared INSTANCE.
 */
package cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    @Override // image.cache.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
