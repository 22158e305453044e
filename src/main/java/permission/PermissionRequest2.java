/*
 * A Parcelable that carries a permission request's code, title, message, button labels, theme and
 * dialog style. One constructor reads these back from a Parcel; the other builds them from a host
 * plus texts and attaches the host. The host and its context are not written to the parcel. An
 * instance read from a Parcel therefore has neither until attachHost is called.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.backcallback.y_2;

public final class PermissionRequest2 implements Parcelable {
    public final int requestCode;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final int themeResId;

    public Object host;
    public Context hostContext;
    public final int dialogStyle;


    public PermissionRequest2(Parcel in) {

        // Reads in exactly the order writeToParcel writes: one int, four strings, then two ints.
        // Changing one order without the other shifts every field.
        this.requestCode = in.readInt();
        this.title = in.readString();
        this.message = in.readString();
        this.positiveText = in.readString();
        this.negativeText = in.readString();
        this.themeResId = in.readInt();
        this.dialogStyle = in.readInt();
    }

    public PermissionRequest2(Object host, String title, String rationale,
                             String positiveButton, String negativeButton,
                             int theme) {
        // attachHost runs first, so an unsupported host throws before any other field is set.
        attachHost(host);
        // Built this way, requestCode is always -1 and dialogStyle is 0.
        this.requestCode = -1;
        this.title = title;
        this.message = rationale;
        this.positiveText = positiveButton;
        this.negativeText = negativeButton;
        this.themeResId = theme;
        this.dialogStyle = 0;
    }

    // Stores the host and resolves its context; only an Activity or a Fragment is accepted
    public final void attachHost(Object host) {
        // host is stored before the type check, so a rejected object is still held here when the
        // exception is thrown.
        this.host = host;

        if (host instanceof Activity) {
            this.hostContext = (Activity) host;

        } else if (host instanceof y_2) {
            // A y_2 host supplies its context through n().
            this.hostContext = ((y_2) host).n();
        } else {
            throw new IllegalStateException("Unknown object: " + host);
        }

    }

    @Override

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.requestCode);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.positiveText);
        dest.writeString(this.negativeText);
        dest.writeInt(this.themeResId);
        dest.writeInt(this.dialogStyle);
    }

    /**
     * CREATOR is a PermissionRequestCreator built with 15.
     */
    public static final Parcelable.Creator<PermissionRequest2> CREATOR = new PermissionRequestCreator(15);


}
