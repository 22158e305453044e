/*
 * A second SchoolServiceAdapter row holder of the same shape: the view goes to the base class and
 * the adapter to holder.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class SchoolServiceViewHolder extends n0_2 {
    public final SchoolServiceAdapter holder;

    /**
     * recyclerview viewholder class.
     *
     * @param itemView item view
     */
    public SchoolServiceViewHolder(SchoolServiceAdapter holder, View itemView) {
        super(itemView);
        this.holder = holder;
    }
}
