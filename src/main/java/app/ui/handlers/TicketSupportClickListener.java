/*
 * Handles two click actions on the online ticket support screen, chosen by listenerId. Both paths
 * read the fragment's binding holder, whose listBinding root is the ticket list view. Id 0 hides
 * that list and shows the root of formBinding. Any other id calls the fragment's loadTickets, but
 * only while the list is visible.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import app.dispatch.ViewBindingWrapper;

import app.binding.FragmentBindingHolder;

import ui.binding.ScreenListBinding;

/**
 * listenerId 0 swaps the ticket list for the new-ticket form, and any other id reloads tickets.
 */
public final class TicketSupportClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one class can serve several buttons, each with its own id.
     */
    public final int listenerId;
    /**
     * Every click reads this fragment's current binding, so the binding must exist when a click
     * arrives.
     */
    public final OnlineTicketSupportFragment fragment;

    public TicketSupportClickListener(OnlineTicketSupportFragment onlineTicketSupportFragment, int i) {
        this.listenerId = i;
        this.fragment = onlineTicketSupportFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                OnlineTicketSupportFragment onlineTicketSupportFragment = this.fragment;
                X7.h_2.e(onlineTicketSupportFragment, "this$0");
                FragmentBindingHolder fragmentBindingHolder = onlineTicketSupportFragment.binding;
                X7.h_2.b(fragmentBindingHolder);
                View listRoot = ((ScreenListBinding) fragmentBindingHolder.listBinding).root;
                X7.h_2.d(listRoot, "getRoot(...)");
                // 8 is View.GONE and the 0 below is View.VISIBLE, so only one of the two roots
                // takes up space.
                listRoot.setVisibility(8);
                FragmentBindingHolder fragmentBindingHolder2 = onlineTicketSupportFragment.binding;
                X7.h_2.b(fragmentBindingHolder2);
                View errorRoot = (ConstraintLayout) ((ViewBindingWrapper) fragmentBindingHolder2.formBinding).root;
                X7.h_2.d(errorRoot, "getRoot(...)");
                errorRoot.setVisibility(0);
                return;
            default:
                OnlineTicketSupportFragment onlineTicketSupportFragment2 = this.fragment;
                X7.h_2.e(onlineTicketSupportFragment2, "this$0");
                FragmentBindingHolder fragmentBindingHolder3 = onlineTicketSupportFragment2.binding;
                X7.h_2.b(fragmentBindingHolder3);
                View listRoot2 = ((ScreenListBinding) fragmentBindingHolder3.listBinding).root;
                X7.h_2.d(listRoot2, "getRoot(...)");
                // While the form is showing, the list is GONE, so a click with this id does
                // nothing until the list is visible again.
                if (listRoot2.getVisibility() == 0) {
                    onlineTicketSupportFragment2.loadTickets();
                }
                return;
        }
    }
}
