package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.handlers.DocumentType;
import app.ui.handlers.UploadCallback;
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import navhost.ViewBinder;

/**
 * One of the app's merged click listeners, picked by kind; its three arguments differ per kind.
 * Kind 12: the upload screen's exit dialog's "leave" text (dialog, context, fragment): the dialog
 * closes and the screen is left the way a finished upload leaves it. Kind 13: a document slot's
 * choose button (slot views, fragment, document): the slot becomes the fragment's documentType and
 * the system's image picker opens (request code = the document's ordinal). Kinds 14 and 15: the same
 * on the vehicle documents upload screen (its slot is an UploadCallback, its fragment's currentPhotoType).
 */
public final class ArgsClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ArgsClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12: {
                ((Dialog) first).dismiss();
                ViewBinder.findNavController((UploadDriverPhotoDocsFragment) third).navigate(2131427473, null, null);
                return;
            }
            case 14: {
                ((Dialog) first).dismiss();
                ViewBinder.findNavController((UploadVehiclePhotoDocsFragment) third).navigate(ir.velbezo.app.R.id.nav_vehicle_upload_photo_docs, null, null);
                return;
            }
            case 15: {
                UploadVehiclePhotoDocsFragment fragment = (UploadVehiclePhotoDocsFragment) second;
                UploadCallback slot = (UploadCallback) third;
                fragment.currentPhotoType = slot;
                Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
                picker.setType("image/*");
                fragment.startActivityForResult(Intent.createChooser(picker, null), slot.ordinal());
                return;
            }
            default: {
                UploadDriverPhotoDocsFragment fragment = (UploadDriverPhotoDocsFragment) second;
                DocumentType docType = (DocumentType) third;
                fragment.documentType = docType;
                Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
                picker.setType("image/*");
                fragment.startActivityForResult(Intent.createChooser(picker, null), docType.ordinal());
            }
        }
    }
}
