package ir.velbezo.app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.auth.SessionHolder
import app.auth.UserSession
import app.backcallback.y_2
import app.network.ApiProvider
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.VehicleViewModel
import app.remote.VehicleViewModelFactory
import app.session.SessionManager
import app.storage.AuthState
import app.storage.BatchState
import app.ui.handlers.ShowVehiclesLoading
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import lists.VehiclesListBinding

/**
 * The driver's vehicle list (job V1). Only what the built files use of it: its view models and the steps
 * of its list request (FlowCollectorRouter kind 9, which VehiclesListLoadJob collects into).
 */
class VehiclesListFragment : y_2() {
    /** The vehicle screens' view model, shared through the activity. */
    lateinit var vehicleViewModel: VehicleViewModel

    /** The signed-in driver's view model (its driver's token authorises the request). */
    lateinit var mainViewModel: HeaderViewModel

    /** The application's SessionManager: a 401 answer goes to its login check. */
    lateinit var errorHandler: SessionManager

    /** The screen's views while it has them. */
    @JvmField
    var binding: VehiclesListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same activity-scoped view models and factories as the other vehicle screens (AddDetailsVehicleFragment).
        vehicleViewModel = ViewModelProvider(requireActivity(),
            VehicleViewModelFactory(SessionHolder(ApiClient(19, ApiProvider.getInstance()), 2))).get(VehicleViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
        errorHandler = (((requireContext().applicationContext as R5.b_2).e()) as app.di.ApplicationComponent).sessionManagerProvider.get() as SessionManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_vehicles_list, container, false)
        binding = VehiclesListBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows one of the list's four parts and sets the pull-to-refresh's spinner. */
    private fun show(part: View?, refreshing: Boolean) {
        val b = binding!!
        for (v in listOf(b.vehiclesShimmerViewLayout, b.vehiclesRecyclerView, b.failedToGetVehiclesListLayout, b.vehiclesListEmptyLayout)) {
            v.visibility = if (v === part) View.VISIBLE else View.GONE
        }
        b.swipeRefresh.isRefreshing = refreshing
    }

    /** The list request runs: the placeholder shows and the spinner turns (ShowVehiclesLoading). */
    @Suppress("UNCHECKED_CAST")
    suspend fun onVehiclesLoading() = coroutineScope {
        (ShowVehiclesLoading(this@VehiclesListFragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** The driver's vehicles ([state]'s items) arrived: the list shows. */
    fun onVehiclesLoaded(state: BatchState, context: Context) {
        show(binding!!.vehiclesRecyclerView, false)
        binding!!.vehiclesRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    /** The request failed: the failure shows; a 401 goes to the login check, any other error is shown. */
    fun onVehiclesResult(state: AuthState) {
        show(binding!!.failedToGetVehiclesListLayout, false)
        if (state.model.statusCode == 401) {
            errorHandler.checkLoginAndRedirect(requireContext())
        } else {
            Snackbar.make(binding!!.swipeRefresh, state.model.message, Snackbar.LENGTH_LONG).show()
        }
    }

    /** The driver has no vehicles: the empty notice shows. */
    fun onVehiclesEmpty() = show(binding!!.vehiclesListEmptyLayout, false)
}
