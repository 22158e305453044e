/*
 * A long-click handler for both the school and the organisation service screens. The branch
 * decides the host, binding and model types and which coroutine to start. Branches 0 to 3 expect a
 * SchoolServicePerformActivity, a MainScreenBinding and a SchoolServicePerformModel. Any other
 * branch expects an OrgServicePerformActivity, a LoadingScreenBinding and an OrgInfo, so a branch
 * that does not match its arguments fails with ClassCastException. Branches 1 and 2 also fill the
 * static AppStore.prefs selection before their final launch. Every branch returns true, so the
 * long click counts as consumed.
 */
package app.service;

import android.view.View;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.remote.ServiceTimerViewModel;
import app.storage.BaseActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import remote.dto.models.OrgInfo;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import remote.dto.models.StudentModel;
import ui.binding.LoadingScreenBinding;
import ui.binding.MainScreenBinding;

import java.util.Iterator;

public final class ServicePerformLongClickListener implements View.OnLongClickListener {
    /**
     * Stored as the common BaseActivity type and cast in each branch of onLongClick.
     */
    public final BaseActivity host;
    /**
     * binding and model are also typed as Object; each branch casts them to the types it needs.
     */
    public final Object binding;
    public final Object model;
    public final int branch;

    /**
     * Any branch value above 3, or below 0, selects the organisation path in onLongClick.
     */
    public ServicePerformLongClickListener(BaseActivity host, Object binding, Object model, int branch) {
        this.branch = branch;
        this.host = host;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object model = this.model;
        Object binding = this.binding;
        BaseActivity host = this.host;
        switch (this.branch) {
            case 0: {
                int stableState = SchoolServicePerformActivity.stableState;
                SchoolServicePerformActivity activity = (SchoolServicePerformActivity) host;
                X7.h_2.e(activity, "this$0");
                MainScreenBinding mainScreenBinding = (MainScreenBinding) binding;
                X7.h_2.e(mainScreenBinding, "$this_with");
                SchoolServicePerformModel performModel = (SchoolServicePerformModel) model;
                X7.h_2.e(performModel, "$performModel");
                // Branch 0 makes only this one call. It passes 3 as the last argument and no
                // h8.N_2.c, unlike the first calls in branches 1 and 2.
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), null, null, new ServicePerformCoroutine(null, activity, performModel, mainScreenBinding), 3);
                return true;
            }
            case 1: {
                int stableState = SchoolServicePerformActivity.stableState;
                SchoolServicePerformActivity activity = (SchoolServicePerformActivity) host;
                X7.h_2.e(activity, "this$0");
                MainScreenBinding mainScreenBinding = (MainScreenBinding) binding;
                X7.h_2.e(mainScreenBinding, "$this_with");
                SchoolServicePerformModel performModel = (SchoolServicePerformModel) model;
                X7.h_2.e(performModel, "$performModel");
                // This call is made before the prefs check. It has therefore already been made if
                // the view model turns out to be missing and the code below throws.
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), h8.N_2.c, null, new SchoolServiceFetchCoroutine2(activity, null), 2);
                AppStore appStore = StoreProvider.store;
                appStore.getClass();
                // Fills the selection only when none is stored, so an existing SelectedTarget is
                // kept.
                if (AppStore.prefs == null) {
                    // The view model is needed only when prefs is empty. If it is missing, the
                    // method throws before the final launch.
                    ServiceTimerViewModel servicePerformViewModel = activity.servicePerformViewModel;
                    if (servicePerformViewModel == null) {
                        X7.h_2.k("servicePerformViewModel");
                        throw null;
                    }
                    // If tokenState has no current value, prefs stays null and the method goes on
                    // to the final launch.
                    SchoolServicePerformModel serviceModel = (SchoolServicePerformModel) servicePerformViewModel.tokenState.getValue();
                    if (serviceModel != null) {
                        int serviceStatusRed = serviceModel.serviceStatus;
                        StringBuilder serviceId = new StringBuilder();
                        serviceId.append(serviceModel.serviceId);
                        serviceId.append("-");
                        serviceId.append(serviceModel.serviceType);
                        serviceId.append("-");
                        serviceId.append(serviceStatusRed);
                        // The key joins id, type and status with dashes. For example, serviceId
                        // 12, serviceType 3 and serviceStatus 1 give "12-3-1".
                        String inTime = serviceId.toString();
                        // The order of cachedItems decides which student is picked.
                        Iterator lastConfirm = AppStore.cachedItems.iterator();
                        Object studentModel = null;
                        // first student whose last status is 2, or null
                        while (true) {
                            if (!lastConfirm.hasNext()) {
                                studentModel = null;
                                break;
                            }
                            // Each cached item is cast to StudentModel, so an item of any other
                            // type throws. The first item with lastStatus 2 wins, and later
                            // matches are ignored.
                            studentModel = lastConfirm.next();
                            StudentModel student = (StudentModel) studentModel;
                            if (student.lastStatus == 2) {
                                break;
                            }
                        }
                        StudentModel lastConfirmStudent = (StudentModel) studentModel;
                        // An empty list, or no item with lastStatus 2, stores a null student id
                        // next to the key.
                        AppStore.prefs = new SelectedTarget(inTime, lastConfirmStudent != null ? Integer.valueOf(lastConfirmStudent.studentId) : null);
                    }
                }
                // This call is made after the prefs step, whether or not prefs was filled.
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), null, null, new SchoolServicePerformContinuation(null, activity, performModel, mainScreenBinding), 3);
                return true;
            }
            case 2: {
                int stableState = SchoolServicePerformActivity.stableState;
                SchoolServicePerformActivity activity = (SchoolServicePerformActivity) host;
                X7.h_2.e(activity, "this$0");
                MainScreenBinding mainScreenBinding = (MainScreenBinding) binding;
                X7.h_2.e(mainScreenBinding, "$this_with");
                SchoolServicePerformModel performModel = (SchoolServicePerformModel) model;
                X7.h_2.e(performModel, "$performModel");
                // Branch 2 repeats branch 1's prefs step exactly. Only the first and last
                // coroutines differ: SchoolPrefsLoadCoroutine and SchoolServiceStepContinuation.
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), h8.N_2.c, null, new SchoolPrefsLoadCoroutine(activity, null), 2);
                AppStore appStore = StoreProvider.store;
                appStore.getClass();
                if (AppStore.prefs == null) {
                    ServiceTimerViewModel servicePerformViewModel = activity.servicePerformViewModel;
                    if (servicePerformViewModel == null) {
                        X7.h_2.k("servicePerformViewModel");
                        throw null;
                    }
                    SchoolServicePerformModel serviceModel = (SchoolServicePerformModel) servicePerformViewModel.tokenState.getValue();
                    if (serviceModel != null) {
                        int serviceStatusRed = serviceModel.serviceStatus;
                        StringBuilder serviceId = new StringBuilder();
                        serviceId.append(serviceModel.serviceId);
                        serviceId.append("-");
                        serviceId.append(serviceModel.serviceType);
                        serviceId.append("-");
                        serviceId.append(serviceStatusRed);
                        String inTime = serviceId.toString();
                        Iterator lastConfirm = AppStore.cachedItems.iterator();
                        Object studentModel = null;
                        // first student whose last status is 2, or null
                        while (true) {
                            if (!lastConfirm.hasNext()) {
                                studentModel = null;
                                break;
                            }
                            studentModel = lastConfirm.next();
                            StudentModel student = (StudentModel) studentModel;
                            if (student.lastStatus == 2) {
                                break;
                            }
                        }
                        StudentModel lastConfirmStudent = (StudentModel) studentModel;
                        // The same SelectedTarget as in branch 1: the dashed key plus the id of
                        // the first student with lastStatus 2, or null.
                        AppStore.prefs = new SelectedTarget(inTime, lastConfirmStudent != null ? Integer.valueOf(lastConfirmStudent.studentId) : null);
                    }
                }
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), null, null, new SchoolServiceStepContinuation(null, activity, performModel, mainScreenBinding), 3);
                return true;
            }
            case 3: {
                int stableState = SchoolServicePerformActivity.stableState;
                MainScreenBinding this_with = (MainScreenBinding) binding;
                X7.h_2.e(this_with, "$this_with");
                SchoolServicePerformActivity activity = (SchoolServicePerformActivity) host;
                X7.h_2.e(activity, "this$0");
                SchoolServicePerformModel performModel = (SchoolServicePerformModel) model;
                X7.h_2.e(performModel, "$performModel");
                // Hidden before the coroutine is handed off. This is the only branch that changes
                // a view directly.
                this_with.avatarImage.setVisibility(4);
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), null, null, new SchoolServiceLongPressCoroutine(null, activity, performModel, this_with), 3);
                return true;
            }
            default: {
                int stableState = OrgServicePerformActivity.stableState;
                OrgServicePerformActivity activity = (OrgServicePerformActivity) host;
                X7.h_2.e(activity, "this$0");
                LoadingScreenBinding loadingScreenBinding = (LoadingScreenBinding) binding;
                X7.h_2.e(loadingScreenBinding, "$this_with");
                OrgInfo performModel = (OrgInfo) model;
                X7.h_2.e(performModel, "$performModel");
                // Organisation path: the long press starts OrgServiceSubmitTask with the OrgInfo
                // and the loading-screen binding.
                h8.F_2.r(androidx.lifecycle.T_2.f(activity), null, null, new OrgServiceSubmitTask(null, activity, performModel, loadingScreenBinding), 3);
                return true;
            }
        }
    }

    /**
     * A shortcut for branch 3 that takes its arguments in binding, host, model order.
     */
    public ServicePerformLongClickListener(MainScreenBinding binding, SchoolServicePerformActivity host, SchoolServicePerformModel model) {
        this.branch = 3;
        this.binding = binding;
        this.host = host;
        this.model = model;
    }
}
