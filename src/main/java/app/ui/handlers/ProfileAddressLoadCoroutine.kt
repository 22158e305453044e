/*
 * Submits the address profile with the driver's token and routes each emitted state to
 * ApiStateHandler in mode 3, together with the scope, fragment, profile and context.
 */
package app.ui.handlers

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import remote.dto.models.DriverCompleteProfileBody
import app.location.tasks.ApiStateHandler

internal suspend fun CompleteRegisterAddressFragment.ProfileAddressLoadCoroutine(
    scope: CoroutineScope,
    profileData: DriverCompleteProfileBody,
    context: Context
) {
    profileViewModel.submitAddressResponse(mainViewModel.driver?.token ?: "", profileData).collect(
        ApiStateHandler(scope, this, profileData, context, 3)
    )
}
