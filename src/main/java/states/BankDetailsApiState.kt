package states

import remote.dto.models.ErrorResultModel

/** The states of the driver's bank details request (FlowCollectorRouter kind 4, BankFragment). */
sealed class BankDetailsApiState {
    /** The request is running. */
    object Loading : BankDetailsApiState()

    /**
     * The details arrived: [data] is the answer's body (remote.dto.models.BankDetailsResult: the card and
     * Sheba numbers and the transactions), [info] its transactions (the payments list).
     */
    class Success(@JvmField val data: Any, @JvmField val info: List<*>?) : BankDetailsApiState()

    /** The request failed: [error] holds the message and the status code. */
    class Failure(@JvmField val error: ErrorResultModel) : BankDetailsApiState()

    /** No bank details are registered (the backend answers 404). */
    object Empty : BankDetailsApiState()
}
