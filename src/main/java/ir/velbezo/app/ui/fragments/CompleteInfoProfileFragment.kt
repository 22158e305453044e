package ir.velbezo.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import app.ui.handlers.CompleteInfoClickListener
import app.ui.handlers.CompleteInfoNavContinuation
import app.ui.handlers.CompleteInfoTextWatcher
import app.ui.handlers.completeInfoProfileLoader
import app.ui.handlers.completeInfoProfileSaveJob
import ir.velbezo.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.dto.models.DriverProfileModel
import ui.binding.CompleteInfoBinding

/**
 * The profile completion screen: the driver's profile from the backend (CompleteInfoProfileLoader into
 * UiEventCollector kind 13) and photo (CompleteInfoProfileSaveJob into FlowCollectorRouter kind 5), the phone and
 * postal code it completes, each checked as it is typed (CompleteInfoTextWatcher and the two validators), and the way
 * on to the address step (CompleteInfoNavContinuation), which sends them with the address; a Completed driver's
 * account screen leads on to the driver's documents instead. Back to the profile and the logout are
 * CompleteInfoClickListener 0 and 1.
 */
class CompleteInfoProfileFragment : y_2() {
    /** The signed-in driver's view model (its driver's token authorises the requests). */
    lateinit var mainViewModel: HeaderViewModel

    /** The profile screens' shared view model: the loaded profile (profileState) goes on to the address step. */
    lateinit var profileViewModel: ProfileViewModel

    /** The application's SessionManager: a 401 answer goes to its login check. */
    lateinit var errorHandler: SessionManager

    /** The main screen's navigation host and its controller; set when the view is made. */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /** The screen's views while it has them. */
    @JvmField
    var binding: CompleteInfoBinding? = null

    /** The phone's check (CompleteInfoTextWatcher 0) and the postal code's (CompleteInfoTextWatcher 1). */
    lateinit var firstValidator: Validator
    lateinit var secondValidator: Validator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
        profileViewModel = ProfileViewModel.of(requireActivity())
        errorHandler = (((requireContext().applicationContext as R5.b_2).e()) as app.di.ApplicationComponent).sessionManagerProvider.get() as SessionManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_complete_info_profile, container, false)
        binding = CompleteInfoBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        val screen = binding ?: return
        firstValidator = Validator(screen.phoneInput, Regex("0\\d{10}"), getString(R.string.phone_error))
        secondValidator = Validator(screen.postalCodeInput, Regex("\\d{10}"), getString(R.string.postal_code_error))
        screen.phoneInput.addTextChangedListener(CompleteInfoTextWatcher(this, 0))
        screen.postalCodeInput.addTextChangedListener(CompleteInfoTextWatcher(this, 1))
        val completed = mainViewModel.driver?.registrationStatus == "Completed"
        if (completed) screen.nextButton.setText(R.string.driver_docs)
        screen.nextButton.setOnClickListener { if (completed) navController.navigate(R.id.action_completeInfoProfileFragment_to_viewDriverPhotoDocsFragment) else goOn() }
        screen.backToProfileButton.setOnClickListener(CompleteInfoClickListener(this, 0))
        screen.logoutButton.setOnClickListener(CompleteInfoClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch { completeInfoProfileLoader(this@CompleteInfoProfileFragment) }
        viewLifecycleOwner.lifecycleScope.launch { completeInfoProfileSaveJob(this@CompleteInfoProfileFragment, screen) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The driver's profile arrived (UiEventCollector kind 13): it is kept for the address step and shown. */
    fun onProfileLoaded(profile: DriverProfileModel) {
        profileViewModel.profileState.value = profile
        val screen = binding ?: return
        screen.profileFullName.text = listOfNotNull(profile.name, profile.family).joinToString(" ")
        screen.identityCodeText.text = getString(R.string.identity_code_text, profile.identityCode ?: "")
        screen.mobileText.text = getString(R.string.mobile_text, profile.mobile ?: "")
        screen.phoneInput.setText(profile.phone ?: "")
        screen.postalCodeInput.setText(profile.postalCode ?: "")
    }

    /** Both fields pass their checks: they go with the profile to the address step; otherwise their messages show. */
    private fun goOn() {
        val screen = binding ?: return
        val phone = screen.phoneInput.text.toString()
        val postalCode = screen.postalCodeInput.text.toString()
        if (!firstValidator.validate(phone) or !secondValidator.validate(postalCode)) return
        val profile = profileViewModel.profileState.value ?: return
        profile.phone = phone
        profile.postalCode = postalCode
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (CompleteInfoNavContinuation(this@CompleteInfoProfileFragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /** A field's check: the text must match [pattern]; otherwise the field shows [message]. */
    class Validator(private val field: EditText, private val pattern: Regex, private val message: String) {
        fun validate(text: String): Boolean {
            val valid = pattern.matches(text)
            field.error = if (valid) null else message
            return valid
        }
    }
}
