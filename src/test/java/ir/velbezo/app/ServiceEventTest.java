package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ir.velbezo.app.ui.ServiceEventActivity;
import server.StandInBackend;

/**
 * S5: a finished service's events (what the services list's row opens, ServiceListAdapter.openServiceEvent's extras):
 * the screen shows today's events the backend holds, and a day without events shows only the empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceEventTest {
    StandInBackend backend;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    @Test
    public void showsTheDaysEvents() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver("0012345678", "09121234567", "Completed");
        String token = backend.issueToken("0012345678");
        int serviceId = backend.addService("0012345678", "School", "ToSchool", "Dabestan", "07:30:00", "08:15:00", 5);
        backend.addServiceEvent(serviceId, LocalDate.now().toString(), "07:31", "\u0634\u0631\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633", 0, "45", 62);
        backend.addServiceEvent(serviceId, LocalDate.now().toString(), "08:10", "\u067e\u0627\u06cc\u0627\u0646 \u0633\u0631\u0648\u06cc\u0633", 9400, "45", 62);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceEventActivity.class);
        intent.putExtra("userId", 1001);
        intent.putExtra("token", token);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("serviceType", "ToSchool");
        intent.putExtra("serviceCategory", "School");
        ActivityController<ServiceEventActivity> controller = Robolectric.buildActivity(ServiceEventActivity.class, intent).setup();
        ServiceEventActivity activity = controller.get();

        RecyclerView list = (RecyclerView) activity.serviceEventBinding.eventList;
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("45", ((TextView) activity.serviceEventBinding.durationText).getText().toString());
        assertTrue(((TextView) activity.serviceEventBinding.dateText).getText().toString().contains(" | "));
        assertEquals(View.VISIBLE, list.getVisibility());

        // The previous day has no events: only the empty text shows.
        ((View) activity.serviceEventBinding.topLeftImage).performClick();
        TestSupport.waitFor(() -> ((View) activity.serviceEventBinding.emptyText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // The date picker (a tap on the date) brings today back, with its events.
        ((View) activity.serviceEventBinding.dateText).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        picker.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
    }
}
