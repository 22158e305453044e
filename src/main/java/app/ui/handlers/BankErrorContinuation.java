/*
 * Coroutine body run on the bank fragment. If the current back-stack destination matches one fixed
 * id, it navigates to another fixed destination, and then it shows a fixed notification of type 2
 * for 5000 ms. invoke builds a fresh instance through create and runs it at once with Unit, so
 * each call starts from the same fragment reference.
 */
package app.ui.handlers;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.session.NotificationHelper;
import app.util.ColorUtil;
import ir.velbezo.app.ui.fragments.BankFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BankErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final BankFragment fragment;

	public BankErrorContinuation(BankFragment bankFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = bankFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((BankErrorContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new BankErrorContinuation(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failure, so nothing below runs in that
		// case.
		ResultKt.throwOnFailure(obj);
		BankFragment bankFragment = this.fragment;
		NavController navController = bankFragment.navController;
		if (navController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navController");
			throw null;
		}
		NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
		// Navigation happens only when a back-stack entry exists and its destination id matches;
		// otherwise the notification still shows without moving.
		if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == 2131428161) {
			NavController navController2 = bankFragment.navController;
			if (navController2 != null) {
				navController2.navigate(2131427428, null, null);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			}
		}
		// getActivity() is dereferenced for the typeface, so the fragment must still be attached
		// when this runs.
		NotificationHelper.show(bankFragment.getActivity(), "خطای 404", "اطلاعات ثبت نشد.لطفا دوباره تلاش کنید", 2, 5000L, ColorUtil.getTypeface(bankFragment.getActivity().getApplicationContext(), 2131296260));
		return Unit.INSTANCE;
	}
}
