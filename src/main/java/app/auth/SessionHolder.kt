package app.auth

import app.api.ApiClient

/**
 * The signed-in driver's repository over the backend, one class for several (the callers pick it by
 * [kind]): 1 the documents (FlagViewModel, through UploadDocumentsViewModelFactory), 2 the vehicles
 * (VehicleViewModel, through VehicleViewModelFactory).
 */
class SessionHolder(@JvmField val apiClient: ApiClient, @JvmField val kind: Int)
