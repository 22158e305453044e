package app.ui.handlers

import remote.dto.models.PersonalInfoRegisterBody
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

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
            LoginFlowContinuation(
                this@registerTokenJob,
                fragment
            )
        )
    }
}
