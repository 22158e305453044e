package app.service

import app.remote.HeaderViewModel
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import remote.dto.models.SendPushParameters

suspend fun OrgServicePerformActivity.submitOrgService(
    scope: CoroutineScope,
    headerViewModel: HeaderViewModel,
    request: SendPushParameters,
    header: String
) {
    // collectLatest cancels handling of an earlier result once a newer result arrives.
    app.remote.TokenSubmit(request, header).collectLatest { result ->
        handleSendPushResult(scope, result)
    }
}
