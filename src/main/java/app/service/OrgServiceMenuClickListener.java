/*
 * Handles the menu control on the service-perform screen in one of two ways, chosen by id. Id 0
 * puts menuLayout into the activity's bottom sheet dialog and shows it. Any other id passes the
 * activity's LifecycleCoroutineScope and a lambda to BuildersKt.r, and that lambda hands
 * menuLayout and the activity to OrgServiceHighlightContinuation.INSTANCE.invoke.
 */
package app.service;

import android.app.Dialog;
import android.view.View;

import h8.BuildersKt;
import h8.Dispatchers;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import X7.Intrinsics;

public final class OrgServiceMenuClickListener implements View.OnClickListener {
    /**
     * The same view instance is handed to whichever branch runs.
     */
    public final View menuLayout;
    public final int id;
    public final OrgServicePerformActivity activity;

    public OrgServiceMenuClickListener(OrgServicePerformActivity activity, View menuLayout, int id) {
        this.id = id;
        this.activity = activity;
        this.menuLayout = menuLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                View layout = this.menuLayout;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = orgServicePerformActivity.menuBarBottomSheetDialog;
                if (bottomSheetDialog == null) {
                    Intrinsics.k("menuBarBottomSheetDialog");
                    throw null;
                }
                // The content is set before show(), so the sheet opens with menuLayout. The dialog
                // field is read twice, and each read ends in throw null if it is unset.
                bottomSheetDialog.setContentView(layout);
                Dialog dialog = orgServicePerformActivity.menuBarBottomSheetDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.k("menuBarBottomSheetDialog");
                    throw null;
                }
            }
            default: {
                int stable = OrgServicePerformActivity.stable;
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                Intrinsics.e(orgServicePerformActivity, "this$0");
                View layout = this.menuLayout;
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.T_2.f(orgServicePerformActivity);
                o8.e_2 defaultDispatcher = Dispatchers.a;
                // The lambda ignores its first argument and passes its second, cast to
                // Continuation, together with menuLayout and the activity.
                BuildersKt.r(scope, m8.p_2.a, null, (s, c) -> OrgServiceHighlightContinuation.INSTANCE.invoke(layout, orgServicePerformActivity, (kotlin.coroutines.Continuation) c), 2);
                return;
            }
        }
    }
}
