package app.auth

import app.api.ApiClient

/**
 * The perform screens' repository over the backend (ServiceTimerViewModel's repository, built by
 * ServicePerformViewModelFactory, and the bank screen's through BankViewModelFactory): the API client
 * the service's calls go through.
 */
class ClientConfig(@JvmField val apiClient: ApiClient)
