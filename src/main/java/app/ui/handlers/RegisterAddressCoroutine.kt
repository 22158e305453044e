package app.ui.handlers

import android.content.Context
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import remote.dto.models.DriverBasicProfileRegisterBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Suspends until the flow completes; RegisterAddressCollector handles every emission.
 */
suspend fun registerAddress(
    scope: CoroutineScope,
    fragment: BasicRegisterAddressFragment,
    request: DriverBasicProfileRegisterBody,
    context: Context
) {

    val flow = fragment.registrationViewModel.registerBasicProfile(
        request,
        (fragment.headerLiveData.l() as String),
    )

    val onCollect = RegisterAddressCollector(
        scope, fragment, context
    )

    flow.collect(onCollect)
}
