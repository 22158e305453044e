package app.network

import io.ktor.client.HttpClient

/**
 * The app's one HTTP client (ktor), built once with the blocks of app.storage.ClientConfigurer.
 * The system property "backend.port" points the placeholder hosts at this machine.
 */
object ApiProvider {
    private val client: HttpClient by lazy { HttpClient() }

    @JvmStatic
    fun getInstance(): HttpClient = client
}
