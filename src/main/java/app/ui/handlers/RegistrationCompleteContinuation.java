/*
 * Coroutine body run after a driver registration succeeds. It stores the driver from the event in
 * the registration view model. It then writes the user id, token, identity code and registration
 * status into the hosting activity's intent extras and navigates to one fixed id with that bundle.
 * When there is no activity, intent or extras bundle, it skips the writes and navigates with null
 * arguments. Each read of an unset registrationViewModel or navController throws Kotlin's
 * unset-property error.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.storage.DriverEvent;
import app.storage.DriverSuccessEvent;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;
import remote.dto.models.DriverModel;
import app.remote.ServiceDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

public final class RegistrationCompleteContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BasicRegisterPersonalFragment fragment;
    public final DriverEvent event;

    public RegistrationCompleteContinuation(BasicRegisterPersonalFragment fragment, DriverEvent event, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.event = event;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Only the fragment and the event are carried over; the scope argument is not stored.
        return new RegistrationCompleteContinuation(this.fragment, this.event, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RegistrationCompleteContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the registered driver, passes its data on in the activity extras and navigates on
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Integer num;
        ResultKt.throwOnFailure(obj);
        BasicRegisterPersonalFragment fragment = this.fragment;
        ServiceDetailsViewModel registrationViewModel = fragment.registrationViewModel;
        if (registrationViewModel != null) {
            // Precondition: the event must be a DriverSuccessEvent, or this cast throws
            // ClassCastException; a null driver is stored as it is.
            registrationViewModel.serviceState = ((DriverSuccessEvent) this.event).driver;
            Activity activity = fragment.getActivity();
            Bundle bundle = null;
            // Null when the fragment is detached, which leaves bundle null and skips every put
            // below.
            Intent it = activity != null ? activity.getIntent() : null;
            if (it != null) {
                bundle = it.getExtras();
            }
            ServiceDetailsViewModel registrationViewModel2 = fragment.registrationViewModel;
            if (registrationViewModel2 != null) {
                DriverModel serviceState = registrationViewModel2.serviceState;
                if (serviceState != null) {
                    // The user id is read back from the view model, so it is the stored driver's
                    // value.
                    num = new Integer(serviceState.userId);
                } else {
                    num = null;
                }
                if (bundle != null) {
                    // A null driver yields 0, and its token below yields null.
                    bundle.putInt("userId", num != null ? num.intValue() : 0);
                    ServiceDetailsViewModel registrationViewModel3 = fragment.registrationViewModel;
                    if (registrationViewModel3 != null) {
                        DriverModel serviceState2 = registrationViewModel3.serviceState;
                        bundle.putString("token", serviceState2 != null ? serviceState2.token : null);
                        // Values from the fragment's two inputs are cast to String, so a
                        // non-String value throws here.
                        bundle.putString("identityCode", (String) fragment.identityCodeInput.l());
                        bundle.putString("registrationStatus", (String) fragment.registrationStatusInput.l());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                        throw null;
                    }
                }
                NavController navController = fragment.navController;
                if (navController != null) {
                    // The same bundle that was filled above, or null, is passed as the
                    // destination's arguments.
                    navController.navigate(2131427425, bundle, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
            throw null;
        }
        // Reached when registrationViewModel was never assigned, before anything is stored.
        Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
        throw null;
    }
}
