package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.velbezo.app.ui.ServiceEventActivity;
import server.StandInBackend;

/**
 * A done service's row opens its events: the day's events the backend holds (a school service's through
 * SubmitFormFlow, an organisation service's through SendRequest), the previous day without events says so in place of
 * the events under the day bar, and the date picker's today (the bar's shown date) brings the events back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceEventTest {
    StandInBackend backend;
    int school, organisation;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        backend.addDriver(ServicesScreen.CODE, ServicesScreen.MOBILE, "Completed");
        String today = LocalDate.now().toString();
        school = backend.addService(ServicesScreen.CODE, "School", "ToSchool", "دبستان نمونه", "07:30:00", "08:15:00", 5);
        backend.addServiceEvent(school, today, "07:31", "شروع سرویس", 0, "45", 62);
        backend.addServiceEvent(school, today, "08:10", "پایان سرویس", 9400, "45", 62);
        organisation = backend.addService(ServicesScreen.CODE, "Organization", "FromSchool", "شرکت پارس", "17:00:00", "18:00:00", 5);
        backend.addServiceEvent(organisation, today, "17:02", "شروع سرویس", 0, "50", 70);
        backend.addServiceEvent(organisation, today, "17:30", "رسیدن به ایستگاه", 5200, "50", 70);
        backend.addServiceEvent(organisation, today, "17:55", "پایان سرویس", 11800, "50", 70);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Taps the row's done button and opens the events screen with the intent it started. */
    static ServiceEventActivity openEvents(ServicesScreen screen, int row) {
        screen.tap(row, R.id.service_done_button);
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(ServiceEventActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ServiceEventActivity.class, intent).setup().get();
    }

    @Test
    public void aDoneServicesRowShowsItsDaysEvents() throws Exception {
        ServicesScreen screen = ServicesScreen.open(backend, 2);

        ServiceEventActivity events = openEvents(screen, 0);
        RecyclerView list = (RecyclerView) events.serviceEventBinding.eventList;
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("45", ((TextView) events.serviceEventBinding.durationText).getText().toString());
        assertTrue(((TextView) events.serviceEventBinding.dateText).getText().toString().contains(" | "));

        // The previous day has no events: the text says so in place of them, and the day bar stays.
        ((View) events.serviceEventBinding.topLeftImage).performClick();
        TextView empty = (TextView) events.serviceEventBinding.emptyText;
        TestSupport.waitFor(() -> empty.isShown());
        assertEquals("برای این روز رویدادی ثبت نشده است", empty.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(((View) events.serviceEventBinding.durationText).isShown());
        View date = (View) events.serviceEventBinding.dateText;
        assertTrue(date.isShown() && ((View) events.serviceEventBinding.topLeftImage).isShown()
                && ((View) events.serviceEventBinding.rightImage).isShown());

        // The date picker's today brings the day back, with its events.
        date.performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        picker.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        assertFalse(empty.isShown());

        // The organisation service's row: its own day.
        ServiceEventActivity orgEvents = openEvents(screen, 1);
        RecyclerView orgList = (RecyclerView) orgEvents.serviceEventBinding.eventList;
        TestSupport.waitFor(() -> orgList.getAdapter() != null && orgList.getAdapter().getItemCount() == 3);
        assertEquals("50", ((TextView) orgEvents.serviceEventBinding.durationText).getText().toString());
    }
}
