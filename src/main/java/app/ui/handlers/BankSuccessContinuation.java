/*
 * Coroutine body run on the bank fragment with a data source whose request holds a message result.
 * It first navigates away from one fixed destination if that is the current one. Then it shows a
 * notification whose body is the message carried in that result. invoke rebuilds the lambda
 * through create, carrying both the fragment and the data source, and runs it with Unit. The
 * fragment must be attached to a HostActivity and the data source must be a RequestStateA, or the
 * casts fail.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import app.backcallback.HostActivity;
import app.storage.ApiDataSource;
import app.storage.RequestStateA;
import app.session.NotificationHelper;
import app.util.ColorUtil;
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
import remote.dto.models.MessageResultModel;

public final class BankSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final BankFragment fragment;
	/**
	 * Holds the request outcome; it is read only after navigation, when the notification is built.
	 */
	public final ApiDataSource repository;

	public BankSuccessContinuation(BankFragment bankFragment, ApiDataSource apiDataSource, Continuation continuation) {
		super(2, continuation);
		this.fragment = bankFragment;
		this.repository = apiDataSource;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((BankSuccessContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ApiDataSource apiDataSource = this.repository;
		return new BankSuccessContinuation(this.fragment, apiDataSource, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		BankFragment bankFragment = this.fragment;
		NavController navController = bankFragment.navController;
		if (navController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navController");
			throw null;
		}
		NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
		// The same guard as the other bank continuations: navigation happens only when the current
		// destination id matches.
		if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == 2131428161) {
			NavController navController2 = bankFragment.navController;
			if (navController2 != null) {
				navController2.navigate(2131427428, null, null);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("navController");
				throw null;
			}
		}
		// The cast throws ClassCastException if the hosting activity is of another type.
		HostActivity activity = (HostActivity) bankFragment.getActivity();
		// A data source that is not a RequestStateA fails this cast, and a null request fails when
		// its message is read.
		MessageResultModel messageResultModel = ((RequestStateA) this.repository).request;
		Typeface typeface = ColorUtil.getTypeface(bankFragment.getActivity().getApplicationContext(), 2131296260);
		// Type 1 with a 5000 ms display time; the title is fixed while the body comes from the
		// request's result.
		NotificationHelper.show(activity, "ویرایش موفق", messageResultModel.message, 1, 5000L, typeface);
		return Unit.INSTANCE;
	}
}
