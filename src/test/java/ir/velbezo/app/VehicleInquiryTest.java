package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.List;

import app.storage.InitState;
import app.storage.ResponseStateSuccess;
import app.storage.SyncState;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import remote.dto.models.DriverModel;
import remote.dto.models.VehicleInquiryResult;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.handlers.ShowVehicleQueryError;
import app.ui.handlers.ShowVehicleQueryResult;
import app.ui.handlers.VehicleInquiryJobKt;
import org.angmarch.views.NiceSpinner;
import ui.binding.FormBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInBackend;

/**
 * V3 (its first half): the add-vehicle form, opened in MainActivity's nav host, looks up a plate through its view models
 * (what AddDetailsVehicleSaveJob runs on the plate form's submit): a known plate gives the vehicle, an unknown one
 * InitState, a bad token an error; the form's steps for those answers (FlowCollectorRouter kind 3's) fill it, empty it
 * or give the button back.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleInquiryTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    static List<Object> lookUp(AddDetailsVehicleFragment fragment, String plate, String token) throws InterruptedException {
        Flow<Object> answers = fragment.vehicleViewModel.saveVehicle(plate, token);
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow) answers, new ArrayList(), (Continuation) cont));
    }

    @Test
    public void aPlateLookupGivesTheKnownVehicleOrNone() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        String token = backend.issueToken(CODE);
        int vehicleId = backend.addVehicle(CODE, "پژو ۴۰۵", "12b345_67");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.headerViewModel.driver = new DriverModel(1001, "علی", "رضایی", token, "Completed", new ArrayList());
        AddDetailsVehicleFragment fragment = new AddDetailsVehicleFragment();
        VehicleScreensTest.open(activity, fragment);
        assertSame(activity.headerViewModel, fragment.mainViewModel);

        List<Object> found = lookUp(fragment, "12b345_67", fragment.mainViewModel.driver.token);
        assertEquals(1, found.size());
        VehicleInquiryResult vehicle = (VehicleInquiryResult) ((ResponseStateSuccess) found.get(0)).result;
        assertEquals(Integer.valueOf(vehicleId), vehicle.vehicleId);
        assertEquals("پژو ۴۰۵", vehicle.name);
        assertEquals("12b345_67", vehicle.plate);

        List<Object> none = lookUp(fragment, "99d999_99", token);
        assertEquals(1, none.size());
        assertSame(InitState.INSTANCE, none.get(0));

        List<Object> refused = lookUp(fragment, "12b345_67", "not-a-token");
        assertTrue(refused.get(0) instanceof SyncState);
        assertEquals("invalidToken", ((SyncState) refused.get(0)).model.message);
    
        // The answers' steps on the form: an error gives the button back, the found vehicle fills the details step,
        // a plate no vehicle has empties it again.
        FormBinding form = form(activity);
        fragment.binding = form;
        form.submitButton.setEnabled(false);
        new ShowVehicleQueryError(form, (SyncState) refused.get(0), fragment, null).k(kotlin.Unit.INSTANCE);
        assertTrue(form.submitButton.isEnabled());
        assertEquals("استعلام خودرو", form.submitButton.getText().toString());

        VehicleInquiryJobKt.vehicleInquiryJob(fragment, form, (ResponseStateSuccess) found.get(0), fragment);
        ShadowLooper.idleMainLooper();
        assertEquals("پژو ۴۰۵", form.zipInput.getText().toString());
        assertEquals("پژو ۴۰۵", fragment.plateFirstPart.getValue());
        assertEquals("پژو ۴۰۵", form.descriptionView.getText().toString());
        assertEquals(View.VISIBLE, form.optionsLayout.getVisibility());
        assertEquals(2, fragment.step);
        assertTrue(fragment.resetPending);

        new ShowVehicleQueryResult(null, fragment, form).k(kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals("", form.zipInput.getText().toString());
        assertEquals(View.GONE, form.optionsLayout.getVisibility());
        assertEquals(false, fragment.resetPending);
        assertEquals(2, fragment.step);
    }

    /** The add-vehicle form's views, made in code (the form has no layout of its own yet). */
    static FormBinding form(Context c) {
        return new FormBinding(new ConstraintLayout(c), new Group(c), new LinearLayout(c), new Button(c), new LinearLayout(c),
                new TextView(c), new TextView(c), new NiceSpinner(c), new EditText(c), new EditText(c), new EditText(c),
                new TextView(c), new TextView(c), new TextView(c), new TextView(c), new Button(c), new EditText(c), new EditText(c),
                new NiceSpinner(c), new TextView(c), new EditText(c), new TextView(c), new ScrollView(c), new TextView(c),
                new TextView(c), new NiceSpinner(c), new EditText(c), new EditText(c));
    }
}
