/*
 * Emits the login-token response, requested with a default-constructed TokenLoginBody and a
 * "Bearer "-prefixed token.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.TokenLoginBody

internal suspend fun FlowCollector<Any?>.requestBearerToken(
    token: String,
    source: LoginDataSource,
) {
    emit(source.apiClient.fetchLoginToken(TokenLoginBody(), "Bearer $token"))
}
