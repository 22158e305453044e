package app.session

import android.content.Context
import app.remote.HeaderViewModel
import remote.dto.models.PushTokenBody

/**
 * At logout: tells the backend to drop this device's push token, with the driver's bearer token.
 */
suspend fun sendPushToken(viewModel: HeaderViewModel, pushToken: PushTokenBody, token: String, context: Context) {
    viewModel.session.apiClient.removePushToken(pushToken, "Bearer $token")
}
