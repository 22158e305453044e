/*
 * Runs one of two actions on a ServiceDetailsActivity. Modes 0, 1 and 2 each show the activity's
 * loadingFragment and then make the binding's errorView visible. Any other mode calls
 * loadServiceDetails instead. As a Runnable, it can be posted wherever a plain task is accepted.
 */
package app.service;

import ir.velbezo.app.ui.ServiceDetailsActivity;
import ui.binding.ServiceDetailsBinding;

public final class ServiceDetailsRunnable implements Runnable  {

    public final int mode;
    public final ServiceDetailsActivity activity;

    public ServiceDetailsRunnable(ServiceDetailsActivity serviceDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = serviceDetailsActivity;
    }

    @Override
    public final void run() {
        ServiceDetailsActivity serviceDetailsActivity = this.activity;
        switch (this.mode) {
            case 0:
                X7.h_2.e(serviceDetailsActivity, "this$0");
                // The fragment switch comes before the binding check, so with a null
                // serviceDetailsBinding the loading fragment is already shown when X7.h_2.k is
                // reached; throw null then raises a NullPointerException if it returns.
                ServiceDetailsActivity.showFragment(serviceDetailsActivity, serviceDetailsActivity.loadingFragment);
                ServiceDetailsBinding serviceDetailsBinding = serviceDetailsActivity.serviceDetailsBinding;
                if (serviceDetailsBinding != null) {
                    // 0 is View.VISIBLE.
                    serviceDetailsBinding.errorView.setVisibility(0);
                    return;
                } else {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
            case 1:
                X7.h_2.e(serviceDetailsActivity, "this$0");
                ServiceDetailsActivity.showFragment(serviceDetailsActivity, serviceDetailsActivity.loadingFragment);
                ServiceDetailsBinding serviceDetailsBinding2 = serviceDetailsActivity.serviceDetailsBinding;
                if (serviceDetailsBinding2 != null) {
                    serviceDetailsBinding2.errorView.setVisibility(0);
                    return;
                } else {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
            case 2:
                X7.h_2.e(serviceDetailsActivity, "this$0");
                ServiceDetailsActivity.showFragment(serviceDetailsActivity, serviceDetailsActivity.loadingFragment);
                ServiceDetailsBinding serviceDetailsBinding3 = serviceDetailsActivity.serviceDetailsBinding;
                if (serviceDetailsBinding3 != null) {
                    serviceDetailsBinding3.errorView.setVisibility(0);
                    return;
                } else {
                    X7.h_2.k("serviceDetailsBinding");
                    throw null;
                }
            default:
                // Any other mode value, 3 for example, skips the error display and only calls
                // loadServiceDetails.
                serviceDetailsActivity.loadServiceDetails();
                return;
        }
    }
}
