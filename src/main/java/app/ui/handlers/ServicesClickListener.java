/*
 * One click listener class shared by several controls of the services list, with $r8$classId,
 * fixed at construction, choosing the behavior. Ids 0 to 2 run the fragment's press animation on
 * the clicked view with a ServiceTypeSelector for that same number. Id 3 refreshes the list after
 * warning when the stored default state is false, and any other id refreshes without that check.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.ServicesListFragment;

import X7.Intrinsics;
import app.session.SessionManager;
import app.onboarding.AppStore;

public final class ServicesClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ServicesListFragment this$0;

    public ServicesClickListener(ServicesListFragment servicesListFragment, int i9) {
        this.$r8$classId = i9;
        this.this$0 = servicesListFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$r8$classId) {
            case 0: {
                ServicesListFragment servicesListFragment = this.this$0;
                Intrinsics.checkNotNullParameter(servicesListFragment, "this$0");
                Intrinsics.checkNotNull(it);
                // The selector carries the same number as the case, so each of the three buttons
                // selects its own type.
                ServicesListFragment.animatePress(new ServiceTypeSelector(servicesListFragment, 0), it);
                return;
            }
            case 1: {
                ServicesListFragment servicesListFragment = this.this$0;
                Intrinsics.checkNotNullParameter(servicesListFragment, "this$0");
                Intrinsics.checkNotNull(it);
                ServicesListFragment.animatePress(new ServiceTypeSelector(servicesListFragment, 1), it);
                return;
            }
            case 2: {
                ServicesListFragment servicesListFragment = this.this$0;
                Intrinsics.checkNotNullParameter(servicesListFragment, "this$0");
                Intrinsics.checkNotNull(it);
                ServicesListFragment.animatePress(new ServiceTypeSelector(servicesListFragment, 2), it);
                return;
            }
            case 3: {
                ServicesListFragment servicesListFragment = this.this$0;
                Intrinsics.checkNotNullParameter(servicesListFragment, "this$0");
                // getValue must hold a Boolean here; when it is false and the fragment has an
                // activity, a network error toast is shown before refreshing.
                if (!(Boolean) AppStore.defaultState.getValue()) {
                    androidx.fragment.app.FragmentActivity activity = servicesListFragment.getActivity();
                    if (activity != null) {
                        // An uninitialized errorHandler throws here, before the toast is shown.
                        if (servicesListFragment.errorHandler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                            throw null;
                        }
                        SessionManager.Companion.showNetworkErrorToast(activity);
                    }
                }
                // The flag is set before refresh runs, and the refresh happens whether or not the
                // toast was shown.
                servicesListFragment.refreshRequested = true;
                servicesListFragment.refresh();
                return;
            }
            default: {
                ServicesListFragment servicesListFragment = this.this$0;
                Intrinsics.checkNotNullParameter(servicesListFragment, "this$0");
                servicesListFragment.refreshRequested = true;
                servicesListFragment.refresh();
                return;
            }
        }
    }
}
