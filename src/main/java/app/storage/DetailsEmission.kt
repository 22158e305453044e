package app.storage

import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageDetailsModel

/**
 * A state of one message's details request (CounterViewModel.getSchoolModelFlow: ServiceEventLoader's
 * chain), as MessageDateCoroutine takes it.
 */
abstract class Emission

/** The opened message's details (DetailsFetcher's 200 answer). */
open class DetailsEmission(@JvmField val details: MessageDetailsModel?) : Emission()

/**
 * The details request's error (DetailsFetcher's other answers, ErrorMappingContinuation case 8): a
 * DetailsEmission without details, as FlowCollectorRouter kind 0 takes every state of the request as one.
 */
class ErrorEmission(@JvmField val error: ErrorResultModel) : DetailsEmission(null)
