package ir.velbezo.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.auth.LoginDataSource
import app.auth.UserSession
import app.backcallback.BackCallbackDispatcher
import app.backcallback.y_2
import app.network.ApiProvider
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.LoginViewModel
import app.remote.LoginViewModelFactory
import app.remote.ProfileViewModel
import app.session.SessionManager
import app.ui.handlers.AddressDialogClickListener
import app.ui.handlers.AddressSaveCoroutine
import app.ui.handlers.ProfileAddressLoadCoroutine
import app.ui.handlers.ProfileSaveCoroutine
import app.ui.handlers.ProfileStatusCoroutine
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.velbezo.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import remote.dto.models.DriverCompleteProfileBody
import remote.dto.models.DriverProfileModel
import ui.binding.CompleteAddressBinding

/**
 * The profile completion's address step: the address and the point on the osmdroid map (its centre),
 * filled from the profile the completion loaded (ProfileSaveCoroutine, then ProfileStatusCoroutine hands it to saveProfile) or, back from a
 * failed save, from the arguments AddressSubmitCoroutine gives. Its save (AddressDialogClickListener 1) sends the
 * completed profile (ProfileAddressLoadCoroutine: ProfileViewModel.submitAddressResponse through SubmitCallJob, into
 * ApiStateHandler kind 3): the wait screen shows, then the
 * driver is loaded again and the documents' upload opens (AddressSaveCoroutine, AddressResultCoroutine,
 * SaveAddressCoroutine; its network error ShowNetworkErrorCoroutine), or an error returns to this step
 * (AddressSubmitCoroutine).
 */
class CompleteRegisterAddressFragment : y_2() {
    /** The logout confirmation while it shows (ClickDispatcher kind 13 dismisses it before logging out). */
    @JvmField
    var dialog: Dialog? = null

    /** The session's logout and expiry handling (the injected SessionManager). */
    lateinit var errorHandler: SessionManager

    /** The screen's views while it has them (DispatchTask tag 17 scrolls its scrollView). */
    @JvmField
    var binding: CompleteAddressBinding? = null

    /** The signed-in driver's view model, the profile screens' and the login's (the driver loaded again after the save). */
    lateinit var mainViewModel: HeaderViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var loginViewModel: LoginViewModel

    /** The main screen's navigation host and its controller; set when the view is made. */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /** The map; its centre is the point the save sends. */
    lateinit var map: MapView

    /** The sheet that shows a failed reload of the driver, and its view (ShowNetworkErrorCoroutine). */
    lateinit var networkErrorBottomSheetDialog: BottomSheetDialog
    lateinit var networkBottomSheetView: View

    /** The profile's own point is shown and the map was not moved: the save sends that point. */
    @JvmField
    var useSavedLocation = false

    /** The birth date the completion sends (the profile's; AddressSubmitCoroutine hands it back after an error). */
    @JvmField
    val birthDateState = MutableStateFlow<String?>(null)

    /** The phone and postal code the completion sends (the previous step's). */
    private var phone: String? = null
    private var postalCode: String? = null
    private var savedPoint = GeoPoint(35.6892, 51.3890)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        mainViewModel = ViewModelProvider(activity,
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
        profileViewModel = ProfileViewModel.of(activity)
        loginViewModel = ViewModelProvider(activity, LoginViewModelFactory(LoginDataSource(ApiClient(19, ApiProvider.getInstance())),
            activity.applicationContext)).get(LoginViewModel::class.java)
        errorHandler = (((requireContext().applicationContext as R5.b_2).e()) as app.di.ApplicationComponent).sessionManagerProvider.get() as SessionManager
        Configuration.getInstance().userAgentValue = requireContext().packageName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screen = CompleteAddressBinding.bind(inflater.inflate(R.layout.fragment_complete_register_address, container, false))
        binding = screen
        return screen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = binding ?: return
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        map = screen.map
        map.setMultiTouchControls(true)
        map.controller.setZoom(15.0)
        map.addMapListener(object : org.osmdroid.events.MapListener {
            override fun onScroll(event: org.osmdroid.events.ScrollEvent?): Boolean { useSavedLocation = false; return false }
            override fun onZoom(event: org.osmdroid.events.ZoomEvent?): Boolean = false
        })
        networkBottomSheetView = layoutInflater.inflate(R.layout.sheet_network_error, null)
        networkErrorBottomSheetDialog = BottomSheetDialog(requireContext()).apply { setContentView(networkBottomSheetView) }
        networkBottomSheetView.findViewById<View>(R.id.networkErrorRetry).setOnClickListener(AddressDialogClickListener(this, 2))
        networkBottomSheetView.findViewById<View>(R.id.networkErrorClose).setOnClickListener(AddressDialogClickListener(this, 0))
        screen.saveButton.setOnClickListener(AddressDialogClickListener(this, 1))
        // Back returns to the previous step (BackCallbackDispatcher kind 7).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackCallbackDispatcher(7, this, true))
        val args = arguments
        if (args != null && args.containsKey("address")) {
            // Back from a failed save: the values it sent.
            birthDateState.value = args.getString("birthDate")
            phone = args.getString("phone")
            postalCode = args.getString("postalCode")
            screen.addressInput.setText(args.getString("address"))
            showPoint(GeoPoint(args.getDouble("lat"), args.getDouble("lng")))
        } else {
            showPoint(savedPoint)
            viewLifecycleOwner.lifecycleScope.launch {
                ProfileSaveCoroutine(mainViewModel.driver?.token ?: "")
                ProfileStatusCoroutine()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The map shows [point] at its centre. */
    private fun showPoint(point: GeoPoint) {
        map.controller.setCenter(point)
    }

    /** The completion's profile (ProfileStatusCoroutine, SubmitAddressCoroutine): its address, point, birth date, phone and postal code. */
    fun saveProfile(profile: DriverProfileModel?) {
        if (profile == null) return
        birthDateState.value = profile.birthDate
        phone = profile.phone
        postalCode = profile.postalCode
        binding?.addressInput?.setText(profile.address ?: "")
        if (profile.lat != 0.0 || profile.lng != 0.0) {
            savedPoint = GeoPoint(profile.lat, profile.lng)
            showPoint(savedPoint)
            useSavedLocation = true
        }
    }

    /** The address is required; without it the field says so. */
    fun validateForm(): Boolean {
        val input = binding?.addressInput ?: return false
        val valid = input.text.toString().isNotBlank()
        input.error = if (valid) null else getString(R.string.address_error)
        return valid
    }

    /** Saves the profile's own point (useSavedLocation). */
    fun saveLocation(showMap: Boolean) = saveLocation(savedPoint.latitude, savedPoint.longitude)

    /**
     * Sends the completed profile with the point ([lat], [lng]) (ProfileAddressLoadCoroutine: ApiStateHandler's kind 3
     * runs each state's step); the request outlives this view (the wait screen replaces it), so it runs in the
     * fragment's scope.
     */
    fun saveLocation(lat: Double, lng: Double) {
        val body = DriverCompleteProfileBody().also {
            it.birthdate = birthDateState.value
            it.address = binding?.addressInput?.text.toString().trim()
            it.lat = lat
            it.lng = lng
            it.postalCode = postalCode
            it.phone = phone
        }
        val context = requireContext()
        lifecycleScope.launch { ProfileAddressLoadCoroutine(this, body, context) }
    }

    /** The network error sheet's retry: the driver is loaded again. */
    fun retryLoad() {
        networkErrorBottomSheetDialog.dismiss()
        lifecycleScope.launch { AddressSaveCoroutine(this, loginViewModel, mainViewModel.driver?.token) }
    }

    fun j0() {
        // Back returns to the previous destination of the nav graph.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
