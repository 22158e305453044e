/*
 * Turns ticket screen values into UI updates for OnlineTicketSupportFragment. c casts each value
 * according to type, matches it against the known subtypes and launches the matching one-shot
 * block on a LifecycleCoroutineScope obtained for the fragment. It returns once the block is
 * launched, without waiting for any view to change.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import states.FragmentState;
import app.storage.LoginStartEvent;
import app.storage.NetworkErrorEvent;
import app.storage.SuccessEvent;
import app.storage.TicketResponseHolder;
import states.TicketsEmptyState;
import states.TicketsFailedState;
import states.TicketsLoadedState;
import states.TicketsLoadingState;

public final class FragmentEventCollector implements k8.d_2 {
	public final OnlineTicketSupportFragment fragment;

	// 0 collects the ticket list state, anything else the send result
	public final int type;

	public FragmentEventCollector(OnlineTicketSupportFragment onlineTicketSupportFragment, int i) {
		this.type = i;
		this.fragment = onlineTicketSupportFragment;
	}

	@Override
	public final Object c(Object obj, kotlin.coroutines.Continuation continuation) {
		kotlin.Unit unit = J7.x_2.a;
		OnlineTicketSupportFragment onlineTicketSupportFragment = this.fragment;
		switch (this.type) {
			case 0:
				FragmentState fragmentState = (FragmentState) obj;
				if (fragmentState instanceof TicketsLoadingState) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					// A LifecycleCoroutineScope cancels its jobs when the fragment's lifecycle is
					// destroyed, so a value arriving after that does not run its block.
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new TicketsLoadingContinuation(onlineTicketSupportFragment, null), 2);

				} else if (fragmentState instanceof TicketsLoadedState) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					// The loaded and failed states are handed to their blocks so they can read the
					// data or error; the loading and empty blocks need only the fragment.
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new TicketSupportContinuation(onlineTicketSupportFragment, fragmentState, null), 2);

				} else if (fragmentState instanceof TicketsFailedState) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new TicketSupportErrorJob(onlineTicketSupportFragment, fragmentState, null), 2);

				} else if (fragmentState instanceof TicketsEmptyState) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new FetchTicketsEmptyState(onlineTicketSupportFragment, null), 2);
				}

				// A state matching none of the four branches changes nothing.
				return unit;
			default:
				TicketResponseHolder ticketResponseHolder = (TicketResponseHolder) obj;
				if (ticketResponseHolder instanceof LoginStartEvent) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new ShowSendingProgress(onlineTicketSupportFragment, null), 2);

				} else if (ticketResponseHolder instanceof SuccessEvent) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					// A successful send is answered by RefreshTicketsView, which returns to the
					// list and reloads it.
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new RefreshTicketsView(onlineTicketSupportFragment, null), 2);

				} else if (ticketResponseHolder instanceof NetworkErrorEvent) {
					androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.T_2.f(onlineTicketSupportFragment);
					o8.e_2 defaultDispatcher = h8.N_2.a;
					h8.F_2.r(lifecycleScope, m8.p_2.a, null, new TicketSupportResultHandler(onlineTicketSupportFragment, ticketResponseHolder, null), 2);
				}

				// Send results of other subtypes are ignored the same way.
				return unit;
		}
	}
}
