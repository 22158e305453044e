/*
 * Click listener for the driver photo documents screen that forwards a click to one of two
 * fragment methods, chosen by the branch fixed at construction. Branch 0 runs the fragment's
 * back-press handling and any other value hides the preview. The fragment reference must be
 * non-null, or the null check throws before either call.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocsClickListener implements View.OnClickListener {
	public final int branch;
	public final ViewDriverPhotoDocsFragment fragment;

	public DocsClickListener(ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment, int i) {
		this.branch = i;
		this.fragment = viewDriverPhotoDocsFragment;
	}

	@Override
	public final void onClick(View view) {
		List list = ViewDriverPhotoDocsFragment.DOC_TYPES;
		ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment = this.fragment;
		switch (this.branch) {
			case 0:
				Intrinsics.checkNotNullParameter(viewDriverPhotoDocsFragment, "this$0");
				viewDriverPhotoDocsFragment.handleBackPress();
				return;
			default:
				Intrinsics.checkNotNullParameter(viewDriverPhotoDocsFragment, "this$0");
				viewDriverPhotoDocsFragment.hidePreview();
				return;
		}
	}
}
