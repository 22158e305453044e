package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import app.onboarding.decryptLocations
import app.onboarding.decryptStats
import app.onboarding.StoreProvider
import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Location data comes first; stats are handled only when no location temp file exists.
 */
suspend fun loadTempFiles(fragment: ServicesListFragment) {
    val sendingLocations = StoreProvider.sendingLocations
    // Nothing is read while sendingLocations is true.
    if (sendingLocations.H() as Boolean) {
        return
    }

    if (fragment.fileHelper.exists(
            fragment.n()?.filesDir?.absolutePath,
            "/SCab/Driver/locTemp/locTemp.txt"
        )
    ) {

        val filePath = fragment.fileHelper.getPath(
            fragment.n()?.filesDir?.absolutePath,
            "/SCab/Driver/locTemp/locTemp.txt"
        )
        val payload = fragment.fileHelper.readLines(filePath)
        // An empty file sends nothing.
        if (payload.isNotEmpty()) {
            val result = decryptLocations(
                filePath,
                payload,
                fragment.mainViewModel.driver?.token ?: "",
                fragment.U()
            )
            // A null result or missing driver sends nothing; sending runs on the main dispatcher
            // in the fragment's lifecycle scope.
            if (result != null) {
                fragment.mainViewModel.driver?.let {
                    fragment.s().lifecycleScope.launch(Dispatchers.Main) {
                        sendLocations(it, result, filePath, fragment)
                    }
                }
            }
        }
    } else {
        // With no location file left, the sending flag is cleared before stats are handled.
        sendingLocations.c(false)

        if (fragment.fileHelper.exists(
                fragment.n()?.filesDir?.absolutePath,
                "/SCab/Driver/statTemp/statTemp.txt"
            )
        ) {
            val refreshRequested = StoreProvider.refreshRequested
            // Stats are sent only when no refresh is requested.
            if (!(refreshRequested.H() as Boolean) && !(refreshRequested.H() as Boolean)) {
                if (fragment.fileHelper.exists(
                        fragment.n()?.filesDir?.absolutePath,
                        "/SCab/Driver/statTemp/statTemp.txt"
                    )
                ) {
                    val filePath = fragment.fileHelper.getPath(
                        fragment.n()?.filesDir?.absolutePath,
                        "/SCab/Driver/statTemp/statTemp.txt"
                    )
                    val payload = fragment.fileHelper.readLines(filePath)
                    if (payload.isNotEmpty()) {
                        val result = decryptStats(
                            filePath,
                            payload,
                            fragment.mainViewModel.driver?.token ?: "",
                            fragment.U()
                        )
                        if (result != null) {
                            fragment.mainViewModel.driver?.let {
                                fragment.s().lifecycleScope.launch(Dispatchers.Main) {
                                    sendStats(it, result, filePath, fragment)
                                }
                            }
                        }
                    }
                } else {
                    fragment.s().lifecycleScope.launch(Dispatchers.Main) {
                        resetServices(fragment)
                    }
                }
            }
        }
    }
}
