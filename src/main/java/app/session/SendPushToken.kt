package app.session

import android.content.Context
import app.remote.HeaderViewModel
import app.remote.TokenRequestJob
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import remote.dto.models.PushTokenBody

/**
 * At logout: tells the backend to drop this device's push token, with the driver's bearer token, through the first
 * commit's TokenRequestJob (app/auth/BearerLocalCall.kt's request); logout reads none of its states.
 */
suspend fun sendPushToken(viewModel: HeaderViewModel, pushToken: PushTokenBody, token: String, context: Context) {
    channelFlow { TokenRequestJob(viewModel, pushToken, token)(this) }.collect()
}
