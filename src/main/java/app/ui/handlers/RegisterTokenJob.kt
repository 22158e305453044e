package app.ui.handlers

import remote.dto.models.PersonalInfoRegisterBody
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Registers the personal info remotely with the given token.
suspend fun CoroutineScope.registerTokenJob(
    fragment: BasicRegisterPersonalFragment,
    body: PersonalInfoRegisterBody,
    token: String
) {
    val flow = fragment.registrationViewModel.registerUserPersonalRemote(body, token)
    with(flow) {
        // collectLatest cancels handling of an earlier emission when a newer one arrives, so only
        // the latest result is sure to finish.
        collectLatest(
            RegisterPersonalResultContinuation(
                this@registerTokenJob,
                fragment, null
            ) as suspend (Any) -> Unit
        )
    }
}

/**
 * The coroutine ClickDispatcher kind 12 launches from the personal step's submit button: runs
 * registerTokenJob in the launch's scope (the last argument, a completion, is not used).
 */
class RegisterTokenJob(
    private val fragment: BasicRegisterPersonalFragment,
    private val body: PersonalInfoRegisterBody,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { scope.registerTokenJob(fragment, body, token) }).startCoroutineUninterceptedOrReturn(continuation)
}
