// Shortened name of nice-spinner's OnSpinnerItemSelectedListener (org.angmarch.views): c = onItemSelected.
package P8;

import android.view.View;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public interface f_2 extends OnSpinnerItemSelectedListener {
    void c(NiceSpinner parent, View view, int position);

    @Override
    default void onItemSelected(NiceSpinner parent, View view, int position) {
        c(parent, view, position);
    }
}
