/*
 * A single View.OnClickListener serves many screens: the int kind chosen at construction picks one
 * branch of onClick, and owner and argument are cast to whatever that branch expects, so a wrong
 * pairing fails with ClassCastException only when the view is clicked. Branches cover a snackbar
 * action, choosing a student or session on the school-service route, dialing a number, closing
 * dialogs with logout or process exit, validating the vehicle plate, address and personal
 * registration forms before starting a background job, navigating, and showing or reloading driver
 * and vehicle document photos. The school-service branches share the static AppStore.prefs: kind 1
 * writes the selected target and reads it back, while kind 9 clears it. Each form branch finds the
 * first failing check in a fixed order, marks only that field, and starts its job only when every
 * check passes. Every branch ends in a return or a throw, so no case falls through into the next.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.FragmentActivity;

import app.messages.EventViewHolder;
import app.messages.MessagesAdapter;
import app.messages.SaveDraftCoroutine;
import app.messages.SchoolServiceAdapter;
import app.messages.ServiceListAdapter;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

import app.remote.FlagViewModel;
import app.remote.ServiceTimerViewModel;

import app.service.SchoolServiceRefresher;

import app.session.SessionManager;

import app.storage.BaseActivity;

import app.ui.handlers.AddDetailsVehicleSaveJob;
import app.ui.handlers.RegisterAddressCoroutine;
import app.ui.handlers.RegisterTokenJob;
import app.ui.handlers.RegistrationStatus;
import app.ui.handlers.RegistrationStatusMapping;
import app.ui.handlers.StatusSwitchMap;
import app.ui.handlers.VehicleDocStatus;

import collections.SnackbarDismissListener;

import com.google.android.material.imageview.ShapeableImageView;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import forms.PersonalFormBinding;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.DetailsInfoVehicleFragment;
import ir.velbezo.app.ui.fragments.MessagesFragment;
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import remote.dto.models.DriverBasicProfileRegisterBody;
import remote.dto.models.PersonalInfoRegisterBody;
import remote.dto.models.ScabServiceModel;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import remote.dto.models.StudentModel;
import remote.dto.models.VehicleDetailsResult;

import navhost.ViewBinder;

import androidx.navigation.NavController;

import app.session.NotificationHelper;

import org.angmarch.views.NiceSpinner;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.util.ColorUtil;

import runtime.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import sessions.ServiceSession;
import sessions.SessionPoint;

import state.MutableState;

import strings.StringUtils;

import kotlin.Pair;

import ui.binding.AddressFormBinding;
import ui.binding.FormBinding;
import ui.binding.LoadingScreenBinding;
import ui.binding.MainScreenBinding;

/**
 * Click listener shared by several screens; {@code kind} selects the handler,
 * {@code owner} and {@code argument} carry the values it works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch of onClick: 0 to 18 each have their own case, and every other value,
     * including 19 and negatives, runs the vehicle-document branch under default.
     */
    public final int kind;
    /**
     * Second value for the branch, cast per kind: for example a View.OnClickListener for 0, a
     * StudentModel for 1, a Dialog for 6, an ObjectRef for 12, a document-type String for 17 and
     * default, or the owning fragment itself for 16 and 18.
     */
    public final Object argument;
    /**
     * First value for the branch, usually the adapter, activity or fragment whose state is read
     * and changed; for kinds 3 and 4 it is the phone number String, and for 16 and 18 it is a view
     * binding.
     */
    public final Object owner;

    /**
     * Stores the three values as given; nothing is checked or cast until onClick runs.
     */
    public ClickDispatcher(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts owner and argument to its own types first, so the pairing of kind with
        // values decided by whoever built this listener must match the case below.
        switch (this.kind) {
            case 0: {
                // The owner is the snackbar that carries the action; argument is the action's own
                // listener, run before the dismissal.
                com.google.android.material.snackbar.Snackbar messageBar = (com.google.android.material.snackbar.Snackbar) this.owner;
                // getClass() on a null owner throws NullPointerException, so a missing snackbar
                // stops the click before the wrapped listener runs.
                messageBar.getClass();
                ((View.OnClickListener) this.argument).onClick(view);
                // The snackbar is dismissed only after the wrapped listener returns; if that
                // listener throws, the snackbar stays on screen.
                messageBar.dismiss();
                return;
            }
            case 1: {
                // The adapter supplies the list differ, the timer view model and the activity that
                // draws the route; argument is the student whose row was tapped.
                SchoolServiceAdapter schoolServiceAdapter = (SchoolServiceAdapter) this.owner;
                Intrinsics.checkNotNullParameter(schoolServiceAdapter, "this$0");
                StudentModel studentModelCurrent = (StudentModel) this.argument;
                AsyncListDiffer differ = schoolServiceAdapter.differ;
                ServiceTimerViewModel serviceViewModel = schoolServiceAdapter.viewModel;
                SchoolServicePerformActivity schoolServicePerformActivity = schoolServiceAdapter.activity;
                // With no students in the list, the stored target's second part is the school id
                // and the route drawn runs from the activity's start point to its end point.
                if (differ.getCurrentList().isEmpty()) {
                    // The service model comes from tokenState; when it is null, AppStore.prefs
                    // keeps whatever target was stored before this click.
                    SchoolServicePerformModel schoolServiceModelValue = (SchoolServicePerformModel) serviceViewModel.tokenState.getValue();
                    if (schoolServiceModelValue != null) {
                        // The key joins three model fields with hyphens, e.g. serviceId 12,
                        // serviceType 1 and serviceStatus 3 give "12-1-3".
                        SelectedTarget selectedTarget = new SelectedTarget(schoolServiceModelValue.serviceId + "-" + schoolServiceModelValue.serviceType + "-" + schoolServiceModelValue.serviceStatus, schoolServiceModelValue.schoolId);
                        StoreProvider.store.getClass();
                        // AppStore.prefs is static state shared with kind 9, which resets it to
                        // null, and with the loop below, which reads it back.
                        AppStore.prefs = selectedTarget;
                    }
                    // The route shown is the activity's start point followed by its end point.
                    schoolServicePerformActivity.showSessions(SnackbarDismissListener.listOf(new SessionPoint[]{schoolServicePerformActivity.getStartPoint(), schoolServicePerformActivity.getEndPoint()}));
                } else {
                    SchoolServicePerformModel schoolServiceModelValue2 = (SchoolServicePerformModel) serviceViewModel.tokenState.getValue();
                    if (schoolServiceModelValue2 != null) {
                        // Same key as above, but the second part is the tapped student's id, which
                        // the loop below uses to find that student.
                        SelectedTarget selectedTarget = new SelectedTarget(schoolServiceModelValue2.serviceId + "-" + schoolServiceModelValue2.serviceType + "-" + schoolServiceModelValue2.serviceStatus, Integer.valueOf(studentModelCurrent.studentId));
                        StoreProvider.store.getClass();
                        AppStore.prefs = selectedTarget;
                    }
                    // Every student matching the stored target overwrites the result, including with null when no session matches.
                    Object currentSession = null;
                    // The target is read back from AppStore.prefs rather than from the local just
                    // built, so when tokenState was null the earlier target, possibly null,
                    // decides which student matches.
                    Iterator studentIterator = differ.getCurrentList().iterator();
                    while (studentIterator.hasNext()) {
                        StudentModel student = (StudentModel) studentIterator.next();
                        StoreProvider.store.getClass();
                        SelectedTarget selectedTarget = AppStore.prefs;
                        if (selectedTarget != null) {
                            int studentId = student.studentId;
                            Integer selectedId = selectedTarget.second;
                            // Students whose id differs are skipped and leave the current result
                            // as it was; a null second part in the target matches no student.
                            if (selectedId == null || studentId != selectedId.intValue()) {
                                continue;
                            }
                            // Scans sessionItems for the first session whose label equals the
                            // student's displayName; running out of sessions sets the result to
                            // null.
                            Iterator sessionIterator = schoolServicePerformActivity.sessionItems.iterator();
                            do {
                                if (!sessionIterator.hasNext()) {
                                    currentSession = null;
                                    break;
                                }
                                currentSession = sessionIterator.next();
                            } while (!Intrinsics.areEqual(((ServiceSession) currentSession).label, student.displayName));
                        }
                    }
                    ServiceSession session = (ServiceSession) currentSession;
                    // With no matching session the route stays unchanged, though the draft save
                    // and the row refresh below still run.
                    if (session != null) {
                        schoolServicePerformActivity.showSessions(SnackbarDismissListener.listOf(new SessionPoint[]{session, schoolServicePerformActivity.getEndPoint()}));
                    }
                }
                // Runs after either branch; the SaveDraftCoroutine is built with the activity and
                // handed to BuildersKt.r together with the activity's lifecycle scope.
                BuildersKt.r(LifecycleOwnerKt.getLifecycleScope(schoolServicePerformActivity), Dispatchers.c, null, new SaveDraftCoroutine(schoolServicePerformActivity, null), 2);
                // All rows are redrawn, not just the tapped one, after the stored target may have
                // changed.
                schoolServiceAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // The adapter and the tapped event holder come in as owner and argument.
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.owner;
                Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");
                EventViewHolder eventViewHolder = (EventViewHolder) this.argument;
                View itemView = eventViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Hides the tapped item's event view first, then clears serviceState on the
                // adapter's view model.
                MessagesAdapter.hideEventView(messagesAdapter, itemView);
                messagesAdapter.viewModel.serviceState.setValue(null);
                return;
            }
            case 3: {
                // The owner is the raw number; it is appended to "tel:" without encoding, so "123"
                // becomes "tel:123".
                String phoneNumber = (String) this.owner;
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:" + phoneNumber));
                ((TextView) this.argument).getContext().startActivity(dialIntent);
                return;
            }
            case 4: {
                // Same dialing as kind 3, but the Context used to start the dialer comes from a
                // View argument instead of a TextView.
                String phoneNumber2 = (String) this.owner;
                Intrinsics.checkNotNullParameter(phoneNumber2, "$phoneNumber");
                View anchorView = (View) this.argument;
                Intrinsics.checkNotNullParameter(anchorView, "$this_apply");
                Intent dialIntent2 = new Intent("android.intent.action.DIAL");
                dialIntent2.setData(Uri.parse("tel:" + phoneNumber2));
                anchorView.getContext().startActivity(dialIntent2);
                return;
            }
            case 5: {
                // The adapter and the tapped service model are passed unchanged to
                // openServiceEvent, which does all the work.
                ServiceListAdapter serviceListAdapter = (ServiceListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(serviceListAdapter, "this$0");
                ScabServiceModel scabServiceModel = (ScabServiceModel) this.argument;
                Intrinsics.checkNotNullParameter(scabServiceModel, "$model");
                ServiceListAdapter.openServiceEvent(serviceListAdapter, scabServiceModel);
                return;
            }
            case 6: {
                // argument is the confirmation dialog that was clicked; owner is the activity that
                // showed it.
                BaseActivity baseActivity = (BaseActivity) this.owner;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Dialog dialog = (Dialog) this.argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Both paths dismiss the dialog; only when exitOnConfirm is true does the activity
                // also finish its task and end the process.
                if (true != baseActivity.exitOnConfirm) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                // finishAffinity runs before System.exit, so this activity and the ones beneath it
                // in the same task are finished before the process stops.
                baseActivity.finishAffinity();
                // System.exit with status -1 does not return normally; the throw below is reached
                // only if it does.
                System.exit(-1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 7: {
                Set screenIds = MainActivity.rootDestinations;
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Context context = (Context) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The activity's dialog may never have been created, so it is dismissed only when
                // non-null; logout runs in either case.
                Dialog dialog2 = mainActivity.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // getErrorHandler() supplies the object whose logout receives the Context passed
                // in as argument, not the activity.
                mainActivity.getErrorHandler().logout(context);
                return;
            }
            case 8: {
                Set screenIds2 = MainActivity.rootDestinations;
                // The Context handed to handleButtonClick is the button's own, read at click time.
                MainActivity mainActivity2 = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Button button = (Button) this.argument;
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                Context context2 = button.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                mainActivity2.handleButtonClick(context2);
                return;
            }
            case 9: {
                int stateCode = SchoolServicePerformActivity.initFlag;
                // owner is the perform activity and argument the service model to redraw.
                SchoolServicePerformActivity performActivity = (SchoolServicePerformActivity) this.owner;
                Intrinsics.checkNotNullParameter(performActivity, "this$0");
                SchoolServicePerformModel performModel = (SchoolServicePerformModel) this.argument;
                Intrinsics.checkNotNullParameter(performModel, "$performModel");
                StoreProvider.store.getClass();
                // Clearing AppStore.prefs drops the target kind 1 stored, so a later kind-1 click
                // with a null tokenState matches no student.
                AppStore.prefs = null;
                // SchoolServiceRefresher is built with the activity and handed to BuildersKt.r
                // with its lifecycle scope; renderServiceState then draws the model carried in
                // argument.
                BuildersKt.r(LifecycleOwnerKt.getLifecycleScope(performActivity), Dispatchers.c, null, new SchoolServiceRefresher(performActivity, null), 2);
                performActivity.renderServiceState(performModel);
                return;
            }
            case 10: {
                AddDetailsVehicleFragment vehicleFragment = (AddDetailsVehicleFragment) this.owner;
                Intrinsics.checkNotNullParameter(vehicleFragment, "this$0");
                FormBinding formBinding = (FormBinding) this.argument;
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                // The activity and its window may be null, for instance when the fragment is
                // detached; the soft-input change is then skipped and validation still runs.
                Activity vehicleActivity = vehicleFragment.getActivity();
                if (vehicleActivity != null) {
                    Window vehicleWindow = vehicleActivity.getWindow();
                    if (vehicleWindow != null) {
                        vehicleWindow.setSoftInputMode(2);
                    }
                }
                // Inputs are read through the fragment's current binding, while errors are shown
                // on the argument binding; the two must refer to the same views for a failing
                // field to be matched below.
                FormBinding currentBinding = vehicleFragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                EditText regionInput = currentBinding.nameInput;
                // All four errors are cleared up front so that only the field failing on this
                // click shows one.
                regionInput.setError(null);
                EditText middleInput = currentBinding.emailInput;
                middleInput.setError(null);
                EditText firstInput = currentBinding.phoneInput;
                firstInput.setError(null);
                NiceSpinner letterSpinner = currentBinding.categorySpinner;
                // invalidField starts as the letter spinner and becomes null only when every check
                // passes, so a missing letter is reported only after the three text fields pass.
                TextView invalidField = letterSpinner;
                invalidField.setError(null);
                CharSequence regionText = regionInput.getText();
                kotlinx.coroutines.flow.MutableStateFlow plateLetter = vehicleFragment.plateLetter;
                // Checks run in order region (at least 2 chars), middle (at least 3), first (at
                // least 2), then letter; the first failure wins. E.g. region "7" has length 1 and
                // is reported even if every other field is fine.
                if (regionText != null && regionText.length() != 0 && regionInput.getText().length() >= 2) {
                    CharSequence middleText = middleInput.getText();
                    if (middleText != null && middleText.length() != 0 && middleInput.getText().length() >= 3) {
                        CharSequence firstText = firstInput.getText();
                        if (firstText != null && firstText.length() != 0 && firstInput.getText().length() >= 2) {
                            CharSequence letterText = letterSpinner.getText();
                            // The letter counts as given when either the spinner shows text or
                            // plateLetter holds a non-empty value.
                            if (letterText != null && letterText.length() != 0 || ((CharSequence) plateLetter.getValue()).length() != 0) {
                                invalidField = null;
                            }
                        } else {
                            invalidField = firstInput;
                        }
                    } else {
                        invalidField = middleInput;
                    }
                } else {
                    invalidField = regionInput;
                }
                TextView regionField = formBinding.nameInput;
                if (Intrinsics.areEqual(invalidField, regionField)) {
                    // The same error text is set for all four plate fields; only the field that
                    // receives it differs.
                    regionField.setError("\u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
                TextView middleField = formBinding.emailInput;
                if (Intrinsics.areEqual(invalidField, middleField)) {
                    middleField.setError("\u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
                TextView firstField = formBinding.phoneInput;
                if (Intrinsics.areEqual(invalidField, firstField)) {
                    firstField.setError("\u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
                TextView letterField = formBinding.categorySpinner;
                if (Intrinsics.areEqual(invalidField, letterField)) {
                    letterField.setError("\u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
                // The save path runs only when invalidField is null; a failing field that matched
                // none of the argument binding's fields leaves the click with no error and no
                // save.
                if (invalidField == null) {
                    FormBinding binding = vehicleFragment.binding;
                    // A null binding at this point skips both the plate update and the save job.
                    if (binding != null) {
                        Editable firstPart = binding.phoneInput.getText();
                        Object letter = plateLetter.getValue();
                        Editable middlePart = binding.emailInput.getText();
                        Editable regionPart = binding.nameInput.getText();
                        // Plate order is first, letter, middle, then an underscore and region:
                        // first "12", letter "B", middle "345", region "67" give "12B345_67". The
                        // letter comes from plateLetter, so when validation passed on the
                        // spinner's text alone the plate holds whatever plateLetter has.
                        String plate = "" + firstPart + letter + middlePart + "_" + regionPart;
                        vehicleFragment.plate.setValue(plate);
                        // The save job is built with the fragment and the binding read just above,
                        // then handed to BuildersKt.r with the fragment's lifecycle scope.
                        BuildersKt.r(LifecycleOwnerKt.getLifecycleScope(vehicleFragment), Dispatchers.c, null, new AddDetailsVehicleSaveJob(null, vehicleFragment, binding), 2);
                    }
                }
                return;
            }
            case 11: {
                // owner is the address fragment; argument is its root view, whose Context is
                // passed to the registration job.
                BasicRegisterAddressFragment addressFragment = (BasicRegisterAddressFragment) this.owner;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                View rootView = (View) this.argument;
                Intrinsics.checkNotNullParameter(rootView, "$view");
                Activity addressActivity = addressFragment.getActivity();
                if (addressActivity != null) {
                    Window addressWindow = addressActivity.getWindow();
                    if (addressWindow != null) {
                        // As in kind 10, a missing activity or window only skips the soft-input
                        // change; validation continues.
                        addressWindow.setSoftInputMode(18);
                    }
                }
                AddressFormBinding addressFormBinding = addressFragment.binding;
                Intrinsics.checkNotNull(addressFormBinding);
                Resources resources = addressFragment.getResources();
                ThreadLocal threadLocal = ColorUtil.threadLocal;
                // Every spinner's foreground is first reset to drawable 2131231289 so the
                // highlight from an earlier failed click is cleared; the date input gets no
                // foreground here.
                Drawable drawable = resources.getDrawable(2131231289, null);
                addressFormBinding.provinceSpinner.setForeground(drawable);
                Drawable drawable2 = addressFragment.getResources().getDrawable(2131231289, null);
                addressFormBinding.citySpinner.setForeground(drawable2);
                Drawable drawable3 = addressFragment.getResources().getDrawable(2131231289, null);
                addressFormBinding.maritalSpinner.setForeground(drawable3);
                Drawable drawable4 = addressFragment.getResources().getDrawable(2131231289, null);
                addressFormBinding.physicalSpinner.setForeground(drawable4);
                MutableState mutableState = addressFragment.provinceState;
                // Province and city count as chosen when their ids are non-zero; the three flows
                // below only need non-empty strings.
                boolean provinceOk = ((Number) mutableState.getValue()).intValue() != 0;
                MutableState mutableState2 = addressFragment.cityState;
                boolean cityOk = ((Number) mutableState2.getValue()).intValue() != 0;
                MutableStateFlow mutableStateFlow2 = addressFragment.drivingLicDate;
                boolean drivingLicDateOk = ((CharSequence) mutableStateFlow2.getValue()).length() > 0;
                MutableStateFlow mutableStateFlow3 = addressFragment.isMarried;
                boolean marriedOk = ((CharSequence) mutableStateFlow3.getValue()).length() > 0;
                MutableStateFlow mutableStateFlow4 = addressFragment.physicalCondition;
                boolean physicalOk = ((CharSequence) mutableStateFlow4.getValue()).length() > 0;
                // The five flags are listed as province, city, licence date, marital status,
                // physical condition, and the loop maps each position to its field in that same
                // order.
                Iterator addressChecks = ((Iterable) SnackbarDismissListener.listOf(new Boolean[]{provinceOk, cityOk, drivingLicDateOk, marriedOk, physicalOk})).iterator();
                int addressIndex = 0;
                TextView firstInvalidAddressField;
                // Finds the field of the first failed check, or null when all pass.
                while (true) {
                    if (addressChecks.hasNext()) {
                        Object check = addressChecks.next();
                        int nextIndex = addressIndex + 1;
                        // This guard fires only if the counter wraps to a negative value, which a
                        // list of five flags cannot reach.
                        if (addressIndex < 0) {
                            SnackbarDismissListener.throwIndexOverflow();
                            throw null;
                        }
                        // Passing flags simply advance the index; the first false flag picks its
                        // field and stops the scan.
                        if (!(Boolean) check) {
                            if (addressIndex == 0) {
                                AddressFormBinding fieldBinding = addressFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidAddressField = fieldBinding.provinceSpinner;
                                break;
                            }
                            if (addressIndex == 1) {
                                AddressFormBinding fieldBinding = addressFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidAddressField = fieldBinding.citySpinner;
                                break;
                            }
                            if (addressIndex == 2) {
                                AddressFormBinding fieldBinding = addressFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidAddressField = fieldBinding.dateInput;
                                break;
                            }
                            if (addressIndex == 3) {
                                AddressFormBinding fieldBinding = addressFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidAddressField = fieldBinding.maritalSpinner;
                                break;
                            }
                            if (addressIndex == 4) {
                                AddressFormBinding fieldBinding = addressFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidAddressField = fieldBinding.physicalSpinner;
                                break;
                            }
                        }
                        addressIndex = nextIndex;
                        continue;
                    }
                    firstInvalidAddressField = null;
                    break;
                }
                AddressFormBinding provinceCheck = addressFragment.binding;
                Intrinsics.checkNotNull(provinceCheck);
                // Only one field is marked per click: each of these blocks sets the error drawable
                // 2131231290 as foreground and an error text on its spinner, then returns, so
                // their order here does not change which field is reported.
                if (Intrinsics.areEqual(firstInvalidAddressField, provinceCheck.provinceSpinner)) {
                    AddressFormBinding targetBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    Drawable errorDrawable = addressFragment.getResources().getDrawable(2131231290, null);
                    targetBinding.provinceSpinner.setForeground(errorDrawable);
                    AddressFormBinding errorBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    errorBinding.provinceSpinner.setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                AddressFormBinding cityCheck = addressFragment.binding;
                Intrinsics.checkNotNull(cityCheck);
                if (Intrinsics.areEqual(firstInvalidAddressField, cityCheck.citySpinner)) {
                    AddressFormBinding targetBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    Drawable errorDrawable = addressFragment.getResources().getDrawable(2131231290, null);
                    targetBinding.citySpinner.setForeground(errorDrawable);
                    AddressFormBinding errorBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    errorBinding.citySpinner.setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                AddressFormBinding maritalCheck = addressFragment.binding;
                Intrinsics.checkNotNull(maritalCheck);
                if (Intrinsics.areEqual(firstInvalidAddressField, maritalCheck.maritalSpinner)) {
                    AddressFormBinding targetBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    Drawable errorDrawable = addressFragment.getResources().getDrawable(2131231290, null);
                    targetBinding.maritalSpinner.setForeground(errorDrawable);
                    AddressFormBinding errorBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    errorBinding.maritalSpinner.setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0636\u0639\u06cc\u062a \u062a\u0627\u0647\u0644 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                AddressFormBinding physicalCheck = addressFragment.binding;
                Intrinsics.checkNotNull(physicalCheck);
                if (Intrinsics.areEqual(firstInvalidAddressField, physicalCheck.physicalSpinner)) {
                    AddressFormBinding targetBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    Drawable errorDrawable = addressFragment.getResources().getDrawable(2131231290, null);
                    targetBinding.physicalSpinner.setForeground(errorDrawable);
                    AddressFormBinding errorBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    errorBinding.physicalSpinner.setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0636\u0639\u06cc\u062a \u062c\u0633\u0645\u0627\u0646\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                AddressFormBinding dateCheck = addressFragment.binding;
                Intrinsics.checkNotNull(dateCheck);
                // The date input gets error text only, with no foreground drawable.
                if (Intrinsics.areEqual(firstInvalidAddressField, dateCheck.dateInput)) {
                    AddressFormBinding errorBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    errorBinding.dateInput.setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u06cc \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                // Reached only when every one of the five checks passed.
                if (firstInvalidAddressField == null) {
                    Context addressContext = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(addressContext, "getContext(...)");
                    AddressFormBinding postalBinding = addressFragment.binding;
                    Intrinsics.checkNotNull(postalBinding);
                    CharSequence postalText = postalBinding.postalInput.getText();
                    MutableStateFlow refCode = addressFragment.refCode;
                    // The postal input's text is stored as refCode, or null when that text is
                    // empty; it is not sent as postalCode.
                    if (postalText != null && postalText.length() != 0) {
                        AddressFormBinding refBinding = addressFragment.binding;
                        Intrinsics.checkNotNull(refBinding);
                        refCode.setValue(refBinding.postalInput.getText().toString());
                    } else {
                        refCode.setValue(null);
                    }
                    int provinceId = ((Number) mutableState.getValue()).intValue();
                    int cityId = ((Number) mutableState2.getValue()).intValue();
                    String drivingLicDate = (String) mutableStateFlow2.getValue();
                    // Marital status is true only for exactly "1"; "0" or any other string gives
                    // false.
                    boolean married = Intrinsics.areEqual(mutableStateFlow3.getValue(), "1");
                    // parseInt throws NumberFormatException if the physical condition string is
                    // not an integer; the check above only required it to be non-empty.
                    int physicalCondition = Integer.parseInt((String) mutableStateFlow4.getValue());
                    String refCodeValue = (String) refCode.getValue();
                    Intrinsics.checkNotNullParameter(drivingLicDate, "drivingLicDate");
                    DriverBasicProfileRegisterBody body = new DriverBasicProfileRegisterBody();
                    body.province = provinceId;
                    body.city = cityId;
                    body.drivingLicDate = drivingLicDate;
                    body.isMarried = married;
                    body.physicalCondition = physicalCondition;
                    body.refCode = refCodeValue;
                    // For this request, postalCode is always null and address is always the empty
                    // string.
                    body.postalCode = null;
                    body.address = "";
                    // The job is built with the fragment, the body and the root view's Context,
                    // then handed to BuildersKt.r with the fragment's lifecycle scope.
                    BuildersKt.r(LifecycleOwnerKt.getLifecycleScope(addressFragment), Dispatchers.c, null, new RegisterAddressCoroutine(addressFragment, body, addressContext, null), 2);
                }
                return;
            }
            case 12: {
                BasicRegisterPersonalFragment personalFragment = (BasicRegisterPersonalFragment) this.owner;
                Intrinsics.checkNotNullParameter(personalFragment, "this$0");
                // argument is an ObjectRef whose element is read as the token String only when the
                // form is submitted, so changes made to it after this listener was built are seen.
                ObjectRef token = (ObjectRef) this.argument;
                Activity personalActivity = personalFragment.getActivity();
                if (personalActivity != null) {
                    Window personalWindow = personalActivity.getWindow();
                    if (personalWindow != null) {
                        personalWindow.setSoftInputMode(18);
                    }
                }
                MutableState nameState = personalFragment.nameState;
                // Only the name is trimmed before its emptiness check; a family value of just
                // spaces passes here.
                boolean nameOk = StringUtils.trim((String) nameState.getValue()).toString().length() > 0;
                MutableState familyState = personalFragment.familyState;
                boolean familyOk = ((CharSequence) familyState.getValue()).length() > 0;
                MutableState genderState = personalFragment.genderState;
                boolean genderOk = ((CharSequence) genderState.getValue()).length() > 0;
                MutableState nationalityState = personalFragment.nationalityState;
                boolean nationalityOk = ((CharSequence) nationalityState.getValue()).length() > 0;
                MutableState birthdateState = personalFragment.birthdateState;
                CharSequence birthdate = (CharSequence) birthdateState.getValue();
                // Birthdate may be null or empty and both count as missing; the other four states
                // are cast and measured directly, so a null among them throws NullPointerException
                // on length().
                boolean birthdateMissing = birthdate == null || birthdate.length() == 0;
                // Checks are ordered name, family, gender, nationality, birthdate, and the loop
                // maps each position to the matching view.
                Iterator personalChecks = ((Iterable) SnackbarDismissListener.listOf(new Boolean[]{nameOk, familyOk, genderOk, nationalityOk, !birthdateMissing})).iterator();
                int personalIndex = 0;
                TextView firstInvalidPersonalField;
                // Finds the field of the first failed check, or null when all pass.
                while (true) {
                    if (personalChecks.hasNext()) {
                        Object check = personalChecks.next();
                        int nextIndex = personalIndex + 1;
                        // As in kind 11, this guard fires only if the counter wraps negative,
                        // which five flags cannot reach.
                        if (personalIndex < 0) {
                            SnackbarDismissListener.throwIndexOverflow();
                            throw null;
                        }
                        if (!(Boolean) check) {
                            if (personalIndex == 0) {
                                PersonalFormBinding fieldBinding = personalFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidPersonalField = (EditText) fieldBinding.nameInput;
                                break;
                            }
                            if (personalIndex == 1) {
                                PersonalFormBinding fieldBinding = personalFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidPersonalField = (EditText) fieldBinding.familyInput;
                                break;
                            }
                            if (personalIndex == 2) {
                                PersonalFormBinding fieldBinding = personalFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidPersonalField = (NiceSpinner) fieldBinding.genderSpinner;
                                break;
                            }
                            if (personalIndex == 3) {
                                PersonalFormBinding fieldBinding = personalFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidPersonalField = (NiceSpinner) fieldBinding.nationalitySpinner;
                                break;
                            }
                            if (personalIndex == 4) {
                                PersonalFormBinding fieldBinding = personalFragment.binding;
                                Intrinsics.checkNotNull(fieldBinding);
                                firstInvalidPersonalField = (TextView) fieldBinding.birthDateText;
                                break;
                            }
                        }
                        personalIndex = nextIndex;
                        continue;
                    }
                    firstInvalidPersonalField = null;
                    break;
                }
                PersonalFormBinding nameCheck = personalFragment.binding;
                Intrinsics.checkNotNull(nameCheck);
                // Name and family get error text only; gender and nationality also get drawable
                // 2131231290 as foreground; birthdate gets text only. Each block returns, so one
                // field is marked per click.
                if (Intrinsics.areEqual(firstInvalidPersonalField, (EditText) nameCheck.nameInput)) {
                    PersonalFormBinding errorBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((EditText) errorBinding.nameInput).setError("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0646\u0627\u0645 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                    return;
                }
                PersonalFormBinding familyCheck = personalFragment.binding;
                Intrinsics.checkNotNull(familyCheck);
                if (Intrinsics.areEqual(firstInvalidPersonalField, (EditText) familyCheck.familyInput)) {
                    PersonalFormBinding errorBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((EditText) errorBinding.familyInput).setError("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                    return;
                }
                PersonalFormBinding genderCheck = personalFragment.binding;
                Intrinsics.checkNotNull(genderCheck);
                if (Intrinsics.areEqual(firstInvalidPersonalField, (NiceSpinner) genderCheck.genderSpinner)) {
                    PersonalFormBinding errorBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((NiceSpinner) errorBinding.genderSpinner).setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u062c\u0646\u0633\u06cc\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                    PersonalFormBinding foregroundBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(foregroundBinding);
                    Resources genderResources = personalFragment.getResources();
                    ThreadLocal threadLocal = ColorUtil.threadLocal;
                    Drawable errorDrawable = genderResources.getDrawable(2131231290, null);
                    ((NiceSpinner) foregroundBinding.genderSpinner).setForeground(errorDrawable);
                    return;
                }
                PersonalFormBinding nationalityCheck = personalFragment.binding;
                Intrinsics.checkNotNull(nationalityCheck);
                if (Intrinsics.areEqual(firstInvalidPersonalField, (NiceSpinner) nationalityCheck.nationalitySpinner)) {
                    PersonalFormBinding errorBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((NiceSpinner) errorBinding.nationalitySpinner).setError("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0644\u06cc\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                    PersonalFormBinding foregroundBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(foregroundBinding);
                    Resources nationalityResources = personalFragment.getResources();
                    ThreadLocal threadLocal = ColorUtil.threadLocal;
                    Drawable errorDrawable = nationalityResources.getDrawable(2131231290, null);
                    ((NiceSpinner) foregroundBinding.nationalitySpinner).setForeground(errorDrawable);
                    return;
                }
                PersonalFormBinding birthCheck = personalFragment.binding;
                Intrinsics.checkNotNull(birthCheck);
                if (Intrinsics.areEqual(firstInvalidPersonalField, (TextView) birthCheck.birthDateText)) {
                    PersonalFormBinding errorBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((TextView) errorBinding.birthDateText).setError("\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                    return;
                }
                if (firstInvalidPersonalField == null) {
                    // The birth year is the first "-"-separated part of the date.
                    if (Integer.parseInt((String) StringUtils.split(String.valueOf(birthdateState.getValue()), new String[]{"-"}).get(0)) > LocalDate.now().getYear() - 18) {
                        // A birth year later than the current year minus 18 is rejected with a
                        // notification and nothing is sent: a year 17 before the current one
                        // fails, 18 before passes, whatever the month and day. A year part that is
                        // not an integer makes parseInt throw.
                        NotificationHelper.show(personalFragment.requireActivity(), "\u062e\u0637\u0627", "\u0633\u0646 \u0631\u0627\u0646\u0646\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u0627\u0644\u0627\u06cc 18 \u0633\u0627\u0644 \u0628\u0627\u0634\u062f.", 2, 5000L, ColorUtil.getFont(personalFragment.requireActivity().getApplicationContext(), 2131296260));
                        return;
                    }
                    // The token is read only after validation and the age check, so a rejected
                    // click never touches it.
                    String tokenValue = (String) token.element;
                    PersonalFormBinding nameBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(nameBinding);
                    Editable nameText = ((EditText) nameBinding.nameInput).getText();
                    Intrinsics.checkNotNullExpressionValue(nameText, "getText(...)");
                    // The name and family sent are re-read from the input views, trimmed at both
                    // ends and written back to the states; the emptiness check above used
                    // nameState, which may differ from the view's text.
                    nameState.setValue(StringUtils.trimEnd(StringUtils.trimStart(nameText)).toString());
                    PersonalFormBinding familyBinding = personalFragment.binding;
                    Intrinsics.checkNotNull(familyBinding);
                    Editable familyText = ((EditText) familyBinding.familyInput).getText();
                    Intrinsics.checkNotNullExpressionValue(familyText, "getText(...)");
                    familyState.setValue(StringUtils.trimEnd(StringUtils.trimStart(familyText)).toString());
                    MutableState phoneState = personalFragment.phoneState;
                    CharSequence phoneText = (CharSequence) phoneState.getValue();
                    // An empty phone becomes null, so the request carries null rather than an
                    // empty string.
                    if (phoneText == null || phoneText.length() == 0) {
                        phoneState.setValue(null);
                    }
                    CharSequence birthText = (CharSequence) birthdateState.getValue();
                    if (birthText == null || birthText.length() == 0) {
                        birthdateState.setValue(null);
                    }
                    String name = (String) nameState.getValue();
                    String family = (String) familyState.getValue();
                    String identityCode = (String) personalFragment.identityCodeState.getValue();
                    String mobile = (String) personalFragment.mobileState.getValue();
                    // parseInt throws NumberFormatException if the gender string is not an
                    // integer; the check above only required non-empty text.
                    int gender = Integer.parseInt((String) genderState.getValue());
                    String nationality = (String) nationalityState.getValue();
                    String phone = (String) phoneState.getValue();
                    String birthDate = (String) birthdateState.getValue();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(family, "family");
                    Intrinsics.checkNotNullParameter(identityCode, "identityCode");
                    Intrinsics.checkNotNullParameter(mobile, "mobile");
                    Intrinsics.checkNotNullParameter(nationality, "nationality");
                    PersonalInfoRegisterBody info = new PersonalInfoRegisterBody();
                    info.name = name;
                    info.family = family;
                    info.identityCode = identityCode;
                    info.mobile = mobile;
                    info.gender = gender;
                    info.nationality = nationality;
                    info.phone = phone;
                    info.birthdate = birthDate;
                    // photo is always null in this request.
                    info.photo = null;
                    // RegisterTokenJob is built with the fragment, the body and the token, then
                    // handed to BuildersKt.r with the fragment's lifecycle scope.
                    BuildersKt.r(LifecycleOwnerKt.getLifecycleScope(personalFragment), Dispatchers.c, null, new RegisterTokenJob(personalFragment, info, tokenValue, null), 2);
                }
                return;
            }
            case 13: {
                CompleteRegisterAddressFragment completeRegisterAddressFragment = (CompleteRegisterAddressFragment) this.owner;
                Intrinsics.checkNotNullParameter(completeRegisterAddressFragment, "this$0");
                Context context4 = (Context) this.argument;
                // The dialog is optional and dismissed only when present, before logout runs.
                Dialog dialog3 = completeRegisterAddressFragment.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                // errorHandler is required: when it is null,
                // throwUninitializedPropertyAccessException is called and the following throw null
                // stops control there, after the dialog has already been dismissed.
                SessionManager sessionManager = completeRegisterAddressFragment.errorHandler;
                if (sessionManager != null) {
                    sessionManager.logout(context4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                    throw null;
                }
            }
            case 14: {
                Set statusSet = DetailsInfoVehicleFragment.approvedStatuses;
                DetailsInfoVehicleFragment detailsInfoVehicleFragment = (DetailsInfoVehicleFragment) this.owner;
                Intrinsics.checkNotNullParameter(detailsInfoVehicleFragment, "this$0");
                VehicleDetailsResult details = (VehicleDetailsResult) this.argument;
                // A fragment not added to an activity ignores the tap entirely.
                if (detailsInfoVehicleFragment.isAdded()) {
                    NavController navController = detailsInfoVehicleFragment.navController;
                    if (navController != null) {
                        // Navigates to destination 2131427419, passing the result of
                        // com.bumptech.glide.c_2.a on two pairs, vehicleId and status, taken from
                        // the details in argument.
                        navController.navigate(2131427419, com.bumptech.glide.c_2.a(new Pair[]{new Pair("vehicleId", details.vehicleId), new Pair("status", details.confirmationStatus)}), null);
                        return;
                    } else {
                        // A null navController while the fragment is added stops the click through
                        // throwUninitializedPropertyAccessException and throw null.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 15: {
                MessagesFragment messagesFragment = (MessagesFragment) this.owner;
                Intrinsics.checkNotNullParameter(messagesFragment, "this$0");
                View v = (View) this.argument;
                Intrinsics.checkNotNullParameter(v, "$view");
                Context context5 = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                messagesFragment.showContextMenu(context5);
                return;
            }
            case 16: {
                List docTypes = ViewDriverPhotoDocsFragment.docTypes;
                // owner is the screen binding and argument the driver fragment that owns it.
                MainScreenBinding driverBinding = (MainScreenBinding) this.owner;
                Intrinsics.checkNotNullParameter(driverBinding, "$this_with");
                ViewDriverPhotoDocsFragment driverFragment = (ViewDriverPhotoDocsFragment) this.argument;
                Intrinsics.checkNotNullParameter(driverFragment, "this$0");
                View previewLayout = driverBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(previewLayout, "driverDocPhotoPreviewLayout");
                // A preview layout with visibility 0, the value kind 17 sets when showing a photo,
                // is hidden on this tap; otherwise the tap navigates to destination 2131427483.
                if (previewLayout.getVisibility() == 0) {
                    driverFragment.hidePreview();
                    return;
                } else {
                    ViewBinder.findNavController(driverFragment).navigate(2131427483, null, null);
                    return;
                }
            }
            case 17: {
                List docTypes = ViewDriverPhotoDocsFragment.docTypes;
                ViewDriverPhotoDocsFragment driverFragment = (ViewDriverPhotoDocsFragment) this.owner;
                Intrinsics.checkNotNullParameter(driverFragment, "this$0");
                // argument is the document type, used as the key into docStates and pendingDocs.
                String docType = (String) this.argument;
                RegistrationStatus status = (RegistrationStatus) driverFragment.docStates.get(docType);
                // A document type with no entry in docStates keeps -1 and is handled like any
                // status not mapped to 1 or 2.
                int statusIndex = -1;
                if (status != null) {
                    // The enum's ordinal is translated through RegistrationStatusMapping's array,
                    // so the values 1 and 2 checked below are entries of that array, not ordinals.
                    statusIndex = RegistrationStatusMapping.$SwitchMap$app$ui$handlers$RegistrationStatus[status.ordinal()];
                }
                // Mapped value 1 shows a toast and stops.
                if (statusIndex == 1) {
                    driverFragment.showToast("\u062a\u0635\u0648\u06cc\u0631 \u0627\u06cc\u0646 \u0645\u062f\u0631\u06a9 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
                    return;
                }
                if (statusIndex != 2) {
                    FlagViewModel flagViewModel = driverFragment.uploadDocsViewModel;
                    if (flagViewModel != null) {
                        // While an upload is in progress a notification is shown and no reload
                        // starts; with no host activity the tap does nothing.
                        if (flagViewModel.isUploading) {
                            androidx.fragment.app.FragmentActivity hostActivity = driverFragment.getActivity();
                            if (hostActivity != null) {
                                NotificationHelper.show(hostActivity, "\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f", "\u0644\u0637\u0641\u0627 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0639\u06a9\u0633 \u0642\u0628\u0644\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f.", 3, 5000L, ColorUtil.getFont(hostActivity.getApplicationContext(), 2131296260));
                                return;
                            }
                            return;
                        }
                        // With no upload in progress, loadDocStatus is called with true for this
                        // document type.
                        driverFragment.loadDocStatus(docType, true);
                        return;
                    }
                    // A null uploadDocsViewModel stops the click through
                    // throwUninitializedPropertyAccessException and throw null.
                    Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
                    throw null;
                }
                // Mapped value 2 shows the cached bitmap from pendingDocs in the preview image and
                // sets the preview layout's visibility to 0; with no bitmap cached it reloads
                // instead, and with no binding it does nothing.
                Bitmap bitmap = (Bitmap) driverFragment.pendingDocs.get(docType);
                if (bitmap != null) {
                    MainScreenBinding previewBinding = driverFragment.binding;
                    if (previewBinding != null) {
                        ((ShapeableImageView) previewBinding.extraImage).setImageBitmap(bitmap);
                        previewBinding.rootLayout.setVisibility(0);
                        return;
                    }
                    return;
                } else {
                    driverFragment.loadDocStatus(docType, true);
                    return;
                }
            }
            case 18: {
                List docTypes = ViewVehiclePhotoDocsFragment.docTypes;
                // Mirrors kind 16 for the vehicle screen, checking headerLayout and navigating to
                // destination 2131427485 when the preview is not showing.
                LoadingScreenBinding vehicleBinding = (LoadingScreenBinding) this.owner;
                Intrinsics.checkNotNullParameter(vehicleBinding, "$this_with");
                ViewVehiclePhotoDocsFragment vehicleFragment = (ViewVehiclePhotoDocsFragment) this.argument;
                Intrinsics.checkNotNullParameter(vehicleFragment, "this$0");
                View previewLayout = vehicleBinding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(previewLayout, "vehicleDocPhotoPreviewLayout");
                if (previewLayout.getVisibility() == 0) {
                    vehicleFragment.hidePreview();
                    return;
                } else {
                    ViewBinder.findNavController(vehicleFragment).navigate(2131427485, null, null);
                    return;
                }
            }
            default: {
                List docTypes = ViewVehiclePhotoDocsFragment.docTypes;
                // Handles kind 19 and any other unlisted value, mirroring kind 17 for vehicle
                // documents with docStatuses, StatusSwitchMap, showMessage, loadedPhotos and
                // fetchDocPhoto.
                ViewVehiclePhotoDocsFragment vehicleFragment = (ViewVehiclePhotoDocsFragment) this.owner;
                Intrinsics.checkNotNullParameter(vehicleFragment, "this$0");
                String docType2 = (String) this.argument;
                VehicleDocStatus status2 = (VehicleDocStatus) vehicleFragment.docStatuses.get(docType2);
                int statusIndex2 = -1;
                if (status2 != null) {
                    // Missing entries keep -1; the mapped values come from StatusSwitchMap's
                    // array, not from the enum's ordinal.
                    statusIndex2 = StatusSwitchMap.$SwitchMap$app$ui$handlers$VehicleDocStatus[status2.ordinal()];
                }
                if (statusIndex2 == 1) {
                    vehicleFragment.showMessage("\u062a\u0635\u0648\u06cc\u0631 \u0627\u06cc\u0646 \u0645\u062f\u0631\u06a9 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
                    return;
                }
                if (statusIndex2 != 2) {
                    FlagViewModel flagViewModel2 = vehicleFragment.uploadDocsViewModel;
                    if (flagViewModel2 != null) {
                        // A running upload only shows a notification, and nothing happens when
                        // there is no host activity.
                        if (flagViewModel2.isUploading) {
                            androidx.fragment.app.FragmentActivity hostActivity2 = vehicleFragment.getActivity();
                            if (hostActivity2 != null) {
                                NotificationHelper.show(hostActivity2, "\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f", "\u0644\u0637\u0641\u0627 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0639\u06a9\u0633 \u0642\u0628\u0644\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f.", 3, 5000L, ColorUtil.getFont(hostActivity2.getApplicationContext(), 2131296260));
                                return;
                            }
                            return;
                        }
                        // With no upload in progress, fetchDocPhoto is called with true for this
                        // document type.
                        vehicleFragment.fetchDocPhoto(docType2, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
                    throw null;
                }
                // Mapped value 2 shows the photo cached in loadedPhotos and sets headerLayout's
                // visibility to 0; with no photo cached it fetches one, and with no binding it
                // does nothing.
                Bitmap photo = (Bitmap) vehicleFragment.loadedPhotos.get(docType2);
                if (photo != null) {
                    LoadingScreenBinding previewBinding = vehicleFragment.binding;
                    if (previewBinding != null) {
                        ((ShapeableImageView) previewBinding.extraImage).setImageBitmap(photo);
                        previewBinding.headerLayout.setVisibility(0);
                        return;
                    }
                    return;
                } else {
                    vehicleFragment.fetchDocPhoto(docType2, true);
                    return;
                }
            }
        }
    }
}
