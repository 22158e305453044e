/*
 * Asks profileViewModel to load the profile for the given driver status.
 */
package app.ui.handlers

import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment

internal suspend fun CompleteRegisterAddressFragment.ProfileSaveCoroutine(driverStatus: String) {
    profileViewModel.loadProfile(driverStatus)
}
