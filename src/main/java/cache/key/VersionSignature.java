/*
 * Glide Key identified by a timestamp. The version and identifier fields are fixed, so only the
 * timestamp distinguishes one instance from another in memory or on disk.
 */
package cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class VersionSignature implements Key {

    public final String identifier = "";
    public final long timestamp;
    public final int version;

    public VersionSignature(long timestamp) {
        this.timestamp = timestamp;
        this.version = 1;
    }

    @Override // image.cache.Key
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VersionSignature.class != o.getClass()) {
            return false;
        }
        VersionSignature versionSignature = (VersionSignature) o;
        if (timestamp != versionSignature.timestamp || version != versionSignature.version) {
            return false;
        }
        if (identifier.equals(versionSignature.identifier)) {
            return true;
        }
        return false;
    }

    @Override // image.cache.Key
    public final int hashCode() {
        int hashCode = identifier.hashCode() * 31;
        long j = timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR of its halves, as Long.hashCode does. It
        // then mixes in identifier and version with the usual 31 multiplier.
        return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + version;
    }

    @Override // image.cache.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes 12 bytes, 8 for the timestamp and 4 for the version, both big-endian, followed by
        // the identifier's bytes. For example, timestamp 1 gives seven zero bytes then 01, then 00
        // 00 00 01.
        messageDigest.update(ByteBuffer.allocate(12).putLong(this.timestamp).putInt(this.version).array());
        messageDigest.update(identifier.getBytes(Key.CHARSET));
    }
}
