/*
 * Coroutine body that marks one document slot as uploaded. k clears the view model's uploading
 * flag, drops the slot's stored file path, shows the preview with a status message, hides the
 * slot's other controls and finally hands over to uploadNext with the captured context.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.Color;

import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

import app.remote.FlagViewModel;

public final class ShowUploadSuccessState extends P7.i_2 implements W7.p_2 {
	public final Context context;
	public final UploadCallback itemHolder;
	public final UploadVehiclePhotoDocsFragment fragment;

	public ShowUploadSuccessState(UploadVehiclePhotoDocsFragment uploadVehiclePhotoDocsFragment, UploadCallback uploadCallback, Context context, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = uploadVehiclePhotoDocsFragment;
		this.itemHolder = uploadCallback;
		this.context = context;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowUploadSuccessState) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowUploadSuccessState(this.fragment, this.itemHolder, this.context, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		FlagViewModel flagViewModel = this.fragment.uploadDocsViewModel;
		// A null view model ends the block with an exception before any flag or view changes.
		if (flagViewModel == null) {
			X7.h_2.k("uploadDocsViewModel");
			throw null;
		}
		// Cleared first, so the flag is already false by the time uploadNext runs at the end.
		flagViewModel.isUploading = false;

		this.fragment.setFilePath(this.itemHolder, null);
		DocViews2 slotViews = this.fragment.getSlotViews(this.itemHolder);
		slotViews.chooseButton.setVisibility(8);
		// Remove and upload buttons become INVISIBLE (4) and keep their layout space, while the
		// choose button and progress bar become GONE (8).
		slotViews.removeButton.setVisibility(4);
		slotViews.previewImage.setVisibility(0);
		slotViews.uploadButton.setVisibility(4);
		slotViews.progress.setVisibility(8);
		slotViews.status.setText("\u0622\u067e\u0644\u0648\u062f \u0634\u062f");
		slotViews.status.setTextColor(Color.parseColor("#2E7D32"));

		this.fragment.uploadNext(this.context);
		return J7.x_2.a;
	}
}
