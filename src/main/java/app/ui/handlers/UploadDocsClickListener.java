/*
 * Click handler for UploadDriverPhotoDocsFragment. In mode 0 it chooses between showing the exit
 * dialog, asking the user to wait, and starting uploads; in any other mode it hands the view to
 * handleExitClick. The view given at construction supplies the context for the exit dialog and for
 * the uploads.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import app.remote.FlagViewModel;

import java.util.Iterator;

public final class UploadDocsClickListener implements View.OnClickListener {
    public final int mode;
    public final UploadDriverPhotoDocsFragment fragment;
    public final View view;

    public UploadDocsClickListener(final UploadDriverPhotoDocsFragment fragment, final View view, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(final View clickedView) {
        switch (this.mode) {
            case 0: {
                UploadDriverPhotoDocsFragment fragment = this.fragment;
                X7.h_2.e(fragment, "this$0");
                View view = this.view;
                X7.h_2.e(view, "$view");
                // The error on every document slot title is cleared first, so errors from an
                // earlier attempt do not remain, whichever branch follows.
                Iterator documentTypes = DocumentType.ALL.iterator();

                while (documentTypes.hasNext()) {
                    DocumentType documentType = (DocumentType) documentTypes.next();
                    fragment.getDocSlotBinding(documentType).title.setError(null);
                }

                // Cases: with no pending documents the exit dialog is shown. With pending
                // documents while uploadDocsViewModel.isUploading is set, only a wait message
                // appears. Otherwise queueDocUploads starts with the view's context and a null
                // second argument. A null uploadDocsViewModel ends the click with an exception
                // before either of the last two cases.
                boolean noPendingDocs = fragment.hasNoPendingDocs();
                if (noPendingDocs) {
                    Context context = view.getContext();
                    X7.h_2.d(context, "getContext(...)");
                    fragment.showExitDialog(context);
                } else {
                    FlagViewModel viewModel = fragment.uploadDocsViewModel;
                    if (viewModel == null) {
                        X7.h_2.k("uploadDocsViewModel");
                        throw null;
                    }

                    if (viewModel.isUploading) {
                        fragment.showWaitMessage();
                    } else {
                        Context context = view.getContext();
                        X7.h_2.d(context, "getContext(...)");
                        fragment.queueDocUploads(context, null);
                    }
                }
                return;
            }
            default: {
                UploadDriverPhotoDocsFragment fragment = this.fragment;
                X7.h_2.e(fragment, "this$0");
                View view = this.view;
                X7.h_2.e(view, "$view");
                fragment.handleExitClick(view);
                return;
            }
        }
    }
}
