package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import util.DBUtil;

/**
 * Two strings in SafeParcel layout, as field ids 1 and 2, which the creator reads back.
 */
public final class ParcelableStringPair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();
    public final String first;
    public final String second;

    public ParcelableStringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field writes must stay between beginHeader and endHeader, because endHeader completes
        // the header for the bytes written.
        int headerStart = DBUtil.beginHeader(parcel, 20293);
        DBUtil.writeString(parcel, 1, this.first);
        DBUtil.writeString(parcel, 2, this.second);
        DBUtil.endHeader(parcel, headerStart);
    }
}
