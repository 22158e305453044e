/*
 * Uploads the driver's cached location file, or else the cached stats file, both kept under the
 * app's files directory. If sendingLocations is set, the run is skipped. If locTemp.txt exists,
 * its lines are decrypted with the driver token and sendLocations is launched on the activity's
 * main scope. If it does not exist, the flag is cleared and, while no refresh is requested,
 * statTemp.txt goes the same way into sendStats. uploadTempFiles runs the whole check on
 * Dispatchers.IO.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import app.tokensync.decryptLocations
import app.tokensync.decryptStats
import app.onboarding.StoreProvider
import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loadTempFiles(fragment: ServicesListFragment) {
    val sendingLocations = StoreProvider.sendingLocations
    if (sendingLocations.value as Boolean) {
        return
    }

    if (fragment.fileHelper.exists(
            fragment.context?.filesDir?.absolutePath,
            "/SCab/Driver/locTemp/locTemp.txt"
        )
    ) {

        val filePath = fragment.fileHelper.getPath(
            fragment.context?.filesDir?.absolutePath,
            "/SCab/Driver/locTemp/locTemp.txt"
        )
        val payload = fragment.fileHelper.readLines(filePath)
        // An empty file is left in place and nothing is sent.
        if (payload.isNotEmpty()) {
            // With no driver, the token passed is the empty string; a null result sends nothing.
            val result = decryptLocations(
                filePath,
                payload,
                fragment.mainViewModel.driver?.token ?: "",
                fragment.requireContext()
            )
            if (result != null) {
                fragment.mainViewModel.driver?.let {
                    // This is launched on the activity's lifecycleScope, so the upload is tied to
                    // the activity rather than to this fragment.
                    fragment.requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                        sendLocations(it, result, filePath, fragment)
                    }
                }
            }
        }
    } else {
        sendingLocations.value = false

        if (fragment.fileHelper.exists(
                fragment.context?.filesDir?.absolutePath,
                "/SCab/Driver/statTemp/statTemp.txt"
            )
        ) {
            val refreshRequested = StoreProvider.refreshRequested
            // Example: locTemp.txt missing, refreshRequested false and statTemp.txt present leads
            // to sendStats; with a refresh requested, nothing further happens.
            if (!(refreshRequested.value as Boolean) && !(refreshRequested.value as Boolean)) {
                if (fragment.fileHelper.exists(
                        fragment.context?.filesDir?.absolutePath,
                        "/SCab/Driver/statTemp/statTemp.txt"
                    )
                ) {
                    val filePath = fragment.fileHelper.getPath(
                        fragment.context?.filesDir?.absolutePath,
                        "/SCab/Driver/statTemp/statTemp.txt"
                    )
                    val payload = fragment.fileHelper.readLines(filePath)
                    if (payload.isNotEmpty()) {
                        val result = decryptStats(
                            filePath,
                            payload,
                            fragment.mainViewModel.driver?.token ?: "",
                            fragment.requireContext()
                        )
                        if (result != null) {
                            fragment.mainViewModel.driver?.let {
                                fragment.requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                                    sendStats(it, result, filePath, fragment)
                                }
                            }
                        }
                    }
                } else {
                    // This runs only when the second existence check fails; resetServices then
                    // runs on the main thread.
                    fragment.requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                        resetServices(fragment)
                    }
                }
            }
        }
    }
}

/** Starts loadTempFiles off the main thread, in the list's lifecycle (ServicesListFragment.updateLocationWork). */
fun uploadTempFiles(fragment: ServicesListFragment) {
    fragment.lifecycleScope.launch(Dispatchers.IO) { loadTempFiles(fragment) }
}
