// Stand-in for work-multiprocess's ParcelConverters (not served): marshall writes a Parcelable to bytes.
package parcelutil;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConverters {
    private ParcelConverters() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
