/*
 * Runs one follow-up step of SchoolServicePerformActivity as a no-argument function returning
 * Unit, with kind choosing which step. Kind 0 marks the finish button as done and hands the model
 * to onServiceFinished. Kind 1 and every other kind hide part of the screen, add
 * AppStore.prefs.second to AppStore.seenIds, call updatePerform and then send a status code; they
 * differ only in what they hide and which code they send.
 */
package app.service;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.remote.ServiceTimerViewModel;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;
import ui.binding.MainScreenBinding;

import java.util.Set;

public final class ServicePerformResultHandler extends Lambda implements Function0 {
    public final int kind;
    public final MainScreenBinding binding;
    public final SchoolServicePerformActivity activity;
    public final SchoolServicePerformModel performModel;

    public ServicePerformResultHandler(MainScreenBinding mainScreenBinding, SchoolServicePerformActivity schoolServicePerformActivity, SchoolServicePerformModel schoolServicePerformModel, int i) {
        super(0);
        this.kind = i;
        this.binding = mainScreenBinding;
        this.activity = schoolServicePerformActivity;
        this.performModel = schoolServicePerformModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SchoolServicePerformModel schoolServicePerformModel = this.performModel;
        SchoolServicePerformActivity schoolServicePerformActivity = this.activity;
        MainScreenBinding mainScreenBinding = this.binding;
        switch (this.kind) {
            case 0:
                // The Persian text says the service has finished; it is set before
                // onServiceFinished runs.
                mainScreenBinding.finishButton.setText("سرویس به اتمام رسید.");
                int i = SchoolServicePerformActivity.REQUEST_CODE;
                schoolServicePerformActivity.onServiceFinished(schoolServicePerformModel);
                return unit;
            case 1:
                ((ConstraintLayout) mainScreenBinding.listContainer).setVisibility(8);
                StoreProvider.INSTANCE.getClass();
                Set set = AppStore.seenIds;
                SelectedTarget selectedService = AppStore.prefs;
                // When AppStore.prefs is null, null itself is added to seenIds.
                set.add(selectedService != null ? selectedService.second : null);
                int i2 = SchoolServicePerformActivity.REQUEST_CODE;
                // updatePerform runs before sendPerformStatus, both here and in the default kind.
                schoolServicePerformActivity.updatePerform(schoolServicePerformModel);
                // Status 21 when AppStore.cachedItems holds anything and 14 when it is empty; for
                // example, with two cached items the code is 21.
                schoolServicePerformActivity.sendPerformStatus(schoolServicePerformModel, !AppStore.cachedItems.isEmpty() ? 21 : 14);
                return unit;
            default:
                mainScreenBinding.phoneView.setVisibility(8);
                ServiceTimerViewModel serviceTimerViewModel = schoolServicePerformActivity.servicePerformViewModel;
                // servicePerformViewModel is lateinit-style and performBinding is checked with
                // checkNotNull; either being null throws after phoneView is already hidden, before
                // seenIds or the perform are touched.
                if (serviceTimerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("servicePerformViewModel");
                    throw null;
                }
                MainScreenBinding mainScreenBinding2 = schoolServicePerformActivity.performBinding;
                Intrinsics.checkNotNull(mainScreenBinding2);
                serviceTimerViewModel.resetButton(mainScreenBinding2);
                StoreProvider.INSTANCE.getClass();
                Set set2 = AppStore.seenIds;
                SelectedTarget selectedService2 = AppStore.prefs;
                set2.add(selectedService2 != null ? selectedService2.second : null);
                schoolServicePerformActivity.updatePerform(schoolServicePerformModel);
                // The code here is always 3, whatever the cache holds.
                schoolServicePerformActivity.sendPerformStatus(schoolServicePerformModel, 3);
                return unit;
        }
    }
}
