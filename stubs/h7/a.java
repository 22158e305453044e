// Stand-in for persiandatepicker's PersianDateImpl (persiandatepicker is not served): the picked date, a PersianDate
// (k9.PersianCalendar) with its Gregorian parts (e / f / g), as the date pickers' choices read it (DelegatingHandler).
package h7;

public final class a extends k9.PersianCalendar {
}
