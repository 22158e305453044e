/*
 * Lists support tickets from viewModel.ticketList, one ticket_list_item row per entry. For each
 * row, e sets the background from isOpen and decides whether the date header shows by comparing
 * the entry with the previous one. It also turns creationDate into a displayed date and time,
 * names the department and wires ticketShowButton. hideShimmer is the static counterpart that
 * LoadTicketsCoroutine calls to end a row's loading animation once its thread arrives.
 */
package app.messages;

import K0.n0_2;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import remote.dto.models.TicketListModel;

import app.remote.MainViewModel;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class's goal is to bind models to view.
 */
public final class TicketListAdapter extends K0.O_2 {

    public final MainViewModel viewModel;
    /**
     * Passed, along with token and fragment, to each TicketHistoryAdapter built when a thread
     * loads.
     */
    public final int userId;
    public final String token;
    public final OnlineTicketSupportFragment fragment;
    // Dates whose date header has already been bound.
    public final ArrayList shownDates;

    public TicketListAdapter(
            Context context,
            MainViewModel ticketSupportViewModel,
            int userId,
            String token,
            OnlineTicketSupportFragment ticketFragment
    ) {
        X7.h_2.e(ticketSupportViewModel, "ticketSupportViewModel");
        X7.h_2.e(ticketFragment, "ticketFragment");

        viewModel = ticketSupportViewModel;
        this.userId = userId;
        this.token = token;
        fragment = ticketFragment;
        shownDates = K7.k.p0(K7.t_2.r);
    }

    /**
     * Stops the shimmer in the view with that id and replaces its settings through the same
     * builder chain, but with 1.0F passed to z where ShimmerStartCoroutine passes 0.5F. The view
     * must contain that id, or stopShimmer is called on null.
     */
    public static final void hideShimmer(TicketListAdapter adapter, View view) {
        adapter.getClass();
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view.findViewById(2131428755);
        shimmerLayout.stopShimmer();
        shimmerLayout.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2().z(1.0F)).A(500L)).B(0)).m());
    }

    /**
     * recyclerview item count.
     */
    @Override
    public final int a() {
        // Zero when ticketList holds no list, and e then binds nothing.
        List list = (List) viewModel.ticketList.d();
        return list != null ? list.size() : 0;
    }

    /**
     * binds view holder with models.
     *
     * @param viewHolder view holder class
     * @param position   items of each position
     */
    @Override
    public final void e(n0_2 viewHolder, int position) {
        TicketListViewHolder holder = (TicketListViewHolder) viewHolder;
        List list = (List) viewModel.ticketList.d();
        if (list == null) return;
        TicketListModel item = (TicketListModel) list.get(position);
        X7.h_2.e(item, "model");

        View itemView = holder.a;
        View listItem = (ConstraintLayout) itemView.findViewById(R.id.ticketListItem);
        boolean isOpen = item.isOpen;
        // Open tickets use back_wait_ticket and all others back_answer_ticket; the status text
        // below follows the same flag.
        listItem.setBackgroundResource(isOpen ? R.drawable.back_wait_ticket : R.drawable.back_answer_ticket);

        TicketListAdapter adapter = holder.adapter;
        boolean shownDatesIsEmpty = adapter.shownDates.isEmpty();
        ArrayList shownDates = adapter.shownDates;
        String creationDate = item.creationDate;

        // While shownDates is empty, the header keeps whatever visibility the row view already
        // had; once any row has been bound, it is always decided here. Example: entries dated A, A
        // and B at positions 0, 1 and 2 give visible, hidden and visible, since position 0 has no
        // previous entry.
        if (!shownDatesIsEmpty) {
            View dateCaseRl = (RelativeLayout) itemView.findViewById(R.id.dateCaseRl);
            X7.h_2.b(dateCaseRl);
            dateCaseRl
                    .setVisibility(
                            position > 0 && f8.i_2.Z(((TicketListModel) list.get(position - 1)).creationDate, new String[]{"T"}).get(0)
                                    .equals(f8.i_2.Z(creationDate, new String[]{"T"}).get(0)) ?
                                    View.GONE :
                                    View.VISIBLE
                    );
        }

        // The date is recorded after the check. The header shows when the previous item in the
        // list has a different date, so the first item of each date shows it and later ones hide it.
        shownDates.add(f8.i_2.Z(creationDate, new String[]{"T"}).get(0));

        TextView dateView = (TextView) itemView.findViewById(R.id.holderDate);

        final String[] separatorString = {"T"};

        String date = (String) f8.i_2.Z(creationDate, separatorString).get(0);

        k9.a gregorianCalendar = new k9.a();
        // Integer.parseInt throws NumberFormatException for any date piece that is not a plain
        // integer, which stops the bind after the background and header are already set.
        gregorianCalendar.g(
                Integer.parseInt((String) f8.i_2.Z(date, new String[]{"-"}).get(0)),
                Integer.parseInt((String) f8.i_2.Z(date, new String[]{"-"}).get(1)),
                Integer.parseInt((String) f8.i_2.Z(date, new String[]{"-"}).get(2))
        );

        k9.a pc = new k9.a();
        pc.h(
                gregorianCalendar.b,
                gregorianCalendar.c,
                gregorianCalendar.d
        );
        // S8.a.h renders the second k9.a, which h fills from the first one's b, c and d, with the
        // pattern "Y/m/d".
        dateView.setText(
                String.valueOf(S8.a.h(pc, "Y/m/d"))
        );

        ((TextView) itemView.findViewById(R.id.holderTime))
                .setText(
                        (CharSequence) f8.i_2.Z(
                                (CharSequence) f8.i_2.Z(creationDate, new String[]{"T"}).get(1),
                                new String[]{"."}
                        ).get(0)
                );

        ((TextView) itemView.findViewById(R.id.ticketListItemSubject)).setText(item.subject);
        TextView status = (TextView) itemView.findViewById(R.id.ticketHolderSrc);
        // Open tickets read as awaiting an answer and closed ones as answered, each in a fixed
        // ARGB colour.
        if (isOpen) {
            status.setText("در انتظار پاسخ");
            status.setTextColor(Color.parseColor("#FF7d2020"));
        } else {
            status.setText("پاسخ داده شده");
            status.setTextColor(Color.parseColor("#FF207d39"));
        }

        TextView departmentView = (TextView) itemView.findViewById(R.id.ticketListItemDepartment);
        String itemServiceList;
        // A Java switch on a String throws NullPointerException when department is null; any name
        // not listed leaves the department text empty.
        switch (item.department) {
            case "Technical":
                itemServiceList = "فنی";
                break;
            case "Financial":
                itemServiceList = "مالی";
                break;
            case "Contractor":
                itemServiceList = "پیمانکاری";
                break;
            case "Other":
                itemServiceList = "سایر";
                break;
            case "School":
                itemServiceList = "مدارس";
                break;
            default:
                itemServiceList = "";
        }

        departmentView.setText(itemServiceList);

        ((TextView) itemView.findViewById(R.id.ticketShowButton))
                .setOnClickListener(new PerformLongClickListener(adapter, item, holder, 2));
    }

    /**
     * Inflate recycler layout.
     *
     * @param parent   parent view
     * @param viewType view type
     */
    @Override
    public final n0_2 f(ViewGroup parent, int viewType) {
        X7.h_2.e(parent, "parent");

        // attachToRoot is false because the RecyclerView attaches the row itself; the holder's
        // constructor then binds the row's views.
        final View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ticket_list_item, parent, false);

        X7.h_2.b(inflate);

        return new TicketListViewHolder(this, inflate);
    }
}
