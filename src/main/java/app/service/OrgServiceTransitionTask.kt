/*
 * Handles a tap on an organisation service row. It first swaps the row's "after" layout background
 * for 100 ms. If a pending stats temp file exists, it shows a long toast instead of opening
 * anything. Otherwise it starts ServiceEventActivity with the driver's id and token and the item's
 * service id and type.
 */
package app.service

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import ir.velbezo.app.R
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.ServiceEventActivity
import kotlinx.coroutines.delay
import remote.dto.models.OrgInfo

suspend fun OrgServiceTransitionTask(view: View, activity: OrgServicePerformActivity, item: OrgInfo) {
    val bgOver = view.findViewById<RelativeLayout>(R.id.after)
    bgOver.setBackgroundResource(R.drawable.background)
    // delay suspends rather than blocks, so the UI thread still draws the swapped background.
    delay(100)
    bgOver.setBackgroundResource(R.drawable.list_background_selector)

    activity.getLocationHelper()
    if (activity.getLocationHelper().exists(activity.getFilesDir().getAbsolutePath(), "/SCab/Driver/statTemp/statTemp.txt")) {
        Toast.makeText(activity.getApplicationContext(), "\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show()
    } else {
        val intent = Intent(activity.getApplicationContext(), ServiceEventActivity::class.java)
        // Keys read by ServiceEventActivity; the category is fixed to "Organization" for this
        // path.
        intent.putExtra("userId", activity.driver.userId)
        intent.putExtra("token", activity.driver.token)
        intent.putExtra("serviceId", item.serviceId)
        intent.putExtra("serviceType", item.serviceType)
        intent.putExtra("serviceCategory", "Organization")
        activity.startActivity(intent, intent.extras)
    }

    // Runs on both branches, so the sheet closes whether or not the activity starts.
    activity.menuBarBottomSheetDialog.dismiss()
}
