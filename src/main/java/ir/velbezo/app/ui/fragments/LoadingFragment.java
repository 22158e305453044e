package ir.velbezo.app.ui.fragments;

import ir.velbezo.app.R;

/**
 * The page shown while a screen's data loads (ServiceDetailsActivity puts it into its fragment container; ServiceEventActivity
 * names it too): a progress circle.
 */
public final class LoadingFragment extends app.backcallback.y_2 {
    public LoadingFragment() {
        super(R.layout.fragment_loading);
    }
}
