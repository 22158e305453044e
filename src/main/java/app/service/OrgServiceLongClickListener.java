/*
 * Handles long presses that submit a service: id 0 acts on an OrgServicePerformActivity and any
 * other id on a SchoolServicePerformActivity. Both branches check that the screen's finishButton
 * is enabled, read the current value from the screen's view model, and call performService only
 * when that value is non-null.
 */
package app.service;

import android.view.View;

import app.storage.BaseActivity;
import ui.binding.LoadingScreenBinding;
import ui.binding.MainScreenBinding;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import remote.dto.models.OrgInfo;
import remote.dto.models.SchoolServicePerformModel;
import app.remote.ServiceTimerViewModel;
import X7.Intrinsics;

public final class OrgServiceLongClickListener implements View.OnLongClickListener {
    /**
     * Held as the shared base type and cast inside each branch; an id that does not match the
     * activity's real type throws ClassCastException at the cast.
     */
    public final BaseActivity activity;
    public final int id;

    public OrgServiceLongClickListener(BaseActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Every path returns true, so the long press is reported as consumed even when nothing is
        // performed.
        switch (this.id) {
            case 0: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = (OrgServicePerformActivity) this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                LoadingScreenBinding loadingScreenBinding = orgServicePerformActivity.binding;
                Intrinsics.b(loadingScreenBinding);
                if (loadingScreenBinding.finishButton.isEnabled()) {
                    // An unassigned view model ends the branch in throw null.
                    ServiceTimerViewModel serviceTimerViewModel = orgServicePerformActivity.servicePerformViewModel;
                    if (serviceTimerViewModel == null) {
                        Intrinsics.k("servicePerformViewModel");
                        throw null;
                    }
                    // Reads serviceState, the same OrgInfo that OrgServiceClickListener id 0
                    // submits, so a tap and a long press on that screen perform the same call.
                    OrgInfo orgInfo = (OrgInfo) serviceTimerViewModel.serviceState.getValue();
                    if (orgInfo != null) {
                        orgServicePerformActivity.performService(orgInfo);
                        return true;
                    }
                }
                return true;
            }
            default: {
                int stable = SchoolServicePerformActivity.stable;
                SchoolServicePerformActivity schoolServicePerformActivity = (SchoolServicePerformActivity) this.activity;
                Intrinsics.e(schoolServicePerformActivity, "this$0");
                MainScreenBinding mainScreenBinding = schoolServicePerformActivity.binding;
                Intrinsics.b(mainScreenBinding);
                // The school screen gates on finishButton being enabled and needs tokenState to hold a
                // value before performing.
                if (mainScreenBinding.finishButton.isEnabled()) {
                    ServiceTimerViewModel serviceTimerViewModel = schoolServicePerformActivity.servicePerformViewModel;
                    if (serviceTimerViewModel == null) {
                        Intrinsics.k("servicePerformViewModel");
                        throw null;
                    }
                    // The value of tokenState is cast to SchoolServicePerformModel; a value of any
                    // other type would throw ClassCastException.
                    SchoolServicePerformModel schoolServicePerformModel = (SchoolServicePerformModel) serviceTimerViewModel.tokenState.getValue();
                    if (schoolServicePerformModel != null) {
                        schoolServicePerformActivity.performService(schoolServicePerformModel);
                        return true;
                    }
                }
                return true;
            }
        }
    }
}
