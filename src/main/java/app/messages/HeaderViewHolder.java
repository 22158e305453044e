/*
 * Holds only the row view; ItemListAdapter uses it for type 0 event rows.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class HeaderViewHolder extends n0_2 {
    public HeaderViewHolder(View view){
        super(view);
    }
}
