package app.ui.handlers

import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import app.remote.FlagViewModel
import app.remote.NotFoundResultModel
import app.storage.BaseState2
import app.storage.ErrorHolderE
import app.storage.ObjectHolderE
import app.storage.StringHolderB
import app.remote.RequestSetupCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.MessageResultModel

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
 * The document photo [photoId] (its type, e.g. "VehicleCardFront") of vehicle [vehicleId] through the
 * chain for it, RequestSetupCollector (ScopeRefreshTask, ErrorHandler kind 3, MessageRequestCollector), its states as
 * VehicleDocsUploadHandler names them: ObjectStateE while it loads; the 200's photo (StringHolderB's {"file": ...}) as
 * ObjectHolderE with the photo's data text; an error (ObjectHolderE's) as ErrorHolderE, a 404's MessageResultModel as
 * NotFoundResultModel. [status] is the vehicle's status the screen was opened with; the request does not carry it.
 */
@Suppress("UNUSED_PARAMETER")
private fun FlagViewModel.setPhotoStatus(photoId: String, vehicleId: Int, status: String, token: String): Flow<BaseState2> =
    channelFlow { RequestSetupCollector(this@setPhotoStatus, token, vehicleId, photoId, "")(this) }.map { state ->
        when (state) {
            is StringHolderB -> ObjectHolderE(Json.parseToJsonElement(state.text).jsonObject["file"]?.jsonPrimitive?.content.orEmpty())
            is ObjectHolderE -> ErrorHolderE((state.value as? MessageResultModel)?.let { NotFoundResultModel(it.message) } ?: state.value)
            else -> state as BaseState2
        }
    }
