/*
 * Handles a tap on a school service row. The row's background flashes on and then off, and a temp
 * stat file is checked. If the file exists, a long toast is shown; otherwise ServiceEventActivity
 * opens for the tapped service. The menu bottom sheet is dismissed in both cases.
 */
package app.service

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import ir.velbezo.app.R
import ir.velbezo.app.ui.SchoolServicePerformActivity
import ir.velbezo.app.ui.ServiceEventActivity
import kotlinx.coroutines.delay
import remote.dto.models.SchoolServicePerformModel

suspend fun SchoolServicePerformActivity.openSchoolService(
    v: View,
    serviceItem: SchoolServicePerformModel
) {
    v.findViewById<RelativeLayout>(R.id.rl_main).setBackgroundResource(R.drawable.rl_bg_on)
    // delay suspends without blocking the thread, so the "on" background stays visible for about
    // 100 ms.
    delay(100)
    v.findViewById<RelativeLayout>(R.id.rl_main).setBackgroundResource(R.drawable.rl_bg_off)
    getLocationHelper()
    // The path is appended to the app's files directory.
    if (getLocationHelper().exists(filesDir.absolutePath, "/SCab/Driver/statTemp/statTemp.txt")) {
        Toast.makeText(
            applicationContext,
            "لطفا چند دقیقه صبر کنید و مجددا تلاش کنید",
            Toast.LENGTH_LONG
        ).show()
    } else {
        // Extras carry the driver's user id and token plus the service's id and type;
        // serviceCategory is always "School" from here.
        val intent = Intent(applicationContext, ServiceEventActivity::class.java)
        intent.putExtra("userId", driver.userId)
        intent.putExtra("token", driver.token)
        intent.putExtra("serviceId", serviceItem.serviceId)
        intent.putExtra("serviceType", serviceItem.serviceType)
        intent.putExtra("serviceCategory", "School")
        // The same extras bundle is also passed as the start options argument.
        startActivity(intent, intent.extras)
    }
    menuBarBottomSheetDialog.dismiss()
}
