/*
 * A single BroadcastReceiver whose int type selects one of eleven behaviours in onReceive(): types
 * 0 to 9 have their own branches, and any other value takes the default branch. The target field
 * holds the object that each branch casts and calls into. Types 2 and 7 are one-shot connectivity
 * watchers: register() subscribes them to CONNECTIVITY_CHANGE, and onReceive() unregisters them
 * and clears target once a connection is seen. Type 0 handles the SMS retriever result for
 * LoginActivity, types 8 and 9 refresh service screens, and the other types forward the intent, or
 * a fixed call, to target. No code checks that target's class matches type, so the constructor
 * caller has to pair them.
 */
package app.onboarding;

import J5.I_2;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Log;

import androidx.lifecycle.T_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import h8.F_2;
import h8.N_2;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;

import app.storage.BaseActivity;

import remote.dto.models.OrgInfo;
import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.SelectedTarget;

import app.service.SchoolServiceSyncCoroutine;
import app.service.SchoolStatClearCoroutine;

import x3.b0_2;
import x3.e0_2;

import app.di.DelegatingHandler;

import app.logging.LogoutHelper;

import X7.h_2;

// One receiver class serving several roles; the role is chosen by type.
public final class MultiReceiver extends BroadcastReceiver {
    /**
     * Chooses the branch in both register() and onReceive(), and is fixed at construction.
     */
    public final int type;

    /**
     * Each branch casts this to the class it expects. Types 2 and 7 set it to null after their
     * one-time sync, so later broadcasts hit a null check and do nothing.
     */
    public Object target;

    public MultiReceiver(int type) {
        this.type = type;
    }

    public MultiReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public MultiReceiver(int type, Object target, boolean marker) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only type 2 is handled separately; every other type takes the default path, which registers
     * on the c field of the FirebaseMessaging held in target's u. Target is cast to T4.j on both
     * paths.
     */
    public void register() {
        switch (type) {
            case 2: {
                M1_2 store = FirebaseInstanceId.j;
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    Log.d("FirebaseInstanceId", "Connectivity change received registered");
                }
                var type = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                ((T4.j) target).a().registerReceiver(this, type);
                return;
            }
            default:
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Connectivity change received registered");
                }
                var type = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                ((FirebaseMessaging) ((T4.j) target).u).c.registerReceiver(this, type);
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            // Only the SMS_RETRIEVED action is handled. The status is read from the extras, and a
            // value that is not a Status counts as missing.
            case 0: {
                var value = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
                        .equals(intent != null ? intent.getAction() : null);
                if (value) {
                    Bundle extras = intent.getExtras();
                    Object obj;
                    if (extras != null) {
                        obj = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    } else {
                        obj = null;
                    }
                    Status status;
                    if (obj instanceof Status) {
                        status = (Status) obj;
                    } else {
                        status = null;
                    }
                    Integer statusCode = null;
                    if (status != null) {
                        statusCode = status.getStatusCode();
                    }
                    // Status code 0 (success) falls through to the consent step, and code 15 goes
                    // to LoginActivity.onSmsTimeout. A missing status or any other code is
                    // ignored.
                    if (statusCode == null || statusCode != 0) {
                        if (statusCode != null && statusCode == 15) {
                            var callback = (DelegatingHandler) target;
                            if (callback != null) {

                                // An empty-argument event is dispatched through the handler tagged
                                // SmsReceiver before the activity is notified; the component field
                                // of target must be a LoginActivity.
                                DelegatingHandler tagged = LogoutHelper.forTag("SmsReceiver");
                                Object[] argArray = new Object[0];
                                tagged.getClass();
                                tagged.dispatchEvent(argArray);
                                LoginActivity.onSmsTimeout((LoginActivity) callback.component);

                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    // Reaching this line means statusCode was 0, so a Status was found in the
                    // extras and extras is non-null.
                    Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                    if (consentIntent != null) {
                        var component = (DelegatingHandler) target;
                        if (component != null) {
                            try {
                                LoginActivity activity = (LoginActivity) component.component;
                                // Starts the consent screen, whose result returns to the activity
                                // under its consentRequestCode. If no activity can handle the
                                // intent, the exception is printed and otherwise ignored.
                                activity.startActivityForResult(consentIntent, activity.consentRequestCode);
                                return;
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Forwards to the Handler in target's h. An airplane-mode change becomes message
                // 10 with arg1 set to 1 when state is true and 0 otherwise, sent only if the state
                // extra exists. A connectivity change becomes message 9 carrying the active
                // NetworkInfo, which may be null.
                if (intent != null) {

                    var action = intent.getAction();
                    var isAirplaneMode = "android.intent.action.AIRPLANE_MODE".equals(action);
                    var component = (J5.k) target;
                    if (isAirplaneMode) {
                        boolean hasExtra = intent.hasExtra("state");
                        if (hasExtra) {
                            boolean bool = intent.getBooleanExtra("state", false);
                            Handler handler = component.h;
                            handler.sendMessage(handler.obtainMessage(10, bool ? 1 : 0, 0));
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {

                        StringBuilder str = I_2.a;

                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                        Handler handler = component.h;
                        handler.sendMessage(handler.obtainMessage(9, networkInfo));
                    }
                    return;
                }
                return;
            }
            // One-shot watcher: broadcasts are ignored until the active network reports connected.
            // The code then calls FirebaseInstanceId.e(target, 0L), unregisters this receiver and
            // drops target.
            case 2: {
                var component = (T4.j) target;
                NetworkInfo activeNetworkInfo;
                if (component != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) component.a()
                            .getSystemService("connectivity");
                    if (connectivityManager != null) {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } else {
                        activeNetworkInfo = null;
                    }
                    // A null ConnectivityManager or a disconnected network leaves the receiver
                    // registered for the next broadcast.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        if (Log.isLoggable("FirebaseInstanceId", 3)) {
                            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                        }
                        T4.j obj = (T4.j) target;
                        ((FirebaseInstanceId) obj.u).getClass();
                        FirebaseInstanceId.e(obj, 0L);
                        ((T4.j) target).a().unregisterReceiver(this);
                        target = null;
                    }
                }
                return;
            }
            // A mount event calls k() on target and an unmount event calls l(); other actions are
            // ignored. The intent is read without a null check here.
            case 3: {
                var action = intent.getAction();

                boolean mounted = "android.intent.action.MEDIA_MOUNTED".equals(action);
                var mediaReceiver = (V8.l_2) target;
                if (mounted) {
                    mediaReceiver.k();
                } else if ("android.intent.action.MEDIA_UNMOUNTED".equals(action)) {
                    mediaReceiver.l();
                }
                return;
            }
            // Every broadcast calls g() on target, whatever the intent holds.
            case 4: {
                var listener = (a6.a) target;
                listener.g();
                return;
            }
            // Each non-null intent is passed to target's g(Intent); a null intent is dropped.
            case 5: {
                var listener = (k1.c_2) target;
                if (intent != null) {
                    listener.g(intent);
                }
                return;
            }
            // EXIT_MODE is matched with h_2.a. VIEW calls finishAffinity() on target. KILL kills
            // this process by pid and then calls System.exit(0); the throw after it marks the
            // branch as never completing normally. Any other value, or a missing extra, does
            // nothing.
            case 6: {
                var exitMode = intent != null ? intent.getStringExtra("EXIT_MODE") : null;
                var listener = (BaseActivity) target;
                if (h_2.a(exitMode, "VIEW")) {
                    listener.finishAffinity();
                } else if (h_2.a(exitMode, "KILL")) {
                    int myPid = Process.myPid();
                    Process.killProcess(myPid);

                    System.exit(0);

                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return;
            }
            // Same one-shot pattern as type 2, but for the FirebaseMessaging side. The connection
            // test is target's b(), the sync is FirebaseMessaging.c(target, 0L), and the receiver
            // is unregistered from the same c field that register() used.
            case 7: {
                var component = (T4.j) target;
                // A null target, as after the first successful sync, short-circuits before b() is
                // called.
                var connected = component != null && component.b();

                if (connected) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    var obj = (T4.j) target;
                    ((FirebaseMessaging) obj.u).getClass();
                    FirebaseMessaging.c(obj, 0L);
                    ((FirebaseMessaging) ((T4.j) target).u).c.unregisterReceiver(this);
                    target = null;
                }

                return;
            }
            // Shows the org service again from the current serviceState value; a null value leaves
            // the screen unchanged.
            case 8: {
                var source = (OrgServicePerformActivity) target;
                var viewModel = source.servicePerformViewModel;

                if (viewModel == null) {
                    h_2.k("servicePerformViewModel");
                    throw null;
                }

                var serviceState = viewModel.serviceState;

                var data = serviceState.getValue();

                OrgInfo orgInfo = (OrgInfo) data;

                if (orgInfo != null) {
                    source.showService(orgInfo);
                }
                return;
            }
            // Starts SchoolStatClearCoroutine on dispatcher N_2.c before anything else, then
            // routes the current tokenState model; a null model stops after that launch.
            case 9: {
                var source = (SchoolServicePerformActivity) target;
                LifecycleCoroutineScope scope = T_2.f(source);
                o8.d_2 dispatcher = N_2.c;
                F_2.r(scope, dispatcher, null, new SchoolStatClearCoroutine(source, null), 2);

                var viewModel = source.servicePerformViewModel;
                if (viewModel == null) {
                    h_2.k("servicePerformViewModel");
                    throw null;
                } else {
                    var tokenState = viewModel.tokenState;
                    var data = tokenState.getValue();
                    SchoolServicePerformModel serviceModel = (SchoolServicePerformModel) data;
                    if (serviceModel != null) {
                        // With a non-empty AppStore.cachedItems, ToSchool goes to openToSchool and
                        // FromSchool goes to openFromSchool. Otherwise the model is prepared in
                        // place, unless it is ToSchool and the school in AppStore.prefs.second
                        // fails h_2.a against the current school. Example: an empty cache with
                        // FromSchool gives prepareService, while an empty cache with ToSchool,
                        // prefs school 5 and current school 7 gives the reselect branch.
                        var instance = StoreProvider.store;
                        instance.getClass();
                        var isEmptyOrigin = AppStore.cachedItems.isEmpty();
                        String courseModel = serviceModel.serviceType;
                        var isToSchool = h_2.a(courseModel, "ToSchool");
                        if (!isEmptyOrigin && isToSchool) {
                            source.openToSchool(serviceModel);
                        } else {
                            var originCase = AppStore.cachedItems.isEmpty();
                            var isFromSchool = h_2.a(courseModel, "FromSchool");
                            if (!originCase && isFromSchool) {
                                source.openFromSchool(serviceModel);
                            } else {
                                var isToSchoolAgain = h_2.a(courseModel, "ToSchool");
                                var keepCurrent = true;
                                if (isToSchoolAgain) {
                                    var selected = AppStore.prefs;
                                    // When prefs is null, null is compared against the current
                                    // school id.
                                    Object selectedSchoolId = selected != null ? selected.second : null;
                                    var currentSchoolId = source.getCurrentSchool().schoolId;
                                    keepCurrent = h_2.a(selectedSchoolId, currentSchoolId);
                                }
                                if (keepCurrent) {
                                    source.prepareService(serviceModel);
                                } else {
                                    // Reselect branch: tokenState is read again, and a
                                    // SelectedTarget keyed serviceId-serviceType-serviceStatus
                                    // with the model's schoolId is stored in AppStore.prefs and
                                    // passed to SchoolServiceSyncCoroutine. The service is then
                                    // shown. For serviceId 12, type ToSchool and status 3, the key
                                    // is 12-ToSchool-3.
                                    var currentViewModel = source.servicePerformViewModel;
                                    if (currentViewModel != null) {
                                        var currentTokenState = currentViewModel.tokenState;
                                        var model = (SchoolServicePerformModel) currentTokenState.getValue();
                                        if (model != null) {
                                            var serviceStatus = model.serviceStatus;
                                            var serviceId = model.serviceId;
                                            String serviceType = model.serviceType;
                                            var pairTarget = serviceId + "-" + serviceType + "-" + serviceStatus;

                                            var schoolId = model.schoolId;
                                            var selectedTarget = new SelectedTarget(pairTarget, schoolId);
                                            AppStore.prefs = selectedTarget;
                                            var syncScope = T_2.f(source);
                                            F_2.r(syncScope, dispatcher, null, new SchoolServiceSyncCoroutine(source, selectedTarget, null), 2);
                                        }
                                        source.showService(serviceModel);
                                    } else {
                                        h_2.k("servicePerformViewModel");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Every type outside 0 to 9 lands here. A null intent, a null action and an unknown
            // action are each logged through target's z and dropped. TRIGGERS_AVAILABLE goes on
            // only when config.V(null, x3.u_2.H0) returns true.
            default: {

                var measurement = (e0_2) target;
                if (intent == null) {
                    var logger = measurement.z;
                    e0_2.i(logger);
                    logger.A.h("App receiver called with null intent");
                } else {
                    var action = intent.getAction();
                    if (action == null) {
                        var logger = measurement.z;
                        e0_2.i(logger);
                        logger.A.h("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        var logger = measurement.z;
                        e0_2.i(logger);
                        logger.A.h("App receiver called with unknown action");
                    } else {
                        f4_2.a();
                        var config = measurement.x;

                        boolean enabled = config.V(null, x3.u_2.H0);
                        if (enabled) {
                            var logger = measurement.z;
                            e0_2.i(logger);
                            logger.F.h("App receiver notified triggers are available");

                            b0_2 scheduler = measurement.A;
                            e0_2.i(scheduler);
                            // The task's s field is set to target before the task is handed to
                            // scheduler.T.
                            var task = new X4.d_2(26);
                            var runnable = task;

                            var owner = measurement;
                            runnable.s = owner;
                            scheduler.T(runnable);
                        }
                    }
                }
            }
        }
    }
}
