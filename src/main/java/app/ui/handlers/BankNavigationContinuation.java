/*
 * Coroutine body that moves the bank fragment's navigation from one fixed destination to another.
 * When the current back-stack entry's destination id equals the first id, it navigates to the
 * second; in every other case it does nothing. invoke creates a fresh copy via create and runs it
 * immediately with Unit as the resumed value. The fragment's navController must be assigned
 * beforehand, or the run throws.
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

public final class BankNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final BankFragment fragment;

	public BankNavigationContinuation(BankFragment bankFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bankFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((BankNavigationContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new BankNavigationContinuation(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failed resume value is rethrown here before any navigation is tried.
		ResultKt.throwOnFailure(obj);
		BankFragment bankFragment = this.fragment;
		NavController navController = bankFragment.navController;
		if (navController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navController");
			throw null;
		}
		NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
		// A null current entry, as on an empty back stack, skips navigation rather than failing.
		if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == 2131427545) {
			NavController navController2 = bankFragment.navController;
			if (navController2 != null) {
				// Null arguments and options open the destination with its defaults.
				navController2.navigate(2131427394, null, null);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			}
		}
		return Unit.INSTANCE;
	}
}
