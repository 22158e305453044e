// Stand-in for work-multiprocess's ParcelableResult (not served): r = the worker's result, read back from its parcel.
package s1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.ListenableWorker;

public final class e_2 implements Parcelable {
    public final ListenableWorker.Result r;

    public e_2(ListenableWorker.Result result) {
        this.r = result;
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel parcel) {
            int kind = parcel.readInt();
            return new e_2(kind == 1 ? ListenableWorker.Result.success() : kind == 2 ? ListenableWorker.Result.retry()
                    : ListenableWorker.Result.failure());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(r instanceof ListenableWorker.Result.Success ? 1 : r instanceof ListenableWorker.Result.Retry ? 2 : 3);
    }
}
