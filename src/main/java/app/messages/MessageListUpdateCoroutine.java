/*
 * Coroutine body run when a message list arrives. It stops the top shimmer and posts the list and
 * its last message id to the view model as a pair. It then puts the adapter back into list mode
 * before refreshing the header.
 */
package app.messages;

import android.view.View;

import app.storage.MessagesResult;

public final class MessageListUpdateCoroutine extends P7.i_2 implements W7.p_2 {
    public final MessagesAdapter this$0;
    public final View view;
    public final MessagesResult $data;

    public MessageListUpdateCoroutine(MessagesAdapter messagesAdapter, View view, MessagesResult messagesResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesAdapter;
        this.view = view;
        this.$data = messagesResult;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MessageListUpdateCoroutine(this.this$0, this.view, this.$data, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((MessageListUpdateCoroutine) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        MessagesAdapter.startShimmerTop(this.this$0, this.view);
        // $data must be a MessagesResult.Success, or the cast throws. refreshHeader later reads
        // this pair's second element as the last message id.
        this.this$0.viewModel.messagesLiveData.k(new kotlin.Pair(((MessagesResult.Success) this.$data).result.briefMessages, new Integer(((MessagesResult.Success) this.$data).result.lastMsgId)));
        // Mode 0 makes the adapter count one row per posted message.
        this.this$0.mode = 0;
        this.this$0.refreshHeader();
        return J7.x_2.a;
    }
}
