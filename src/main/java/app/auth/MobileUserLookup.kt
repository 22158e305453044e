/*
 * Emits the app-version check response, authorised by a fixed literal rather than a token.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.lookupMobileUser(source: LoginDataSource) {
    emit(source.apiClient.checkAppVersion("mobileApiUser:YOUR_API_PASSWORD"))
}
