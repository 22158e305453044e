/*
 * Passes decrypted stat entries to saveStat with the driver's userId and token pair, the file path
 * and the fragment's context.
 */
package app.ui.handlers

import app.tokensync.saveStat
import remote.dto.models.DriverModel
import ir.velbezo.app.ui.fragments.ServicesListFragment

suspend fun sendStats(
    session: DriverModel,
    list: ArrayList<*>,
    filePath: String,
    fragment: ServicesListFragment
) {
    saveStat(
        Pair(session.userId, session.token),
        list,
        filePath,
        fragment.requireContext()
    )
}
