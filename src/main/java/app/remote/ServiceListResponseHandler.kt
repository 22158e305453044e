package app.remote

import app.storage.ErrorState
import app.storage.NotFoundState
import app.storage.ServicesLoaded
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.MutableStateFlow
import remote.dto.models.ServiceModel

suspend fun handleServiceListResponse(
    response: HttpResponse,
    channel: MutableStateFlow<Any>
){

    // Ranges and exact codes never overlap, so branch order is free. Codes such as 302 or 403 fall
    // to else; only 2xx bodies are decoded.
    when (response.status.value) {
        in 200..299  ->{
            val data = response.body<List<ServiceModel>>()
            channel.emit(ServicesLoaded(data))
        }

        in 500..599  ->{
            channel.emit(ErrorState("internalServerError"))
        }

        401 ->{
            channel.emit(ErrorState("invalidToken"))
        }

        404 ->{
            channel.emit(NotFoundState)
        }

        else -> {
            // a certificate failure already reported stays in place
            if (channel.value != ErrorState("Chain validation failed")) {
                channel.emit(ErrorState("unknownError"))
            }
        }
    }
}
