package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * The driver of the bearer [data] once more, after the profile's completion (AddressSaveCoroutine): the driver
 * request the auto-login runs (serviceLoadSuspend: LoadingResponse, then SuccessResponse with the driver or UriStateG with the
 * error), as AddressResultCoroutine reads them.
 */
fun LoginViewModel.loadAddress(data: String): Flow<Any> = loadServiceSuspend(data)
