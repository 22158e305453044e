package app.collectors

import app.dispatch.DispatchTask
import app.remote.ServiceDetailsList
import app.storage.DefaultState
import app.service.ServiceDetailUiItem
import app.service.ServiceDetailsRunnable
import app.storage.ObjectHolderD
import app.storage.SuccessState
import app.async.TaskRunnable
import remote.dto.models.OrgServiceDetailsModel
import ir.velbezo.app.ui.ServiceDetailsActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * ServiceDetailsLoadJob's collector: the loading page while the request runs, the error page for an error
 * (DispatchTask tag 12), the service's own details in the fields above the list, and once the list request has
 * answered, the screen's job (its list then loads through ServiceDetailsActivity.loadServiceDetails: students through
 * tag 13, stations through tag 15).
 */
class FileSelectCollector(
    private val activity: ServiceDetailsActivity,
    private val category: String,
    private val serviceId: Int,
    private val serviceType: String,
    private val token: String,
    private val serviceItems: ArrayList<ServiceDetailUiItem>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is DefaultState -> activity.runOnUiThread(ServiceDetailsRunnable(activity, 0))
            is ObjectHolderD -> activity.runOnUiThread(DispatchTask(activity, 12, value))
            // The service's own details fill the screen's fields (TaskRunnable kind 3 a school's, 4 an organisation's).
            is SuccessState -> activity.runOnUiThread(TaskRunnable(activity, value.details, ArrayList<String>(),
                if (value.details is OrgServiceDetailsModel) 4 else 3))
            // The details have answered: the screen's job lets ServiceDetailsUpdateTask load the list (loadServiceDetails).
            is ServiceDetailsList -> activity.job.complete(true)
        }
    }
}
