/*
 * Adapter holding one target object that serves two interfaces. accept passes any result on to the
 * target as a SupportTarget, and refresh treats the same target as the online ticket support
 * fragment. Each call casts the target, so it must be of the type that method expects.
 */
package app.ui.handlers;

import android.view.View;

import app.diskcache.SupportTarget;
import app.results.ResultConsumer;
import app.services.ServicesSelectionListener;
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;
import kotlin.jvm.internal.Intrinsics;
import app.binding.FragmentBindingHolder;
import ui.binding.ScreenListBinding;

public final class SupportRefreshListener implements ResultConsumer, ServicesSelectionListener {
	public final Object target;

	public SupportRefreshListener(Object obj) {
		this.target = obj;
	}

	@Override
	public void accept(Object obj) {
		((SupportTarget) this.target).deliver(obj);
	}

	@Override
	public void refresh() {
		OnlineTicketSupportFragment onlineTicketSupportFragment = (OnlineTicketSupportFragment) this.target;
		Intrinsics.checkNotNullParameter(onlineTicketSupportFragment, "this$0");
		FragmentBindingHolder fragmentBindingHolder = onlineTicketSupportFragment.binding;
		Intrinsics.checkNotNull(fragmentBindingHolder);
		View rootLayout = ((ScreenListBinding) fragmentBindingHolder.screenBinding).rootLayout;
		// Tickets reload only while the root layout is visible (0); when it is hidden, refresh
		// does nothing.
		if (rootLayout.getVisibility() == 0) {
			onlineTicketSupportFragment.loadTickets();
		}
	}
}
