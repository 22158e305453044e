/*
 * Coroutine body run after one document photo has uploaded. It clears the view model's uploading
 * flag and the stored path for that document type. It then sets the slot's views to their finished
 * state: preview visible, remove and upload hidden but still taking space, choose and progress
 * removed, and a green status text. Last it asks the fragment to upload the next document with the
 * captured context, so uploads go one after another. UploadingStateContinuation sets the opposite
 * state before each upload.
 */
package app.ui.handlers;

import android.content.Context;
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

public final class UploadSuccessContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UploadDriverPhotoDocsFragment fragment;
    public final DocumentType doc;
    public final Context context;

    public UploadSuccessContinuation(UploadDriverPhotoDocsFragment fragment, DocumentType doc, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.doc = doc;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> completion) {
        DocumentType doc = this.doc;
        Context context = this.context;
        return new UploadSuccessContinuation(this.fragment, doc, context, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadSuccessContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Marks the document slot as uploaded and starts the next upload
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UploadDriverPhotoDocsFragment fragment = this.fragment;
        FlagViewModel uploadDocsViewModel = fragment.uploadDocsViewModel;
        if (uploadDocsViewModel != null) {
            // The flag is cleared before the next upload starts, so it does not still show the
            // finished upload as running.
            uploadDocsViewModel.isUploading = false;
            DocumentType doc = this.doc;
            // A null path marks this document as having nothing left to send.
            fragment.setDocPath(doc, null);
            DocViews docViews = fragment.getDocSlotBinding(doc);
            docViews.choose.setVisibility(8);
            // INVISIBLE (4) hides these views but keeps their space, while GONE (8) on choose and
            // progress frees theirs.
            docViews.remove.setVisibility(4);
            docViews.preview.setVisibility(0);
            docViews.upload.setVisibility(4);
            docViews.progress.setVisibility(8);
            TextView status = docViews.status;
            status.setText("آپلود شد");
            status.setTextColor(Color.parseColor("#2E7D32"));
            // Runs after the slot has been updated and passes on the context captured when this
            // body was created.
            fragment.uploadNextDoc(this.context);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
        throw null;
    }
}
