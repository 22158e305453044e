/*
 * Moves on to the orders step and then reports the request's error. If the current destination is
 * emptyFragment, it navigates there with the birth date and the address fields of the profile. The
 * error part runs whether or not navigation happened: a 401 status goes to checkLoginAndRedirect,
 * and any other status shows the server message in a styled bar.
 */
package app.ui.handlers

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import remote.dto.models.DriverCompleteProfileBody
import app.storage.ErrorState
import app.storage.RetryState
import app.ui.listeners.MessageBar
import app.service.PhotoDocsClickListener

internal suspend fun CompleteRegisterAddressFragment.AddressSubmitCoroutine(
    profileData: DriverCompleteProfileBody,
    response: RetryState
) {
    // Navigate on only while the expected destination is still current
    if (navController.currentBackStackEntry?.destination?.id == R.id.emptyFragment) {
        navController.navigate(
            R.id.action_completeRegisterAddressFragment_to_completeProfileOrdersFragment,
            bundleOf(
                "birthDate"   to birthDateState.value,
                "address"     to profileData.address,
                "postalCode"  to profileData.postalCode,
                "phone"       to profileData.phone,
                "lat"         to profileData.lat,
                "lng"         to profileData.lng
            )
        )
    }
    // The failed request's error.
    val messageError = response.model
    // 401 is HTTP Unauthorized, so the login state is checked instead of showing a message.
    if (messageError.statusCode == 401) {
        errorHandler.checkLoginAndRedirect(requireActivity())
    } else {
        // The view is null when the host fragment has no view, and then no message is shown.
        val view = navHostFragment.view
        if (view != null) {
            val snackbar = MessageBar.make(view, messageError.message, 0)
            snackbar.setAction("", PhotoDocsClickListener(12))
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white. -16777216 further down is
            // 0xFF000000, which is opaque black.
            snackbar.setActionTextColor(-1)
            val snackView = snackbar.view
            snackView.setBackgroundColor(-16777216)
            val textView = snackView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.setTextColor(-1)
            // TextView.textSize is set in scaled pixels, so this is 15sp.
            textView.textSize = 15.0f
            snackbar.show()
        }
    }
}
