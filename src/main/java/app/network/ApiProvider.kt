package app.network

import app.storage.ClientConfigurer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.http.URLProtocol

/**
 * The app's one HTTP client (ktor), built once with the blocks of app.storage.ClientConfigurer.
 * The system property "backend.port" points the placeholder hosts at this machine.
 */
object ApiProvider {
    private val placeholderHosts = setOf("api.backend.example", "connectivity.example")

    private val client: HttpClient by lazy { create() }

    @JvmStatic
    fun getInstance(): HttpClient = client

    private fun create(): HttpClient {
        val client = HttpClient(Android) {
            engine { ClientConfigurer.CLIENT_ENGINE.h(this) }
            install(DefaultRequest) { ClientConfigurer.CLIENT_CONTENT_TYPE.h(this) }
            install(ContentNegotiation) { ClientConfigurer.CLIENT_JSON_BODY.h(this) }
            // CLIENT_LIMIT configures ktor's Logging, which is not on the class path: no logging.
        }
        // The one place the backend's port is read (on each request, so a port set after the
        // client was built still counts): requests to a placeholder host go to
        // 127.0.0.1:<backend.port> over plain http.
        client.plugin(HttpSend).intercept { request ->
            val port = System.getProperty("backend.port")?.toIntOrNull()
            if (port != null && request.url.host in placeholderHosts) {
                request.url.protocol = URLProtocol.HTTP
                request.url.host = "127.0.0.1"
                request.url.port = port
            }
            execute(request)
        }
        return client
    }
}
