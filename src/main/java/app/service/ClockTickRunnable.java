/*
 * Runs one of three jobs on an OrgServicePerformActivity, chosen by branch. Branch 0 calls
 * runScheduledUpdate once and branch 1 calls runScheduledCheck once. Any other branch writes the
 * current time to the footer and posts this same runnable again, so the clock branch repeats every
 * second.
 */
package app.service;

import android.os.Handler;

import ir.velbezo.app.ui.OrgServicePerformActivity;
import ui.binding.LoadingScreenBinding;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class ClockTickRunnable implements Runnable {
	public final int branch;

	public final OrgServicePerformActivity activity;

	public ClockTickRunnable(OrgServicePerformActivity activity, int branch) {
		this.branch = branch;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (branch) {
			case 0: {
				int stableState = OrgServicePerformActivity.stableState;
				activity.runScheduledUpdate();
				break;
			} case 1: {
				int stableState = OrgServicePerformActivity.stableState;
				activity.runScheduledCheck();
				break;
			} default: {
				LoadingScreenBinding loadingScreenBinding = activity.binding;
				X7.h_2.b(loadingScreenBinding);

				// Uses a 24-hour pattern, so 9:05 PM shows as 21:05. A tick every second means a
				// new minute appears about a second after it starts.
				String formattedTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));

				loadingScreenBinding.footerText.setText(formattedTime);

				// re-post itself to keep the clock ticking
				Handler handler = activity.handler;
				if (handler != null) {
					handler.postDelayed(this, 1000L);
				} else {
					X7.h_2.k("handler");
					throw null;
				}
			}
		}
	}
}
