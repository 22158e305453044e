/*
 * Runs one of four reactions, picked by kind and applied to target with the boolean flag. Kind 0
 * may activate a delayed state and always clears its busy mark. Kind 1 records connectivity and
 * notifies its listener. Kind 2 shows a wait message on the login screen, then either freezes the
 * input or stops loading. Any other kind sets a measurement service's default data-collection
 * setting.
 */
package app.ui.login

import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.view.SnackbarStyle
import app.listener.ConnectivityListener
import app.measurement.MeasurementComponent
import app.measurement.MeasurementService
import app.monitor.ConnectivityMonitor
import app.network.ConnectivityCallback
import app.service.HideViewClickListener
import app.ui.listeners.MessageBar
import app.util.Threads
import com.facebook.shimmer.ShimmerFrameLayout
import ir.velbezo.app.R
import ir.velbezo.app.ui.LoginActivity

// Runs one of several actions on the target, chosen by kind.
class  ActionRunnable(
	val kind: Int,
	val target: Any,
	val flag: Boolean,
) : Runnable {

	override fun run() {
		when (kind) {
			0 -> {
				val current = target as StateHolder
				if (flag) {
					val state = current.state as DelayedState
					state.active = true
					// The timer restarts only for a positive delay; with zero the state just turns
					// active.
					if (state.delayMillis > 0L) {
						val timer = state.timer
						timer.stopped = false
						timer.restart()
					}
				}
				(current.state as DelayedState).busy = false
			}
			1 -> {
				val callback = target as ConnectivityCallback
				Threads.assertMainThread()
				val monitor = callback.monitor as ConnectivityMonitor
				val wasConnected = monitor.isConnected
				monitor.isConnected = flag
				// The listener fires only on a real change, so repeated reports of the same state
				// stay silent.
				if (wasConnected != flag) {
					(monitor.listener as ConnectivityListener).onConnectivityChanged(flag)
				}
			}
			2 -> with(target as LoginActivity){
				val footer = binding!!.footerLayout as RelativeLayout
				val bar = MessageBar.make(
					footer,
					"لطفا کمی صبر کنید",
					0)
				bar.setAction("", HideViewClickListener.first)
				bar.setActionTextColor(-1)
				SnackbarStyle.styleTextAndShow(
					SnackbarStyle.paintView(bar.view, "getView(...)", -16777216, R.id.snackbar_text,
						"null cannot be cast to non-null type android.widget.TextView") as TextView,
					-1, 15.0F, bar)
				// With flag true, input and submit are disabled and the shimmer is rebuilt at half
				// alpha with a 1000 ms cycle.
				if (flag) {
					(mobileDialogLayoutBinding.input as EditText).isEnabled = false
					(mobileDialogLayoutBinding.submitButton as Button).isEnabled = false
					(mobileDialogLayoutBinding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
					(mobileDialogLayoutBinding.shimmerLayout as ShimmerFrameLayout).setShimmer(
						shimmerBuilder.setBaseAlpha(0.5F).setDuration(1000L).setRepeatMode(0).build()
					)
				} else {
					LoginActivity.stopLoading(this)
				}
			}
			else -> {
				val component = target as MeasurementComponent
				// Captured before the default changes, so the effect of the new default can be
				// compared against it.
				val previousState = (component.service as MeasurementService).isDataCollectionEnabled()
				val service = component.service as MeasurementService
				val wasDefault = service.defaultDataCollection == true
				service.defaultDataCollection = flag
				// The default already equalled flag; this is only logged at debug level, and
				// processing continues.
				if (wasDefault == flag) {
					val logger = service.logger
					MeasurementService.checkInitialized(logger)
					logger.debugChannel.logValue(flag, "Default data collection state already set to")
				}
				// Refreshes silently only when the effective state changed and now matches the new
				// default; every other case logs a warning first, then refreshes.
				if (service.isDataCollectionEnabled() != previousState) {
					if (service.isDataCollectionEnabled() == (service.defaultDataCollection == true)) {
						component.refreshDataCollection()
						return
					}
				}
				val logger = service.logger
				MeasurementService.checkInitialized(logger)
				logger.warningChannel.logValues(flag, previousState,
						"Default data collection is different than actual status")
				component.refreshDataCollection()
			}
		}
	}
}
