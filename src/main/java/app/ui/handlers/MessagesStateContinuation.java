/*
 * Switches a messages screen into its empty state when run as a coroutine body. f casts its second
 * argument to a Continuation and asks i for a fresh instance bound to the same fragment. It then
 * runs k on that instance at once with the Unit value, so the whole body finishes before f
 * returns. k reads the fragment's binding, hides the shimmer, list and failure layouts, shows the
 * empty layout and stops the swipe-refresh spinner.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.velbezo.app.ui.fragments.MessagesFragment;

import app.location.DriverLocationSender;

public final class MessagesStateContinuation extends P7.i_2 implements W7.p_2 {
    /**
     * The fragment whose binding k changes; i copies it into each new instance.
     */
    public final MessagesFragment fragment;

    public MessagesStateContinuation(MessagesFragment messagesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = messagesFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        MessagesStateContinuation continuation = (MessagesStateContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    /**
     * obj is not stored, because k needs only the fragment.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MessagesStateContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        DriverLocationSender driverLocationSender = this.fragment.binding;
        X7.h_2.b(driverLocationSender);
        ConstraintLayout constraintLayout = (ConstraintLayout) driverLocationSender.shimmerViewLayout;
        X7.h_2.d(constraintLayout, "messagesListShimmerViewLayout");
        // Visibility 8 is View.GONE, so the hidden layouts also take no space; the 0 below is
        // View.VISIBLE.
        constraintLayout.setVisibility(8);
        RecyclerView recyclerView = (RecyclerView) driverLocationSender.recyclerView;
        X7.h_2.d(recyclerView, "messagesListRecyclerView");
        recyclerView.setVisibility(8);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) driverLocationSender.failedLayout;
        X7.h_2.d(constraintLayout2, "failedToGetmessagesListLayout");
        constraintLayout2.setVisibility(8);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) driverLocationSender.emptyLayout;
        X7.h_2.d(constraintLayout3, "messagesListEmptyLayout");
        constraintLayout3.setVisibility(0);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) driverLocationSender.swipeRefresh;
        // Clears the pull-to-refresh indicator once the empty state is showing.
        swipeRefreshLayout.setRefreshing(false);
        return J7.x_2.a;
    }
}
