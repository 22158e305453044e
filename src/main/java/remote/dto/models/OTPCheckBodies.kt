package remote.dto.models

/**
 * An OTPCheckBody with every field given (LoginRequestContinuation builds it with named arguments,
 * which the Java class's constructor can't take).
 */
fun OTPCheckBody(mobile: String, identityCode: String, otp: String, role: Int, nationality: String): OTPCheckBody =
    OTPCheckBody().also {
        it.mobile = mobile
        it.identityCode = identityCode
        it.otp = otp
        it.role = role
        it.nationality = nationality
    }
