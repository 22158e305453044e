package ir.velbezo.app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.auth.ListRepository
import app.auth.UserSession
import app.backcallback.y_2
import app.network.ApiProvider
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.ListViewModel
import app.session.SessionManager
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import states.BankDetailsApiState

/**
 * The driver's bank details screen (job B1). Only what the built files use of it: its view models, its
 * navigation, and the steps of its details request (FlowCollectorRouter kind 4, which BankDataLoadCoroutine
 * collects into).
 */
class BankFragment : y_2() {
    /** The bank view model (BankViewModelFactory's, cached as "bankViewModel"); set when the screen is made. */
    lateinit var bankViewModel: ListViewModel

    /** The signed-in driver's view model (its driver's token authorises the requests). */
    lateinit var mainViewModel: HeaderViewModel

    /** The application's SessionManager: a 401 answer goes to its login check. */
    lateinit var errorHandler: SessionManager

    /** The main screen's navigation host and its controller; set when the view is made. */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    private var progressView: View? = null
    private var contentView: View? = null
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankViewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ListViewModel(ListRepository(ApiClient(19, ApiProvider.getInstance()))) as T
        }).get(ListViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
        errorHandler = (((requireContext().applicationContext as R5.b_2).e()) as app.di.ApplicationComponent).sessionManagerProvider.get() as SessionManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.bankProgressBar)
        contentView = view.findViewById(R.id.bankContentLayout)
        emptyView = view.findViewById(R.id.bankEmptyLayout)
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressView = null
        contentView = null
        emptyView = null
    }

    /** Shows one of the screen's three parts: the progress, the details or the empty notice. */
    private fun show(part: View?) {
        for (v in listOf(progressView, contentView, emptyView)) v?.visibility = if (v === part) View.VISIBLE else View.GONE
    }

    /** The details request runs. */
    fun onBankLoading() = show(progressView)

    /** The details arrived (already in bankViewModel.bankDetails / bankInfo): they show. */
    fun onBankLoaded(root: Context) = show(contentView)

    /** The request failed: a 401 goes to the login check, any other error is shown. */
    fun onBankFailure(state: BankDetailsApiState.Failure) {
        show(null)
        if (state.error.statusCode == 401) {
            errorHandler.checkLoginAndRedirect(requireContext())
        } else {
            view?.let { Snackbar.make(it, state.error.message, Snackbar.LENGTH_LONG).show() }
        }
    }

    /** No bank details are registered: the empty notice shows. */
    fun onBankEmpty() = show(emptyView)
}
