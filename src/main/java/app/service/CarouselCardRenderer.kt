package app.service

import app.dispatch.DispatchTask
import app.dispatch.LoginCheckHolder
import app.storage.RequestSucceeded
import ir.velbezo.app.ui.LoginActivity

/**
 * The login check's answer moves the login screen on to the mobile card: DispatchTask tag 11 (a new
 * identity code means no code has gone out for it yet; the code step opens). Runs on the main thread.
 */
internal fun carouselCardRenderer(activity: LoginActivity, result: RequestSucceeded) {
    DispatchTask(activity, 11, LoginCheckHolder(result.response)).run()
}
