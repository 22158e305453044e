/*
 * Coroutine body with the same steps as the bank navigation continuation. It reads the bank
 * fragment's navController and, only when the current destination's id equals one fixed value,
 * navigates to a second fixed destination. invoke goes through create, so each call runs on a new
 * instance that shares only the fragment reference. It returns Unit whether or not navigation
 * happened.
 */
package app.ui.handlers;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import ir.velbezo.app.ui.fragments.BankFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BankNavigationResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final BankFragment fragment;

	public BankNavigationResetContinuation(BankFragment bankFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bankFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((BankNavigationResetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new BankNavigationResetContinuation(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows a failed resume value, so a failed run never touches navigation.
		ResultKt.throwOnFailure(obj);
		BankFragment bankFragment = this.fragment;
		NavController navController = bankFragment.navController;
		if (navController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navController");
			throw null;
		}
		NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
		// Both checks are needed: getCurrentBackStackEntry can return null, and only a match on
		// the fixed id triggers the move.
		if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == 2131427545) {
			NavController navController2 = bankFragment.navController;
			if (navController2 != null) {
				navController2.navigate(2131427394, null, null);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			}
		}
		return Unit.INSTANCE;
	}
}
