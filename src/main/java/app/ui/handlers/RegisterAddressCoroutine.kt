/*
 * Sends the basic profile registration request and hands each emitted state to a
 * RegisterAddressCollector bound to the same scope, fragment and context. RegisterAddressCoroutine
 * adapts registerAddress to a (scope, continuation) function. It starts the suspend block directly
 * on the given continuation, so invoke returns either the suspension marker or the finished
 * result.
 */
package app.ui.handlers

import android.content.Context
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import remote.dto.models.DriverBasicProfileRegisterBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun registerAddress(
    scope: CoroutineScope,
    fragment: BasicRegisterAddressFragment,
    request: DriverBasicProfileRegisterBody,
    context: Context
) {

    // The header value is cast to String, so headerLiveData must hold a String when this runs.
    val flow = fragment.registrationViewModel.registerBasicProfile(
        request,
        (fragment.headerLiveData.l() as String),
    )

    val onCollect = RegisterAddressCollector(
        scope, fragment, context, null
    ) as suspend (Any) -> Unit

    flow.collect { onCollect(it) }
}

/**
 * The coroutine ClickDispatcher kind 11 launches from the address step's submit button: runs
 * registerAddress in the launch's scope (the last argument, a completion, is not used).
 */
class RegisterAddressCoroutine(
    private val fragment: BasicRegisterAddressFragment,
    private val request: DriverBasicProfileRegisterBody,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { registerAddress(scope, fragment, request, context) }).startCoroutineUninterceptedOrReturn(continuation)
}
