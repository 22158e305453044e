/*
 * Coroutine body launched when a ticket send starts, on LoginStartEvent in FragmentEventCollector.
 * k disables the form's action layout, starts its shimmer and replaces the shimmer settings, then
 * shows a snackbar on the host activity when one exists.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import app.dispatch.ViewBindingWrapper;

import app.session.NotificationHelper;

public final class ShowSendingProgress extends P7.i_2 implements W7.p_2 {
	public final OnlineTicketSupportFragment fragment;

	public ShowSendingProgress(OnlineTicketSupportFragment onlineTicketSupportFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = onlineTicketSupportFragment;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowSendingProgress) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowSendingProgress(this.fragment, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		OnlineTicketSupportFragment onlineTicketSupportFragment = this.fragment;
		ViewBindingWrapper viewBindingWrapper = onlineTicketSupportFragment.formBinding;
		X7.h_2.b(viewBindingWrapper);
		LinearLayout actionLayout = (LinearLayout) viewBindingWrapper.actionLayout;
		actionLayout.setEnabled(false);
		ViewBindingWrapper viewBindingWrapper2 = onlineTicketSupportFragment.formBinding;
		X7.h_2.b(viewBindingWrapper2);
		ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) viewBindingWrapper2.shimmerLayout;
		shimmerLayout.startShimmer();
		// The shimmer is started first and then given the settings built by the chain from the
		// values 0.5F, 500L and 0.
		shimmerLayout.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2().z(0.5F)).A(500L)).B(0)).m());
		// The activity comes from the nav host fragment and is null when that fragment is not
		// attached; then no snackbar is shown.
		androidx.fragment.app.FragmentActivity hostActivity = onlineTicketSupportFragment.getNavHostFragment().getActivity();
		if (hostActivity != null) {
			View view = onlineTicketSupportFragment.getView();
			// The typeface is loaded only if this fragment still has a view; otherwise null is
			// passed in its place.
			NotificationHelper.showSnackBar(hostActivity, "\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644...", "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...", 4, 2000L, view != null ? K.l_2.a(view.getContext(), 2131296260) : null);
		}
		return J7.x_2.a;
	}
}
