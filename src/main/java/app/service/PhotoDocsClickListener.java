/*
 * A click listener keyed by an int branch from 0 to 23; any other value reaches default. Every
 * branch except 7 makes the clicked view INVISIBLE, and branch 7 leaves the view unchanged.
 */
package app.service;

import android.view.View;

import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;

import java.util.List;

public final class PhotoDocsClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction. Unlike HideViewClickListener, no shared instances are declared here.
	 */
	public final int branch;

	public PhotoDocsClickListener(int switchingField) {
		this.branch = switchingField;
	}

	private void hideView(View view) {
	}

	@Override
	public final void onClick(View view) {
		// The order of the cases does not matter: each value jumps straight to its own case.
		switch (this.branch) {
			case 9:
				// INVISIBLE (4) keeps the view's space in the layout, whereas GONE would remove
				// it.
				view.setVisibility(4);
				break;
			case 17:
				view.setVisibility(4);
				break;
			case 22:
				view.setVisibility(4);
				break;
			case 23:
				List list2 = ViewDriverPhotoDocsFragment.docTypes;
				view.setVisibility(4);
				break;
			case 0:
				view.setVisibility(4);
				break;
			case 1:
				view.setVisibility(4);
				break;
			case 2:
				view.setVisibility(4);
				break;
			case 3:
				view.setVisibility(4);
				break;
			case 4:
				view.setVisibility(4);
				break;
			case 5:
				view.setVisibility(4);
				break;
			case 6:
				view.setVisibility(4);
				break;
			case 7:
				// The only case that does not change visibility.
				break;
			case 8:
				view.setVisibility(4);
				break;
			case 10:
				view.setVisibility(4);
				break;
			case 11:
				view.setVisibility(4);
				break;
			case 12:
				view.setVisibility(4);
				break;
			case 13:
				view.setVisibility(4);
				break;
			case 14:
				view.setVisibility(4);
				break;
			case 15:
				view.setVisibility(4);
				break;
			case 16:
				view.setVisibility(4);
				break;
			case 18:
				view.setVisibility(4);
				break;
			case 19:
				view.setVisibility(4);
				break;
			case 20:
				view.setVisibility(4);
				break;
			case 21:
				view.setVisibility(4);
				break;
			default:
				List list = ViewVehiclePhotoDocsFragment.docTypes;
				view.setVisibility(4);
				break;
		}
	}
}
