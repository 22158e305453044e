/*
 * Coroutine body that puts one document slot into its uploading look and sets the view model's
 * isUploading flag. ShowUploadSuccessState works on the same slot views and clears the flag again.
 */
package app.ui.handlers;

import android.graphics.Color;

import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

import app.remote.FlagViewModel;

public final class ShowUploadingState extends P7.i_2 implements W7.p_2 {
	public final UploadCallback itemHolder;
	public final UploadVehiclePhotoDocsFragment fragment;

	public ShowUploadingState(UploadVehiclePhotoDocsFragment uploadVehiclePhotoDocsFragment, UploadCallback uploadCallback, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = uploadVehiclePhotoDocsFragment;
		this.itemHolder = uploadCallback;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowUploadingState) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowUploadingState(this.fragment, this.itemHolder, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		FlagViewModel flagViewModel = this.fragment.uploadDocsViewModel;
		// As in the success block, a null view model throws before any view changes.
		if (flagViewModel == null) {
			X7.h_2.k("uploadDocsViewModel");
			throw null;
		}
		flagViewModel.isUploading = true;
		DocViews2 slotViews = this.fragment.getSlotViews(this.itemHolder);
		// All three buttons are GONE here, not partly INVISIBLE as in the success state, while the
		// progress bar and preview are shown.
		slotViews.chooseButton.setVisibility(8);
		slotViews.removeButton.setVisibility(8);
		slotViews.previewImage.setVisibility(0);
		slotViews.uploadButton.setVisibility(8);
		slotViews.progress.setVisibility(0);
		slotViews.status.setText("\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f...");
		// Text and colour are replaced on the same status view that the success block overwrites.
		slotViews.status.setTextColor(Color.parseColor("#8A8A8E"));
		return J7.x_2.a;
	}
}
