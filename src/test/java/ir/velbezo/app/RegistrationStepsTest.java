package ir.velbezo.app;

import static ir.velbezo.app.TestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;


import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.ui.handlers.RegisterAddressCoroutine;
import app.ui.handlers.RegisterTokenJob;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.RegisterActivity;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;
import remote.dto.models.DriverBasicProfileRegisterBody;
import remote.dto.models.PersonalInfoRegisterBody;
import server.StandInBackend;

/**
 * Registration R1 and R2 in RegisterActivity, as the login opens it for a new driver, against the
 * stand-in backend. The submit buttons' listener (ClickDispatcher kinds 11/12) is not built on this
 * branch yet, so each submit launches the job those kinds launch, with the body they build.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        backend = StandInBackend.start(0);
        System.setProperty("backend.port", String.valueOf(backend.port()));
        android.provider.Settings.Secure.putString(
                org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "9774d56d682e549c");
    }

    @After
    public void stop() {
        backend.stop();
    }

    static Fragment shown(RegisterActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.register_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void personalThenAddressStepRegistersTheDriverAndOpensTheMainScreen() throws Exception {
        backend.addDriver(CODE, MOBILE, "NoProfile");
        String token = backend.issueToken(CODE);
        backend.addRegion(8, "\u062a\u0647\u0631\u0627\u0646", 81, "\u0634\u0647\u0631\u06cc\u0627\u0631");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("mobile", MOBILE).putExtra("identityCode", CODE).putExtra("registrationStatus", "NoProfile")
                .putExtra("userId", 1).putExtra("token", token);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // R1: the personal form, filled in as a driver would.
        BasicRegisterPersonalFragment personal = (BasicRegisterPersonalFragment) shown(activity);
        assertEquals(CODE, personal.identityCodeState.getValue());
        ((EditText) personal.binding.nameInput).setText(" \u0639\u0644\u06cc ");
        ((EditText) personal.binding.familyInput).setText("\u0631\u0636\u0627\u06cc\u06cc");
        ((NiceSpinner) personal.binding.genderSpinner).setSelectedIndex(1);
        ((NiceSpinner) personal.binding.nationalitySpinner).setSelectedIndex(1);
        personal.birthdateState.setValue("1990-05-01");
        assertEquals("1", personal.genderState.getValue());
        assertEquals("IR", personal.nationalityState.getValue());

        PersonalInfoRegisterBody info = new PersonalInfoRegisterBody();
        info.name = personal.nameState.getValue().trim();
        info.family = personal.familyState.getValue();
        info.identityCode = personal.identityCodeState.getValue();
        info.mobile = personal.mobileState.getValue();
        info.gender = Integer.parseInt(personal.genderState.getValue());
        info.nationality = personal.nationalityState.getValue();
        info.birthdate = personal.birthdateState.getValue();
        h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(personal), h8.N_2.c, null, new RegisterTokenJob(personal, info, personal.token, null), 2);

        // The driver is registered and the address step opens with its token.
        waitFor(() -> shown(activity) instanceof BasicRegisterAddressFragment);
        assertEquals("\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc", backend.driverName(CODE));
        assertEquals("NotRegistered", backend.registrationStatus(CODE));
        BasicRegisterAddressFragment address = (BasicRegisterAddressFragment) shown(activity);
        assertEquals(token, address.headerLiveData.l());
        assertNotNull(address.errorHandler);

        // R2: the provinces load; choosing one loads its cities.
        waitFor(() -> address.binding.provinceSpinner.getVisibility() == View.VISIBLE
                && address.binding.basicRegProvinceProgressIndicator.getVisibility() == View.GONE
                && address.registrationViewModel.getServicesChannel().getValue().toString().contains("\"id\":8"));
        ShadowLooper.idleMainLooper();
        address.binding.provinceSpinner.setSelectedIndex(1);
        assertEquals(Integer.valueOf(8), address.provinceState.getValue());
        waitFor(() -> address.registrationViewModel.getDetailsChannel().getValue().toString().contains("\"id\":81"));
        waitFor(() -> address.binding.basicRegCityProgressIndicator.getVisibility() == View.GONE);
        address.binding.citySpinner.setSelectedIndex(1);
        assertEquals(Integer.valueOf(81), address.cityState.getValue());
        address.binding.maritalSpinner.setSelectedIndex(2);
        address.binding.physicalSpinner.setSelectedIndex(1);
        address.drivingLicDate.setValue("2030-01-01");

        DriverBasicProfileRegisterBody body = new DriverBasicProfileRegisterBody();
        body.province = address.provinceState.getValue();
        body.city = address.cityState.getValue();
        body.drivingLicDate = address.drivingLicDate.getValue();
        body.isMarried = "1".equals(address.isMarried.getValue());
        body.physicalCondition = Integer.parseInt(address.physicalCondition.getValue());
        body.refCode = "REF-1";
        body.address = "";
        h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(address), h8.N_2.c, null, new RegisterAddressCoroutine(address, body, activity, null), 2);

        // With a referral code the registration is done: the session is saved and the main screen opens.
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NotCompleted", backend.registrationStatus(CODE));
        assertEquals("8", backend.registration(CODE).get("province"));
        assertEquals("true", backend.registration(CODE).get("isMarried"));
        assertNotNull(next.getStringExtra("token"));
    }
}
