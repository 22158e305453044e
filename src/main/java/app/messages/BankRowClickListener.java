/*
 * Handles a click on a service row, with the variant field choosing one of two behaviours. Variant
 * 0 checks whether a temporary stat file exists under the app's files directory. If it does, the
 * user is asked to wait and the owning fragment's location work runs again; otherwise the
 * adapter's checkAndStartService runs for this row's service. Any other variant reads a boolean
 * from AppStore.defaultState and then either opens ServiceDetailsActivity for the row or shows a
 * network error toast. All state comes from the constructor and is never reassigned.
 */
package app.messages;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ir.velbezo.app.ui.ServiceDetailsActivity;
import ir.velbezo.app.ui.fragments.ServicesListFragment;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.session.SessionManager;
import app.storage.FileHelper;
import app.session.NotificationHelper;
import util.FileUtils;
import remote.dto.models.DriverModel;
import remote.dto.models.ScabServiceModel;

/**
 * One instance serves one row, holding its adapter, text view and service for the whole life of
 * the listener.
 */
public final class BankRowClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 runs the start-service path, and any other value runs the
     * details-screen path.
     */
    public final int variant;
    public final ServiceListAdapter owner;
    /**
     * The row's text view; only its Context is used, for the files directory, drawables, toasts
     * and starting the activity.
     */
    public final TextView view;
    public final ScabServiceModel item;

    public BankRowClickListener(ServiceListAdapter serviceListAdapter, TextView textView, ScabServiceModel serviceModel, int i) {
        this.variant = i;
        this.owner = serviceListAdapter;
        this.view = textView;
        this.item = serviceModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set to Unit once the in-app notification has been shown, so a null value below means
        // there was no host activity to show it in.
        kotlin.Unit unit;
        switch (this.variant) {
            case 0:
                ServiceListAdapter serviceListAdapter = this.owner;
                X7.h_2.e(serviceListAdapter, "this$0");
                ScabServiceModel serviceModel = this.item;
                View view2 = this.view;
                // The files-directory path joined with a fixed relative path; if this file exists,
                // starting a service from this row is blocked.
                String join = FileUtils.join(view2.getContext().getFilesDir().getAbsolutePath(), "/SCab/Driver/statTemp/statTemp.txt");
                serviceListAdapter.tempFileManager.getClass();
                ServicesListFragment listFragment = serviceListAdapter.servicesListFragment;
                if (FileHelper.fileExists(join)) {
                    android.app.Activity hostActivity = listFragment.getActivity();
                    if (hostActivity != null) {
                        NotificationHelper.show(hostActivity, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc...", "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 4, 2000L, K.l_2.a(view2.getContext(), 2131296260));
                        unit = J7.x_2.a;
                    } else {
                        unit = null;
                    }
                    // getActivity returns null when the fragment is not attached, so the Toast
                    // still gives the user feedback.
                    if (unit == null) {
                        Toast.makeText(view2.getContext(), "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 1).show();
                    }
                    // Runs whether or not a message could be shown, and the method then returns
                    // without starting the service.
                    listFragment.updateLocationWork();
                    return;
                }
                // Reached only when the temp file does not exist.
                ServiceListAdapter.checkAndStartService(serviceListAdapter, serviceModel);
                return;
            default:
                ServiceListAdapter serviceListAdapter2 = this.owner;
                X7.h_2.e(serviceListAdapter2, "this$0");
                ScabServiceModel serviceModel2 = this.item;
                StoreProvider.store.getClass();
                // Decides the whole branch: true shows a notification if an activity exists and
                // then opens the details screen in either case; false only reports a network
                // error.
                boolean booleanValue = ((Boolean) AppStore.defaultState.l()).booleanValue();
                ServicesListFragment servicesListFragment = serviceListAdapter2.servicesListFragment;
                if (booleanValue) {
                    android.app.Activity hostActivity2 = servicesListFragment.getActivity();
                    View view3 = this.view;
                    if (hostActivity2 != null) {
                        NotificationHelper.show(hostActivity2, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc...", "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...", 4, 2000L, K.l_2.a(view3.getContext(), 2131296260));
                    }
                    // The extras carry userId and token from the adapter's driver model, plus
                    // serviceId, serviceType and category from this row's service.
                    Intent intent = new Intent(view3.getContext(), (Class<?>) ServiceDetailsActivity.class);
                    DriverModel driverModel = serviceListAdapter2.driverModel;
                    intent.putExtra("userId", driverModel.userId);
                    intent.putExtra("token", driverModel.token);
                    intent.putExtra("serviceId", serviceModel2.scabServiceId);
                    intent.putExtra("serviceType", serviceModel2.serviceType);
                    intent.putExtra("category", serviceModel2.category);
                    view3.getContext().startActivity(intent, intent.getExtras());
                    return;
                }
                // With the flag false and no host activity, the click produces no visible result.
                android.app.Activity hostActivity3 = servicesListFragment.getActivity();
                if (hostActivity3 != null) {
                    serviceListAdapter2.errorHandler.getClass();
                    SessionManager.Companion.showNetworkErrorToast(hostActivity3);
                }
                return;
        }
    }
}
