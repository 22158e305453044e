package app.auth

import app.api.ApiClient

/** The signed-in driver's access to the backend: the API client the session's calls go through. */
class UserSession(@JvmField val apiClient: ApiClient)
