/*
 * Builds an OTP check body from the login view model's phone number and last code plus the entered
 * OTP, with role 5 and nationality "IR". It then collects the channelFlow that TestSender produces
 * into LoginResultCollector.
 */
package app.service

import app.remote.TestSender
import kotlinx.coroutines.flow.channelFlow
import remote.dto.models.OTPCheckBody

internal object LoginRequestContinuation {
    suspend operator fun invoke(activity: ir.velbezo.app.ui.LoginActivity, otp: String) {
        val vm = activity.loginViewModel()
        val mobile = activity.loginViewModel().phoneNumber
        val identityCode = activity.loginViewModel().lastCode
        val otpCheck = OTPCheckBody(
            mobile = mobile,
            identityCode = identityCode, otp = otp, role = 5,
            nationality = "IR"
        )

        // collect suspends until the flow completes.
        channelFlow(TestSender(vm, otpCheck)).collect(LoginResultCollector(activity))
    }
}
