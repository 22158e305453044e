package ir.velbezo.app.utils.workers.servicePerformWorkers

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.api.ApiClient
import app.location.tasks.ArrivalNotifier
import app.location.tasks.LocationDispatchCoroutine
import app.location.tasks.LocationUpdateListener
import app.location.tasks.StationArrivedBroadcastLambda
import app.location.tasks.StudentArrivedBroadcastLambda
import app.network.ApiProvider
import app.onboarding.AppStore
import app.storage.DataState
import app.storage.EmptyResultState
import app.storage.NoneState
import app.storage.ResultBase
import app.tokensync.saveLocation
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Lambda
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.ErrorResultModel
import remote.dto.models.OrgInfo
import remote.dto.models.SchoolServicePerformModel
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * T1: follows a running service (SchoolServicePerformActivity.startService enqueues it, the service's end cancels it).
 * It takes the GPS fixes (LocationUpdateListener 0), sends each as the driver's location (driver/location; offline, to the
 * encrypted store) and, in student auto mode, sends the arrival (status 2) at a student the driver is near, which
 * ArrivalNotifier routes; an accepted arrival is broadcast in the app (StudentArrivedBroadcastLambda). An organisation
 * service (OrgServicePerformActivity.startService) takes the same steps with its next station (checkStationDistance).
 */
class GetLocationWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField var lastLocation: Location? = null
    @JvmField var lastPoint: Y8.d_2? = null
    /** Whether fixes are dispatched (while tracking). */
    @JvmField var dispatchEnabled = false
    @JvmField var locationListener: LocationUpdateListener? = null
    @JvmField var updateInterval = 5000L
    /** The students whose arrival was sent. */
    @JvmField val nearStudentIds: MutableSet<Int> = LinkedHashSet()
    /** The stations whose arrival was sent. */
    @JvmField val nearStationIds: MutableSet<Int> = LinkedHashSet()
    /** The signed-in driver, as the screen that started the work gave it. */
    @JvmField val userId: String? = params.inputData.getString("userId")
    @JvmField val token: String? = params.inputData.getString("token")
    @JvmField var schoolModel: SchoolServicePerformModel? = null
    lateinit var scope: CoroutineScope
    private val apiClient = ApiClient(19, ApiProvider.getInstance())

    /** The school service being performed (AppStore.targetFlow), once per fix. */
    val dispatchFlow: Flow<SchoolServicePerformModel?> = flow { emit(AppStore.targetFlow.value as? SchoolServicePerformModel) }
    /** The organisation service being performed (AppStore.stationFlow), once per fix. */
    val saveFlow: Flow<OrgInfo?> = flow { emit(AppStore.stationFlow.value as? OrgInfo) }

    fun getLocationManager(): LocationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun doWork(): Result {
        runTracking()
        return Result.success()
    }

    /** Takes GPS fixes until the work is cancelled (the service ended). */
    suspend fun runTracking(): Unit = coroutineScope {
        scope = this
        try {
            withContext(Dispatchers.Main) {
                val listener = LocationUpdateListener(0, this@GetLocationWorker)
                locationListener = listener
                dispatchEnabled = true
                getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, updateInterval, 0.0f, listener, Looper.getMainLooper())
            }
            awaitCancellation()
        } finally {
            withContext(NonCancellable) { stopTracking() }
        }
    }

    suspend fun stopTracking() = withContext(Dispatchers.Main) {
        dispatchEnabled = false
        locationListener?.let { getLocationManager().removeUpdates(it) }
    }

    /** A location record of [location] for a service. */
    fun locationModel(location: Location, serviceId: String, serviceType: String, category: String) = DriverLocationModel(
        userId.toString(), location.latitude.toString(), location.longitude.toString(), location.speed.toString(),
        LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), serviceId, serviceType, category)

    companion object {
        /** How near (metres) the driver must be to a student's home to arrive there. */
        const val NEAR = 100f

        /** Starts following a service for the signed-in [driver] (the perform screens' startService), in place of any earlier one. */
        @JvmStatic
        fun enqueue(context: Context, driver: DriverModel) {
            WorkManager.getInstance(context).enqueueUniqueWork("GetLocationWorker", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(GetLocationWorker::class.java).setInputData(Data.Builder()
                    .putString("userId", driver.userId.toString()).putString("token", driver.token).build()).build())
        }

        @JvmStatic
        fun launchTask(worker: GetLocationWorker, task: LocationDispatchCoroutine) {
            worker.scope.launch { task.invoke() }
        }

        @JvmStatic
        fun prepareServicePerform(worker: GetLocationWorker, model: SchoolServicePerformModel) {
            worker.schoolModel = model
        }

        @JvmStatic
        suspend fun handleServicePerformLocation(worker: GetLocationWorker, model: SchoolServicePerformModel, location: Location) {
            sendServiceLocation(worker, model, null)
            checkStudentDistance(worker, model, location)
        }

        @JvmStatic
        suspend fun handleOrgLocation(worker: GetLocationWorker, info: OrgInfo, location: Location) {
            sendServiceLocation(worker, null, info)
            checkStationDistance(worker, info, location)
        }

        /**
         * In station auto mode, sends the arrival (status 2) at the service's next station (AppStore.listener) once the
         * driver is within [NEAR] of it, once; an accepted arrival is broadcast in the app (StationArrivedBroadcastLambda).
         */
        @JvmStatic
        suspend fun checkStationDistance(worker: GetLocationWorker, info: OrgInfo, location: Location) {
            val station = AppStore.listener?.second ?: return
            val distance = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, station.lat, station.lng, distance)
            if (distance[0] > NEAR || !worker.nearStationIds.add(station.stationId)) return
            val status = DriverStatusModel(worker.userId.toString(), "2", info.type, station.stationId.toString(),
                LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), info.id.toString(), "Organization")
            sendDriverStatus(worker, status, { worker.nearStationIds.remove(station.stationId) }, {
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    (StationArrivedBroadcastLambda(worker, null) as suspend CoroutineScope.() -> Any?)(this)
                }
            }, { worker.nearStationIds.remove(station.stationId) })
        }

        /** Sends the last fix as the driver's location in the school service [model] or the organisation service [info]. */
        @JvmStatic
        suspend fun sendServiceLocation(worker: GetLocationWorker, model: SchoolServicePerformModel?, info: OrgInfo?) {
            val location = worker.lastLocation ?: return
            val body = if (model != null) worker.locationModel(location, model.serviceId.toString(), model.serviceType, "School")
            else worker.locationModel(location, info!!.id.toString(), info.type, "Organization")
            if (AppStore.defaultState.value != true) {
                saveLocation(body, worker.token.toString(), worker.applicationContext)
                return
            }
            send(worker) { sendDriverLocation(body, it) }
        }

        /** Sends the arrival at each student still to be picked up whose home is within [NEAR] of [location], once. */
        @JvmStatic
        suspend fun checkStudentDistance(worker: GetLocationWorker, model: SchoolServicePerformModel, location: Location) {
            if (!AppStore.enabled) return
            for (student in AppStore.cachedItems.toList()) {
                val distance = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, student.homeLat, student.homeLng, distance)
                if (distance[0] > NEAR || !worker.nearStudentIds.add(student.studentId)) continue
                val body = worker.locationModel(location, model.serviceId.toString(), model.serviceType, "School")
                val status = DriverStatusModel(worker.userId.toString(), "2", model.serviceType, student.studentId.toString(),
                    body.time, model.serviceId.toString(), "School")
                val arrived = callback {
                    worker.scope.launch(Dispatchers.Main) {
                        @Suppress("UNCHECKED_CAST")
                        (StudentArrivedBroadcastLambda(worker, student, null) as suspend CoroutineScope.() -> Any?)(this)
                    }
                }
                val failed = callback { worker.nearStudentIds.remove(student.studentId) }
                states(send(worker) { sendDriverLocation(body, it) }).collect(ArrivalNotifier(failed, worker, status, arrived, failed, body))
            }
        }

        /** Sends [status]: accepted, [onAllowed]; no answer, [onCancel]; refused, [onDenied]. */
        @JvmStatic
        suspend fun sendDriverStatus(worker: GetLocationWorker, status: DriverStatusModel, onCancel: () -> Unit,
                                     onAllowed: suspend () -> Unit, onDenied: () -> Unit) {
            val answer = send(worker) { sendDriverStatus(status, it) }
            when {
                answer == null -> onCancel()
                answer.status.isSuccess() -> onAllowed()
                else -> onDenied()
            }
        }

        private suspend fun send(worker: GetLocationWorker, call: suspend ApiClient.(String) -> HttpResponse): HttpResponse? =
            try {
                withContext(Dispatchers.IO) { worker.apiClient.call("Bearer ${worker.token}") }
            } catch (e: Exception) {
                null
            }

        /** A send's answer as the states ArrivalNotifier routes: none, accepted, or the error. */
        private fun states(answer: HttpResponse?): Flow<ResultBase> = flow {
            emit(when {
                answer == null -> EmptyResultState.INSTANCE
                answer.status.isSuccess() -> NoneState()
                else -> DataState(ErrorResultModel(answer.bodyAsText(), answer.status.value))
            })
        }

        private fun callback(run: () -> Unit): () -> Unit = object : Lambda<Unit>(0), () -> Unit {
            override fun invoke() = run()
        }
    }
}
