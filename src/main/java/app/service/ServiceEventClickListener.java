/*
 * Handles the day controls of the service-event screen. Id 0 moves
 * ServiceEventActivity.currentDateTime back one day, id 1 moves it forward one day, and any other
 * id opens a picker from ir.hamsaa.persiandatepicker on the tapped TextView. The step branches
 * store the new date on the activity first, then redraw the date text from it and request that
 * day's events. Item, fromDate and toDate live in Kotlin Ref holders shared with other code, so
 * each click reads their current contents.
 */
package app.service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import binding.ServiceEventBinding;
import ir.velbezo.app.ui.ServiceEventActivity;
import picker.DatePickerListener;
import util.FileUtils;
import kotlin.jvm.internal.Ref.IntRef;
import X7.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class ServiceEventClickListener implements View.OnClickListener {
    public final ServiceEventActivity activity;
    public final ObjectRef fromDate;
    public final int id;
    public final IntRef item;
    /**
     * A ServiceEventBinding for ids 0 and 1, and the TextView that opens the picker otherwise; a
     * mismatched type fails at the cast.
     */
    public final Object target;
    public final ObjectRef toDate;

    public ServiceEventClickListener(ServiceEventActivity activity, Object target, IntRef item, ObjectRef fromDate, ObjectRef toDate, int id) {
        this.id = id;
        this.activity = activity;
        this.target = target;
        this.item = item;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                storage.ServiceEventFields[] delegatedProperties = ServiceEventActivity.$$delegatedProperties;
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding serviceEventBinding = (ServiceEventBinding) this.target;
                Intrinsics.e(serviceEventBinding, "$this_apply");
                LocalDateTime previousDay = serviceEventActivity.currentDateTime.minusDays(1L);
                // The new date is stored before anything is derived from it, so repeated clicks
                // move one more day each time.
                serviceEventActivity.currentDateTime = previousDay;
                String dateTimeText = previousDay.toString();
                Intrinsics.d(dateTimeText, "toString(...)");
                // LocalDateTime.toString gives ISO text with a T between the date and the time;
                // datePart is element 0 of what f8.i_2.Z returns for that text and "T".
                String datePart = (String) f8.i_2.Z(dateTimeText, new String[]{"T"}).get(0);
                // formatted has minute precision, so seconds and fractions are dropped before
                // requestDate is built from it.
                String formatted = serviceEventActivity.currentDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                Intrinsics.d(formatted, "format(...)");
                String requestDate = f8.p_2.A(formatted, " ", "T");
                k9.PersianCalendar calendar = new k9.PersianCalendar();
                // Elements 0, 1 and 2 that f8.i_2.Z returns for datePart and "-" go through
                // Integer.parseInt; a part that is not a number throws NumberFormatException.
                calendar.setGregorianDate(Integer.parseInt((String) f8.i_2.Z(datePart, new String[]{"-"}).get(0)), Integer.parseInt((String) f8.i_2.Z(datePart, new String[]{"-"}).get(1)), Integer.parseInt((String) f8.i_2.Z(datePart, new String[]{"-"}).get(2)));
                k9.PersianCalendar displayCalendar = new k9.PersianCalendar();
                // The second calendar takes only the first one's year, month and day fields, and
                // supplies the day name and the Y/m/d text that are joined by " | ".
                displayCalendar.setDate(calendar.year, calendar.month, calendar.day);
                ((TextView) serviceEventBinding.dateText).setText(FileUtils.concat(displayCalendar.getDayName(), " | ", S8.DateFormatter.format(displayCalendar, "Y/m/d")));
                serviceEventActivity.requestServiceEvent(requestDate, this.item.element, (String) this.fromDate.element, (String) this.toDate.element);
                return;
            }
            case 1: {
                storage.ServiceEventFields[] delegatedProperties = ServiceEventActivity.$$delegatedProperties;
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding serviceEventBinding = (ServiceEventBinding) this.target;
                Intrinsics.e(serviceEventBinding, "$this_apply");
                // Same steps as id 0 but with plusDays, so only the direction differs.
                LocalDateTime nextDay = serviceEventActivity.currentDateTime.plusDays(1L);
                serviceEventActivity.currentDateTime = nextDay;
                String dateTimeText = nextDay.toString();
                Intrinsics.d(dateTimeText, "toString(...)");
                String datePart = (String) f8.i_2.Z(dateTimeText, new String[]{"T"}).get(0);
                String formatted = serviceEventActivity.currentDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                Intrinsics.d(formatted, "format(...)");
                String requestDate = f8.p_2.A(formatted, " ", "T");
                k9.PersianCalendar calendar = new k9.PersianCalendar();
                calendar.setGregorianDate(Integer.parseInt((String) f8.i_2.Z(datePart, new String[]{"-"}).get(0)), Integer.parseInt((String) f8.i_2.Z(datePart, new String[]{"-"}).get(1)), Integer.parseInt((String) f8.i_2.Z(datePart, new String[]{"-"}).get(2)));
                k9.PersianCalendar displayCalendar = new k9.PersianCalendar();
                displayCalendar.setDate(calendar.year, calendar.month, calendar.day);
                ((TextView) serviceEventBinding.dateText).setText(FileUtils.concat(displayCalendar.getDayName(), " | ", S8.DateFormatter.format(displayCalendar, "Y/m/d")));
                serviceEventActivity.requestServiceEvent(requestDate, this.item.element, (String) this.fromDate.element, (String) this.toDate.element);
                return;
            }
            default: {
                storage.ServiceEventFields[] delegatedProperties = ServiceEventActivity.$$delegatedProperties;
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                // The picker takes its context from the tapped TextView.
                Context context = ((TextView) this.target).getContext();
                Intrinsics.d(context, "getContext(...)");
                ir.hamsaa.persiandatepicker.h_2 picker = new ir.hamsaa.persiandatepicker.h_2(context);
                picker.b = "\u0628\u0627\u0632\u06af\u0634\u062a";
                picker.i = "\u0627\u0645\u0631\u0648\u0632";
                picker.j = true;
                picker.g = 1320;
                picker.d = -1;
                picker.e = 12;
                picker.f = 31;
                picker.h.b0(-1, -2, -3);
                picker.k = -16777216;
                picker.s = 2;
                picker.t = true;
                int item = this.item.element;
                String fromDate = (String) this.fromDate.element;
                String toDate = (String) this.toDate.element;
                // Unlike ids 0 and 1, this listener gets item, fromDate and toDate copied out of
                // the Ref holders now, so later changes to those holders do not reach it.
                DatePickerListener datePickerListener = new DatePickerListener();
                datePickerListener.activity = serviceEventActivity;
                datePickerListener.item = item;
                datePickerListener.fromDate = fromDate;
                datePickerListener.toDate = toDate;
                picker.c = datePickerListener;
                // Every picker field, including the listener in c, is set before a() is called.
                picker.a();
                return;
            }
        }
    }
}
