package b3;

import android.os.Parcel;
import android.os.Parcelable;

import permission.PermissionRequest2;

/**
 * Parcelable creators merged behind a kind; kind 15 restores a PermissionRequest2 (the permission
 * rationale dialog) in the order its writeToParcel wrote it.
 */
public final class p_2<T> implements Parcelable.Creator<T> {
    public final int kind;

    public p_2(int kind) {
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
