/*
 * Coroutine body that switches one document slot into its uploading state before its photo is
 * sent. It sets the view model's uploading flag and leaves only the preview and the progress
 * indicator visible. The status shows fixed text in grey. UploadSuccessContinuation reverses this
 * once the upload finishes.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.widget.TextView;

import app.remote.FlagViewModel;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class UploadingStateContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UploadDriverPhotoDocsFragment fragment;
    public final DocumentType doc;

    public UploadingStateContinuation(UploadDriverPhotoDocsFragment fragment, DocumentType doc, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.doc = doc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Only the fragment and the document type are carried over; the scope argument is not
        // stored.
        return new UploadingStateContinuation(this.fragment, this.doc, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadingStateContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Switches the document slot into its uploading state
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UploadDriverPhotoDocsFragment fragment = this.fragment;
        FlagViewModel uploadDocsViewModel = fragment.uploadDocsViewModel;
        if (uploadDocsViewModel != null) {
            // The flag stays true until the success body clears it.
            uploadDocsViewModel.isUploading = true;
            DocViews docViews = fragment.getDocSlotBinding(this.doc);
            docViews.choose.setVisibility(8);
            // Remove, upload and choose are GONE, so the user cannot act on the slot while it
            // uploads.
            docViews.remove.setVisibility(8);
            docViews.preview.setVisibility(0);
            docViews.upload.setVisibility(8);
            docViews.progress.setVisibility(0);
            TextView status = docViews.status;
            status.setText("\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f...");
            status.setTextColor(Color.parseColor("#8A8A8E"));
            return Unit.INSTANCE;
        }
        // Reached only when uploadDocsViewModel was never assigned; no view changes have been made
        // at that point.
        Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
        throw null;
    }
}
