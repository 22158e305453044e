// Shortened name of EasyPermissions' AppSettingsDialog (pub.devrel.easypermissions, whose constructor is private):
// built through its Builder and parcelled as the real one, so AppSettingsDialogHolderActivity reads an AppSettingsDialog;
// y = the owner (an Activity or a Fragment), z = its context, w = the request code.
package permission;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import pub.devrel.easypermissions.AppSettingsDialog;

public final class b_2 implements Parcelable {
    /** Unparcels as the real AppSettingsDialog. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Parcelable.Creator CREATOR = AppSettingsDialog.CREATOR;

    public final Object y;
    public final Context z;
    public final int w;
    private final AppSettingsDialog dialog;

    public b_2(Object owner, String rationale, String title, String positiveButtonText, String negativeButtonText,
            int requestCode) {
        AppSettingsDialog.Builder builder = owner instanceof Activity
                ? new AppSettingsDialog.Builder((Activity) owner)
                : new AppSettingsDialog.Builder((Fragment) owner);
        this.dialog = builder.setRationale(rationale).setTitle(title).setPositiveButton(positiveButtonText)
                .setNegativeButton(negativeButtonText).setRequestCode(requestCode).build();
        this.y = owner;
        this.z = owner instanceof Activity ? (Context) owner : ((Fragment) owner).getContext();
        this.w = requestCode;
    }

    @Override
    public int describeContents() {
        return dialog.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dialog.writeToParcel(dest, flags);
    }
}
