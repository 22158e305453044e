/*
 * Row holder for a vehicle_item view; it keeps the VehicleListAdapter whose context e uses for the
 * status colours.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class VehicleViewHolder extends n0_2 {
    public final VehicleListAdapter adapter;

    public VehicleViewHolder(VehicleListAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
    }
}
