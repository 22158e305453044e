package app.remote;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.SessionHolder;

/**
 * countState and countLive are separate objects, and both start as null. count also starts as
 * null.
 */
public final class CounterViewModel extends Y_2 implements u_2 {
    public final SessionHolder sessionHolder;

    public final F_2 countLive;

    public final F_2 countState;

    public Integer count;

    /**
     * The messages list as a pair (the brief messages, the last message id), posted by
     * MessageListUpdateCoroutine; the messages adapter lists it.
     */
    public final F_2 messagesLiveData = new F_2(null);

    /** The opened message's details (MessageDetailsModel), posted by MessageDateCoroutine. */
    public final F_2 detailsLiveData = new F_2(null);

    /** The details under the name ClickDispatcher kind 2 clears them by (the same object). */
    public final F_2 serviceState = detailsLiveData;

    /** The last message id the messages adapter has seen. */
    public Integer lastMessageId;

    /** The last message id the driver has seen (the "lastMsgCount" the list saves), which the unread count counts from (LoadMessagesJob). */
    public Integer currentPage;

    /** The unread messages' count (SetMessageCountJob), which the main screen's badge shows. */
    public Integer messageCount;

    /** The repository under the name the unread count's request (FetchWithRetryCoroutine) reads it by. */
    public SessionHolder getSession() {
        return sessionHolder;
    }

    public CounterViewModel(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
        this.countState = new F_2(null);
        this.countLive = new F_2(null);

    }
}
