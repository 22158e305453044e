// Shortened name of ir.hamsaa.persiandatepicker.api.PersianPickerListener (persiandatepicker is not served): e = onDateSelected.
package g7;

public interface a {
    void e(ir.hamsaa.persiandatepicker.l_2 date);
}
