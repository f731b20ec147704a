/*
 * Glide Key pairing an int with another Key, so the same wrapped key under different ints gets
 * separate memory and disk cache entries.
 */
package cache.key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class IntKeySignature implements Key {
  public final int value;

  public final Key key;

  public IntKeySignature(int value, Key key) {
    this.value = value;
    this.key = key;
  }

  @Override // image.cache.Key
  public final boolean equals(Object o) {
    boolean sameType = o instanceof IntKeySignature;
    if (sameType) {
      IntKeySignature intKeySignature = (IntKeySignature) o;
      // key must be non-null, because equality calls key.equals directly.
      if (value == intKeySignature.value && key.equals(intKeySignature.key)) {
        return true;
      }
    }
    return false;
  }

  @Override // image.cache.Key
  public final int hashCode() {
    int i = value;
    return Util.hashCode(this.key, i);
  }

  @Override // image.cache.Key
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    this.key.updateDiskCacheKey(messageDigest);
    // The int is appended as 4 big-endian bytes after the wrapped key's bytes. For example, value
    // 1 adds 00 00 00 01.
    messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
  }
}
