/*
 * Parcelable pair of strings written in the SafeParcel format and read back by
 * ParcelableStringPairCreator through CREATOR.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public final String first;
    public final String second;

    public ParcelableStringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves a size slot that finishObjectHeader fills in, so the reader knows
        // where this object ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match the reader; passing false leaves a null string out
        // entirely, and the reader then keeps it null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
