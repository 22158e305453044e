package app.messages;

import K0.n0_2;

import android.view.View;

/**
 * Holder for station rows, created by ItemListAdapter for type 1 with station_item.
 */
public final class StationViewHolder extends n0_2 {
    public StationViewHolder(View view) {
        super(view);
    }
}
