package app.ui.flow

import android.graphics.BitmapFactory
import android.util.Base64
import app.storage.ProfileResponse
import app.storage.ProfileResult
import app.ui.handlers.CircleCropCoroutine
import app.ui.handlers.ProfileErrorCoroutine
import app.ui.handlers.ProfileImageUpdateCoroutine
import app.ui.handlers.ProfileRefreshCoroutine
import app.ui.handlers.ProfileRetryCoroutine
import ir.velbezo.app.ui.fragments.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import states.ProfileEmpty
import states.ProfileImageData
import states.ProfileLoading

/**
 * ScreenStateCollector's profile kind (its else branch) on its own: the states of the driver's photo request
 * (ProfileViewModel.submitProfileData) on the profile screen, [target] (a ProfileFragment). Each state runs the
 * screen's coroutine step for it on Main.
 */
class ProfileStateCollector(@JvmField val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = onProfileState(value as ProfileResult)

    /**
     * Handles a profile state; image data arrives as a base64 data URL whose payload follows the first comma.
     */
    suspend fun onProfileState(state: ProfileResult) {
        val vm = target as ProfileFragment
        when (state) {
            is ProfileEmpty -> withContext(Dispatchers.Main) { retryProfile(vm) }
            is ProfileImageData -> {
                try {
                    val dataUrl = state.data.toString()
                    // The payload is whatever follows the first comma. For example,
                    // "data:image/png;base64,AAAA" gives "AAAA". Input without a comma returns
                    // with no image and no fallback.
                    val base64Data = dataUrl.split(",").getOrNull(1) ?: return
                    // Malformed base64 throws IllegalArgumentException, which the catch below
                    // turns into a profile refresh.
                    val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
                    // A null result means the bytes are not a decodable image. The method then
                    // returns silently.
                    val user_image = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) ?: return
                    // Bitmaps with a zero width or height are not cropped or shown.
                    if (user_image.width > 0 && user_image.height > 0) {
                        withContext(Dispatchers.Main) { cropCircle(vm, user_image) }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { refreshProfile(vm) }
                }
            }
            is ProfileLoading -> withContext(Dispatchers.Main) { updateProfileImage(vm) }
            is ProfileResponse -> withContext(Dispatchers.Main) { showProfileError(vm, state) }
            else -> {}
        }
    }
}

/** ProfileEmpty: the placeholder stays (ProfileRetryCoroutine). */
internal suspend fun retryProfile(fragment: ProfileFragment) = runProfileStep(ProfileRetryCoroutine(fragment, null))

/** ProfileImageData: the photo, cropped to a circle, replaces the progress indicator (CircleCropCoroutine). */
internal suspend fun cropCircle(fragment: ProfileFragment, bitmap: android.graphics.Bitmap) =
    runProfileStep(CircleCropCoroutine(fragment, bitmap, null))

/** An undecodable photo: the placeholder stays (ProfileRefreshCoroutine). */
internal suspend fun refreshProfile(fragment: ProfileFragment) = runProfileStep(ProfileRefreshCoroutine(fragment, null))

/** ProfileLoading: the progress indicator shows in the photo's place (ProfileImageUpdateCoroutine). */
internal suspend fun updateProfileImage(fragment: ProfileFragment) = runProfileStep(ProfileImageUpdateCoroutine(fragment, null))

/** ProfileResponse: the placeholder stays, and a 401 goes to the login check (ProfileErrorCoroutine). */
internal suspend fun showProfileError(fragment: ProfileFragment, state: ProfileResponse) =
    runProfileStep(ProfileErrorCoroutine(fragment, state, null))

/** Runs one of the profile screen's coroutine steps (a SuspendLambda taking the scope) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
private suspend fun runProfileStep(step: Any) = coroutineScope {
    (step as suspend CoroutineScope.() -> Unit).invoke(this)
}
