/*
 * Coroutine body run after a ticket is sent; FragmentEventCollector launches it on SuccessEvent. k
 * calls the fragment's static showContent helper, makes the list root visible, hides the form root
 * and then asks the fragment to load tickets again. f and i copy the block onto a continuation and
 * run k.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ScreenListBinding;

import app.binding.FragmentBindingHolder;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import app.dispatch.ViewBindingWrapper;

public final class RefreshTicketsView extends P7.i_2 implements W7.p_2 {
	public final OnlineTicketSupportFragment fragment;

	public RefreshTicketsView(OnlineTicketSupportFragment onlineTicketSupportFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = onlineTicketSupportFragment;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((RefreshTicketsView) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new RefreshTicketsView(this.fragment, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		OnlineTicketSupportFragment onlineTicketSupportFragment = this.fragment;
		OnlineTicketSupportFragment.showContent(onlineTicketSupportFragment);
		FragmentBindingHolder fragmentBindingHolder = onlineTicketSupportFragment.binding;
		X7.h_2.b(fragmentBindingHolder);
		View root = ((ScreenListBinding) fragmentBindingHolder.listBinding).rootLayout;
		X7.h_2.d(root, "getRoot(...)");
		root.setVisibility(0);
		FragmentBindingHolder fragmentBindingHolder2 = onlineTicketSupportFragment.binding;
		X7.h_2.b(fragmentBindingHolder2);
		View root2 = (ConstraintLayout) ((ViewBindingWrapper) fragmentBindingHolder2.formBinding).root;
		X7.h_2.d(root2, "getRoot(...)");
		// The form root becomes GONE, so it no longer takes layout space.
		root2.setVisibility(8);
		// Reloading comes last, after the list is shown and the form hidden, so the list is
		// fetched again after the successful send.
		onlineTicketSupportFragment.loadTickets();
		return J7.x_2.a;
	}
}
