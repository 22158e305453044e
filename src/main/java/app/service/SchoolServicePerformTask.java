/*
 * Runs one follow-up step of a school service screen, chosen by mode, against a
 * SchoolServicePerformActivity and one SchoolServicePerformModel. Modes 0 and 1 show the loading
 * state. Mode 2 may report a driver status, marks the service started, and refreshes the timer,
 * map, buttons and station display. Modes 3, 4 and the default each end by sending a service
 * status code. Every path that does not throw returns J7.x_2.a.
 */
package app.service;

import android.content.Context;
import android.widget.Button;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.ui.SchoolServicePerformActivity;
import remote.dto.models.DriverStatusModel;
import remote.dto.models.SchoolServicePerformModel;
import ui.binding.MainScreenBinding;
import app.remote.ServiceTimerViewModel;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class SchoolServicePerformTask extends X7.i_2 implements W7.a {
    public final int mode;
    public final SchoolServicePerformActivity activity;
    public final SchoolServicePerformModel model;

    public SchoolServicePerformTask(SchoolServicePerformActivity schoolServicePerformActivity, SchoolServicePerformModel schoolServicePerformModel, int mode) {
        super(0);
        this.mode = mode;
        this.activity = schoolServicePerformActivity;
        this.model = schoolServicePerformModel;
    }

    @Override
    public final Object a() {
        Object unit = J7.x_2.a;
        SchoolServicePerformModel schoolServicePerformModel = this.model;
        SchoolServicePerformActivity schoolServicePerformActivity = this.activity;
        switch (this.mode) {
            case 0:
                int requestCode = SchoolServicePerformActivity.REQUEST_CODE;
                schoolServicePerformActivity.showLoadingState(schoolServicePerformModel);
                MainScreenBinding mainScreenBinding = schoolServicePerformActivity.binding;
                X7.h_2.b(mainScreenBinding);
                // Mode 0 differs from mode 1 only in also setting a fixed message as
                // finishButton's text.
                mainScreenBinding.finishButton.setText("لطفا کمی صبر کنید...");
                break;
            case 1:
                int requestCode2 = SchoolServicePerformActivity.REQUEST_CODE;
                schoolServicePerformActivity.showLoadingState(schoolServicePerformModel);
                break;
            case 2:
                // The status report is sent only when statusLatitude, statusServiceId and
                // statusLongitude each fail X7.h_2.a's match against an empty string; the rest of
                // mode 2 runs either way.
                if (!X7.h_2.a(schoolServicePerformActivity.statusLatitude, "") && !X7.h_2.a(schoolServicePerformActivity.statusServiceId, "") && !X7.h_2.a(schoolServicePerformActivity.statusLongitude, "")) {
                    app.domain.DriverLocationSender driverLocationSender = schoolServicePerformActivity.driverLocationStatusSender;
                    if (driverLocationSender == null) {
                        // A null sender stops mode 2 here: X7.h_2.k gets the field name, and throw
                        // null raises a NullPointerException if it returns; the other null checks
                        // in this method follow the same pattern.
                        X7.h_2.k("driverLocationStatusSender");
                        throw null;
                    }
                    // The status carries the driver's userId as a string, code "14", the stored
                    // service id, a null fourth field, the current time as HH:mm:ss and the stored
                    // coordinates, with ServiceStateAction mode 4 passed between the two
                    // UnitLambda callbacks.
                    driverLocationSender.send(new DriverStatusModel(String.valueOf(schoolServicePerformActivity.getDriver().userId), "14", schoolServicePerformActivity.statusServiceId, null, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")).toString(), schoolServicePerformActivity.statusLatitude, schoolServicePerformActivity.statusLongitude), UnitLambda.ON_STATUS_SENT, new ServiceStateAction(schoolServicePerformActivity, 4), UnitLambda.ON_STATUS_ERROR);
                }
                ServiceTimerViewModel serviceTimerViewModel = schoolServicePerformActivity.servicePerformViewModel;
                if (serviceTimerViewModel != null) {
                    // The timer flag is set before SchoolServiceEnableTask is handed to h8.F_2.r;
                    // after that, AppStore.pendingAction is cleared, the lastSendDateTime
                    // preference is removed and the form is reset, all before serviceStarted
                    // becomes true.
                    serviceTimerViewModel.isTimerRunning = true;
                    h8.F_2.r(androidx.lifecycle.T_2.f(schoolServicePerformActivity), h8.N_2.c, null, new SchoolServiceEnableTask(schoolServicePerformActivity, null), 2);
                    StoreProvider.store.getClass();
                    AppStore.pendingAction = null;
                    Context applicationContext = schoolServicePerformActivity.getApplicationContext();
                    X7.h_2.d(applicationContext, "getApplicationContext(...)");
                    AppStore.removePref(applicationContext, "lastSendDateTime");
                    schoolServicePerformActivity.resetForm();
                    schoolServicePerformActivity.serviceStarted = true;
                    // SchoolServiceStarter runs in the activity's lifecycleScope, so it is
                    // cancelled when that lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(schoolServicePerformActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SchoolServiceStarter(schoolServicePerformActivity).run(continuation));
                    Y8.d_2 lastPoint = schoolServicePerformActivity.lastPoint;
                    // Without a lastPoint the map is left unchanged. With one, mapController must
                    // be set, and the map moves to a point built from lastPoint.s and lastPoint.r
                    // and zooms to 18.
                    if (lastPoint != null) {
                        double d2 = lastPoint.s;
                        double d4 = lastPoint.r;
                        org.osmdroid.api.IMapController mapController = schoolServicePerformActivity.mapController;
                        if (mapController != null) {
                            mapController.animateTo(new Y8.d_2(d2, d4));
                            org.osmdroid.api.IMapController mapController2 = schoolServicePerformActivity.mapController;
                            if (mapController2 != null) {
                                mapController2.setZoom(18.0d);
                            } else {
                                X7.h_2.k("mapController");
                                throw null;
                            }
                        } else {
                            X7.h_2.k("mapController");
                            throw null;
                        }
                    }
                    MainScreenBinding mainScreenBinding2 = schoolServicePerformActivity.binding;
                    X7.h_2.b(mainScreenBinding2);
                    schoolServicePerformActivity.stopShimmer((ShimmerFrameLayout) mainScreenBinding2.sideU);
                    MainScreenBinding mainScreenBinding3 = schoolServicePerformActivity.binding;
                    X7.h_2.b(mainScreenBinding3);
                    ((Button) mainScreenBinding3.sideD).setEnabled(true);
                    schoolServicePerformActivity.updateServiceView(schoolServicePerformModel);
                    // FromSchool services with at least one student go to handleFromSchoolService,
                    // so FromSchool with an empty student list, or any other serviceType, shows
                    // the next station instead.
                    if (!schoolServicePerformActivity.students.isEmpty() && X7.h_2.a(schoolServicePerformModel.serviceType, "FromSchool")) {
                        SchoolServicePerformActivity.handleFromSchoolService(schoolServicePerformActivity, schoolServicePerformModel);
                    } else {
                        schoolServicePerformActivity.showNextStation(schoolServicePerformModel);
                    }
                    break;
                } else {
                    X7.h_2.k("servicePerformViewModel");
                    throw null;
                }
            case 3:
                int requestCode3 = SchoolServicePerformActivity.REQUEST_CODE;
                schoolServicePerformActivity.sendServiceStatus(schoolServicePerformModel, 20);
                break;
            case 4:
                h8.F_2.r(androidx.lifecycle.T_2.f(schoolServicePerformActivity), null, null, new ClearFlagAndReload(schoolServicePerformActivity, null), 3);
                int requestCode4 = SchoolServicePerformActivity.REQUEST_CODE;
                schoolServicePerformActivity.updateServiceView(schoolServicePerformModel);
                StoreProvider.store.getClass();
                // The code is 2 when AppStore.cachedItems holds any item and 14 when it is empty;
                // ClearFlagAndReload has already been handed off and the view updated.
                schoolServicePerformActivity.sendServiceStatus(schoolServicePerformModel, !AppStore.cachedItems.isEmpty() ? 2 : 14);
                break;
            default:
                ServiceTimerViewModel serviceTimerViewModel2 = schoolServicePerformActivity.servicePerformViewModel;
                if (serviceTimerViewModel2 != null) {
                    MainScreenBinding mainScreenBinding4 = schoolServicePerformActivity.binding;
                    X7.h_2.b(mainScreenBinding4);
                    // A null servicePerformViewModel fails before the button reset, the view
                    // update or the code 4 send takes place.
                    serviceTimerViewModel2.resetButton(mainScreenBinding4);
                    schoolServicePerformActivity.updateServiceView(schoolServicePerformModel);
                    schoolServicePerformActivity.sendServiceStatus(schoolServicePerformModel, 4);
                    break;
                } else {
                    X7.h_2.k("servicePerformViewModel");
                    throw null;
                }
        }
        return unit;
    }
}
