package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

/**
 * Any vertical scroll is undone at once, and the horizontal offset is reset with it. Once
 * isFirstStep is false, scrolling is left alone.
 */
public final class VehicleScrollListener implements View.OnScrollChangeListener {
    public final AddDetailsVehicleFragment fragment;

    public VehicleScrollListener(AddDetailsVehicleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Keeps the view pinned to the top while on the first step
        if (this.fragment.isFirstStep && scrollY != 0) {
            view.scrollTo(0, 0);
        }
    }
}
