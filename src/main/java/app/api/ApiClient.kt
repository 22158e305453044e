package app.api

import io.ktor.client.HttpClient

/**
 * The backend's API (api/v2/) over the app's HTTP client. The first argument is the kind the
 * callers pass (always 19).
 */
class ApiClient(val kind: Int, @JvmField val target: HttpClient)
