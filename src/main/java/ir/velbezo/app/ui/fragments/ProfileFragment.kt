package ir.velbezo.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.auth.UserSession
import app.backcallback.y_2
import app.network.ApiProvider
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.ProfileViewModel
import app.session.SessionManager
import app.ui.handlers.ProfileAccountDialogListener
import app.ui.handlers.ProfileClickListener
import app.ui.handlers.ProfileRefreshCoroutine2
import ir.velbezo.app.R
import kotlinx.coroutines.launch
import ui.binding.ProfileBinding

/**
 * The profile tab: the signed-in driver's name and photo (ProfileRefreshCoroutine2 collects the photo
 * request into ScreenStateCollector's profile kind, whose steps draw it), the phone support (ProfileClickListener 0), the menu
 * guide (ProfileAccountDialogListener) and the menu's rows to the screens it leads to: the account's completion
 * (ProfileClickListener 1), the tickets, the bank details, the vehicles, the contractor and the settings.
 */
class ProfileFragment : y_2() {
    /** The signed-in driver's view model (its driver's token authorises the requests). */
    lateinit var mainViewModel: HeaderViewModel

    /** The profile screens' shared view model (the photo request). */
    lateinit var profileViewModel: ProfileViewModel

    /** The application's SessionManager: a 401 answer goes to its login check. */
    lateinit var errorHandler: SessionManager

    /** The main screen's navigation host and its controller; set when the view is made. */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /** The screen's views while it has them. */
    @JvmField
    var binding: ProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
        profileViewModel = ProfileViewModel.of(requireActivity())
        errorHandler = (((requireContext().applicationContext as R5.b_2).e()) as app.di.ApplicationComponent).sessionManagerProvider.get() as SessionManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screen = ProfileBinding.bind(inflater.inflate(R.layout.fragment_profile, container, false))
        binding = screen
        return screen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        val screen = binding ?: return
        val driver = mainViewModel.driver
        screen.profileName.text = listOfNotNull(driver?.name, driver?.family).joinToString(" ")
        screen.profileGuide.setOnClickListener(ProfileAccountDialogListener(this, driver?.registrationStatus == "Completed"))
        screen.services.setOnClickListener(ProfileClickListener(this, 1))
        screen.phoneContactSupport.setOnClickListener(ProfileClickListener(this, 0))
        screen.tickets.setOnClickListener { navController.navigate(R.id.onlineTicketSupportFragment) }
        screen.accountInfo.setOnClickListener { navController.navigate(R.id.bankFragment) }
        screen.cars.setOnClickListener { navController.navigate(R.id.vehiclesListFragment) }
        screen.carKey.setOnClickListener { navController.navigate(R.id.contractorFragment) }
        screen.language.setOnClickListener { navController.navigate(R.id.settingsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ProfileRefreshCoroutine2() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The photo is not shown (none, an error, an undecodable one): its progress indicator goes and the placeholder shows. */
    fun ensureContextVariant1() {
        val screen = binding ?: return
        screen.progressBarImgPersonalProfile.visibility = View.GONE
        screen.imgPersonalProfile.visibility = View.VISIBLE
    }

    /** The session's logout and expiry handling (ProfileErrorCoroutine sends a 401 to its login check). */
    fun ensureContextVariant2(): SessionManager = errorHandler
}
