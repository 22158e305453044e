/*
 * A view holder for a service row that keeps its ServiceListAdapter next to the item view passed
 * to the superclass.
 */
package app.messages;

import android.view.View;

public final class ServicesViewHolder extends K0.n0_2 {

    public final ServiceListAdapter adapter;

    public ServicesViewHolder(ServiceListAdapter serviceListAdapter, View view) {
        super(view);
        this.adapter = serviceListAdapter;
    }
}
