/*
 * Groups the views that make up one document slot on the upload screen, so the upload
 * continuations can switch a slot between states through one object that the fragment returns per
 * document type. Equality, hash code and text form are value-based over all seven references.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class DocViews {
    public final MaterialButton choose;
    public final CircularProgressIndicator progress;
    public final ShapeableImageView preview;
    public final ShapeableImageView remove;
    public final TextView status;
    public final TextView title;
    public final ShapeableImageView upload;

    public DocViews(TextView title, TextView status, MaterialButton choose, ShapeableImageView remove, ShapeableImageView preview, ShapeableImageView upload, CircularProgressIndicator progress) {
        this.title = title;
        this.status = status;
        this.choose = choose;
        this.remove = remove;
        this.preview = preview;
        this.upload = upload;
        this.progress = progress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocViews)) {
            return false;
        }
        DocViews docViews = (DocViews) other;
        // Two holders are equal only when every field is equal; Intrinsics.areEqual treats two
        // nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.title, docViews.title) || !Intrinsics.areEqual(this.status, docViews.status) || !Intrinsics.areEqual(this.choose, docViews.choose) || !Intrinsics.areEqual(this.remove, docViews.remove) || !Intrinsics.areEqual(this.preview, docViews.preview) || !Intrinsics.areEqual(this.upload, docViews.upload) || !Intrinsics.areEqual(this.progress, docViews.progress)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, which stays consistent with
        // equals; because it calls hashCode on each field directly, every field must be non-null
        // here.
        return (((((((((((this.title.hashCode() * 31) + this.status.hashCode()) * 31) + this.choose.hashCode()) * 31) + this.remove.hashCode()) * 31) + this.preview.hashCode()) * 31) + this.upload.hashCode()) * 31) + this.progress.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists every field in constructor order, each rendered by its own toString.
        return "DocViews(title=" + this.title + ", status=" + this.status + ", choose=" + this.choose + ", remove=" + this.remove + ", preview=" + this.preview + ", upload=" + this.upload + ", progress=" + this.progress + ')';
    }
}
