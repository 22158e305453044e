package app.remote

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.ErrorResultModel
import kotlinx.coroutines.flow.channelFlow
import remote.dto.models.UploadDriverPhotosBody
import remote.dto.models.UploadVehiclePhotosBody
import states.UploadErrorState
import states.UploadState
import states.UploadSuccessState
import states.UploadingState

/**
 * Uploads one document photo of the driver ([body]: the document's name and its data) with the
 * driver's [token]: UploadingState, then UploadSuccessState or an UploadErrorState (the backend's
 * message and status; status 0 when the request fails).
 */
fun FlagViewModel.uploadDriverDocument(body: UploadDriverPhotosBody, token: String): Flow<UploadState> = flow {
    emit(UploadingState)
    emit(uploadStateOf { sessionHolder.apiClient.uploadDriverDocument(body, "Bearer $token") })
}.flowOn(Dispatchers.IO)

/** Uploads one document photo of a vehicle ([body]: the vehicle, the document's name, its data), with the same states. */
fun FlagViewModel.uploadPhotos(body: UploadVehiclePhotosBody, token: String): Flow<UploadState> = flow {
    emit(UploadingState)
    emit(uploadStateOf { sessionHolder.apiClient.uploadVehicleDocument(body, "Bearer $token") })
}.flowOn(Dispatchers.IO)

/**
 * One document photo ([docType]) of the driver of [token] (ViewDriverPhotoDocsFragment's load, PhotoDocDeleteCoroutine),
 * as RequestLauncher sends it: ObjectStateC while it loads, then what ResponseMapper2 makes of the answer: StringHolderA
 * (the photo's base64) or ObjectHolderB (a message, "invalidToken" or an error; ErrorHandler's kind 2 when the request
 * fails).
 */
fun FlagViewModel.deleteDriverDocs(token: String, docType: String): Flow<Any> = channelFlow {
    RequestLauncher(this@deleteDriverDocs, token, docType)(this)
}

/** The upload's answer as a state: 200 is a success, any other status an error with the backend's message. */
private suspend fun uploadStateOf(request: suspend () -> HttpResponse): UploadState = try {
    val response = request()
    if (response.status.value == 200) {
        UploadSuccessState
    } else {
        val text = response.bodyAsText()
        val message = runCatching { Json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
        UploadErrorState(ErrorResultModel(message ?: text, response.status.value))
    }
} catch (e: Exception) {
    if (e is kotlinx.coroutines.CancellationException) throw e
    UploadErrorState(ErrorResultModel(e.message ?: e.toString(), 0))
}
