/*
 * A no-argument Kotlin function that toggles the loading state of one action button, chosen by
 * actionId. Ids 0, 2, 4 and 6 start a shimmer and disable a button, and 1, 3, 5 and any other
 * value stop it and enable the button again. The pairs are 0/1 for primaryButton with the arrive
 * shimmer, 2/3 for sideB with the dropdown-student shimmer, 4/5 for sideC with the pickup shimmer,
 * and 6 with the default for sideA with the depart shimmer. A start must be followed by its
 * matching stop, or the button stays disabled. Id 4 also launches SchoolServiceRefreshCoroutine2
 * on the activity's lifecycle scope.
 */
package app.service;

import android.widget.Button;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.MainScreenBinding;

public final class ShimmerToggleAction extends Lambda implements Function0 {
    /**
     * Any value outside 0 to 6 runs the default branch, so for example 7 or -1 undoes id 6.
     */
    public final int actionId;
    public final SchoolServicePerformActivity activity;
    /**
     * Both the shimmer views and the buttons are read from this binding on each call, so it has to
     * be the binding for the screen currently shown.
     */
    public final MainScreenBinding binding;
    
    public ShimmerToggleAction(SchoolServicePerformActivity activity, MainScreenBinding binding, int n) {
        super(0);
        this.actionId = n;
        this.activity = activity;
        this.binding = binding;
    }
    
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            default: {
                final MainScreenBinding binding = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)binding.shimmerDepartButtonView;
                // This throws if the binding holds null for the view, before any shimmer or button
                // change is made.
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerDepartButtonView");
                this.activity.stopShimmer(shimmerFrameLayout);
                ((Button)binding.sideA).setEnabled(true);
                return Unit.INSTANCE;
            }
            case 6: {
                final MainScreenBinding binding2 = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout)binding2.shimmerDepartButtonView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "shimmerDepartButtonView");
                this.activity.startShimmer(shimmerFrameLayout2);
                ((Button)binding2.sideA).setEnabled(false);
                return Unit.INSTANCE;
            }
            case 5: {
                final MainScreenBinding binding3 = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout)binding3.shimmerPickupButtonView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout3, "shimmerPickupButtonView");
                this.activity.stopShimmer(shimmerFrameLayout3);
                ((Button)binding3.sideC).setEnabled(true);
                return Unit.INSTANCE;
            }
            case 4: {
                // Only this branch launches background work, and the coroutine is started before
                // the shimmer. Unlike the other branches, it passes the pickup shimmer view on
                // without a null check.
                h8.F_2.r(androidx.lifecycle.T_2.f(this.activity), h8.N_2.c, null, new SchoolServiceRefreshCoroutine2(this.activity, null), 2);
                final MainScreenBinding binding4 = this.binding;
                this.activity.startShimmer((ShimmerFrameLayout)binding4.shimmerPickupButtonView);
                ((Button)binding4.sideC).setEnabled(false);
                return Unit.INSTANCE;
            }
            case 3: {
                final MainScreenBinding binding5 = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout)binding5.shimmerDropdownStudentButtonView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout5, "shimmerDropdownStudentButtonView");
                this.activity.stopShimmer(shimmerFrameLayout5);
                ((Button)binding5.sideB).setEnabled(true);
                return Unit.INSTANCE;
            }
            case 2: {
                final MainScreenBinding binding6 = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout)binding6.shimmerDropdownStudentButtonView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout6, "shimmerDropdownStudentButtonView");
                this.activity.startShimmer(shimmerFrameLayout6);
                ((Button)binding6.sideB).setEnabled(false);
                return Unit.INSTANCE;
            }
            case 1: {
                final MainScreenBinding binding7 = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout7 = (ShimmerFrameLayout)binding7.shimmerArriveButtonView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout7, "shimmerArriveButtonView");
                this.activity.stopShimmer(shimmerFrameLayout7);
                // primaryButton is used directly, while the side buttons are cast to Button before
                // setEnabled is called.
                binding7.primaryButton.setEnabled(true);
                return Unit.INSTANCE;
            }
            case 0: {
                final MainScreenBinding binding8 = this.binding;
                final ShimmerFrameLayout shimmerFrameLayout8 = (ShimmerFrameLayout)binding8.shimmerArriveButtonView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout8, "shimmerArriveButtonView");
                this.activity.startShimmer(shimmerFrameLayout8);
                binding8.primaryButton.setEnabled(false);
                return Unit.INSTANCE;
            }
        }
    }
}
