package app.ui.handlers

import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Calls loadServices, then suspends collecting loadingStateChannel into UiEventCollector.
 */
internal suspend fun BasicRegisterAddressFragment.registrationSubmitJob(scope: CoroutineScope) {
    registrationViewModel.loadServices()
    registrationViewModel.loadingStateChannel.collect(UiEventCollector(scope, 12, this))
}

/**
 * What RegisterAddressClickListener kind 1 launches, and the address step when it opens: runs registrationSubmitJob in
 * the launch's scope (the last argument, a completion, is not used).
 */
class RegistrationSubmitJob(
    private val fragment: BasicRegisterAddressFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fragment.registrationSubmitJob(scope) }).startCoroutineUninterceptedOrReturn(continuation)
}
