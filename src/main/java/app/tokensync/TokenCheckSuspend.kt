package app.tokensync

import android.content.Context
import app.onboarding.StoreProvider
import kotlinx.coroutines.flow.flow
import remote.dto.models.DriverLocationModel

suspend fun tokenCheckSuspend(
    locations: List<DriverLocationModel>,
    mapPoint: Pair<Int, String>,
    moduleId: String,
    context: Context
) {
    // Raised before the fetch starts.
    StoreProvider.store.stateFive.emit(true)

    // first() throws on an empty list, unlike tokenCheckOld's firstOrNull().
    val user_idd = locations.first().userId.toInt()
    // Stays empty unless the first location's user matches mapPoint.first.
    var user_id = ""
    if (user_idd == mapPoint.first) {
        user_id = mapPoint.second
    }
    val results = flow(FetchListCoroutine(viewModel, user_id, locations))
    results.collect(
        UiEventCollector(
            moduleId,
            0,
            context
        )
    )
}
