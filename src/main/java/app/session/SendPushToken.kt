package app.session

import android.content.Context
import app.auth.BearerLocalCall
import app.remote.HeaderViewModel
import app.ui.flow.SuspendFlow
import kotlinx.coroutines.flow.collect
import remote.dto.models.PushTokenBody

/**
 * At logout: tells the backend to drop this device's push token, with the driver's bearer token
 * (app/auth/BearerLocalCall.kt's request).
 */
suspend fun sendPushToken(viewModel: HeaderViewModel, pushToken: PushTokenBody, token: String, context: Context) {
    SuspendFlow(impl = BearerLocalCall(token, viewModel.session, pushToken)).collect()
}
