package app.contractor

import app.auth.ApiService
import app.storage.EmptyResult
import app.storage.ErrorResult
import app.storage.SuccessResult
import io.ktor.util.reflect.TypeInfo as BodyTypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

/**
 * The contractor step's link (in the registration): AuthenticateCoroutine asks it to link the driver of the bearer token
 * to the contractor of a code. [delegate] is the API it calls (TaggedDelegate held it under that name, where this
 * request stood among merged library code).
 */
class ContractorRepository(@JvmField val delegate: ApiService) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun requestPersonalInfo(token: String, api: String): Any? {
        return try {
            // The token is trimmed, and the api value is sent as a Bearer header.
            val response = (delegate as ApiService).apiClient.assignDriver(token.trim(), "Bearer $api")
            when (response.status.value) {
                // For 200 or 204, the body's message is used. An unreadable body or a blank
                // message falls back to the fixed text. 404 keeps its status in the error, 401
                // gives EmptyResult, and any thrown exception but cancellation becomes an ErrorResult.
                200, 204 -> {
                    val message = try {
                        val kType = typeOf<MessageResultModel>()
                        val typeInfo = BodyTypeInfo(MessageResultModel::class, kType.javaType, kType)
                        (response.call.bodyNullable(typeInfo) as MessageResultModel).message
                    } catch (e: Exception) {

                        "\u0631\u0627\u0646\u0646\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u0627\u062e\u062a\u0635\u0627\u0635 \u062f\u0627\u062f\u0647 \u0634\u062f"
                    }

                    SuccessResult(
                        if (!message.isBlank()) message
                        else "\u0631\u0627\u0646\u0646\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u0627\u062e\u062a\u0635\u0627\u0635 \u062f\u0627\u062f\u0647 \u0634\u062f"
                    )
                }

                404 -> ErrorResult(
                    ErrorResultModel("\u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", 404))

                401 -> EmptyResult
                else -> ErrorResult(ErrorResultModel("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u067e\u06cc\u0645\u0627\u0646\u06a9\u0627\u0631", response.status.value))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(requestFailure())

        }

    }
}

/** A request that got no readable answer: the app's network error text with 599, as its other requests give it. */
internal fun requestFailure() =
    ErrorResultModel("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647\u061b \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 599)
