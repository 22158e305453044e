package app.auth

import app.api.ApiClient

/** The login steps' access to the backend. */
class LoginDataSource(@JvmField val apiClient: ApiClient)
