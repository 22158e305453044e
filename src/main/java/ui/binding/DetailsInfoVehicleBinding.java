package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of a vehicle's details (layout fragment_details_info_vehicle) that
 * DetailsInfoVehicleFragment keeps; it looks them up itself, in this order (the guidelines and images
 * it only checks for are not kept).
 */
public final class DetailsInfoVehicleBinding {
    public final ConstraintLayout root;
    public final LinearLayout deleteButton;
    public final LinearLayout editButton;
    public final TextView plateFirstText;
    public final TextView plateLastText;
    public final TextView plateLetterText;
    public final TextView plateMiddleText;
    public final TextView capacityText;
    public final TextView colorText;
    public final TextView fuelText;
    public final TextView insuranceExpiryText;
    public final TextView insuranceNumberText;
    public final TextView statusText;
    public final TextView techExpiryText;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView yearText;
    public final LinearLayout infoButton;

    public DetailsInfoVehicleBinding(ConstraintLayout root, LinearLayout deleteButton, LinearLayout editButton,
            TextView plateFirstText, TextView plateLastText, TextView plateLetterText, TextView plateMiddleText,
            TextView capacityText, TextView colorText, TextView fuelText, TextView insuranceExpiryText,
            TextView insuranceNumberText, TextView statusText, TextView techExpiryText, TextView titleText,
            TextView typeText, TextView yearText, LinearLayout infoButton) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.plateFirstText = plateFirstText;
        this.plateLastText = plateLastText;
        this.plateLetterText = plateLetterText;
        this.plateMiddleText = plateMiddleText;
        this.capacityText = capacityText;
        this.colorText = colorText;
        this.fuelText = fuelText;
        this.insuranceExpiryText = insuranceExpiryText;
        this.insuranceNumberText = insuranceNumberText;
        this.statusText = statusText;
        this.techExpiryText = techExpiryText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.yearText = yearText;
        this.infoButton = infoButton;
    }
}
