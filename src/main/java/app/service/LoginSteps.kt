package app.service

import app.auth.LoginDataSource
import app.auth.requestLoginCheck
import app.remote.LoadCollectionRequest
import app.remote.LoginErrorContinuation
import app.storage.NetworkErrorEvent
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.LoginCheckBody
import remote.dto.models.LoginCheckResult
import remote.dto.models.OTPRequestBody

/**
 * The login screen's requests (identity code, mobile number, one-time code): each runs the app's
 * request function on the IO dispatcher, turns the answer into the app's events and hands each
 * event to the activity on the main thread.
 */
class LoginSteps(private val activity: LoginActivity, private val source: LoginDataSource) {

    /** POST login/check: a LoginCheckResult on 200, otherwise LoginErrorContinuation's NetworkErrorEvent. */
    fun checkIdentityCode(identityCode: String): Job = activity.lifecycleScope.launch {
        val body = LoginCheckBody().apply { this.identityCode = identityCode; nationality = NATIONALITY }
        channelFlow<Any> {
            flow<HttpResponse> { requestLoginCheck(source, body) }
                .flowOn(Dispatchers.IO)
                .catch { send(NetworkErrorEvent(ErrorResultModel(NETWORK_ERROR, 599))) }
                .collectLatest {
                    if (it.status.value == 200) send(it.body<LoginCheckResult>())
                    else LoginErrorContinuation(this)(it)
                }
        }.collect { activity.onLoginCheckEvent(it) }
    }

    /**
     * POST otp/request through the first commit's LoadCollectionRequest (FlowBlock(OtpRequest) on IO,
     * EmitUnitSignal's OtpRequestLoadingState, ErrorMappingContinuation's case 5 RequestState,
     * MessageParser's ConfigState or RequestErrorState).
     */
    fun requestOtp(mobile: String, identityCode: String): Job = activity.lifecycleScope.launch {
        val body = OTPRequestBody().apply { this.mobile = mobile; this.identityCode = identityCode; nationality = NATIONALITY }
        channelFlow(LoadCollectionRequest(activity.loginViewModel(), body)).collect { activity.onOtpRequestEvent(it) }
        activity.onOtpRequestDone()
    }

    /**
     * POST otp/check through the first commit's LoginRequestContinuation (TestSender: IdleState,
     * CheckResultParser's PendingState or ApiError, ErrorMappingContinuation's case 4 ApiError), with
     * the view model's mobile number and identity code; LoginResultCollector (LoginResultHandler) takes the results.
     */
    fun checkOtp(otp: String): Job = activity.lifecycleScope.launch { LoginRequestContinuation(activity, otp) }

    private companion object {
        const val NATIONALITY = "IR"
        // LoginErrorContinuation's text for an answer the app can't read.
        const val NETWORK_ERROR = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
    }
}
