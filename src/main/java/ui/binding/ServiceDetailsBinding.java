package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.velbezo.app.R;

/**
 * The service details screen's views (activity_service_details; ServiceDetailsActivity builds it in
 * the order its onCreate looks the views up).
 */
public final class ServiceDetailsBinding {
    public final ConstraintLayout root;
    public final TextView contractorMobileText;
    public final TextView contractorNameText;
    /** The service's days (TaskRunnable 3 appends the day names; the activity clears it first). */
    public final TextView daysText;
    /** The back button. */
    public final ImageView iconButton;
    /** The container the loading and error fragments go into (showFragment); shown while either is up. */
    public final FrameLayout errorView;
    public final TextView endDateText;
    /** The school's or organisation's name. */
    public final TextView nameText;
    /** The list's first column heading. */
    public final TextView serviceLabel;
    public final TextView startDateText;
    /** The list's second column heading. */
    public final TextView timeLabel;
    /** The service's hours ("start الی end"). */
    public final TextView timeText;
    /** The students' or stations' list (ItemListAdapter). */
    public final RecyclerView recyclerView;
    /** The list's title. */
    public final TextView titleView;
    /** The part that only a school service's details show (hidden for an organisation's); looked up from the root. */
    public final View schoolOnlyView;

    public ServiceDetailsBinding(ConstraintLayout root, TextView contractorMobileText, TextView contractorNameText,
            TextView daysText, ImageView iconButton, FrameLayout errorView, TextView endDateText, TextView nameText,
            TextView serviceLabel, TextView startDateText, TextView timeLabel, TextView timeText,
            RecyclerView recyclerView, TextView titleView) {
        this.root = root;
        this.contractorMobileText = contractorMobileText;
        this.contractorNameText = contractorNameText;
        this.daysText = daysText;
        this.iconButton = iconButton;
        this.errorView = errorView;
        this.endDateText = endDateText;
        this.nameText = nameText;
        this.serviceLabel = serviceLabel;
        this.startDateText = startDateText;
        this.timeLabel = timeLabel;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.schoolOnlyView = root.findViewById(R.id.schoolOnlyView);
    }
}
