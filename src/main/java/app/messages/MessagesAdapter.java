/*
 * Drives the messages screen as a list with two modes. In mode 0 it shows one header-style row per
 * message from the view model's messagesLiveData. In detail mode (viewTypeMine) it shows a single
 * row built from detailsLiveData and lastDate. MessageListUpdateCoroutine and MessageDateCoroutine
 * set the data, the mode and lastDate, then call refreshHeader, which records the last message id,
 * sets both screen titles and calls d(). The row count, row kind, holder creation and binding all
 * read mode, so mode must change together with the data it selects.
 */
package app.messages;

import K0.n0_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.MessagesFragment;

import java.util.ArrayList;
import java.util.List;

import app.location.DriverLocationSender;
import app.session.NotificationHelper;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.remote.CounterViewModel;
import app.session.SessionManager;
import app.ui.listeners.ClickDispatcher;
import remote.dto.models.MessageDetailsModel;
import remote.dto.models.MessageModel;

public final class MessagesAdapter extends K0.O_2 {
    public final Context context;
    public final String chatId;
    public final androidx.navigation.NavController navController;
    public final NavHostFragment navHostFragment;
    public final CounterViewModel viewModel;
    public final MessagesFragment fragment;
    /** The screen's view, whose lifecycle ends the details' states when the driver leaves (FlowCollectorRouter kind 0). */
    private final androidx.lifecycle.LifecycleOwner viewLifecycleOwner;
    /**
     * Always 1. It serves both as the detail mode value and as the detail row kind returned by c
     * and handled by f.
     */
    public final int viewTypeMine;
    /**
     * 0 means list mode and viewTypeMine means detail mode. Any other value gives one row of
     * header kind. Starts at 0.
     */
    public int mode;
    public final SessionManager errorHandler;
    /**
     * Y/m/d Persian date of the message last opened. MessageDateCoroutine writes it and the detail
     * row shows it.
     */
    public String lastDate = "";

    /**
     * Requires non-null navController, navHostFragment, view model and fragment. It reads the
     * fragment's view lifecycle owner here, so the fragment's view must already exist when the
     * adapter is built.
     */
    public MessagesAdapter(Context context, String extra, androidx.navigation.NavController navController, NavHostFragment navHostFragment, CounterViewModel messagesViewModel, MessagesFragment messagesFragment) {
        X7.h_2.e(navController, "navController");
        X7.h_2.e(navHostFragment, "navHostFragment");
        X7.h_2.e(messagesViewModel, "messagesViewModel");
        X7.h_2.e(messagesFragment, "messagesFragment");
        this.context = context;
        this.chatId = extra;
        this.navController = navController;
        this.navHostFragment = navHostFragment;
        this.viewModel = messagesViewModel;
        this.fragment = messagesFragment;
        this.viewLifecycleOwner = messagesFragment.getViewLifecycleOwner();
        this.viewTypeMine = 1;
        SessionManager sessionManager = messagesFragment.errorHandler;
        // The fragment's errorHandler must already be set. If it is null, construction ends in an
        // exception instead of leaving the field null.
        if (sessionManager == null) {
            X7.h_2.k("errorHandler");
            throw null;
        }
        this.errorHandler = sessionManager;
    }

    /**
     * Stops the top shimmer animation and replaces its configuration; ShimmerStartCoroutine2
     * starts the same view with a different value. The static form with an explicit adapter lets
     * the coroutine classes call it.
     */
    public static final void startShimmerTop(MessagesAdapter adapter, View view) {
        // Its only effect is throwing NullPointerException when adapter is null.
        adapter.getClass();
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmerTop);
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2().z(1.0f)).A(500L)).B(0)).m());
    }

    /**
     * Same as startShimmerTop, but for the bottom shimmer, which MessageDateCoroutine stops when
     * details arrive.
     */
    public static final void startShimmerBottom(MessagesAdapter adapter, View view) {
        adapter.getClass();
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmerBottom);
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2().z(1.0f)).A(500L)).B(0)).m());
    }

    public static final void hideEventView(MessagesAdapter adapter, View view) {
        // Passes a new ServiceDataLoader for this view and the fragment to h8.F_2.r before showing
        // the notification below.
        h8.F_2.r(androidx.lifecycle.T_2.f(adapter.fragment), h8.N_2.c, null, new ServiceDataLoader(adapter, view, null), 2);
        Activity activity = adapter.navHostFragment.getActivity();
        // getActivity returns null once the fragment is detached; in that case no notification is
        // shown.
        if (activity != null) {
            NotificationHelper.show(activity, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc...", "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...", 4, 2000L, K.l_2.a(adapter.context, 2131296260));
        }
    }

    /** The messages screen's view, whose lifecycle scope runs the details' states (FlowCollectorRouter kind 0). */
    public final androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return this.viewLifecycleOwner;
    }

    /**
     * The tapped message's details have come (FlowCollectorRouter kind 0): MessageDateCoroutine's
     * work (the row's date, the details, the detail mode), run here on the main thread.
     */
    public final void onClosed(View view, MessageModel message, app.storage.DetailsEmission details) {
        new MessageDateCoroutine(this, view, message, details, null).k(kotlin.Unit.INSTANCE);
    }

    public final void refreshHeader() {
        CounterViewModel counterViewModel = this.viewModel;
        kotlin.Pair pair = (kotlin.Pair) counterViewModel.messagesLiveData.d();
        TextView textView = null;
        // Null when no list has been posted. Otherwise it is the lastMsgId that
        // MessageListUpdateCoroutine paired with the list.
        counterViewModel.lastMessageId = pair != null ? (Integer) pair.getSecond() : null;
        androidx.lifecycle.F_2 messagesLiveData = counterViewModel.messagesLiveData;
        kotlin.Pair pair2 = (kotlin.Pair) messagesLiveData.d();
        if (pair2 != null) {
            List list = (List) pair2.getFirst();
            if (list != null) {
                // Messages newer than the last seen id; the result is not used further
                ArrayList newMessages = new ArrayList<>();
                for (Object item : list) {
                    int messageId = ((MessageModel) item).messageId;
                    Integer lastMessageId = counterViewModel.lastMessageId;
                    X7.h_2.b(lastMessageId);
                    // Only ids strictly above lastMessageId are kept. For example, with lastMsgId
                    // 40, ids 41 and up pass and 40 or lower are skipped.
                    if (messageId > lastMessageId.intValue()) {
                        newMessages.add(item);
                    }
                }
            }
        }
        kotlin.Pair pair3 = (kotlin.Pair) messagesLiveData.d();
        if (pair3 != null) {
            // The value saved under lastMsgCount is the pair's second element, the last message
            // id, not the list size.
            int intValue = ((Number) pair3.getSecond()).intValue();
            AppStore store = StoreProvider.store;
            Integer count = intValue;
            Context context = this.context;
            store.getClass();
            AppStore.putPref(context, "lastMsgCount", count);
        }
        NavHostFragment navHostFragment = this.navHostFragment;
        MessagesFragment messagesFragment = this.fragment;
        // List mode sets both the fragment's own title view and the activity's titleView to the
        // list title. The activity's title is skipped when the fragment is detached or the
        // activity has no such view.
        if (this.mode == 0) {
            DriverLocationSender driverLocationSender = messagesFragment.binding;
            X7.h_2.b(driverLocationSender);
            ((TextView) driverLocationSender.titleView).setText("پیام\u200cها");
            Activity activity = navHostFragment.getActivity();
            if (activity != null) {
                textView = (TextView) activity.findViewById(R.id.titleView);
            }
            if (textView != null) {
                textView.setText("پیام\u200cها");
            }
        } else if (this.mode == this.viewTypeMine) {
            // Detail mode sets the same two titles to the message-text title. In any other mode
            // neither title changes.
            Activity activity2 = navHostFragment.getActivity();
            if (activity2 != null) {
                textView = (TextView) activity2.findViewById(R.id.titleView);
            }
            if (textView != null) {
                textView.setText("متن پیام");
            }
            DriverLocationSender driverLocationSender2 = messagesFragment.binding;
            X7.h_2.b(driverLocationSender2);
            ((TextView) driverLocationSender2.titleView).setText("متن پیام");
        }
        // Called in every mode, after the titles.
        d();
    }

    @Override
    public final int a() {
        kotlin.Pair pair;
        int i;
        List list;
        // List mode returns the message count, or 0 before any list is posted. Every other mode
        // returns 1, the single detail row.
        if (this.mode == 0) {
            CounterViewModel counterViewModel = this.viewModel;
            if ((pair = (kotlin.Pair) counterViewModel.messagesLiveData.d()) != null && (list = (List) pair.getFirst()) != null) {
                return list.size();
            }
            i = 0;
        } else {
            i = 1;
        }
        return i;
    }

    @Override
    public final int c(int i) {
        // The position is ignored: the kind depends only on mode, 1 in detail mode and 0
        // otherwise. So every row in the list shares one kind.
        int i2 = this.mode;
        if (i2 != 0) {
            int i3 = this.viewTypeMine;
            if (i2 == i3) {
                return i3;
            }
        }
        return 0;
    }

    @Override
    public final void e(n0_2 holder, int i) {
        // Fixed variant numbers passed to HeaderClickListener and ActionClickListener below.
        int i3 = 5;
        int i4 = 0;
        CounterViewModel counterViewModel = this.viewModel;
        // Header rows bind message i of the posted list. With no list posted or a null entry,
        // nothing is bound and the row keeps its old content.
        if (holder instanceof EventHeaderViewHolder) {
            kotlin.Pair pair = (kotlin.Pair) counterViewModel.messagesLiveData.d();
            List list;
            if (pair != null && (list = (List) pair.getFirst()) != null) {
                final MessageModel messageModel = (MessageModel) list.get(i);
                final EventHeaderViewHolder eventHeaderViewHolder = (EventHeaderViewHolder) holder;
                if (messageModel == null) {
                    return;
                }
                final MessagesAdapter messagesAdapter = eventHeaderViewHolder.adapter;
                // The activity's more button gets a new listener on every bind. The step is
                // skipped while no activity is attached or it lacks that view.
                Activity activity = messagesAdapter.fragment.l();
                ImageView imageView = activity != null ? (ImageView) activity.findViewById(R.id.more) : null;
                if (imageView != null) {
                    imageView.setOnClickListener(new app.ui.listeners.HeaderClickListener(i3, messagesAdapter));
                }
                View view = eventHeaderViewHolder.a;
                ((TextView) view.findViewById(R.id.detail1)).setText(messageModel.text);
                TextView textView = (TextView) view.findViewById(R.id.detail2);
                k9.PersianCalendar persianCalendar = new k9.PersianCalendar();
                // Same date conversion as MessageDateCoroutine, so a non-numeric date part throws
                // NumberFormatException during binding.
                persianCalendar.setGregorianDate(Integer.parseInt((String) f8.i_2.Z((CharSequence) f8.i_2.Z(messageModel.startDate, new String[]{"T"}).get(0), new String[]{"-"}).get(0)), Integer.parseInt((String) f8.i_2.Z((CharSequence) f8.i_2.Z(messageModel.startDate, new String[]{"T"}).get(0), new String[]{"-"}).get(1)), Integer.parseInt((String) f8.i_2.Z((CharSequence) f8.i_2.Z(messageModel.startDate, new String[]{"T"}).get(0), new String[]{"-"}).get(2)));
                k9.PersianCalendar persianCalendar2 = new k9.PersianCalendar();
                persianCalendar2.setDate(persianCalendar.year, persianCalendar.month, persianCalendar.day);
                textView.setText(S8.DateFormatter.format(persianCalendar2, "Y/m/d"));
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.parentFrame);
                // Tapping the row hands its layout, this adapter, the message and the holder to
                // MessageClickListener.
                constraintLayout.setOnClickListener(new MessageClickListener(constraintLayout, messagesAdapter, messageModel, eventHeaderViewHolder));
                return;
            }
            return;
        }
        // Detail rows read detailsLiveData rather than the list. Before details are posted, the
        // row is left unbound.
        if (holder instanceof EventViewHolder) {
            MessageDetailsModel messageDetailsModel = (MessageDetailsModel) counterViewModel.detailsLiveData.d();
            if (messageDetailsModel != null) {
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                MessagesAdapter messagesAdapter2 = eventViewHolder.adapter;
                Activity activity2 = messagesAdapter2.fragment.l();
                ImageView imageView2 = activity2 != null ? (ImageView) activity2.findViewById(R.id.more) : null;
                if (imageView2 != null) {
                    imageView2.setOnClickListener(new ClickDispatcher(messagesAdapter2, 2, eventViewHolder));
                }
                View view2 = eventViewHolder.a;
                ((TextView) view2.findViewById(R.id.text)).setText(messageDetailsModel.text);
                ((TextView) view2.findViewById(R.id.textDate)).setText(messagesAdapter2.lastDate);
                Bitmap bitmap = null;
                // image must contain a comma followed by Base64 text, as in a "prefix,payload"
                // string. Without a comma, str stays null and default_pic is shown.
                List imageParts = f8.i_2.Z(messageDetailsModel.image, new String[]{","});
                String str = imageParts.size() > 1 ? (String) imageParts.get(1) : null;
                if (str != null) {
                    // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
                    // IllegalArgumentException, which is not caught here.
                    byte[] decode = Base64.decode(str, 0);
                    // decodeByteArray returns null when the bytes are not an image, which leads to
                    // default_pic below.
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                }
                ImageView imageView3 = (ImageView) view2.findViewById(R.id.imageView);
                if (bitmap != null) {
                    imageView3.setImageBitmap(bitmap);
                } else {
                    imageView3.setImageResource(R.drawable.default_pic);
                }
                TextView textView2 = (TextView) view2.findViewById(R.id.textAction1);
                // A click on the action text goes to ActionClickListener with variant 0.
                textView2.setOnClickListener(new ActionClickListener(textView2, messagesAdapter2, eventViewHolder, i4));
            }
        }
    }

    @Override
    public final n0_2 f(ViewGroup parent, int i) {
        X7.h_2.e(parent, "parent");
        // This view is used only for an unknown view type; types 0 and viewTypeMine inflate their
        // own.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_view_holder_header, parent, false);
        if (i == 0) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_view_holder_header, parent, false);
            X7.h_2.b(inflate2);
            return new EventHeaderViewHolder(this, inflate2);
        }
        if (i == this.viewTypeMine) {
            // The detail kind uses the event_view_holder layout rather than the header layout.
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_view_holder, parent, false);
            X7.h_2.b(inflate3);
            return new EventViewHolder(this, inflate3);
        }
        X7.h_2.b(inflate);
        return new EventHeaderViewHolder(this, inflate);
    }
}
