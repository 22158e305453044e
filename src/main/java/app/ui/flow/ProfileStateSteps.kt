package app.ui.flow

import app.storage.ProfileResponse
import app.ui.handlers.CircleCropCoroutine
import app.ui.handlers.ProfileErrorCoroutine
import app.ui.handlers.ProfileImageUpdateCoroutine
import app.ui.handlers.ProfileRefreshCoroutine
import app.ui.handlers.ProfileRetryCoroutine
import ir.velbezo.app.ui.fragments.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The profile screen's steps for the states of the driver's photo request (ScreenStateCollector's profile kind,
// onProfileState): each runs the screen's coroutine step for it on Main.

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
