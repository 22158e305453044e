package app.messages;

import K0.n0_2;

import android.view.View;

/**
 * Holds only the item view; it keeps no adapter reference or other state.
 */
public final class SimpleViewHolder extends n0_2 {
    /**
     * recyclerview viewholder class.
     *
     * @param itemView item view
     */
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
