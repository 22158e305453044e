/*
 * Loads the address for the given data and hands each result to AddressResultCoroutine. Because
 * the input passes through toString, a null data is sent as the text "null".
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import app.remote.LoginViewModel
import app.remote.loadAddress

internal suspend fun CompleteRegisterAddressFragment.AddressSaveCoroutine(
    scope: CoroutineScope,
    viewModel: LoginViewModel,
    data: String?
) {
    // flowOn moves only the upstream loading onto the IO dispatcher, and the handler still runs in
    // the caller's context. collectLatest cancels a handler that is still running when a newer
    // result arrives.
    viewModel.loadAddress(data.toString())
        .flowOn(Dispatchers.IO).collectLatest(AddressResultCoroutine(scope, viewModel, this, null) as suspend (Any?) -> Unit)
}
