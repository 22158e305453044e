package app.remote

import app.storage.LoadingState2
import app.storage.ObjectHolderC
import app.storage.RequestStateA
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

/**
 * The bank update's answer (BankFetchCoroutine) as the bank screen's steps read it: RequestStateA (the answer's
 * message) on 200, LoadingState2 on 404 (nothing registered), otherwise ObjectHolderC with the answer's message and
 * status (401 included: bankResultHandler sends it to the login check).
 */
internal class BankUpdateResult(private val channel: ProducerScope<Any>) {
    suspend fun handle(response: HttpResponse) {
        when (response.status.value) {
            200 -> channel.send(RequestStateA(response.body<MessageResultModel>()))
            404 -> channel.send(LoadingState2.INSTANCE)
            else -> {
                val text = response.bodyAsText()
                val message = runCatching { Json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
                channel.send(ObjectHolderC(ErrorResultModel(message ?: "خطا در ثبت اطلاعات؛ دوباره تلاش کنید", response.status.value)))
            }
        }
    }
}
