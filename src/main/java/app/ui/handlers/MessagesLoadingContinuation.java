/*
 * Coroutine body that puts the messages screen into its loading state. It shows the shimmer, hides
 * the list, error and empty layouts and keeps the swipe-refresh spinner running until
 * MessagesLoadedContinuation reverses these settings after a successful load. It has no state
 * beyond the fragment whose binding it changes.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.location.DriverLocationSender;
import ir.velbezo.app.ui.fragments.MessagesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MessagesLoadingContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MessagesFragment fragment;

    public MessagesLoadingContinuation(MessagesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Only the fragment is carried over; the scope argument is not stored.
        return (Continuation) new MessagesLoadingContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MessagesLoadingContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the loading shimmer and hides the list, error and empty layouts
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the screen switches to loading.
        ResultKt.throwOnFailure(obj);
        DriverLocationSender binding = this.fragment.binding;
        ConstraintLayout messagesListShimmerViewLayout = (ConstraintLayout) binding.messagesListShimmerViewLayout;
        messagesListShimmerViewLayout.setVisibility(0);
        RecyclerView messagesListRecyclerView = (RecyclerView) binding.messagesListRecyclerView;
        messagesListRecyclerView.setVisibility(8);
        ConstraintLayout failedToGetmessagesListLayout = (ConstraintLayout) binding.failedToGetmessagesListLayout;
        failedToGetmessagesListLayout.setVisibility(8);
        ConstraintLayout messagesListEmptyLayout = (ConstraintLayout) binding.messagesListEmptyLayout;
        messagesListEmptyLayout.setVisibility(8);
        ((SwipeRefreshLayout) binding.messagesListSwipeRefreshLayout).setRefreshing(true);
        return Unit.INSTANCE;
    }
}
