package app.remote

import android.graphics.BitmapFactory
import android.util.Base64
import app.auth.SessionHolder
import app.storage.ObjectHolderE
import app.storage.StringHolderB
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.MessageResultModel

/**
 * Loads one document photo ([docType]) of vehicle [vehicleId] for the signed-in driver (ViewVehiclePhotoDocsFragment)
 * through RequestSetupCollector (ScopeRefreshTask, ErrorHandler kind 3, MessageRequestCollector), its last state as the
 * screen reads it: the Bitmap of a 200's photo (null when it holds none), null for a 404's MessageResultModel (nothing
 * uploaded), else the error (ObjectHolderE's "invalidToken" or ErrorResultModel; "invalidToken" without a signed-in
 * driver). [retryAfterLogin] marks a second try after a login; the request is the same.
 */
suspend fun HeaderViewModel.loadVehicleDocPhoto(vehicleId: Int, docType: String, retryAfterLogin: Boolean): Any? {
    val token = driver?.token ?: return "invalidToken"
    val documents = FlagViewModel(SessionHolder(session.apiClient, 1))
    return when (val state = channelFlow { RequestSetupCollector(documents, token, vehicleId, docType, "")(this) }.lastOrNull()) {
        is StringHolderB -> photoOf(state.text)
        is ObjectHolderE -> state.value.takeUnless { it is MessageResultModel }
        else -> null
    }
}

/** A 200's photo ({"file": "data:...;base64,..."}) as a Bitmap, or null when it holds none. */
private fun photoOf(text: String) =
    Json.parseToJsonElement(text).jsonObject["file"]?.jsonPrimitive?.content.orEmpty().substringAfter(",", "")
        .takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
