/*
 * Click listener that dismisses the dialog it was built with; all three branch cases run the same
 * dismiss call, so the branch value does not change the outcome.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
	public final int branch;
	public final Dialog dialog;

	public DialogDismissListener(Dialog dialog, int i) {
		this.branch = i;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.branch) {
			case 0:
				Dialog dialog = this.dialog;
				// Throws if the dialog passed to the constructor was null, before dismiss is
				// reached.
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			case 1:
				Dialog dialog2 = this.dialog;
				Intrinsics.checkNotNullParameter(dialog2, "$dialog");
				dialog2.dismiss();
				return;
			default:
				Dialog dialog3 = this.dialog;
				Intrinsics.checkNotNullParameter(dialog3, "$dialog");
				dialog3.dismiss();
				return;
		}
	}
}
