package app.service

import components.DelayedTarget
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.delay

suspend fun values(activity: OrgServicePerformActivity, value: DelayedTarget) {

     // Suspends two seconds first; cancelling the coroutine here skips the post.
     delay(2000L)

    activity.runOnUiThread(TaskRunnable(value, 2))

}
