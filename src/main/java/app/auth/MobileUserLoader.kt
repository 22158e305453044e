/*
 * Emits the app-details response for [body], fetched with a fixed literal in place of a Bearer
 * token.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.AppDetailsBody

internal suspend fun FlowCollector<Any?>.loadMobileUser(
    source: LoginDataSource,
    body: AppDetailsBody,
) {
    emit(source.apiClient.fetchAppDetails(body, "mobileApiUser:YOUR_API_PASSWORD"))
}
