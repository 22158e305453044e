/*
 * Switches the map_image background to the circle icon, then to its foreground version 100 ms
 * later. It then clears the map overlays and closes the bottom-sheet menu bar.
 */
package app.service

import android.view.View
import android.widget.RelativeLayout
import ir.velbezo.app.R
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.delay

suspend fun SchoolServiceMapJob(view: View, activity: SchoolServicePerformActivity)
{

    view.findViewById<RelativeLayout>(R.id.map_image).setBackgroundResource(R.drawable.ic_location_icon_circle)

    delay(100)
    view.findViewById<RelativeLayout>(R.id.map_image).setBackgroundResource(R.drawable.ic_location_icon_circle_foreground)

    activity.osmMap.apply {
        // Overlays are cleared only when there is more than one, so a single overlay stays on the
        // map.
        if (overlays.size > 1) activity.clearMapOverlays()
    }
    activity.isMenuBarShown = false
    activity.menuBarBottomSheetDialog.dismiss()
}
