package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.delay

class DelayedUiPostSchoolAlt(private val activity: SchoolServicePerformActivity, private val binding: ServiceSession) {

    suspend fun execute() {
        // Waits 2000 ms, then posts TaskRunnable with 4 to the UI thread.
        delay(2000L)
        val p = TaskRunnable(binding, 4)
        activity.runOnUiThread(p)
    }
}
