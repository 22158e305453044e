/*
 * Click handler for UploadVehiclePhotoDocsFragment that uses a view captured at construction for
 * its context. Kind 0 clears the title error on every slot. It then shows the exit dialog if no
 * slot has images, a wait message if an upload is running, or else queues the uploads. Any other
 * kind passes the captured view to onBackPressed.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import app.remote.FlagViewModel;
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

import java.util.Iterator;

public final class UploadDocsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final UploadVehiclePhotoDocsFragment fragment;
    /**
     * The captured view, not the clicked one passed to onClick, supplies the context and the
     * onBackPressed argument.
     */
    public final View view;

    public UploadDocsClickListener2(UploadVehiclePhotoDocsFragment uploadVehiclePhotoDocsFragment, View view, int i) {
        this.kind = i;
        this.fragment = uploadVehiclePhotoDocsFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UploadVehiclePhotoDocsFragment this$0 = this.fragment;
                X7.h_2.e(this$0, "this$0");
                View view2 = this.view;
                X7.h_2.e(view2, "$view");
                // Errors are cleared on every slot in UploadCallback.ALL before any check, so
                // stale marks disappear whichever path follows.
                Iterator it = UploadCallback.ALL.iterator();
                while (it.hasNext()) {
                    this$0.getSlotViews((UploadCallback) it.next()).title.setError(null);
                }
                // no image has been picked for any slot
                if (this$0.frontImages == null && this$0.backImages == null && this$0.insuranceImages == null
                        && this$0.techImages == null) {
                    Context context = view2.getContext();
                    X7.h_2.d(context, "getContext(...)");
                    this$0.showExitDialog(context);
                    return;
                }
                FlagViewModel flagViewModel = this$0.uploadDocsViewModel;
                if (flagViewModel != null) {
                    // isUploading is checked before queueing, so a click during a running upload
                    // shows the wait message instead of starting another batch.
                    if (flagViewModel.isUploading) {
                        this$0.showUploadWaitMessage();
                        return;
                    } else {
                        Context context2 = view2.getContext();
                        X7.h_2.d(context2, "getContext(...)");
                        this$0.queueUploads(context2, null);
                        return;
                    }
                }
                // Reached only when some slot has images and uploadDocsViewModel is null. The
                // click then ends in an exception after the errors were already cleared.
                X7.h_2.k("uploadDocsViewModel");
                throw null;
            default:
                UploadVehiclePhotoDocsFragment this$02 = this.fragment;
                X7.h_2.e(this$02, "this$0");
                View view3 = this.view;
                X7.h_2.e(view3, "$view");
                this$02.onBackPressed(view3);
                return;
        }
    }
}
