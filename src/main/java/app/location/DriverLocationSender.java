package app.location;

import android.view.View;

/**
 * Views of the messages screen (MessagesFragment.binding; the name its callers give this binding).
 * Only what the built files read: the screen's title, which the messages adapter writes per mode; and
 * the message list's parts that its states switch between (MessagesLoadingContinuation and
 * MessagesFragment's list steps: the loading placeholder, the list, the failure and the empty
 * notice, inside the pull-to-refresh). The list's other steps read the same views under their own names:
 * MessagesStateContinuation (shimmerViewLayout, recyclerView, failedLayout, emptyLayout, swipeRefresh) and
 * MessagesStateUpdater (loadingView, contentLayout = the empty notice, errorLayout = the failure).
 */
public final class DriverLocationSender {
    public final View titleView;
    public final View messagesListSwipeRefreshLayout;
    public final View messagesListShimmerViewLayout;
    public final View messagesListRecyclerView;
    public final View failedToGetmessagesListLayout;
    public final View messagesListEmptyLayout;
    public final View shimmerViewLayout, loadingView, recyclerView, failedLayout, errorLayout, emptyLayout, contentLayout, swipeRefresh;

    public DriverLocationSender(View titleView) {
        this(titleView, null, null, null, null, null);
    }

    public DriverLocationSender(View titleView, View messagesListSwipeRefreshLayout, View messagesListShimmerViewLayout,
                                View messagesListRecyclerView, View failedToGetmessagesListLayout, View messagesListEmptyLayout) {
        this.titleView = titleView;
        this.messagesListSwipeRefreshLayout = messagesListSwipeRefreshLayout;
        this.messagesListShimmerViewLayout = messagesListShimmerViewLayout;
        this.messagesListRecyclerView = messagesListRecyclerView;
        this.failedToGetmessagesListLayout = failedToGetmessagesListLayout;
        this.messagesListEmptyLayout = messagesListEmptyLayout;
        this.shimmerViewLayout = this.loadingView = messagesListShimmerViewLayout;
        this.recyclerView = messagesListRecyclerView;
        this.failedLayout = this.errorLayout = failedToGetmessagesListLayout;
        this.emptyLayout = this.contentLayout = messagesListEmptyLayout;
        this.swipeRefresh = messagesListSwipeRefreshLayout;
    }
}
