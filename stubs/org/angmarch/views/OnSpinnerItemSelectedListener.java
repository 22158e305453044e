// nice-spinner's item-selection listener (org.angmarch.views, not served by the registry): the stand-in NiceSpinner calls it.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position);
}
