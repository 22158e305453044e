/*
 * Sends a login check and emits its raw HttpResponse. Instead of calling a named client method,
 * the request is assembled on a fresh HttpRequestBuilder inside the API client's scope. It is then
 * executed as an HttpStatement against the client's target.
 */
package app.auth

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.LoginCheckBody

internal suspend fun FlowCollector<HttpResponse>.requestLoginCheck(
    source: LoginDataSource,
    body: LoginCheckBody,
) {
    emit(
        source.apiClient.run {
            // Each call builds a new request, so nothing carries over between collections.
            HttpRequestBuilder().apply {
                url.takeFrom("https://api.backend.example/api/v2/login/check")
                I8.d_2.h(this, r6.d_2.a)
                I8.d_2.b(this)
                setBody(body)
                setBody(body, io.ktor.util.reflect.typeInfo<LoginCheckBody>())
                method = r6.v_2.c
            }.let { HttpStatement(it, target) }.execute()
        }
    )
}
