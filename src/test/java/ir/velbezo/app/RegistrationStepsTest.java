package ir.velbezo.app;

import static ir.velbezo.app.TestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.RegisterActivity;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;
import ir.velbezo.app.ui.fragments.ContractorFragment;
import server.StandInBackend;

/**
 * Registration: a new driver (NoProfile) logs in from the app's start, and the registration LoginActivity opens
 * goes through its steps by the driver's taps, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;
    RegisterActivity activity;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver(CODE, MOBILE, "NoProfile");
        // Two provinces with two cities each; a city's id is its place in its province's list, which is what the
        // app sends (RegionsStateHandler keys each city by its place).
        backend.addRegion(8, "\u062a\u0647\u0631\u0627\u0646", 1, "\u062a\u0647\u0631\u0627\u0646");
        backend.addRegion(8, "\u062a\u0647\u0631\u0627\u0646", 2, "\u0634\u0647\u0631\u06cc\u0627\u0631");
        backend.addRegion(11, "\u0627\u0635\u0641\u0647\u0627\u0646", 1, "\u0627\u0635\u0641\u0647\u0627\u0646");
        backend.addRegion(11, "\u0627\u0635\u0641\u0647\u0627\u0646", 2, "\u06a9\u0627\u0634\u0627\u0646");
    }

    /** Logs the driver in from the app's start and opens the registration LoginActivity starts for it. */
    void login() throws Exception {
        Intent intent = TestSupport.loginIntent(backend, CODE, MOBILE);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.register_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks a Jalali date on the Persian date picker the tap opened (its pickers: day, month, year). */
    static void pick(int year, int month, int day) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout pickers = (LinearLayout) Shadows.shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(2)).setValue(year);
        ((NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((NumberPicker) pickers.getChildAt(0)).setValue(day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The personal details step's form filled in as a driver does and sent; returns the address step it leads to. */
    BasicRegisterAddressFragment personalStep(boolean withMistakes) throws Exception {
        login();
        waitFor(() -> shown() instanceof BasicRegisterPersonalFragment);
        BasicRegisterPersonalFragment personal = (BasicRegisterPersonalFragment) shown();
        if (withMistakes) {
            // An empty name: the form says so and sends nothing.
            personal.binding.submitButton.performClick();
            assertEquals("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0646\u0627\u0645 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",
                    ((EditText) personal.binding.nameInput).getError().toString());
        }
        ((EditText) personal.binding.nameInput).setText(" \u0639\u0644\u06cc ");
        ((EditText) personal.binding.familyInput).setText("\u0631\u0636\u0627\u06cc\u06cc");
        ((NiceSpinner) personal.binding.genderSpinner).setSelectedIndex(1);
        ((NiceSpinner) personal.binding.nationalitySpinner).setSelectedIndex(1);
        if (withMistakes) {
            // Today's date: under 18, which the form refuses with its notice.
            personal.binding.birthDateText.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            personal.binding.submitButton.performClick();
            assertTrue(toastText().contains("\u0633\u0646 \u0631\u0627\u0646\u0646\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u0627\u0644\u0627\u06cc 18 \u0633\u0627\u0644 \u0628\u0627\u0634\u062f."));
        }
        personal.binding.birthDateText.performClick();
        pick(1370, 1, 1);
        assertEquals("1370/01/01", ((TextView) personal.binding.birthDateText).getText().toString());
        personal.binding.submitButton.performClick();
        waitFor(() -> shown() instanceof BasicRegisterAddressFragment);
        return (BasicRegisterAddressFragment) shown();
    }

    /** The address step's form: the second province and its city at the given place, the licence date, marital status and condition, sent. */
    void addressStep(BasicRegisterAddressFragment address, boolean withMistakes, int city) throws Exception {
        // The provinces are in their spinner once it shows its placeholder.
        waitFor(() -> "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f".equals(address.binding.provinceSpinner.getText().toString()));
        assertEquals(View.GONE, address.binding.basicRegProvinceProgressIndicator.getVisibility());
        if (withMistakes) {
            // No province chosen: the form says so.
            address.binding.submitButton.performClick();
            assertEquals("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f",
                    address.binding.provinceSpinner.getError().toString());
        }
        address.binding.provinceSpinner.setSelectedIndex(2);
        assertEquals("\u0627\u0635\u0641\u0647\u0627\u0646", address.binding.provinceSpinner.getText().toString());
        waitFor(() -> address.cityItems.size() > city);
        address.binding.citySpinner.setSelectedIndex(city);
        address.binding.dateInput.performClick();
        pick(1410, 6, 31);
        address.binding.maritalSpinner.setSelectedIndex(2);
        address.binding.physicalSpinner.setSelectedIndex(1);
        address.binding.submitButton.performClick();
    }

    @Test
    public void personalStepRegistersTheDriverAndOpensTheAddressStep() throws Exception {
        BasicRegisterAddressFragment address = personalStep(true);
        assertEquals("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc", backend.driverName(CODE));
        assertEquals("NotRegistered", backend.registrationStatus(CODE));
        assertEquals("1991-03-21", backend.registration(CODE).get("birthdate"));
        assertEquals("0", backend.registration(CODE).get("gender"));
        assertEquals("IR", backend.registration(CODE).get("nationality"));
        assertEquals(backend.token(CODE), address.headerLiveData.l());
    }

    @Test
    public void addressStepSendsTheBasicProfileAndOpensTheContractorStep() throws Exception {
        // A third city listed under the id 7: the app sends its place (3), which the backend refuses.
        backend.addRegion(11, "\u0627\u0635\u0641\u0647\u0627\u0646", 7, "\u0646\u0637\u0646\u0632");
        BasicRegisterAddressFragment refused = personalStep(false);
        addressStep(refused, true, 3);
        // The refusal's message shows and the form opens afresh; the corrected form goes on to the contractor step.
        waitFor(() -> shown() instanceof BasicRegisterAddressFragment && shown() != refused
                && activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("cityNotFound", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals("NotRegistered", backend.registrationStatus(CODE));
        BasicRegisterAddressFragment corrected = (BasicRegisterAddressFragment) shown();
        addressStep(corrected, false, 2);
        assertEquals("\u06a9\u0627\u0634\u0627\u0646", corrected.binding.citySpinner.getText().toString());
        waitFor(() -> shown() instanceof ContractorFragment);
        assertEquals("11", backend.registration(CODE).get("province"));
        assertEquals("2", backend.registration(CODE).get("city"));
        assertEquals("2031-09-22", backend.registration(CODE).get("drivingLicDate"));
        assertEquals("true", backend.registration(CODE).get("isMarried"));
        assertEquals("NotCompleted", backend.registrationStatus(CODE));
    }

    @Test
    public void aDriverWhosePersonalDetailsAreInStartsAtTheAddressStep() throws Exception {
        backend.setRegistrationStatus(CODE, "NotRegistered");
        login();
        waitFor(() -> shown() instanceof BasicRegisterAddressFragment);
        assertEquals(backend.token(CODE), ((BasicRegisterAddressFragment) shown()).headerLiveData.l());
    }

    @Test
    public void aFailedProvinceListWaitsForTheDriversReload() throws Exception {
        String provinces = "GET regions/provinces";
        backend.setRegistrationStatus(CODE, "NotRegistered");
        backend.refuse(provinces, 1);
        login();
        waitFor(() -> shown() instanceof BasicRegisterAddressFragment);
        BasicRegisterAddressFragment address = (BasicRegisterAddressFragment) shown();
        waitFor(() -> backend.requests(provinces) == 1 && address.binding.errorView.getVisibility() == View.VISIBLE);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The error and its reload stay; nothing is asked again until the driver taps it.
        assertEquals(1, backend.requests(provinces));
        assertEquals(View.VISIBLE, address.binding.errorView.getVisibility());
        assertEquals(View.VISIBLE, address.binding.basicRegProvinceReload.getVisibility());

        address.binding.basicRegProvinceReload.performClick();
        waitFor(() -> "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f".equals(address.binding.provinceSpinner.getText().toString()));
        assertEquals(2, backend.requests(provinces));
        assertEquals(View.GONE, address.binding.errorView.getVisibility());
    }

    @Test
    public void aLostCityListShowsItsErrorAndReload() throws Exception {
        backend.setRegistrationStatus(CODE, "NotRegistered");
        login();
        waitFor(() -> shown() instanceof BasicRegisterAddressFragment);
        BasicRegisterAddressFragment address = (BasicRegisterAddressFragment) shown();
        waitFor(() -> "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f".equals(address.binding.provinceSpinner.getText().toString()));
        backend.drop("GET regions/cities", true);
        address.binding.provinceSpinner.setSelectedIndex(2);
        waitFor(() -> address.binding.basicRegCityReload.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, address.binding.basicRegCityProgressIndicator.getVisibility());
        assertEquals("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0634\u0647\u0631\u200c\u0647\u0627\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",
                address.binding.citySpinner.getError().toString());
    }

    @Test
    public void contractorStepLinksTheDriverAndOpensTheMainScreen() throws Exception {
        backend.addContractor("C-100", "\u0645\u062d\u0645\u062f", "\u06a9\u0631\u06cc\u0645\u06cc", "09120000001", "\u0633\u0641\u0631", null, null);
        backend.addContractor("C-200", "\u0631\u0636\u0627", "\u0646\u0648\u0631\u06cc", "09120000002", "\u0622\u0631\u0627\u0645", null, null);
        addressStep(personalStep(false), false, 2);
        waitFor(() -> shown() instanceof ContractorFragment);
        ContractorFragment contractor = (ContractorFragment) shown();
        waitFor(() -> contractor.binding != null);

        // No code: the step says so and asks nothing.
        contractor.binding.inquiryButton.performClick();
        waitFor(() -> contractor.binding.codeInput.getError() != null);
        assertEquals("\u06a9\u062f \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                contractor.binding.codeInput.getError().toString());

        contractor.binding.codeInput.setText("C-200");
        contractor.binding.inquiryButton.performClick();
        waitFor(() -> contractor.binding.detailsSection.getVisibility() == View.VISIBLE);
        assertEquals("\u0631\u0636\u0627 \u0646\u0648\u0631\u06cc", contractor.binding.fullNameText.getText().toString());
        assertEquals("\u0622\u0631\u0627\u0645", contractor.binding.companyNameText.getText().toString());
        assertNull(backend.contractorOf(CODE));

        contractor.binding.confirmButton.performClick();
        // The button is off from the request on; the notice comes with the answer.
        waitFor(() -> "C-200".equals(backend.contractorOf(CODE)) && !contractor.binding.confirmButton.isEnabled()
                && ShadowToast.getLatestToast() != null);
        assertTrue(toastText().contains("\u0631\u0627\u0646\u0646\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u0627\u062e\u062a\u0635\u0627\u0635 \u062f\u0627\u062f\u0647 \u0634\u062f"));

        // Three seconds later the step goes on to the main screen.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
        assertEquals("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc", backend.driverName(CODE));
        assertEquals("11", backend.registration(CODE).get("province"));
    }

    @Test
    public void backAtTheAddressStepAsksBeforeReturningToTheLoginScreen() throws Exception {
        BasicRegisterAddressFragment address = personalStep(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.exitMessageTxt)).getText().toString().startsWith("\u0622\u06cc\u0627 \u0627\u0632 \u062e\u0631\u0648\u062c"));

        // "No" keeps the driver on the step.
        dialog.findViewById(R.id.serviceDetailsTxt).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(address, shown());
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());

        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.addToCartBtn).performClick();
        assertFalse(again.isShowing());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
