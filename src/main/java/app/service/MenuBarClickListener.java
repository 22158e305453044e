/*
 * Handles a click in one of two ways, chosen by the actionId fixed at construction. Id 0 puts the
 * captured sheetView into the activity's menuBarBottomSheetDialog and shows it. Any other id
 * launches SchoolServiceMapJob with the same view and activity on the activity's lifecycle scope.
 * For an id-0 click the activity must already have set menuBarBottomSheetDialog, or the Kotlin
 * runtime throws an uninitialized-property exception.
 */
package app.service;

import android.app.Dialog;
import android.view.View;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuBarClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value, negative ones included, falls to the default
     * branch that launches the map job.
     */
    public final int actionId;
    public final SchoolServicePerformActivity activity;
    /**
     * The same view is used by both branches: as dialog content for id 0, and as the first
     * argument to SchoolServiceMapJob otherwise.
     */
    public final View sheetView;
    
    public MenuBarClickListener(SchoolServicePerformActivity activity, View view, int n2) {
        this.actionId = n2;
        this.activity = activity;
        this.sheetView = view;
    }
    
    @Override
    public final void onClick(View view) {
        final View mView = this.sheetView;
        final SchoolServicePerformActivity mSchoolServicePerformActivity = this.activity;
        switch (this.actionId) {
            default: {
                Intrinsics.checkNotNullParameter(mSchoolServicePerformActivity, "this$0");
                // The job is started on the activity's LifecycleCoroutineScope, so it belongs to
                // that activity's lifecycle rather than to this listener.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.T_2.f(mSchoolServicePerformActivity);
                o8.e_2 dispatcher = h8.N_2.a;
                // The lambda ignores its first argument and passes the coroutine continuation
                // through to SchoolServiceMapJob.
                h8.F_2.r(scope, m8.p_2.a, null, (s, c) -> SchoolServiceMapJobKt.SchoolServiceMapJob(mView, mSchoolServicePerformActivity, (kotlin.coroutines.Continuation) c), 2);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(mSchoolServicePerformActivity, "this$0");
                final K3.m_2 mMenuBarBottomSheetDialog = mSchoolServicePerformActivity.menuBarBottomSheetDialog;
                if (mMenuBarBottomSheetDialog != null) {
                    // The content is set before show() so the dialog opens with this view already
                    // in place.
                    mMenuBarBottomSheetDialog.setContentView(mView);
                    // The field is read a second time here and checked again; a null at either
                    // read throws instead of silently showing nothing.
                    final Dialog mMenuBarBottomSheetDialog2 = mSchoolServicePerformActivity.menuBarBottomSheetDialog;
                    if (mMenuBarBottomSheetDialog2 != null) {
                        mMenuBarBottomSheetDialog2.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("menuBarBottomSheetDialog");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuBarBottomSheetDialog");
                    throw null;
                }
            }
        }
    }
}
