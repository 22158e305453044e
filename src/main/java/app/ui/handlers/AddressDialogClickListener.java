/*
 * One click listener class serving four buttons of the address-completion fragment, with the
 * action chosen by the branch number fixed at construction. Branch 0 closes the network-error
 * bottom sheet, 1 validates the form and saves a location, 2 retries loading, and any other value
 * closes the fragment's dialog. Every branch reads fields of the same fragment, so the fragment
 * must have set them before a click arrives.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment;
import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class AddressDialogClickListener implements View.OnClickListener {
	/**
	 * Selects which action onClick runs; any value other than 0, 1 or 2 falls to the
	 * dialog-dismiss case.
	 */
	public final int branch;
	public final CompleteRegisterAddressFragment fragment;

	public AddressDialogClickListener(CompleteRegisterAddressFragment completeRegisterAddressFragment, int i) {
		this.branch = i;
		this.fragment = completeRegisterAddressFragment;
	}

	@Override
	public final void onClick(View view) {
		CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
		switch (this.branch) {
			case 0:
				Intrinsics.checkNotNullParameter(completeRegisterAddressFragment, "this$0");
				BottomSheetDialog bottomSheetDialog = completeRegisterAddressFragment.networkErrorBottomSheetDialog;
				if (bottomSheetDialog != null) {
					bottomSheetDialog.dismiss();
					return;
				} else {
					// A null sheet field means it was never assigned, so this throws instead of
					// silently doing nothing.
					Intrinsics.throwUninitializedPropertyAccessException("networkErrorBottomSheetDialog");
					throw null;
				}
			case 1:
				Intrinsics.checkNotNullParameter(completeRegisterAddressFragment, "this$0");
				if (completeRegisterAddressFragment.validateForm()) {
					// When the saved location is in use, the map center is not read at all.
					if (completeRegisterAddressFragment.useSavedLocation) {
						completeRegisterAddressFragment.saveLocation(false);
						return;
					}
					MapView mapView = completeRegisterAddressFragment.map;
					if (mapView != null) {
						// Otherwise the point under the map's center is saved, so a map centered
						// at latitude 35.7 and longitude 51.4 saves exactly those two values.
						GeoPoint geoPoint = (GeoPoint) mapView.getMapCenter();
						completeRegisterAddressFragment.saveLocation(geoPoint.getLatitude(), geoPoint.getLongitude());
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("map");
						throw null;
					}
				}
				// A form that fails validation ends the click with nothing saved.
				return;
			case 2:
				Intrinsics.checkNotNullParameter(completeRegisterAddressFragment, "this$0");
				completeRegisterAddressFragment.retryLoad();
				return;
			default:
				Intrinsics.checkNotNullParameter(completeRegisterAddressFragment, "this$0");
				Dialog dialog = completeRegisterAddressFragment.dialog;
				// Unlike the other branches, a missing dialog is ignored rather than thrown.
				if (dialog != null) {
					dialog.dismiss();
					return;
				}
				return;
		}
	}
}
