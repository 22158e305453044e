// Stand-in for work-multiprocess's ParcelableWorkerParameters (not served): a worker's parameters written to a parcel
// (its id and tags).
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

public final class ParcelableWorkerParams implements Parcelable {
    public final WorkerParameters parameters;

    public ParcelableWorkerParams(WorkerParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(parameters.getId().toString());
        parcel.writeStringList(new java.util.ArrayList<>(parameters.getTags()));
    }
}
