package app.messages;

import K0.n0_2;
import android.view.View;

/**
 * Holder for ItemListAdapter's a school service's student rows with a parent's number (station_item).
 */
public final class StudentParentViewHolder extends n0_2 {
    public StudentParentViewHolder(View view) {
        super(view);
    }
}
