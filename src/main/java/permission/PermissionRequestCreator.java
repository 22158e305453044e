package permission;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators merged behind a kind; kind 15 restores a PermissionRequest2 (the permission
 * rationale dialog) in the order its writeToParcel wrote it.
 */
public final class PermissionRequestCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public PermissionRequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source) {
        switch (kind) {
            case 15:
                return (T) new PermissionRequest2(source);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 15:
                return (T[]) new PermissionRequest2[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
