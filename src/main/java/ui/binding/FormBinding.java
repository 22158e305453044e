/*
 * Holds the views of one input form: labels, text inputs, three dropdown spinners, submit and
 * cancel buttons, a scroll container and a group. Every field is final and assigned once from the
 * constructor, with nothing looked up here, so the caller must find each view first. Reading text
 * or selections is left to the code holding the binding.
 */
package ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import org.angmarch.views.NiceSpinner;

public final class FormBinding {
    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
     * references at once.
     */
    public final Group formGroup;
    public final LinearLayout fieldsLayout;
    public final Button submitButton;
    public final LinearLayout optionsLayout;
    public final TextView titleView;
    public final TextView descriptionView;
    /**
     * NiceSpinner dropdown; the state and country fields use the same widget.
     */
    public final NiceSpinner categorySpinner;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final Button cancelButton;
    /**
     * EditText fields hold user-typed text; their content is read through getText by whoever uses
     * the binding.
     */
    public final EditText capacityInput;
    public final EditText cityInput;
    public final NiceSpinner stateSpinner;
    public final TextView fifthLabel;
    public final EditText zipInput;
    public final TextView sixthLabel;
    /**
     * ScrollView wrapping the form so the fields can scroll when they exceed the screen.
     */
    public final ScrollView scrollView;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final NiceSpinner countrySpinner;
    public final EditText noteInput;
    public final EditText yearInput;

    /**
     * Parameters after the leading layout follow the field order one for one, so the argument list
     * and the field list must be kept in step when a view is added.
     */
    public FormBinding(ConstraintLayout layout, Group formGroup, LinearLayout fieldsLayout, Button submitButton, LinearLayout optionsLayout, TextView titleView, TextView descriptionView, NiceSpinner categorySpinner, EditText nameInput, EditText emailInput, EditText phoneInput, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, Button cancelButton, EditText capacityInput, EditText cityInput, NiceSpinner stateSpinner, TextView fifthLabel, EditText zipInput, TextView sixthLabel, ScrollView scrollView, TextView seventhLabel, TextView eighthLabel, NiceSpinner countrySpinner, EditText noteInput, EditText yearInput) {
        this.formGroup = formGroup;
        this.fieldsLayout = fieldsLayout;
        this.submitButton = submitButton;
        this.optionsLayout = optionsLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.categorySpinner = categorySpinner;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.cancelButton = cancelButton;
        this.capacityInput = capacityInput;
        this.cityInput = cityInput;
        this.stateSpinner = stateSpinner;
        this.fifthLabel = fifthLabel;
        this.zipInput = zipInput;
        this.sixthLabel = sixthLabel;
        this.scrollView = scrollView;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.countrySpinner = countrySpinner;
        this.noteInput = noteInput;
        this.yearInput = yearInput;
    }


}
