package app.service

import app.auth.LoginDataSource
import app.auth.requestLoginCheck
import app.auth.requestOtp
import app.auth.requestOtpCheck
import app.remote.EmitUnitSignal
import app.remote.IdleStateEmitter
import app.remote.LoginErrorContinuation
import app.remote.CheckResultParser
import app.remote.MessageParser
import app.storage.ApiError
import app.storage.NetworkErrorEvent
import app.storage.RequestErrorState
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import remote.dto.models.ErrorResultModel
import remote.dto.models.LoginCheckBody
import remote.dto.models.LoginCheckResult
import remote.dto.models.OTPCheckBody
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

    /** POST otp/request: OtpRequestLoadingState first, then MessageParser's ConfigState or RequestErrorState. */
    fun requestOtp(mobile: String, identityCode: String): Job = activity.lifecycleScope.launch {
        val body = OTPRequestBody().apply { this.mobile = mobile; this.identityCode = identityCode; nationality = NATIONALITY }
        channelFlow<Any> {
            flow<HttpResponse> { requestOtp(source, body) }
                .flowOn(Dispatchers.IO)
                .onStart(EmitUnitSignal(this))
                .catch { send(RequestErrorState(ErrorResultModel(NETWORK_ERROR, 599))) }
                .collectLatest(MessageParser(this))
        }.collect { activity.onOtpRequestEvent(it) }
        activity.onOtpRequestDone()
    }

    /** POST otp/check: IdleState first, then CheckResultParser's PendingState or ApiError (LoginResultCollector: LoginResultHandler). */
    fun checkOtp(mobile: String, identityCode: String, otp: String): Job = activity.lifecycleScope.launch {
        // Fixed role and nationality, as app/service/LoginRequestContinuation builds the body.
        val body = OTPCheckBody().apply {
            this.mobile = mobile; this.identityCode = identityCode; this.otp = otp; role = 5; nationality = NATIONALITY
        }
        channelFlow<Any> {
            flow<HttpResponse> { requestOtpCheck(source, body) }
                .flowOn(Dispatchers.IO)
                .onStart { IdleStateEmitter(this@channelFlow) }
                // As ErrorMappingContinuation's case 4 (the first commit's MapRequestError(scope, 4)) for a failure without an answer.
                .catch { send(ApiError(ErrorResultModel(NETWORK_ERROR, 599))) }
                .collectLatest(CheckResultParser(this)::invoke)
        }.collect(LoginResultCollector(activity))
    }

    private companion object {
        const val NATIONALITY = "IR"
        // LoginErrorContinuation's text for an answer the app can't read.
        const val NETWORK_ERROR = "خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید"
    }
}
