/*
 * Coroutine body that moves the messages screen into its loaded state once a successful result has
 * arrived. It hides the shimmer, error and empty layouts, shows the list and stops the
 * swipe-refresh spinner. It then publishes the brief messages and the last message id as one pair
 * to the view model's live data. Finally it refreshes the adapter header and attaches a new
 * vertical layout manager and the adapter to the list. MessagesLoadingContinuation sets the
 * opposite visibility, so the two are meant to run as a before-and-after pair around a load.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.location.DriverLocationSender;
import app.messages.MessagesAdapter;
import app.remote.CounterViewModel;
import app.storage.MessagesResult;
import app.storage.MessagesSuccess;
import ir.velbezo.app.ui.fragments.MessagesFragment;
import remote.dto.models.MessagesListResult;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class MessagesLoadedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MessagesFragment fragment;
    public final MessagesResult messagesResult;
    public final Context context;

    public MessagesLoadedContinuation(MessagesFragment fragment, MessagesResult messagesResult, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.messagesResult = messagesResult;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        MessagesResult messagesResult = this.messagesResult;
        Context context = this.context;
        // Only the captured fragment, result and context are carried into the new instance; the
        // scope argument is not stored.
        return (Continuation) new MessagesLoadedContinuation(this.fragment, messagesResult, context, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // create always returns a fresh instance of this class, so the cast holds and each invoke
        // runs on its own copy.
        return ((MessagesLoadedContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the loaded messages list and publishes the result to the view model
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        MessagesFragment fragment = this.fragment;
        DriverLocationSender binding = fragment.binding;
        ConstraintLayout messagesListShimmerViewLayout = (ConstraintLayout) binding.messagesListShimmerViewLayout;
        // The views are switched before the view model is checked, so even a missing view model
        // leaves the list visible and the shimmer hidden.
        messagesListShimmerViewLayout.setVisibility(8);
        RecyclerView messagesListRecyclerView = (RecyclerView) binding.messagesListRecyclerView;
        messagesListRecyclerView.setVisibility(0);
        ConstraintLayout failedToGetmessagesListLayout = (ConstraintLayout) binding.failedToGetmessagesListLayout;
        failedToGetmessagesListLayout.setVisibility(8);
        ConstraintLayout messagesListEmptyLayout = (ConstraintLayout) binding.messagesListEmptyLayout;
        messagesListEmptyLayout.setVisibility(8);
        ((SwipeRefreshLayout) binding.messagesListSwipeRefreshLayout).setRefreshing(false);
        CounterViewModel messagesViewModel = fragment.messagesViewModel;
        if (messagesViewModel != null) {
            androidx.lifecycle.E_2 countLiveData = messagesViewModel.messagesLiveData;
            // Precondition: the result must be a MessagesSuccess, or this cast throws
            // ClassCastException.
            MessagesListResult data = ((MessagesSuccess) this.messagesResult).data;
            Integer lastMsgId = new Integer(data.lastMsgId);
            List briefMessages = data.briefMessages;
            // Message list and last id travel together as one Pair, e.g. (briefMessages, 42), so
            // observers never see one without the other.
            countLiveData.k(new Pair(briefMessages, lastMsgId));
            MessagesAdapter messagesAdapter = fragment.messagesAdapter;
            if (messagesAdapter != null) {
                // The header is refreshed before the adapter is attached below.
                messagesAdapter.refreshHeader();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
                // Orientation 1 is vertical; a new layout manager replaces any earlier one on each
                // run.
                linearLayoutManager.setOrientation(1);
                messagesListRecyclerView.setLayoutManager(linearLayoutManager);
                MessagesAdapter messagesAdapter2 = fragment.messagesAdapter;
                if (messagesAdapter2 != null) {
                    messagesListRecyclerView.setAdapter(messagesAdapter2);
                } else {
                    // Kotlin's unset lateinit error: this runs when the adapter was never
                    // assigned, and the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messagesViewModel");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
