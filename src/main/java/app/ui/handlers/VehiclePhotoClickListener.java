/*
 * Click listener for ViewVehiclePhotoDocsFragment. Action 0 calls handleBackPress, and any other
 * value calls hidePreview.
 */
package app.ui.handlers;

public final class VehiclePhotoClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment fragment;

    public VehiclePhotoClickListener(ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment, int i) {
        this.action = i;
        this.fragment = viewVehiclePhotoDocsFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment = this.fragment;
        // action is fixed at construction, so each listener instance always takes the same branch.
        switch (this.action) {
            case 0:
                java.util.List list = ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment.docTypes;
                X7.h_2.e(viewVehiclePhotoDocsFragment, "this$0");
                viewVehiclePhotoDocsFragment.handleBackPress();
                break;
            default:
                java.util.List list2 = ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment.docTypes;
                X7.h_2.e(viewVehiclePhotoDocsFragment, "this$0");
                viewVehiclePhotoDocsFragment.hidePreview();
                break;
        }
    }
}
