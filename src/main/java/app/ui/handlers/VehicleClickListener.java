/*
 * Handles the clicks on the add-vehicle details form, chosen by listenerId. Ids 0 and 1 each open
 * a date picker set up the same way; only the callback stored in its c field differs. Id 2 copies
 * the form's inputs into the fragment's StateHolder fields and checks them in a fixed order. It
 * then either builds a VehicleRegisterBody for the view model and hands a VehicleLoadJob to
 * h8.F_2.r, or marks the first invalid view with a message. Any other id calls the fragment's
 * handleBackNavigation, and VehicleSpinnerListener also writes the fuel type, vehicle class and
 * plate letter read here.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.api.TaggedDelegate;
import app.di.DelegatingHandler;
import app.dispatch.DispatchTask;
import app.remote.VehicleViewModel;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import remote.dto.models.VehicleRegisterBody;

import state.StateHolder;

import ui.binding.FormBinding;

public final class VehicleClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the date pickers and 2 the submit action; any other value selects back
     * navigation.
     */
    public final int listenerId;
    /**
     * Shared by every branch: it supplies the context, the binding, the state holders and the view
     * model.
     */
    public final AddDetailsVehicleFragment fragment;

    public VehicleClickListener(AddDetailsVehicleFragment addDetailsVehicleFragment, int i) {
        this.listenerId = i;
        this.fragment = addDetailsVehicleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                AddDetailsVehicleFragment addDetailsVehicleFragment = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment, "this$0");
                Context contextRequireContext = addDetailsVehicleFragment.n();
                // A new picker is built on every click, so no settings carry over from an earlier
                // one.
                ir.hamsaa.persiandatepicker.h_2 datePicker = new ir.hamsaa.persiandatepicker.h_2(contextRequireContext);
                // Both date branches set identical display values below.
                datePicker.b = "\u0628\u0627\u0632\u06af\u0634\u062a";
                datePicker.i = "\u0627\u0645\u0631\u0648\u0632";
                datePicker.j = true;
                datePicker.g = -1;
                datePicker.d = 1500;
                datePicker.e = 12;
                datePicker.f = 31;
                datePicker.h.b0(-1, -2, -3);
                datePicker.k = -16777216;
                datePicker.s = 2;
                datePicker.t = true;
                // The callback is stored before a() is called, so the picker already holds it when
                // a() runs.
                datePicker.c = new TaggedDelegate(27, addDetailsVehicleFragment);
                datePicker.a();
                return;
            case 1:
                AddDetailsVehicleFragment addDetailsVehicleFragment2 = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment2, "this$0");
                Context contextRequireContext2 = addDetailsVehicleFragment2.n();
                ir.hamsaa.persiandatepicker.h_2 datePicker2 = new ir.hamsaa.persiandatepicker.h_2(contextRequireContext2);
                datePicker2.b = "\u0628\u0627\u0632\u06af\u0634\u062a";
                datePicker2.i = "\u0627\u0645\u0631\u0648\u0632";
                datePicker2.j = true;
                datePicker2.g = -1;
                datePicker2.d = 1500;
                datePicker2.e = 12;
                datePicker2.f = 31;
                datePicker2.h.b0(-1, -2, -3);
                datePicker2.k = -16777216;
                datePicker2.s = 2;
                datePicker2.t = true;
                // Same setup as branch 0; this callback object is the only difference between the
                // two date buttons.
                datePicker2.c = new DelegatingHandler(22, addDetailsVehicleFragment2);
                datePicker2.a();
                return;
            case 2:
                AddDetailsVehicleFragment addDetailsVehicleFragment3 = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment3, "this$0");
                Activity activity = addDetailsVehicleFragment3.l();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // Mode 2 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN; it is set
                        // only when both the activity and its window exist.
                        window.setSoftInputMode(2);
                    }
                }
                FormBinding formBinding = addDetailsVehicleFragment3.binding;
                X7.h_2.b(formBinding);
                // Only sixthLabel is cleared here; the view that fails validation gets a new error
                // further down.
                formBinding.sixthLabel.setError(null);
                EditText zipInput = formBinding.zipInput;
                String string = zipInput.getText().toString();
                // plateFirstPart is the first field checked, so an empty zipInput stops validation
                // at zipInput.
                StateHolder stateHolder = addDetailsVehicleFragment3.plateFirstPart;
                stateHolder.setValue(string);
                EditText yearInput = formBinding.yearInput;
                CharSequence text = yearInput.getText();
                // A null or empty text gives 0 without calling Integer.parseInt, so an empty year
                // reaches validation as 0 and fails there.
                Integer num = text != null && text.length() != 0 ? Integer.parseInt(yearInput.getText().toString()) : 0;
                // buildYear holds the parsed year and is sent as year.
                StateHolder stateHolder2 = addDetailsVehicleFragment3.buildYear;
                stateHolder2.setValue(num);
                EditText cityInput = formBinding.cityInput;
                String string2 = cityInput.getText().toString();
                StateHolder stateHolder3 = addDetailsVehicleFragment3.color;
                stateHolder3.setValue(string2);
                EditText capacityInput = formBinding.capacityInput;
                CharSequence text2 = capacityInput.getText();
                Integer num2 = text2 != null && text2.length() != 0 ? Integer.parseInt(capacityInput.getText().toString()) : 0;
                // capacity holds the parsed capacityInput value and is sent as capacity.
                // 0, including an empty field, fails validation.
                StateHolder stateHolder4 = addDetailsVehicleFragment3.capacity;
                stateHolder4.setValue(num2);
                EditText phoneInput = formBinding.phoneInput;
                Editable text3 = phoneInput.getText();
                Object plateLetter = addDetailsVehicleFragment3.plateLetter.getValue();
                EditText emailInput = formBinding.emailInput;
                Editable text4 = emailInput.getText();
                EditText nameInput = formBinding.nameInput;
                // invalidField starts as nameInput; the name check below has no else branch, so a
                // name shorter than 2 characters leaves this value in place.
                TextView invalidField = nameInput;
                Editable text5 = nameInput.getText();
                // The plate joins phone text, plate letter, email text, an underscore and name
                // text in that order; with "12", "b", "345" and "67" it becomes "12b345_67".
                String string3 = "" + text3 + plateLetter + text4 + "_" + text5;
                StateHolder stateHolder5 = addDetailsVehicleFragment3.plate;
                stateHolder5.setValue(string3);
                EditText noteInput = formBinding.noteInput;
                String string4 = noteInput.getText().toString();
                StateHolder stateHolder6 = addDetailsVehicleFragment3.insuranceNumber;
                stateHolder6.setValue(string4);
                // Validation reads the state holders written just above, so those writes must come
                // first.
                int length = ((CharSequence) stateHolder.getValue()).length();
                StateHolder stateHolder7 = addDetailsVehicleFragment3.insuranceExpiry;
                StateHolder stateHolder8 = addDetailsVehicleFragment3.fuelType;
                StateHolder stateHolder9 = addDetailsVehicleFragment3.vehicleClass;
                // Pick the first field that fails validation; null means the form is complete.
                if (length != 0) {
                    if (((CharSequence) stateHolder9.getValue()).length() == 0) {
                        // An empty vehicleClass, which the spinner listener stores for an
                        // unmatched position, flags countrySpinner.
                        invalidField = formBinding.countrySpinner;
                    } else if (((Number) stateHolder2.getValue()).intValue() != 0) {
                        // The year must be nonzero and at least 4 characters long. "0" and "139"
                        // both flag yearInput, while "1399" passes.
                        if (yearInput.getText().length() >= 4) {
                            // An empty color, copied from cityInput, flags cityInput.
                            if (((CharSequence) stateHolder3.getValue()).length() == 0) {
                                invalidField = cityInput;
                            } else if (((Number) stateHolder4.getValue()).intValue() == 0) {
                                invalidField = capacityInput;
                            } else if (((CharSequence) stateHolder8.getValue()).length() == 0) {
                                // An empty fuelType flags stateSpinner.
                                invalidField = formBinding.stateSpinner;
                            } else {
                                CharSequence text6 = nameInput.getText();
                                // Each text check needs a non-null, non-empty text of a minimum
                                // length: 2 for name, 3 for email and 2 for phone.
                                if (text6 != null && text6.length() != 0 && nameInput.getText().length() >= 2) {
                                    CharSequence text7 = emailInput.getText();
                                    if (text7 != null && text7.length() != 0 && emailInput.getText().length() >= 3) {
                                        CharSequence text8 = phoneInput.getText();
                                        if (text8 != null && text8.length() != 0 && phoneInput.getText().length() >= 2) {
                                            // insuranceExpiry is sent as insuranceExpirationDate,
                                            // and an empty one flags label5.
                                            if (((CharSequence) stateHolder7.getValue()).length() == 0) {
                                                invalidField = formBinding.fifthLabel;
                                            } else if (((CharSequence) stateHolder6.getValue()).length() == 0) {
                                                // insuranceNumber, copied from noteInput above, must
                                                // not be empty.
                                                invalidField = noteInput;
                                            } else {
                                                // null signals that every check passed.
                                                invalidField = null;
                                            }
                                        } else {
                                            invalidField = phoneInput;
                                        }
                                    } else {
                                        invalidField = emailInput;
                                    }
                                }
                            }
                        } else {
                            invalidField = yearInput;
                        }
                    } else {
                        invalidField = yearInput;
                    }
                } else {
                    invalidField = zipInput;
                }
                if (invalidField == null) {
                    StateHolder stateHolder10 = addDetailsVehicleFragment3.inspectionExpiry;
                    CharSequence sequence = (CharSequence) stateHolder10.getValue();
                    // An empty inspection date is stored as null, so techInspectExpirationDate is
                    // sent as null instead of an empty string; this field is not checked above.
                    if (sequence == null || sequence.length() == 0) {
                        stateHolder10.setValue(null);
                    }
                    VehicleViewModel vehicleViewModel = addDetailsVehicleFragment3.vehicleViewModel;
                    // The view model must be set on the fragment; when it is null the submit ends
                    // in a throw and no request is built.
                    if (vehicleViewModel == null) {
                        X7.h_2.k("vehicleViewModel");
                        throw null;
                    }
                    // All values are read back from the state holders, not from the views, so they
                    // match what was validated.
                    String str8 = (String) stateHolder.getValue();
                    String str9 = (String) stateHolder9.getValue();
                    String str10 = (String) stateHolder8.getValue();
                    String str11 = (String) stateHolder3.getValue();
                    int year = ((Number) stateHolder2.getValue()).intValue();
                    String str12 = (String) stateHolder5.getValue();
                    int capacity = ((Number) stateHolder4.getValue()).intValue();
                    String str13 = (String) stateHolder6.getValue();
                    String str14 = (String) stateHolder7.getValue();
                    String str15 = (String) stateHolder10.getValue();
                    // X7.h_2.e runs on every string except the inspection date, which may be null
                    // after the step above.
                    X7.h_2.e(str8, "name");
                    X7.h_2.e(str9, "type");
                    X7.h_2.e(str10, "fuelType");
                    X7.h_2.e(str11, "color");
                    X7.h_2.e(str12, "plate");
                    X7.h_2.e(str13, "insuranceUniqueNumber");
                    X7.h_2.e(str14, "insuranceExpirationDate");
                    VehicleRegisterBody vehicleRegisterBody = new VehicleRegisterBody();
                    vehicleRegisterBody.name = str8;
                    vehicleRegisterBody.type = str9;
                    vehicleRegisterBody.fuelType = str10;
                    vehicleRegisterBody.color = str11;
                    vehicleRegisterBody.year = year;
                    vehicleRegisterBody.plate = str12;
                    vehicleRegisterBody.capacity = capacity;
                    vehicleRegisterBody.insuranceUniqueNumber = str13;
                    vehicleRegisterBody.insuranceExpirationDate = str14;
                    vehicleRegisterBody.techInspectExpirationDate = str15;
                    // registerBody is assigned before the VehicleLoadJob is created and passed to
                    // h8.F_2.r, together with a value derived from the fragment and h8.N_2.c.
                    vehicleViewModel.registerBody = vehicleRegisterBody;
                    h8.F_2.r(androidx.lifecycle.T_2.f(addDetailsVehicleFragment3), h8.N_2.c, null, new VehicleLoadJob(addDetailsVehicleFragment3, null), 2);
                } else {
                    View scrollTarget = null;
                    // The error display runs only when v() returns true and the binding is still
                    // non-null; otherwise the invalid field is found but nothing is shown.
                    if (addDetailsVehicleFragment3.v()) {
                        FormBinding formBinding2 = addDetailsVehicleFragment3.binding;
                        if (formBinding2 != null) {
                            String message;
                            // The message is picked by comparing the invalid view with the views
                            // of the current binding; a view that matches none gets the final
                            // message.
                            if (invalidField.equals(formBinding2.zipInput)) {
                                message = "\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0646\u0627\u0645 \u062e\u0648\u062f\u0631\u0648 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.countrySpinner)) {
                                message = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u062e\u0648\u062f\u0631\u0648 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.yearInput)) {
                                message = "\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0633\u0627\u0644 \u062e\u0648\u062f\u0631\u0648 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.cityInput)) {
                                message = "\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0631\u0646\u06af \u062e\u0648\u062f\u0631\u0648 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.capacityInput)) {
                                message = "\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0638\u0631\u0641\u06cc\u062a \u062e\u0648\u062f\u0631\u0648 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.stateSpinner)) {
                                message = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0633\u0648\u062e\u062a \u062e\u0648\u062f\u0631\u0648 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.nameInput) || invalidField.equals(formBinding2.emailInput)
                                    || invalidField.equals(formBinding2.phoneInput) || invalidField.equals(formBinding2.categorySpinner)
                                    || invalidField.equals(formBinding2.sixthLabel)) {
                                message = "\u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
                            } else if (invalidField.equals(formBinding2.fifthLabel)) {
                                message = "\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u06cc \u0628\u06cc\u0645\u0647\u200c\u0646\u0627\u0645\u0647 \u0634\u062e\u0635 \u062b\u0627\u0644\u062b \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else if (invalidField.equals(formBinding2.noteInput)) {
                                message = "\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0646\u0627\u0633\u0647 \u06cc\u06a9\u062a\u0627 \u0628\u06cc\u0645\u0647\u200c\u0646\u0627\u0645\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f";
                            } else {
                                message = "\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f";
                            }
                            // The same message is set as the view's error and passed to
                            // NotificationHelper.show.
                            invalidField.setError(message);
                            androidx.fragment.app.FragmentActivity activity2 = addDetailsVehicleFragment3.l();
                            if (activity2 != null) {
                                app.session.NotificationHelper.show(activity2, "\u062e\u0637\u0627", message, 2, 5000L,
                                        K.l_2.a(activity2.getApplicationContext(), 2131296260));
                            }
                            FormBinding formBinding3 = addDetailsVehicleFragment3.binding;
                            if (formBinding3 != null) {
                                View scrollView = formBinding3.scrollView;
                                // When the field's parent is a view other than the scroll view or
                                // fieldsLayout, the parent becomes the target; otherwise the field
                                // itself is used.
                                ViewParent parent = invalidField.getParent();
                                View parentView;
                                if (parent instanceof View) {
                                    parentView = (View) parent;
                                } else {
                                    parentView = null;
                                }
                                if (parentView != null) {
                                    if (parentView != scrollView && parentView != formBinding3.fieldsLayout) {
                                        scrollTarget = parentView;
                                    }
                                    if (scrollTarget == null) {
                                        scrollTarget = invalidField;
                                    }
                                } else {
                                    scrollTarget = invalidField;
                                }
                                // The DispatchTask carrying the target is posted to the scroll
                                // view's message queue, so it runs after the current click
                                // handling has finished.
                                scrollView.post(new DispatchTask(addDetailsVehicleFragment3, 16, scrollTarget));
                            }
                            // Focus is requested only from views that are focusable both normally
                            // and in touch mode.
                            if (invalidField.isFocusable() && invalidField.isFocusableInTouchMode()) {
                                invalidField.requestFocus();
                            }
                        }
                    }
                }
                return;
            default:
                AddDetailsVehicleFragment addDetailsVehicleFragment4 = this.fragment;
                X7.h_2.e(addDetailsVehicleFragment4, "this$0");
                // Every id other than 0, 1 and 2 ends here.
                addDetailsVehicleFragment4.handleBackNavigation();
                return;
        }
    }
}
