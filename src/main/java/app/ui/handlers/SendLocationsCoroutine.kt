/*
 * Uploads decrypted location entries through syncLocations with the driver's userId and token
 * pair, the file path and the fragment's context.
 */
package app.ui.handlers

import app.tokensync.syncLocations
import remote.dto.models.DriverModel
import ir.velbezo.app.ui.fragments.ServicesListFragment

suspend fun sendLocations(
    session: DriverModel,
    list: List<Any?>,
    filePath: String,
    fragment: ServicesListFragment
) {
    syncLocations(
        Pair(session.userId, session.token),
        list,
        filePath,
        fragment.requireContext()
    )
}
