package app.remote

import android.graphics.BitmapFactory
import android.util.Base64
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

/**
 * Loads one document photo ([docType]) of vehicle [vehicleId] for the signed-in driver
 * (ViewVehiclePhotoDocsFragment): the Bitmap when it is uploaded, null when it is not (404),
 * "invalidToken" without a signed-in driver or for a 401, a MessageResultModel for a 200 answer that
 * holds a message instead of a file, and an ErrorResultModel for another status (status 0 when the
 * request fails). [retryAfterLogin] marks a second try after a login; the request is the same.
 */
suspend fun HeaderViewModel.loadVehicleDocPhoto(vehicleId: Int, docType: String, retryAfterLogin: Boolean): Any? {
    val token = driver?.token ?: return "invalidToken"
    return try {
        docPhotoOf(session.apiClient.fetchVehicleDocument(vehicleId, docType, "Bearer $token"))
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        ErrorResultModel(e.message ?: e.toString(), 0)
    }
}

/** A document answer as [loadVehicleDocPhoto] gives it: Bitmap, null (404), "invalidToken", a message or an error. */
private suspend fun docPhotoOf(response: io.ktor.client.statement.HttpResponse): Any? {
    val text = response.bodyAsText()
    return when (response.status.value) {
        200 -> {
            val answer = Json.parseToJsonElement(text).jsonObject
            val message = answer["message"]?.jsonPrimitive?.content
            if (answer["file"] == null && message != null) return MessageResultModel(message, 1)
            val encoded = answer["file"]?.jsonPrimitive?.content.orEmpty().substringAfter(",", "")
            if (encoded.isEmpty()) null else {
                val bytes = Base64.decode(encoded, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        }
        404 -> null
        401 -> "invalidToken"
        else -> ErrorResultModel(messageOf(text), response.status.value)
    }
}

/** The "message" of an error body ({"message": ...}), or the body itself. */
private fun messageOf(text: String): String =
    runCatching { Json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull() ?: text
