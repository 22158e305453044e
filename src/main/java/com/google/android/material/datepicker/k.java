package com.google.android.material.datepicker;

import android.view.View;

import app.messages.MessagesAdapter;

/**
 * A click listener several screens share, picked by kind (the name the app's code gives it). Only the
 * kinds the built files use: 5, the host toolbar's icon while the messages screen lists its messages
 * (MessagesAdapter's list mode), leaves the screen through the adapter's NavController (the detail
 * mode's icon is ClickDispatcher kind 2).
 */
public final class k implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public k(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                MessagesAdapter adapter = (MessagesAdapter) owner;
                adapter.navController.popBackStack();
                return;
            }
            default:
                throw new IllegalStateException("click kind " + kind + " is not built");
        }
    }
}
