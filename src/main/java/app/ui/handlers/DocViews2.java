/*
 * Immutable holder for the seven views of one document slot, with equals, hashCode and toString
 * built from all seven fields.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DocViews2 {
    public final MaterialButton chooseButton;
    public final ShapeableImageView previewImage;
    public final CircularProgressIndicator progress;
    public final ShapeableImageView removeButton;
    public final TextView status;
    public final TextView title;
    public final ShapeableImageView uploadButton;

    /**
     * The arguments are positional: title, status, chooseButton, removeButton, previewImage,
     * uploadButton, progress. Three of them share the ShapeableImageView type, so passing them in
     * the wrong order still compiles but wires the wrong views.
     */
    public DocViews2(TextView textView, TextView textView2, MaterialButton materialButton, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, CircularProgressIndicator circularProgressIndicator) {
        this.title = textView;
        this.status = textView2;
        this.chooseButton = materialButton;
        this.removeButton = shapeableImageView;
        this.previewImage = shapeableImageView2;
        this.uploadButton = shapeableImageView3;
        this.progress = circularProgressIndicator;
    }



    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocViews2)) {
            return false;
        }
        DocViews2 docViews2 = (DocViews2) obj;
        // Equal only when all seven pairs compare equal. Views do not override equals, so in
        // practice this means holding the same view instances.
        return X7.h_2.a(this.title, docViews2.title) && X7.h_2.a(this.status, docViews2.status) && X7.h_2.a(this.chooseButton, docViews2.chooseButton) && X7.h_2.a(this.removeButton, docViews2.removeButton) && X7.h_2.a(this.previewImage, docViews2.previewImage) && X7.h_2.a(this.uploadButton, docViews2.uploadButton) && X7.h_2.a(this.progress, docViews2.progress);
    }

    public final int hashCode() {
        // A 31-multiplier fold starting from title: for fields t, s, c, r, p, u, g the result is
        // ((((((t*31+s)*31+c)*31+r)*31+p)*31+u)*31+g, wrapping on int overflow. Each field must be
        // non-null here.
        return this.progress.hashCode() + ((this.uploadButton.hashCode() + ((this.previewImage.hashCode() + ((this.removeButton.hashCode() + ((this.chooseButton.hashCode() + ((this.status.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Some labels are short forms (choose, remove, preview, upload) rather than the field
        // names.
        return "DocViews(title=" + this.title + ", status=" + this.status + ", choose=" + this.chooseButton + ", remove=" + this.removeButton + ", preview=" + this.previewImage + ", upload=" + this.uploadButton + ", progress=" + this.progress + ")";
    }
}
