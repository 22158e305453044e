package app.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import remote.dto.models.BankUpdateBody

/**
 * The driver's bank details for the bearer [token] (BankDataLoadCoroutine): ServiceFetchTask's states (WaitingState,
 * then FileStateA with the details, IdentityState when none are registered, or WrapperState with "invalidToken" or
 * the error).
 */
fun ListViewModel.loadBank(token: String): Flow<Any> = channelFlow { ServiceFetchTask(this@loadBank, token)(this) }

/** Sets the driver's card and Sheba numbers: the states BankFetchCoroutine sends for [body] and the bearer [token]. */
fun ListViewModel.updateBank(token: String, body: BankUpdateBody): Flow<Any> = channelFlow {
    BankFetchCoroutine(this@updateBank, body, token)(this)
}
