package app.remote

import app.auth.LoginRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import remote.dto.models.PersonalInfoRegisterBody

class LoginFlowContinuation constructor(
    private val loginService: LoginRepository,
    private val request: PersonalInfoRegisterBody,
    private val token:String
) {

    suspend fun run(scope: ProducerScope<Any>) {

        // onStart emits before the request. onCompletion runs on normal finish or on failure.
        // collectLatest cancels handling of a response when a newer one arrives.
        loginService
            .login(
                token,
                request
            )
            .onStart(SessionDeactivateSuspend(emitter = scope))
            .onCompletion(ErrorMappingContinuation(emitter = scope))
            .collectLatest(
                LoginRequestContinuation(emitter = scope)::invoke
            )

    }

}
