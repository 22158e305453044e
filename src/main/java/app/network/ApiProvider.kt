package app.network

import app.storage.ClientConfigurer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.http.URLProtocol
import java.net.InetSocketAddress

/**
 * The app's one HTTP client (ktor), built once with the blocks of app.storage.ClientConfigurer.
 * The system property "backend.port" points the placeholder hosts at this machine (backendPort, which the client's
 * requests and the network probe's socket, addressOf, both go through).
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
        // Requests to a placeholder host go to 127.0.0.1:<backend.port> over plain http (read on
        // each request, so a port set after the client was built still counts).
        client.plugin(HttpSend).intercept { request ->
            val port = backendPort(request.url.host)
            if (port != null) {
                request.url.protocol = URLProtocol.HTTP
                request.url.host = "127.0.0.1"
                request.url.port = port
            }
            execute(request)
        }
        return client
    }

    /** The one place the backend's port is read: where a placeholder [host] points on this machine, or null. */
    private fun backendPort(host: String): Int? =
        System.getProperty("backend.port")?.toIntOrNull()?.takeIf { host in placeholderHosts }

    /** The socket address of [host]:[port], a placeholder host's being 127.0.0.1:<backend.port> (the network probe's). */
    @JvmStatic
    fun addressOf(host: String, port: Int): InetSocketAddress =
        backendPort(host)?.let { InetSocketAddress("127.0.0.1", it) } ?: InetSocketAddress(host, port)
}
