/*
 * Rebuilds a ParcelableStringPair by walking SafeParcel fields until it reaches the end offset
 * taken from the object header.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id: id 1 fills first, id 2 fills
            // second, and any other id is skipped by its length, so unknown fields do not break
            // reading.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the recorded end; a field missing from the
        // parcel stays null, and a repeated id keeps its last value.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringPair(first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableStringPair[i];
    }
}
