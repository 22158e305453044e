/*
 * Drives the station-arrive button of an OrgServicePerformActivity through two states. Mode 0
 * hands a block that runs OrgServiceStopJob to h8.F_2.r, then starts the button's shimmer and
 * disables the button. Any other mode stops that shimmer and enables the button again. Both modes
 * return J7.x_2.a.
 */
package app.service;

import android.widget.Button;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.ui.OrgServicePerformActivity;
import ui.binding.LoadingScreenBinding;

public final class OrgArriveButtonTask extends X7.i_2 implements W7.a {

    public final int mode;
    public final OrgServicePerformActivity activity;
    public final LoadingScreenBinding binding;

    public OrgArriveButtonTask(OrgServicePerformActivity orgServicePerformActivity, LoadingScreenBinding loadingScreenBinding, int mode) {
        super(0);
        this.mode = mode;
        this.activity = orgServicePerformActivity;
        this.binding = loadingScreenBinding;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                OrgServicePerformActivity orgServicePerformActivity = this.activity;
                h8.F_2.r(androidx.lifecycle.T_2.f(orgServicePerformActivity), h8.N_2.c, null, (scope, continuation) -> OrgServiceStopJobKt.OrgServiceStopJob(orgServicePerformActivity, (kotlin.coroutines.Continuation) continuation), 2);
                LoadingScreenBinding loadingScreenBinding = this.binding;
                // The shimmer and the disabled button are set right after the job is handed off,
                // and the button stays disabled until an instance with a non-zero mode runs on the
                // same binding.
                orgServicePerformActivity.startShimmer((ShimmerFrameLayout) loadingScreenBinding.shimmerStationArriveButtonView);
                ((Button) loadingScreenBinding.stationArriveButton).setEnabled(false);
                return J7.x_2.a;
            default:
                // Reverses mode 0's changes to the same two binding fields.
                LoadingScreenBinding loadingScreenBinding2 = this.binding;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) loadingScreenBinding2.shimmerStationArriveButtonView;
                X7.h_2.d(shimmerFrameLayout, "shimmerStationArriveButtonView");
                this.activity.stopShimmer(shimmerFrameLayout);
                ((Button) loadingScreenBinding2.stationArriveButton).setEnabled(true);
                return J7.x_2.a;
        }
    }
}
