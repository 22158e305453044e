/*
 * Emits the service-list response, fetched with the token sent as "Bearer <token>".
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.fetchServiceListWithToken(
    token: String,
    session: UserSession,
) {
    emit(session.apiClient.fetchServiceList("Bearer $token"))
}
