package app.storage

import remote.dto.models.ErrorResultModel

/**
 * The states of the driver's profile photo request (FlowCollectorRouter kind 5, ScreenStateCollector's
 * profile branch): states.ProfileLoading, states.ProfileEmpty, states.ProfileImageData and the failure
 * [ProfileResponse].
 */
abstract class ProfileResult

/** The request failed: [error] holds the message and the status code (401 goes to the login check). */
class ProfileResponse(@JvmField val error: ErrorResultModel) : ProfileResult()
