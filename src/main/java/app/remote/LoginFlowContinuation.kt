package app.remote

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import remote.dto.models.PersonalInfoRegisterBody

class LoginFlowContinuation constructor(
    private val loginService: ServiceDetailsViewModel,
    private val request: PersonalInfoRegisterBody,
    private val token:String
) {

    suspend fun run(scope: ProducerScope<Any>) {

        // onStart emits before the request; catch maps a failed request (ErrorMappingContinuation case 14).
        // collectLatest cancels handling of a response when a newer one arrives.
        loginService
            .login(
                token,
                request
            )
            .onStart { sessionDeactivateSuspend(scope) }
            .catch(ErrorMappingContinuation(scope, 14))
            .collectLatest(
                LoginRequestContinuation(emitter = scope)::invoke
            )

    }

}
