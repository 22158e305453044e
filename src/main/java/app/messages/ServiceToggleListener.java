/*
 * Handles a click on a service row according to the row's serviceStatus and the checked flag
 * captured at construction. Status 5 always opens the service event through the adapter and leaves
 * the row's alpha alone. For any other status the row is dimmed or restored. An unchecked row then
 * only shows a message, while a checked row first checks for a temporary stat file: if the file
 * exists, the user is asked to wait and the fragment's location work runs again; otherwise the
 * service is started.
 */
package app.messages;

import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.velbezo.app.ui.fragments.ServicesListFragment;

import app.storage.FileHelper;
import app.session.NotificationHelper;
import util.FileUtils;
import remote.dto.models.ScabServiceModel;

public final class ServiceToggleListener implements View.OnClickListener {

    public final ScabServiceModel item;
    public final ConstraintLayout row;
    /**
     * Fixed when the listener is created; it decides both the row's alpha and which branch runs.
     */
    public final boolean checked;
    public final ServiceListAdapter owner;

    public ServiceToggleListener(ScabServiceModel serviceModel, ConstraintLayout constraintLayout, boolean z, ServiceListAdapter serviceListAdapter) {
        this.item = serviceModel;
        this.row = constraintLayout;
        this.checked = z;
        this.owner = serviceListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.Unit unit;
        ScabServiceModel serviceModel = this.item;
        ServiceListAdapter serviceListAdapter = this.owner;
        X7.h_2.e(serviceListAdapter, "this$0");
        ConstraintLayout constraintLayout = this.row;
        boolean z = this.checked;
        // Example: status 5 goes straight to openServiceEvent whatever checked is, while status 2
        // with checked false sets alpha to 0.5 and only shows the waiting message.
        int i = serviceModel.serviceStatus;
        if (i != 5) {
            // 1.0 for checked rows and 0.5 for unchecked ones.
            constraintLayout.setAlpha(z ? 1.0f : 0.5f);
        }
        ServicesListFragment servicesListFragment = serviceListAdapter.servicesListFragment;
        // Unchecked rows never reach checkAndStartService.
        if (!z && i != 5) {
            android.app.Activity hostActivity = servicesListFragment.getActivity();
            if (hostActivity != null) {
                NotificationHelper.show(hostActivity, "\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633", "\u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u06cc\u06a9 \u0633\u0627\u0639\u062a \u0628\u0647 \u0632\u0645\u0627\u0646 \u0627\u062c\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.", 3, 5000L, K.l_2.a(constraintLayout.getContext(), 2131296260));
                unit = J7.x_2.a;
            } else {
                unit = null;
            }
            // The Toast is the fallback when the fragment has no host activity to show the
            // notification in.
            if (unit == null) {
                Toast.makeText(constraintLayout.getContext(), "\u06cc\u06a9 \u0633\u0627\u0639\u062a \u0628\u0647 \u0632\u0645\u0627\u0646 \u0627\u062c\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.", 1).show();
            }
        } else if (i != 5) {
            // A path under the files directory; while this file exists, a checked row cannot start
            // its service.
            String join = FileUtils.join(constraintLayout.getContext().getFilesDir().getAbsolutePath(), "/ShuttleApp/Driver/statTemp/statTemp.txt");
            serviceListAdapter.tempFileManager.getClass();
            if (FileHelper.fileExists(join)) {
                android.app.Activity hostActivity2 = servicesListFragment.getActivity();
                if (hostActivity2 != null) {
                    NotificationHelper.show(hostActivity2, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc...", "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 4, 2000L, K.l_2.a(constraintLayout.getContext(), 2131296260));
                    unit = J7.x_2.a;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(constraintLayout.getContext(), "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 1).show();
                }
                // Runs after the message in both cases, then the method returns before any start.
                servicesListFragment.updateLocationWork();
                return;
            }
            ServiceListAdapter.checkAndStartService(serviceListAdapter, serviceModel);
        } else {
            // Reached only when the status is 5.
            ServiceListAdapter.openServiceEvent(serviceListAdapter, serviceModel);
        }
    }
}
