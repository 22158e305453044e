package app.messages;

import K0.n0_2;

import android.view.View;

/**
 * Holder for student rows (name and a parent's number), created by ItemListAdapter for type 2 with station_item.
 */
public final class StudentParentViewHolder extends n0_2 {
    public StudentParentViewHolder(View view) {
        super(view);
    }
}
