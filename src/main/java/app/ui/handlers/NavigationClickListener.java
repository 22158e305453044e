/*
 * Click handler for the two buttons of ServiceDetailsFragment: mode 0 is attached to the back
 * button and mode 1 to the close button. Both act on the activity returned by the fragment's l
 * method and do nothing when that is null.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final ServiceDetailsFragment fragment;

    public NavigationClickListener(final ServiceDetailsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View clickedView) {
        switch (this.mode) {
            case 0: {
                app.backcallback.y_2 host = this.fragment;
                X7.h_2.e(host, "this$0");
                Activity activity = host.l();
                Intent intent = null;
                // ServiceDetailsFragment.P uses the same activity-name test and hides the back
                // button when the test fails. When the test holds, pressing back finishes the
                // activity.
                boolean inDetailsActivity = X7.h_2.a(activity != null ? activity.getLocalClassName() : null, "ui.ServiceDetailsActivity");
                if (inDetailsActivity) {
                    Activity current = host.l();
                    if (current != null) {
                        current.finish();
                    }
                } else {
                    Activity current = host.l();
                    if (current != null) {
                        Activity source = host.l();
                        if (source != null) {
                            intent = source.getIntent();
                        }

                        // Only shouldUpRecreateTask is called here, with the activity's own
                        // intent. intent stays null if the second lookup yields no activity.
                        current.shouldUpRecreateTask(intent);
                    }
                }
                return;
            }
            default: {
                app.backcallback.y_2 host = this.fragment;
                X7.h_2.e(host, "this$0");
                Activity activity = host.l();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
