// Second shortened name of nice-spinner's OnSpinnerItemSelectedListener (P8.f_2): c = onItemSelected.
package P8;

public interface OnSpinnerItemSelectedListener extends f_2 {
}
