/*
 * One-argument callback that copies an incoming string into one of two holders on
 * AddDetailsVehicleFragment, chosen once by kind.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

/**
 * kind 0 writes the incoming string to inspectionExpiry, and any other kind writes it to
 * insuranceExpiry.
 */
public final class AddDetailsFieldListener extends X7.i_2 implements W7.l_2 {
    /**
     * Only 0 is a distinct case, so every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final AddDetailsVehicleFragment fragment;
    public AddDetailsFieldListener(AddDetailsVehicleFragment addDetailsVehicleFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = addDetailsVehicleFragment;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast expects a String. Anything else throws ClassCastException before either
                // holder changes.
                String panelNumber = (String) obj;
                X7.h_2.e(panelNumber, "it");
                this.fragment.inspectionExpiry.setValue(panelNumber);
                return J7.x_2.a;
            default:
                String it = (String) obj;
                X7.h_2.e(it, "it");
                // Each call replaces the holder's value with the newest string and returns Unit.
                this.fragment.insuranceExpiry.setValue(it);
                return J7.x_2.a;
        }
    }
}
