package app.dispatch;

import android.view.View;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * A choice in one of the app's spinners, by kind: 22, the new-ticket form's subject, whose
 * department the ticket goes to (OnlineTicketSupportFragment.queryFlow).
 */
public final class SpinnerSelectionListener implements OnSpinnerItemSelectedListener {
    /** The form's subjects' departments, in the order the form lists them (the backend's names, as the tickets list shows them). */
    public static final String[] DEPARTMENTS = {"Technical", "Financial", "Technical", "School", "Contractor", "Other"};

    public final OnlineTicketSupportFragment fragment;
    public final int kind;
    public final NiceSpinner spinner;

    public SpinnerSelectionListener(OnlineTicketSupportFragment fragment, int kind, NiceSpinner spinner) {
        this.fragment = fragment;
        this.kind = kind;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(NiceSpinner parent, View view, int position) {
        if (kind == 22) {
            fragment.queryFlow.setValue(DEPARTMENTS[position]);
        }
    }
}
