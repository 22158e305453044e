/*
 * Switches the service-event screen between a loading state, a fragment state, an event-list state
 * and an empty state, with the constructor's id choosing the state when run() is called. Ids 0 and
 * 4 show the fragment container with loadingFragmentClass, ids 2 and 6 show it with fragmentClass,
 * ids 1 and 5 show the list views, and ids 3 and 7 show the empty text. Any other id calls
 * updateState() on the activity. Every case reads serviceEventBinding from the activity, so run()
 * must come after that binding is set, and since it changes views it must run on the main thread.
 */
package app.service;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ServiceEventBinding;
import ir.velbezo.app.ui.ServiceEventActivity;
import X7.Intrinsics;

public final class ServiceEventRunnable implements Runnable {
    /**
     * Screen whose binding and fragment classes each case uses; the runnable keeps no copy of
     * them.
     */
    public final ServiceEventActivity activity;
    /**
     * Ids 4 to 7 repeat ids 0 to 3 in the same order, so a change to one state's views needs the
     * same change in its twin.
     */
    public final int id;

    public ServiceEventRunnable(ServiceEventActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns after its last view change; none falls through to the next.
        switch (this.id) {
            case 0: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                // Every read of serviceEventBinding is checked again, and an unset binding ends
                // the case in throw null before any later view change.
                ServiceEventBinding serviceEventBinding = serviceEventActivity.serviceEventBinding;
                if (serviceEventBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) serviceEventBinding.fragmentContainer).setVisibility(0);
                // Only the container is made VISIBLE before showFragment; headerRow, dateLayout,
                // eventList and emptyText keep whatever visibility they had, so the list stays
                // visible until case 1, 3, 5 or 7 sets it.
                ServiceEventActivity.showFragment(serviceEventActivity, serviceEventActivity.loadingFragmentClass);
                return;
            }
            // In the list state the header row, day's summary and list are VISIBLE (0), while the
            // container and empty text are GONE (8), so they take no layout space.
            case 1: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                // The five views are set one after another, each through a fresh read of the
                // binding field and a cast to its concrete view type; a field holding another view
                // type would fail at the cast.
                ServiceEventBinding headerBinding = serviceEventActivity.serviceEventBinding;
                if (headerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((TableRow) headerBinding.headerRow).setVisibility(0);
                ServiceEventBinding dateBinding = serviceEventActivity.serviceEventBinding;
                if (dateBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RelativeLayout) dateBinding.dateLayout).setVisibility(0);
                ServiceEventBinding listBinding = serviceEventActivity.serviceEventBinding;
                if (listBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RecyclerView) listBinding.eventList).setVisibility(0);
                // Hiding the container here is what ends a loading or fragment state; without this
                // step the container would stay VISIBLE over the list.
                ServiceEventBinding containerBinding = serviceEventActivity.serviceEventBinding;
                if (containerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) containerBinding.fragmentContainer).setVisibility(8);
                // emptyText is set GONE last, so the list state never leaves the empty text
                // showing next to the list.
                ServiceEventBinding emptyBinding = serviceEventActivity.serviceEventBinding;
                if (emptyBinding != null) {
                    ((TextView) emptyBinding.emptyText).setVisibility(8);
                    return;
                } else {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
            }
            case 2: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding serviceEventBinding = serviceEventActivity.serviceEventBinding;
                if (serviceEventBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) serviceEventBinding.fragmentContainer).setVisibility(0);
                // Same container step as case 0, but with fragmentClass instead of
                // loadingFragmentClass.
                ServiceEventActivity.showFragment(serviceEventActivity, serviceEventActivity.fragmentClass);
                return;
            }
            // In the empty state emptyText is VISIBLE in place of the events. The header, day's summary,
            // list and container are GONE; the day bar stays, so the user can change the day.
            case 3: {
                // Uses the same five views as case 1: headerRow, dateLayout and eventList go from
                // VISIBLE to GONE, emptyText goes from GONE to VISIBLE, and the container is GONE
                // in both states.
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding headerBinding = serviceEventActivity.serviceEventBinding;
                if (headerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((TableRow) headerBinding.headerRow).setVisibility(8);
                ServiceEventBinding dateBinding = serviceEventActivity.serviceEventBinding;
                if (dateBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RelativeLayout) dateBinding.dateLayout).setVisibility(8);
                ServiceEventBinding listBinding = serviceEventActivity.serviceEventBinding;
                if (listBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RecyclerView) listBinding.eventList).setVisibility(8);
                // Hiding the container ends any loading or fragment state before the empty text
                // appears.
                ServiceEventBinding containerBinding = serviceEventActivity.serviceEventBinding;
                if (containerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) containerBinding.fragmentContainer).setVisibility(8);
                // emptyText is the only view this case makes VISIBLE, and it is set last, after
                // the container is hidden.
                ServiceEventBinding emptyBinding = serviceEventActivity.serviceEventBinding;
                if (emptyBinding != null) {
                    ((TextView) emptyBinding.emptyText).setVisibility(0);
                    return;
                } else {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
            }
            // Twin of case 0: the container with loadingFragmentClass.
            case 4: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding serviceEventBinding = serviceEventActivity.serviceEventBinding;
                if (serviceEventBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) serviceEventBinding.fragmentContainer).setVisibility(0);
                ServiceEventActivity.showFragment(serviceEventActivity, serviceEventActivity.loadingFragmentClass);
                return;
            }
            // Twin of case 1: the same five views with the same visibility values.
            case 5: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding headerBinding = serviceEventActivity.serviceEventBinding;
                if (headerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((TableRow) headerBinding.headerRow).setVisibility(0);
                ServiceEventBinding dateBinding = serviceEventActivity.serviceEventBinding;
                if (dateBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RelativeLayout) dateBinding.dateLayout).setVisibility(0);
                ServiceEventBinding listBinding = serviceEventActivity.serviceEventBinding;
                if (listBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RecyclerView) listBinding.eventList).setVisibility(0);
                ServiceEventBinding containerBinding = serviceEventActivity.serviceEventBinding;
                if (containerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) containerBinding.fragmentContainer).setVisibility(8);
                ServiceEventBinding emptyBinding = serviceEventActivity.serviceEventBinding;
                if (emptyBinding != null) {
                    ((TextView) emptyBinding.emptyText).setVisibility(8);
                    return;
                } else {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
            }
            // Twin of case 2: the container with fragmentClass.
            case 6: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding serviceEventBinding = serviceEventActivity.serviceEventBinding;
                if (serviceEventBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) serviceEventBinding.fragmentContainer).setVisibility(0);
                ServiceEventActivity.showFragment(serviceEventActivity, serviceEventActivity.fragmentClass);
                return;
            }
            // Twin of case 3: the same five views with the same visibility values.
            case 7: {
                ServiceEventActivity serviceEventActivity = this.activity;
                Intrinsics.e(serviceEventActivity, "this$0");
                ServiceEventBinding headerBinding = serviceEventActivity.serviceEventBinding;
                if (headerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((TableRow) headerBinding.headerRow).setVisibility(8);
                ServiceEventBinding dateBinding = serviceEventActivity.serviceEventBinding;
                if (dateBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RelativeLayout) dateBinding.dateLayout).setVisibility(8);
                ServiceEventBinding listBinding = serviceEventActivity.serviceEventBinding;
                if (listBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((RecyclerView) listBinding.eventList).setVisibility(8);
                ServiceEventBinding containerBinding = serviceEventActivity.serviceEventBinding;
                if (containerBinding == null) {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
                ((FrameLayout) containerBinding.fragmentContainer).setVisibility(8);
                ServiceEventBinding emptyBinding = serviceEventActivity.serviceEventBinding;
                if (emptyBinding != null) {
                    ((TextView) emptyBinding.emptyText).setVisibility(0);
                    return;
                } else {
                    Intrinsics.k("serviceEventBinding");
                    throw null;
                }
            }
            default:
                // Any id outside 0 to 7, negative ones included, leaves the views alone here and
                // delegates to updateState().
                this.activity.updateState();
                return;
        }
    }
}
