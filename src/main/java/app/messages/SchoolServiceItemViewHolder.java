/*
 * Wraps a SchoolServiceAdapter row view and keeps that adapter in holder for the code that binds
 * the row.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class SchoolServiceItemViewHolder extends n0_2 {
    public final SchoolServiceAdapter holder;

    /**
     * recyclerView holder class.
     *
     * @param itemView items
     */
    public SchoolServiceItemViewHolder(SchoolServiceAdapter holder, View itemView) {
        super(itemView);
        this.holder = holder;
    }
}
