package app.auth

import app.api.ApiClient

/** The bank screen's repository (ListViewModel, the bank view model): the bank requests go through [apiClient]. */
class ListRepository(@JvmField val apiClient: ApiClient)
