/*
 * Turns a NiceSpinner selection into a value on the add-vehicle fragment, chosen by listenerId. Id
 * 0 maps positions to a vehicle class, id 1 maps them to a fuel type, and any other id stores a
 * plate letter. The submit path in VehicleClickListener reads all three.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import org.angmarch.views.NiceSpinner;

public final class VehicleSpinnerListener implements P8.f_2 {
    public final int listenerId;
    public final AddDetailsVehicleFragment fragment;

    public VehicleSpinnerListener(AddDetailsVehicleFragment addDetailsVehicleFragment, int i) {
        this.listenerId = i;
        this.fragment = addDetailsVehicleFragment;
    }

    @Override
    public final void c(NiceSpinner niceSpinner, View view, int i) {
        switch (this.listenerId) {
            case 0:
                AddDetailsVehicleFragment addDetailsVehicleFragment = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment, "this$0");
                // Positions 1 to 5 give PersonalCar, Taxi, Cab, Minibus and Bus; for example, 4
                // fails the tests for 1, 2 and 3, matches 4 and gives "Minibus". Position 0 or a
                // value above 5 gives an empty string, which validation flags on countrySpinner.
                String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "" : "Bus" : "Minibus" : "Cab" : "Taxi" : "PersonalCar";
                addDetailsVehicleFragment.vehicleClass.setValue(str);
                return;
            case 1:
                AddDetailsVehicleFragment addDetailsVehicleFragment2 = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment2, "this$0");
                // The result goes into fuelType, which the submit path sends.
                // Position 0 or an index above 3 leaves it empty and fails validation.
                String str3 = i != 1 ? i != 2 ? i != 3 ? "" : "DualFuel" : "Gasoline" : "Petrol";
                addDetailsVehicleFragment2.fuelType.setValue(str3);
                return;
            default:
                AddDetailsVehicleFragment addDetailsVehicleFragment3 = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment3, "this$0");
                // Position 0 stores a fixed letter; other positions store the text of the
                // spinner's item at that position.
                String obj = i == 0 ? "\u0627" : niceSpinner.B.a(i).toString();
                addDetailsVehicleFragment3.plateLetter.setValue(obj);
                // resetIfPending runs only after plateLetter has been updated.
                addDetailsVehicleFragment3.resetIfPending();
                return;
        }
    }
}
