package ir.velbezo.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.auth.UserSession
import app.backcallback.y_2
import app.network.ApiProvider
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.session.SessionManager
import ir.velbezo.app.R
import ui.binding.CompleteInfoBinding

/**
 * The profile completion screen (job PR2). Only what the built files use of it: its views, its
 * navigation and the steps of its profile photo request (FlowCollectorRouter kind 5: the photo's
 * loading, placeholder and circle crop; a failure reported through CompleteInfoProfileResultHandler).
 */
class CompleteInfoProfileFragment : y_2() {
    /** The signed-in driver's view model (its driver's token authorises the requests). */
    lateinit var mainViewModel: HeaderViewModel

    /** The application's SessionManager: a 401 answer goes to its login check. */
    lateinit var errorHandler: SessionManager

    /** The main screen's navigation host and its controller; set when the view is made. */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /** The screen's views while it has them. */
    @JvmField
    var binding: CompleteInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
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
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
