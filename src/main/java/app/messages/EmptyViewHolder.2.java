package app.messages;

import K0.n0_2;

import android.view.View;

/**
 * Holder that keeps only its view, with no adapter reference to use while binding.
 */
public final class EmptyViewHolder extends n0_2 {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
