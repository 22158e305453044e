// Stand-in for play-services' internal parcel helper (not public API): b = write a Parcelable with its presence flag.
package r3;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
