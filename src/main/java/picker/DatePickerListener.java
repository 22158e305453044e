package picker;

import android.widget.TextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import binding.ServiceEventBinding;
import ir.hamsaa.persiandatepicker.l_2;
import ir.velbezo.app.ui.ServiceEventActivity;
import k9.PersianCalendar;

/**
 * The service events screen's date picker choice (ServiceEventClickListener's date tap): the chosen Jalali day becomes the shown day (at the
 * current time of day), as the previous/next buttons do, and its events are asked for.
 */
public final class DatePickerListener implements g7.a {
    public ServiceEventActivity activity;
    /** The service's id, type and category (the listener's holders' values when the picker opened). */
    public int item;
    public String fromDate;
    public String toDate;

    @Override
    public void e(l_2 date) {
        PersianCalendar picked = date.s;
        LocalDateTime now = LocalDateTime.now();
        activity.currentDateTime = picked.toGregorian().atTime(now.getHour(), now.getMinute());
        ServiceEventBinding binding = activity.serviceEventBinding;
        ((TextView) binding.dateText).setText(picked.getDayName() + " | " + S8.DateFormatter.format(picked, "Y/m/d"));
        String requestDate = activity.currentDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).replace(" ", "T");
        activity.requestServiceEvent(requestDate, item, fromDate, toDate);
    }
}
