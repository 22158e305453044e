/*
 * Gets a vehicle's status flow from the adapter's view model and collects it into a
 * UiEventCollector, built from the adapter, the value 3 and the row's view. invokeSuspend is a
 * two-state machine. Label 0 builds the flow and starts collecting it with this task as the
 * continuation. Label 1 handles the resume once collection ends. invoke clones the task through
 * create before the first run, so each launch keeps its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import android.view.View
import app.tokensync.UiEventCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import remote.dto.models.VehicleListModel

internal class LoadVehicleStatusTask(
    val viewModel: VehicleListAdapter,
    val vehicle: VehicleListModel,
    val view: View,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val adapter = viewModel
                val statusFlow = adapter.vehicleViewModel.fetchVehicleStatus(
                    vehicle.vehicleId.toString(),
                    vehicle.confirmationStatus,
                    adapter.listTitle
                )
                val collector = UiEventCollector(adapter, 3, view)
                // This is set before collection starts, so that a resume after suspension lands in
                // branch 1 and does not run branch 0 again.
                label = 1
                // Collects with this task as completion, so it resumes at label 1 when the flow ends
                val collect: suspend () -> Unit = { statusFlow.collect(collector) }
                if (collect.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Rethrows any failure from the collection, so the exception reaches the coroutine
            // that launched this task.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val currentVehicle = vehicle
        val targetView = view
        return LoadVehicleStatusTask(viewModel, currentVehicle, targetView, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Returns invokeSuspend's result, which is COROUTINE_SUSPENDED while collection is still
        // pending.
        return (create(scope, completion) as LoadVehicleStatusTask).invokeSuspend(Result.success(Unit))
    }
}
