// Shortened name of kotlinx.serialization.json.JsonKt: a = Json(Json.Default, builderAction); also v, work-multiprocess's
// ParcelConverters.unmarshall (not served).
package W1;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class b_2 {
    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** v: work-multiprocess's ParcelConverters.unmarshall (not served): a Parcelable read back from its bytes. */
    public static Object v(byte[] bytes, android.os.Parcelable.Creator creator) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
