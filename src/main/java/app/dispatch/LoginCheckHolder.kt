package app.dispatch

import remote.dto.models.LoginCheckResult

/** The login check's answer (POST login/check, 200), as DispatchTask tag 11 hands it to LoginActivity. */
class LoginCheckHolder(@JvmField val result: LoginCheckResult)
