package app.dispatch;

import android.view.View;

import ir.velbezo.app.R;

/**
 * Views of the support tickets screen's new-ticket form (OnlineTicketSupportFragment.formBinding, layout
 * f_online_ticket's "form"): the subject list, the title and text fields, and the submit button inside its
 * shimmer (submitLayout, which the sending step disables as actionLayout).
 */
public final class ViewBindingWrapper {
    public final View root;
    public final View spinner;
    public final View titleInput;
    public final View bodyInput;
    public final View submitLayout;
    public final View actionLayout;
    public final View shimmerLayout;

    public ViewBindingWrapper(View root, View spinner, View titleInput, View bodyInput, View submitLayout, View shimmerLayout) {
        this.root = root;
        this.spinner = spinner;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.submitLayout = this.actionLayout = submitLayout;
        this.shimmerLayout = shimmerLayout;
    }

    public static ViewBindingWrapper bind(View view) {
        return new ViewBindingWrapper(view, view.findViewById(R.id.ticketSubjectSpinner), view.findViewById(R.id.ticketTitleInput),
                view.findViewById(R.id.ticketBodyInput), view.findViewById(R.id.ticketSubmitLayout), view.findViewById(R.id.ticketSubmitShimmer));
    }
}
