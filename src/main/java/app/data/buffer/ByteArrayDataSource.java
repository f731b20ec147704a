/*
 * Wraps either a byte array or a file behind the DataResource interface, and the constructor used
 * fixes the mode field that every accessor switches on. In mode 0 the size is the array length and
 * the class is byte[]. Any other mode, which the file constructor sets as 1, reports a size of 1
 * and the wrapped object's runtime class. get returns the wrapped object unchanged.
 */
package app.data.buffer;

import java.io.File;

import app.common.ToastUtils;
import app.engine.DataResource;

public final class ByteArrayDataSource implements DataResource {
    // 0 wraps a byte array, 1 wraps a file.
    public final int mode;
    public final Object source;

    public ByteArrayDataSource(File file) {
        mode = 1;
        // A null argument is rejected before the mode's object is stored.
        ToastUtils.checkNotNull(file);
        this.source = file;
    }

    public ByteArrayDataSource(byte[] bArr) {
        mode = 0;
        ToastUtils.checkNotNull(bArr);
        this.source = bArr;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final int getDataSize() {
        switch (mode) {
            case 0:
                return ((byte[]) this.source).length;
            default:
                return 1;
        }
    }

    @Override
    public final Class getDataClass() {
        switch (mode) {
            case 0:
                return byte[].class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return (byte[]) this.source;
            default:
                return this.source;
        }
    }
}
