package app.tokensync

import android.content.Context
import app.onboarding.StoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import remote.dto.models.DriverStatusModel

suspend fun tokenCheckOld(
    statuses: List<DriverStatusModel>,
    mapPoint: Pair<Int, String>,
    moduleId: String,
    context: Context
) {
    // Set true before the request; tokenValidity2 resets it to false for EmptyStateD and
    // UriStateB.
    StoreProvider.store.stateFour.emit(true)

    // An empty list gives null, which never equals mapPoint.first, so user_id stays empty.
    val user_idd = statuses.firstOrNull()?.userId?.toInt()
    var user_id = ""
    if (user_idd == mapPoint.first) {
        user_id = mapPoint.second
    }
    val results = flow(SendListRequest(viewModel, user_id, statuses))
    // The upstream runs on IO; collectLatest cancels an unfinished tokenValidity2 when a newer
    // resource arrives.
    results.flowOn(Dispatchers.IO)
        .collectLatest { resource ->
            tokenValidity2(resource, moduleId, context)
        }
}
