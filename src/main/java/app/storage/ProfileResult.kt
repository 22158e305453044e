package app.storage

import remote.dto.models.ErrorResultModel

/**
 * The states of the driver's profile photo request (FlowCollectorRouter kind 5, ScreenStateCollector's
 * profile branch): states.ProfileLoading, states.ProfileEmpty, states.ProfileImageData and the failure
 * [ProfileResponse].
 */
abstract class ProfileResult

/** The request failed ([failed], read as [error]: the message and the status code; 401 goes to the login check, 204 is no photo). */
class ProfileResponse(failed: ErrorResultModel) : ProfileResult() {
    @JvmField
    val error: ErrorResultModel = failed
}

/** The photo's answer as the photo response's handler (ResponseHandler2) names it: its data URL (states.ProfileImageData). */
typealias ResponseText = states.ProfileImageData

/** A 404 of the photo request as ResponseHandler2 names it: the driver has no photo (states.ProfileEmpty). */
typealias ConnectionLost = states.ProfileEmpty
