package app.ui.handlers

import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import app.remote.FlagViewModel
import app.remote.NotFoundResultModel
import app.storage.BaseState2
import app.storage.ErrorHolderE
import app.storage.ObjectHolderE
import app.storage.ObjectStateE
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.ErrorResultModel

suspend fun updatePhotoStatus(
    scope: CoroutineScope,
    fragment: ViewVehiclePhotoDocsFragment,
    photoId: String,
    selected: Boolean
) {
    // A missing driver sends an empty token rather than skipping the request.
    val combinedRequestFlow = fragment.uploadDocsViewModel.setPhotoStatus(
        photoId,
        fragment.vehicleId,
        fragment.status,
        fragment.mainViewModel.driver?.token ?: "",
    )

    // Emissions go to a handler that receives the selected flag and photo id.
    val flowHandler = VehicleDocsUploadHandler(
        selected,
        fragment,
        scope,
        photoId, null
    )

    combinedRequestFlow.collect { flowHandler.invoke(it, null) }
}

/**
 * The document photo [photoId] (its type, e.g. "VehicleCardFront") of vehicle [vehicleId] as VehicleDocsUploadHandler's
 * states: ObjectStateE while it loads, then ObjectHolderE with the photo's data text, or ErrorHolderE with the error
 * (NotFoundResultModel when none is uploaded, "invalidToken" for a 401, else the server's ErrorResultModel; status 0
 * when no answer came). [status] is the vehicle's status the screen was opened with; the request does not carry it.
 */
@Suppress("UNUSED_PARAMETER")
private fun FlagViewModel.setPhotoStatus(photoId: String, vehicleId: Int, status: String, token: String): Flow<BaseState2> = flow {
    emit(ObjectStateE.INSTANCE)
    val answer = try {
        val response = sessionHolder.apiClient.fetchVehicleDocument(vehicleId, photoId, "Bearer $token")
        val text = response.bodyAsText()
        when (response.status.value) {
            200 -> Json.parseToJsonElement(text).jsonObject["file"]?.jsonPrimitive?.content?.let { ObjectHolderE(it) }
                ?: ErrorHolderE(NotFoundResultModel(text))
            404 -> ErrorHolderE(NotFoundResultModel(text))
            401 -> ErrorHolderE("invalidToken")
            else -> ErrorHolderE(ErrorResultModel(text, response.status.value))
        }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        ErrorHolderE(ErrorResultModel(e.message ?: e.toString(), 0))
    }
    emit(answer)
}
