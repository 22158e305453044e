package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.api.ApiClient
import app.network.ApiProvider
import app.auth.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.MutableStateFlow
import remote.dto.models.DriverCompleteProfileBody
import remote.dto.models.DriverProfileModel

/** What the photo response's handler (ResponseHandler2's handleResponse) sends: a state of the photo request. */
typealias BaseResponseType = app.storage.ProfileResult

/**
 * The profile screens' view model (ProfileFragment, CompleteInfoProfileFragment, CompleteRegisterAddressFragment),
 * shared through their activity: the driver's requests go through [repository] (the photo, the profile and its
 * completion).
 */
class ProfileViewModel(@JvmField val repository: UserSession) : ViewModel() {

    /**
     * The driver's profile photo for the bearer [token], as DataSender sends it: ProfileLoading first, then what
     * handleResponse makes of the answer (the photo's data URL, none, or the error), or the failed request mapped by
     * ErrorMappingContinuation case 12; the response is handled in the producer's context, the request runs on IO.
     */
    fun submitProfileData(token: String): Flow<Any> = channelFlow { DataSender(this@ProfileViewModel, token)(this) }

    /** The repository under the name the photo request (DataSender) reads it by. */
    @JvmField
    val authRepository: UserSession = repository

    /** The driver's profile as the profile's completion last loaded it (null before); the address step reads it. */
    @JvmField
    val profileState = MutableStateFlow<DriverProfileModel?>(null)

    /**
     * The driver's profile for the bearer [token] (the profile completion), as TokenLoader sends it: LoadingState, then ItemState (the
     * DriverProfileModel) or ValidState (the answer's error, or the failed request's: ErrorMappingContinuation case 11).
     */
    fun loadProfile(token: String): Flow<Any> = channelFlow { TokenLoader(this@ProfileViewModel, token)(this) }

    /** The profile completion screen's name of the photo request ([submitProfileData]). */
    fun sendProfile(token: String): Flow<Any> = submitProfileData(token)

    /** Sends the completed profile [profileData] for the bearer [token] (the completion's address step): the states SubmitCallJob sends. */
    fun submitAddressResponse(token: String, profileData: DriverCompleteProfileBody): Flow<Any> = channelFlow {
        SubmitCallJob(this@ProfileViewModel, profileData, token)(this)
    }

    companion object {
        /** The view model the profile screens share through [owner] (their activity). */
        @JvmStatic
        fun of(owner: ViewModelStoreOwner): ProfileViewModel =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ProfileViewModel(UserSession(ApiClient(19, ApiProvider.getInstance()))) as T
            })[ProfileViewModel::class.java]
    }
}
