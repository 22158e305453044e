/*
 * Fetches bank updates for one account and pushes the resulting events into a producer channel for
 * the list screen.
 */
package app.remote

import app.repository.BankUpdateCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import remote.dto.models.BankUpdateBody

internal class BankFetchCoroutine(
    private val viewModel: ListViewModel,
    private val filter: BankUpdateBody,
    private val accountId: String,
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        // flowOn covers only the call, so onStart, catch and collection run in the producer's
        // context; collectLatest cancels handling of an older response when a newer one is
        // emitted.
        flow(BankUpdateCall(accountId, viewModel.session, filter))
            .flowOn(Dispatchers.IO)
            .onStart(BankStartAction(scope))
            .catch(ErrorMappingContinuation(scope, 1))
            .collectLatest(SendMessageCoroutine(scope)::handle)
    }
}
