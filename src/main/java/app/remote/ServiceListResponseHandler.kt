/*
 * Maps a service-list HTTP response onto a state flow by status code. Bodies with a 2xx status are
 * parsed as ScabServiceModel lists and sent as ServicesLoaded. Statuses 5xx, 401 and 404 each get
 * their own state, and anything else becomes unknownError.
 */
package app.remote

import app.storage.StringStateA
import app.storage.ObjectStateJ
import app.storage.ServicesLoaded
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.MutableStateFlow
import remote.dto.models.ScabServiceModel

suspend fun handleServiceListResponse(
    response: HttpResponse,
    channel: MutableStateFlow<Any>
){

    // Branches are tried in order; for example 503 gives internalServerError, 401 gives
    // invalidToken, and 403 falls through to else.
    when (response.status.value) {
        in 200..299  ->{
            val data = response.body<List<ScabServiceModel>>()
            channel.emit(ServicesLoaded(data))
        }

        in 500..599  ->{
            channel.emit(StringStateA("internalServerError"))
        }

        401 ->{
            channel.emit(StringStateA("invalidToken"))
        }

        404 ->{
            channel.emit(ObjectStateJ.INSTANCE)
        }

        else -> {
            // a certificate failure already reported stays in place
            if (channel.value != StringStateA("Chain validation failed")) {
                channel.emit(StringStateA("unknownError"))
            }
        }
    }
}
