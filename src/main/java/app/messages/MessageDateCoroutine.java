/*
 * Coroutine body run once a tapped message's details are loaded. It stops the bottom shimmer and
 * turns the message's start date into a Persian-calendar string in Y/m/d form, stored as the
 * adapter's lastDate. It then posts the details to the view model and switches the adapter to its
 * single detail row before refreshing the header. MessagesAdapter.onClosed also builds it with no
 * continuation and calls k directly on the main thread.
 */
package app.messages;

import android.view.View;

import app.storage.DetailsEmission;
import app.storage.Emission;

import remote.dto.models.MessageModel;

public final class MessageDateCoroutine extends P7.i_2 implements W7.p_2 {
    public final MessagesAdapter this$0;
    public final View view;
    public final MessageModel $item;
    public final Emission result;

    public MessageDateCoroutine(MessagesAdapter messagesAdapter, View view, MessageModel messageModel, Emission emission, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesAdapter;
        this.view = view;
        this.$item = messageModel;
        this.result = emission;
    }

    /**
     * Makes a fresh copy bound to the given continuation. f uses it so each run starts from a new
     * instance holding the same adapter, view, message and result.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MessageDateCoroutine(this.this$0, this.view, this.$item, this.result, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((MessageDateCoroutine) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        MessagesAdapter.startShimmerBottom(this.this$0, this.view);
        MessageModel messageModel = this.$item;
        k9.PersianCalendar persianCalendar = new k9.PersianCalendar();
        // Pieces 0, 1 and 2 of startDate, taken with the "T" and then the "-" separators, become
        // year, month and day. Non-numeric text makes Integer.parseInt throw NumberFormatException
        // before any adapter state changes.
        persianCalendar.setGregorianDate(Integer.parseInt((String) f8.i_2.Z((CharSequence) f8.i_2.Z(messageModel.startDate, new String[]{"T"}).get(0), new String[]{"-"}).get(0)), Integer.parseInt((String) f8.i_2.Z((CharSequence) f8.i_2.Z(messageModel.startDate, new String[]{"T"}).get(0), new String[]{"-"}).get(1)), Integer.parseInt((String) f8.i_2.Z((CharSequence) f8.i_2.Z(messageModel.startDate, new String[]{"T"}).get(0), new String[]{"-"}).get(2)));
        k9.PersianCalendar persianCalendar2 = new k9.PersianCalendar();
        persianCalendar2.setDate(persianCalendar.year, persianCalendar.month, persianCalendar.day);
        String format = S8.DateFormatter.format(persianCalendar2, "Y/m/d");
        X7.h_2.d(format, "format(...)");
        // The detail row's binding in MessagesAdapter.e reads this to fill textDate. It is set
        // before the mode switch, so the detail row shows this message's date.
        this.this$0.lastDate = format;
        // result is cast to DetailsEmission, so any other Emission here throws ClassCastException.
        this.this$0.viewModel.detailsLiveData.k(((DetailsEmission) this.result).details);
        // viewTypeMine is 1, which makes the adapter report one row of the detail kind.
        this.this$0.mode = this.this$0.viewTypeMine;
        this.this$0.refreshHeader();
        return J7.x_2.a;
    }
}
