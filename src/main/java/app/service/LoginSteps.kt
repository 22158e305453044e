package app.service

import app.remote.LoadCollectionRequest
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import remote.dto.models.OTPRequestBody

/**
 * The login screen's requests after the identity code (mobile number, one-time code; the identity
 * code goes through LoginDataLoader): each runs the app's request function on the IO dispatcher,
 * turns the answer into the app's events and hands each event to the activity on the main thread.
 */
class LoginSteps(private val activity: LoginActivity) {

    /**
     * POST otp/request through LoadCollectionRequest (FlowBlock(OtpRequest) on IO,
     * EmitUnitSignal's OtpRequestLoadingState, ErrorMappingContinuation's case 5 RequestState,
     * MessageParser's ConfigState or RequestErrorState).
     */
    fun requestOtp(mobile: String, identityCode: String): Job = activity.lifecycleScope.launch {
        val body = OTPRequestBody().apply { this.mobile = mobile; this.identityCode = identityCode; nationality = NATIONALITY }
        channelFlow(LoadCollectionRequest(activity.loginViewModel(), body)).collect { activity.onOtpRequestEvent(it) }
        activity.onOtpRequestDone()
    }

    /**
     * POST otp/check through LoginRequestContinuation (TestSender: IdleState,
     * DriverResponseHandler's PendingState, ErrorMappingContinuation's case 4 ApiError for a refusal), with
     * the view model's mobile number and identity code; LoginResultCollector (LoginResultHandler) takes the results.
     */
    fun checkOtp(otp: String): Job = activity.lifecycleScope.launch { LoginRequestContinuation(activity, otp) }

    private companion object {
        const val NATIONALITY = "IR"
    }
}
