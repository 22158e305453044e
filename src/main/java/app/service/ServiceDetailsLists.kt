package app.service

import androidx.lifecycle.lifecycleScope
import app.api.ApiClient
import app.auth.ClientConfig
import app.network.ApiProvider
import app.remote.ServiceTimerViewModel
import ir.velbezo.app.ui.ServiceDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ServiceDetailsActivity.loadServiceDetails (ServiceDetailsRunnable 3, once the details have answered): the service's
 * list. A school service's students come through ServiceDetailsRefreshJob (ScreenStateCollector kind 3), an
 * organisation service's stations through ServiceStudentsLoader (requestService, UiEventCollector kind 9) for the
 * screen's [userId].
 */
fun loadServiceLists(activity: ServiceDetailsActivity, serviceId: Int, serviceType: String, category: String, userId: Int, token: String) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        if (category == "Organization") {
            val stations = ServiceTimerViewModel(ClientConfig(ApiClient(19, ApiProvider.getInstance())))
            ServiceStudentsLoader(stations, serviceId.toString(), userId, token, activity)()
        } else {
            ServiceDetailsRefreshJob(activity, serviceId, category, serviceType)
        }
    }
}
