/*
 * Turns a response's HTTP status into one state sent on the channel: 200 sends BooleanState, 401
 * sends LoginState, and any other code sends RequestState.FAILED.
 */
package app.remote

import app.storage.BooleanState
import app.storage.LoginState
import app.storage.RequestState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope

/* Maps the response status to a request state */
class ResponseStatusHandler(
    private val channel: ProducerScope<Any>,
) {

    /**
     * This is a member extension, so it can only be called on a response inside a
     * with(ResponseStatusHandler(channel)) scope.
     */
    suspend fun HttpResponse.invoke(){
        when(status.value){

            200 ->{
                channel.send(BooleanState())
            }

            401 ->{
                channel.send(LoginState())
            }

            else ->{
                channel.send(RequestState.FAILED)
            }
        }
    }

}
