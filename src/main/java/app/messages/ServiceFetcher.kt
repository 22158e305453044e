/*
 * Loads one service for the driver and, once it loads, sends the driver to the screen that
 * performs it, or shows why it could not. `invoke` first requests a token for the service. When
 * the token loads, the code branches on the service category. "School" services then request a
 * status list, and "Organization" services request a service list. Each loaded result is emitted
 * into the `servicePerformViewModel` state flows before the next step runs. A non-empty list
 * clears the fragment's job and result state, then starts the matching perform activity, carrying
 * the previous service as extras. Error codes become styled snackbars, and an "invalidToken" code
 * runs a recovery coroutine on the main thread.
 */
package app.messages

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import remote.dto.models.ErrorResultModel
import remote.dto.models.OrgInfo
import remote.dto.models.ScabServiceModel
import remote.dto.models.SchoolServicePerformModel
import app.storage.EmptyListState
import app.storage.FailureResult
import app.storage.ListHolderA
import app.storage.ListHolderB
import app.storage.ObjectHolderA
import app.storage.ObjectStateA
import app.storage.ObjectStateB
import app.storage.ServicePerformLoaded
import app.storage.SessionState
import kotlinx.coroutines.flow.map
import app.session.SessionManager
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * `viewModel` gives access to the perform view model, the driver token, the list fragment and its
 * binding. `previousService` is optional and only feeds the intent extras. The constructor
 * `recyclerView` is the snackbar anchor only for token failures; the two category branches use the
 * binding's list instead.
 */
class ServiceFetcher(
    private val viewModel: ServiceListAdapter,
    private val service: ScabServiceModel,
    private val previousService: ScabServiceModel?,
    private val recyclerView: RecyclerView
) {

    /**
     * The token flow is collected, and the second request is collected inside it. So each token
     * emission starts a full status or service round. The call returns only after the token flow
     * and every nested flow complete, and any suspending error handler delays later emissions.
     */
    suspend operator fun invoke() {

        // The request is keyed by the driver token, the service id as a string, the service type
        // and the category. The follow-up requests reuse the same token and id.
        viewModel.servicePerformViewModel.requestToken(
            viewModel.driverModel.token, service.scabServiceId.toString(),
            service.serviceType, service.category
        ).collect { result ->
            run {
                // Only `ServicePerformLoaded` and `FailureResult` are handled; any other emission
                // from the token flow is ignored.
                when (result) {

                    is ServicePerformLoaded -> {

                        // Category matching is exact and case-sensitive. A loaded token for any
                        // other category is neither emitted nor followed by a second request.
                        when (service.category) {

                            "School" -> {

                                // The data is cast before it is emitted. If it is not a
                                // `SchoolServicePerformModel`, a `ClassCastException` ends
                                // `invoke` before the status request.
                                viewModel.servicePerformViewModel.tokenState.emit(result.data as SchoolServicePerformModel)

                                // This local shadows the constructor's `recyclerView`, so every
                                // snackbar in the School branch anchors to the binding's list.
                                val recyclerView =
                                    viewModel.servicesListBinding.recyclerView

                                // Unlike the token request, the status request sends no category.
                                viewModel.servicePerformViewModel.requestStatus(
                                    viewModel.driverModel.token,
                                    service.scabServiceId.toString(),
                                    service.serviceType
                                )
                                    .collect {

                                        // `ObjectStateA` is matched and deliberately does nothing,
                                        // and any type not listed here is also ignored.
                                        when (it) {
                                            is ObjectHolderA -> {

                                                // `value` is first compared against three string
                                                // error codes. A value that is not one of those
                                                // strings, including an `ErrorResultModel`, reaches
                                                // the final branch.
                                                when (it.value) {

                                                    "internalServerError" -> {

                                                        // Server errors get the shared server-error
                                                        // snackbar, anchored to the binding's list.
                                                        SessionManager.showServerErrorSnackbar(
                                                            recyclerView
                                                        )

                                                    }

                                                    "invalidToken" -> {

                                                        // `withContext` switches to the main dispatcher and
                                                        // suspends until `ServiceErrorCoroutine` finishes.
                                                        // It runs as a suspend function with the main scope
                                                        // as its receiver, and no further status emissions
                                                        // are handled until then.
                                                        withContext(Dispatchers.Main) {

                                                            (ServiceErrorCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)

                                                        }

                                                    }

                                                    "unknownError" -> {

                                                        // "unknownError" gets the shared network-error
                                                        // snackbar.
                                                        SessionManager.showNetworkErrorSnackbar(
                                                            recyclerView
                                                        )

                                                    }

                                                    else -> {

                                                        // An `ErrorResultModel` shows its own message. Any
                                                        // other value, such as an unrecognised string code,
                                                        // falls back to the generic network-error snackbar.
                                                        when (val result2 = it.value) {

                                                            is ErrorResultModel -> {

                                                                // This builds the same styled snackbar used
                                                                // throughout the file: long duration, a black
                                                                // background, and white 15-unit text. The action has
                                                                // an empty label and a no-op listener, and only its
                                                                // text colour is set.
                                                                Snackbar.make(
                                                                    recyclerView,
                                                                    result2.message,
                                                                    Snackbar.LENGTH_LONG
                                                                )
                                                                    .setAction("") { }.let { snackbar ->

                                                                    snackbar.setActionTextColor(Color.WHITE)
                                                                    // The background is set on the snackbar's root view,
                                                                    // so it overrides the Material theme colour.
                                                                    snackbar.view.setBackgroundColor(Color.BLACK)
                                                                    (snackbar.view
                                                                        .findViewById<View>(R.id.snackbar_text) as TextView).apply {

                                                                        setTextColor(
                                                                            Color.WHITE
                                                                        )

                                                                        // The `TextView.textSize` setter takes scaled
                                                                        // pixels, so the text follows the user's font-size
                                                                        // setting.
                                                                        textSize = 15F

                                                                    }

                                                                    // `show` is called only after styling, so the
                                                                    // snackbar never appears unstyled.
                                                                    snackbar.show()

                                                                }


                                                            }

                                                            else -> {

                                                                // A non-string value that is not an
                                                                // `ErrorResultModel` is reported as a network error
                                                                // rather than dropped.
                                                                SessionManager.showNetworkErrorSnackbar(
                                                                    recyclerView
                                                                )

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                            is ObjectStateA -> {

                                            }

                                            is ListHolderB -> {

                                                // The items are emitted before the emptiness check,
                                                // so observers of `statusState` also receive an
                                                // empty list.
                                                viewModel.servicePerformViewModel.statusState.emit(
                                                    it.items
                                                )

                                                // A non-empty status list opens the school perform
                                                // screen, and an empty one only shows a toast.
                                                if (it.items.isNotEmpty()) {


                                                    // The activity is launched from the list fragment's
                                                    // context, and `requireContext` throws if the
                                                    // fragment is detached.
                                                    val intent = Intent(
                                                        viewModel.servicesListFragment.requireContext(),
                                                        SchoolServicePerformActivity::class.java
                                                    )

                                                    // The previous-service extras are added only when
                                                    // one exists. Its id is converted to a string,
                                                    // matching how the current id is sent in the
                                                    // requests above.
                                                    if (previousService != null) {

                                                        intent.putExtra(
                                                            "lastServiceId",
                                                            previousService.scabServiceId.toString()
                                                        )

                                                        intent.putExtra(
                                                            "lastServiceType",
                                                            previousService.serviceType
                                                        )

                                                        intent.putExtra(
                                                            "lastServiceCategory",
                                                            previousService.category
                                                        )

                                                    }

                                                    // The fragment's job is cancelled and its result
                                                    // state set to null before navigation. If this
                                                    // coroutine belongs to that job, the cancellation
                                                    // takes effect only at the next suspension point, so
                                                    // `startActivity` below still runs.
                                                    viewModel.servicesListFragment.job?.cancel()

                                                    // `tryEmit` does not suspend, so clearing the result
                                                    // state cannot delay the activity launch.
                                                    viewModel.servicesListFragment.mainViewModel.resultState.tryEmit(
                                                        null
                                                    )

                                                    (viewModel.servicesListFragment).startActivity(
                                                        intent,
                                                        intent.extras
                                                    )

                                                } else {

                                                    // The context is read before posting, so a detached
                                                    // fragment throws here rather than inside the
                                                    // runnable.
                                                    val context = viewModel.servicesListFragment.requireContext()

                                                    // When the fragment has no activity, the `?.` call
                                                    // skips the toast silently. The School branch passes
                                                    // 1 to `ToastRunnable`, and the Organization branch
                                                    // passes 0.
                                                    viewModel.servicesListFragment.activity?.runOnUiThread(
                                                        ToastRunnable(
                                                            context,
                                                            1
                                                        )
                                                    )

                                                }

                                            }

                                            is ObjectStateB -> {

                                                // `ObjectStateB` shows a fixed Persian text in the
                                                // styled snackbar. No state is emitted and no
                                                // navigation happens.
                                                Snackbar.make(
                                                    recyclerView,
                                                    "لطفا کمی صبر کنید",
                                                    Snackbar.LENGTH_LONG
                                                )
                                                    .setAction("") { }.let { snackbar ->

                                                    snackbar.setActionTextColor(Color.WHITE)
                                                    snackbar.view.setBackgroundColor(Color.BLACK)
                                                    (snackbar.view
                                                        .findViewById<View>(R.id.snackbar_text) as TextView).apply {

                                                        setTextColor(
                                                            Color.WHITE
                                                        )

                                                        textSize = 15F

                                                    }

                                                    // The snackbar is shown on the binding's list, not
                                                    // on the constructor's view.
                                                    snackbar.show()

                                                }

                                            }

                                        }

                                    }


                            }

                            "Organization" -> {

                                // As in the School branch, the cast throws before the follow-up
                                // request if the data is of another type.
                                viewModel.servicePerformViewModel.serviceState.emit(result.data as OrgInfo)

                                // This local also shadows the constructor's `recyclerView` for the
                                // whole Organization branch.
                                val recyclerView =
                                    viewModel.servicesListBinding.recyclerView

                                // `map` rewraps `RequestFailed` as a `SessionState` carrying its
                                // error. Both failure forms then go through the single
                                // `SessionState` branch below; everything else passes through
                                // unchanged.
                                viewModel.servicePerformViewModel.requestService(
                                    viewModel.driverModel.token,
                                    service.scabServiceId.toString(),
                                    service.serviceType
                                )
                                    .map { if (it is app.storage.RequestFailed) SessionState(it.error) else it }
                                    .collect {

                                        // Only `ListHolderA`, `EmptyListState` and `SessionState`
                                        // are handled; other states are ignored.
                                        when (it) {

                                            is ListHolderA -> {

                                                // The category items are emitted into
                                                // `categoryState` before the emptiness check, so an
                                                // empty list is published too.
                                                viewModel.servicePerformViewModel.categoryState.emit(it.items)

                                                // A non-empty list opens the organization perform
                                                // screen. An empty list only gets a toast, with 0
                                                // passed instead of the School branch's 1.
                                                if (it.items.isNotEmpty()) {

                                                    // The launch steps mirror the School branch, but the
                                                    // target is `OrgServicePerformActivity`.
                                                    val intent = Intent(
                                                        viewModel.servicesListFragment.requireContext(),
                                                        OrgServicePerformActivity::class.java
                                                    )

                                                    // These are the same three previous-service extras,
                                                    // under the same keys as the School branch.
                                                    if (previousService != null) {

                                                        intent.putExtra(
                                                            "lastServiceId",
                                                            previousService.scabServiceId.toString()
                                                        )

                                                        intent.putExtra(
                                                            "lastServiceType",
                                                            previousService.serviceType
                                                        )

                                                        intent.putExtra(
                                                            "lastServiceCategory",
                                                            previousService.category
                                                        )

                                                    }

                                                    // The same ordering applies: the job is cancelled
                                                    // and the result state cleared before
                                                    // `startActivity`.
                                                    viewModel.servicesListFragment.job?.cancel()

                                                    viewModel.servicesListFragment.mainViewModel.resultState.tryEmit(
                                                        null
                                                    )

                                                    (viewModel.servicesListFragment).startActivity(
                                                        intent,
                                                        intent.extras
                                                    )

                                                } else {

                                                    // The same detached-fragment rule holds:
                                                    // `requireContext` throws here, and a null activity
                                                    // skips the toast.
                                                    val context = viewModel.servicesListFragment.requireContext()

                                                    viewModel.servicesListFragment.activity?.runOnUiThread(
                                                        ToastRunnable(
                                                            context,
                                                            0
                                                        )
                                                    )

                                                }

                                            }

                                            is EmptyListState -> {

                                                // `EmptyListState` is handled separately from a
                                                // `ListHolderA` with no items. It gets the fixed
                                                // wait snackbar rather than the toast.
                                                Snackbar.make(
                                                    viewModel.servicesListBinding.recyclerView,
                                                    "لطفا کمی صبر کنید",
                                                    Snackbar.LENGTH_LONG
                                                )
                                                    .setAction("") { }.let { snackbar ->

                                                    snackbar.setActionTextColor(
                                                        Color.WHITE
                                                    )
                                                    snackbar.view.setBackgroundColor(Color.BLACK)
                                                    (snackbar.view
                                                        .findViewById<View>(R.id.snackbar_text) as TextView).apply {

                                                        setTextColor(
                                                            Color.WHITE
                                                        )

                                                        textSize = 15F

                                                    }

                                                    snackbar.show()

                                                }

                                            }

                                            is SessionState -> {

                                                // `model` is widened to `Any` so it can be compared
                                                // with string codes. In the final branch it is read
                                                // as a type with a `message`, which covers the
                                                // rewrapped `RequestFailed` errors.
                                                when (it.model as Any) {

                                                    "internalServerError" -> {

                                                        // This is the same server-error handling as the
                                                        // School branch, anchored to the binding's list.
                                                        SessionManager.showServerErrorSnackbar(
                                                            recyclerView
                                                        )

                                                    }

                                                    "invalidToken" -> {

                                                        // Here the recovery for "invalidToken" is
                                                        // `ReloadServicesCoroutine`. The School status path
                                                        // uses `ServiceErrorCoroutine`, and token failures
                                                        // use `RefreshServicesCoroutine`. Each one runs on
                                                        // the main dispatcher, and collection suspends until
                                                        // it finishes.
                                                        withContext(Dispatchers.Main) {

                                                            (ReloadServicesCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)

                                                        }

                                                    }

                                                    "unknownError" -> {

                                                        // "unknownError" again maps to the shared
                                                        // network-error snackbar.
                                                        SessionManager.showNetworkErrorSnackbar(
                                                            recyclerView
                                                        )

                                                    }

                                                    else -> {


                                                        // Any other model shows its own `message` in the
                                                        // styled snackbar.
                                                        Snackbar.make(
                                                            recyclerView,
                                                            it.model.message,
                                                            Snackbar.LENGTH_LONG
                                                        )
                                                            .setAction("") { }.let { snackbar ->

                                                            snackbar.setActionTextColor(Color.WHITE)
                                                            snackbar.view.setBackgroundColor(Color.BLACK)
                                                            (snackbar.view
                                                                .findViewById<View>(R.id.snackbar_text) as TextView).apply {

                                                                setTextColor(
                                                                    Color.WHITE
                                                                )

                                                                textSize = 15F

                                                            }

                                                            // As elsewhere, the snackbar is shown only after its
                                                            // colours and text size are set.
                                                            snackbar.show()

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                            }
                        }

                    }

                    is FailureResult -> {

                        // Token failures are matched on the error model widened to `Any`. These
                        // snackbars use the constructor's `recyclerView`, because the binding's
                        // list is only read inside the category branches.
                        when (result.errorResultModel as Any) {

                            "internalServerError" -> {

                                // A server error on the token request shows the shared
                                // server-error snackbar.
                                SessionManager.showServerErrorSnackbar(
                                    recyclerView
                                )

                            }

                            "invalidToken" -> {

                                // On an "invalidToken" failure of the token request,
                                // `RefreshServicesCoroutine` runs on the main dispatcher, and
                                // `invoke` waits for it before collecting further.
                                withContext(Dispatchers.Main) {

                                    (RefreshServicesCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)

                                }

                            }

                            "unknownError" -> {

                                // "unknownError" on the token request shows the network-error
                                // snackbar.
                                SessionManager.showNetworkErrorSnackbar(
                                    recyclerView
                                )

                            }

                            else -> {

                                // This branch casts the model to `ErrorResultModel`. Any model
                                // that is neither one of the three codes nor that type throws a
                                // `ClassCastException` here.
                                Snackbar.make(
                                    recyclerView,
                                    (result.errorResultModel as ErrorResultModel).message,
                                    Snackbar.LENGTH_LONG
                                )
                                    .setAction("") { }.let { snackbar ->

                                    snackbar.setActionTextColor(Color.WHITE)
                                    // The token-failure snackbar gets the same black background as
                                    // the other error snackbars.
                                    snackbar.view.setBackgroundColor(Color.BLACK)
                                    (snackbar.view
                                        .findViewById<View>(R.id.snackbar_text) as TextView).apply {

                                        setTextColor(
                                            Color.WHITE
                                        )

                                        // The text size matches the other snackbars: 15 scaled
                                        // pixels.
                                        textSize = 15F

                                    }

                                    // Showing the snackbar ends the handling of this failure. No
                                    // state is emitted and no second request is made.
                                    snackbar.show()

                                }

                            }

                        }


                    }

                }

            }

        }

    }

}
