/*
 * Blinks a marker's text container by swapping to a blink background for 100 ms and back. It then
 * trims the map to a single overlay, marks the menu bar closed and dismisses its bottom sheet.
 */
package app.service

import android.view.View
import android.widget.RelativeLayout
import ir.velbezo.app.R
import kotlinx.coroutines.delay

internal object OrgServiceHighlightContinuation {
    suspend operator fun invoke(
        it: View,
        activity: ir.velbezo.app.ui.OrgServicePerformActivity
    ) {
        it.findViewById<RelativeLayout>(R.id.re_customMarker_text_container)
            .setBackgroundResource(R.drawable.bg_activite_stop_blink)
        // delay suspends without blocking, but the view calls around it still need the caller to
        // run on the main thread.
        delay(100)
        it.findViewById<RelativeLayout>(R.id.re_customMarker_text_container)
            .setBackgroundResource(R.drawable.bg_activite_stop)
        // Only the first overlay is kept; with zero or one overlay nothing is removed.
        if (activity.osmMap.overlays.size > 1) {
            activity.removeExtraOverlays()
        }
        activity.isMenuBarOpen = false
        activity.menuBarBottomSheetDialog.dismiss()
    }
}
