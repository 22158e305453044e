package app.messages;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import remote.dto.models.VehicleListModel;

/**
 * A vehicle row's click (VehicleListAdapter gives it kind 5, the only kind the code uses): the row's vehicle is
 * loaded (LoadVehicleStatusTask, off the main thread in the list screen's lifetime); its states show on the row and
 * then open the vehicle's details.
 */
public final class VehicleClickListener implements View.OnClickListener {
    public final VehicleViewHolder holder;
    public final VehicleListModel vehicle;
    public final View itemView;
    public final int kind;

    public VehicleClickListener(VehicleViewHolder holder, VehicleListModel vehicle, View itemView, int kind) {
        this.holder = holder;
        this.vehicle = vehicle;
        this.itemView = itemView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        VehicleListAdapter adapter = holder.adapter;
        h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(adapter.vehiclesListFragment), h8.N_2.c, null,
                new LoadVehicleStatusTask(adapter, vehicle, itemView, null), 2);
    }
}
