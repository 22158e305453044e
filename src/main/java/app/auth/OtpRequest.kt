/*
 * Sends the OTP request body to the v2 otp/request endpoint and emits the raw HttpResponse into
 * the collector. OtpRequest wraps this as a flow block. As with the OTP check, the request is
 * assembled on a fresh HttpRequestBuilder in the API client's scope and executed as an
 * HttpStatement against the client's target.
 */
package app.auth

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.OTPRequestBody

internal suspend fun FlowCollector<HttpResponse>.requestOtp(
    source: LoginDataSource,
    body: OTPRequestBody,
) {
    emit(
        source.apiClient.run {
            HttpRequestBuilder().apply {
                url.takeFrom("https://api.backend.example/api/v2/otp/request")
                I8.d_2.h(this, r6.d_2.a)
                I8.d_2.b(this)
                setBody(body)
                setBody(body, io.ktor.util.reflect.typeInfo<OTPRequestBody>())
                method = r6.v_2.c
            }.let { HttpStatement(it, target) }.execute()
        }
    )
}

/** The OTP request as a flow block (LoadCollectionRequest's `FlowBlock(OtpRequest(dataSource, body))`): runs [requestOtp]. */
class OtpRequest(
    private val source: LoginDataSource,
    private val body: OTPRequestBody,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    /**
     * Each call to invoke builds and sends a new request, so running the block twice asks for an
     * OTP twice.
     */
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) = collector.requestOtp(source, body)
}
