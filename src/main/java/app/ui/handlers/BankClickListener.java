/*
 * Click listener for the bank fragment that clears the bank list's selection and then opens the
 * bank page. The page opens with the context of a view captured at construction. Both branch
 * values run identical steps, so the branch number does not change what a click does.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import app.remote.ListViewModel;
import ir.velbezo.app.ui.fragments.BankFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BankClickListener implements View.OnClickListener {
	public final int branch;
	public final BankFragment fragment;
	/**
	 * This captured view, not the clicked one, supplies the context for opening the page.
	 */
	public final View view;

	public BankClickListener(BankFragment bankFragment, View view, int i) {
		this.branch = i;
		this.fragment = bankFragment;
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		int i = this.branch;
		BankFragment bankFragment = this.fragment;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(bankFragment, "this$0");
				View view2 = this.view;
				Intrinsics.checkNotNullParameter(view2, "$view");
				ListViewModel listViewModel = bankFragment.bankViewModel;
				if (listViewModel != null) {
					// The selection is reset to null before the page opens, so any earlier choice
					// is dropped.
					listViewModel.selection.setValue(null);
					Context context = view2.getContext();
					Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
					bankFragment.openBankPage(context);
					return;
				}
				// A null view model means it was never assigned, so this throws rather than
				// skipping the page.
				Intrinsics.throwUninitializedPropertyAccessException("bankViewModel");
				throw null;
			default:
				Intrinsics.checkNotNullParameter(bankFragment, "this$0");
				View view3 = this.view;
				Intrinsics.checkNotNullParameter(view3, "$view");
				ListViewModel listViewModel2 = bankFragment.bankViewModel;
				if (listViewModel2 != null) {
					listViewModel2.selection.setValue(null);
					Context context2 = view3.getContext();
					Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
					bankFragment.openBankPage(context2);
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("bankViewModel");
				throw null;
		}
	}
}
