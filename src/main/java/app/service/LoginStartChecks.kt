package app.service

import app.auth.LoginDataSource
import app.auth.loadMobileUser
import app.auth.lookupMobileUser
import app.storage.LoadCoroutine
import app.storage.UpdateHolder
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import remote.dto.models.AppDetailsBody
import remote.dto.models.AppLatestVersionResult

/**
 * The login screen's start: sends the device's details, then asks for the latest app version and
 * keeps the answer in [holder] (through LoadCoroutine); a forced update shows the update dialog.
 */
class LoginStartChecks(
    private val activity: LoginActivity,
    private val source: LoginDataSource,
    private val details: AppDetailsBody,
    private val holder: UpdateHolder
) {

    fun start(): Job = activity.lifecycleScope.launch {
        execute()
        if (holder.hasUpdate && holder.isForce) activity.showForceUpdateDialog()
    }

    suspend fun execute() {
        // Details first: the server compares the version they report with the latest one.
        flow<Any?> { loadMobileUser(source, details) }
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect()
        // Like RetryHandler's mode 0: only a 200 answer is parsed, anything else gives null.
        val result = flow<Any?> { lookupMobileUser(source) }
            .map { (it as HttpResponse).let { r -> if (r.status.value == 200) r.body<AppLatestVersionResult>() else null } }
            .flowOn(Dispatchers.IO)
            .catch { emit(null) }
            .single()
        @Suppress("UNCHECKED_CAST")
        (LoadCoroutine(holder, null) as suspend (Any?) -> Unit)(result)
    }
}
