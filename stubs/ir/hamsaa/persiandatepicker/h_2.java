// Stand-in for ir.hamsaa.persiandatepicker.PersianDatePickerDialog (persiandatepicker is not served): a dialog of three
// number pickers (Jalali year, month, day). b = positive button text, i = today button text, j = show the today button,
// g / d = the first / last year (-1: this year), e / f = the last month / day, h = the initial date, k = the buttons' colour,
// s = the title type, t = show in a bottom sheet (kept, unused), c = the listener told of the choice, a = show.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import k9.PersianCalendar;

public final class h_2 {
    private final Context context;
    public String b = "";
    public String i = "";
    public boolean j;
    public int g = -1;
    public int d = -1;
    public int e = 12;
    public int f = 31;
    public final l_2 h = new l_2();
    public int k;
    public int s;
    public boolean t;
    public g7.a c;

    public h_2(Context context) {
        this.context = context;
    }

    public void a() {
        PersianCalendar init = h.s;
        int thisYear = new l_2().s.year;
        NumberPicker year = picker(g == -1 ? thisYear : g, d == -1 ? thisYear : d, init.year);
        NumberPicker month = picker(1, e, init.month);
        NumberPicker day = picker(1, f, init.day);
        LinearLayout row = new LinearLayout(context);
        row.addView(day);
        row.addView(month);
        row.addView(year);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(b, (dialog, which) -> choose(year.getValue(), month.getValue(), day.getValue()));
        if (j) {
            builder.setNeutralButton(i, (dialog, which) -> {
                PersianCalendar today = new l_2().s;
                choose(today.year, today.month, today.day);
            });
        }
        builder.show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(Math.max(min, max));
        p.setValue(Math.max(min, Math.min(p.getMaxValue(), value)));
        return p;
    }

    private void choose(int year, int month, int day) {
        if (c == null) {
            return;
        }
        l_2 date = new l_2();
        date.b0(year, month, day);
        c.e(date);
    }
}
