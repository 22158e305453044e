package ir.velbezo.app.utils.workers.servicePerformWorkers

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.api.ApiClient
import app.location.tasks.ArrivalNotifier
import app.location.tasks.DriverLocationHandler
import app.location.tasks.LocationDispatchCoroutine
import app.location.tasks.LocationResultDispatchCoroutine
import app.location.tasks.LocationUpdateListener
import app.location.tasks.StationArrivedBroadcastLambda
import app.location.tasks.StudentArrivedBroadcastLambda
import app.location.tasks.WorkerLocationUpdater
import app.network.ApiProvider
import app.onboarding.AppStore
import app.storage.DataState
import app.storage.EmptyResultState
import app.storage.NoneState
import app.storage.ResultBase
import app.storage.FileHelper
import app.storage.StoreRepository
import app.session.SessionManager
import app.tokensync.saveLocation
import ir.velbezo.app.SCabApp
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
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
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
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

    /** Ticks of the two timers beside the fixes (WorkerTimerTask 0 and 1). */
    @JvmField var firstTimerTicks = 0
    @JvmField var secondTimerTicks = 0
    /** Starts the GPS updates into this worker from a context (StartLocationUpdatesLambda). */
    @JvmField val locationUpdater = WorkerLocationUpdater(this)
    /** The school service being performed as the time checker publishes it (PlannedTimeChecker): AppStore.targetFlow. */
    @Suppress("UNCHECKED_CAST")
    val servicePerformState: MutableStateFlow<Any?> get() = AppStore.targetFlow as MutableStateFlow<Any?>
    /** The organisation service being performed as the time checker publishes it (TimeWindowChecker): AppStore.stationFlow. */
    @Suppress("UNCHECKED_CAST")
    val orgInfoState: MutableStateFlow<Any?> get() = AppStore.stationFlow as MutableStateFlow<Any?>
    /** The app's stored settings and selection (the student list syncer saves into it). */
    val storeRepository: StoreRepository by lazy { StoreRepository(applicationContext as SCabApp) }
    /** The stored auto modes (the student/station steps turn theirs off before a manual send): the store repository. */
    val settings: StoreRepository get() = storeRepository
    /** The students of the service being followed (SchoolListSyncer): AppStore.studentFlow. */
    @Suppress("UNCHECKED_CAST")
    val studentFlow: MutableStateFlow<Any?> get() = AppStore.studentFlow as MutableStateFlow<Any?>

    /** Whether the worker follows the GPS (its updates' listener is set and the work goes on): DriverLocationHandler asks. */
    fun isTracking(): Boolean = locationListener != null && !isStopped

    /** Dispatches the fixes again (after an accepted location send, DriverLocationHandler). */
    fun resumeTracking() {
        dispatchEnabled = true
    }

    /** The time of [location]'s fix as the offline store keeps it (ISO local date-time, to the second). */
    fun formatLocation(location: Location): String =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    /** The offline store's files (TrackingStoreKt's file helper): a 401 clears the stored locations. */
    val tempFileStore: FileHelper get() = app.tokensync.fileHelper
    /** The context the worker's notices and logout use. */
    val serviceContext: Context get() = applicationContext
    /** The session's logout (the application's SessionManager, as the offline store's uploads log out). */
    val logoutHandler: SessionManager get() = app.tokensync.errorHandler

    /** No fix could be had (LocationTaskListener): the last point is dropped until the next fix. */
    fun onLocationUnavailable() {
        lastPoint = null
    }

    /** Takes the last GPS fix the device knows, if any, as the last location (StudentLocationCoroutine). */
    fun getLocation(): Location? {
        val known = try { getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER) } catch (e: SecurityException) { null }
        if (known != null) {
            lastLocation = known
            lastPoint = Y8.d_2(known.latitude, known.longitude)
        }
        return lastLocation
    }

    /** Sends the last fix as the driver's location in the school service [model] or the organisation service [info]. */
    suspend fun reportLocation(model: SchoolServicePerformModel?, info: OrgInfo?) = sendServiceLocation(this, model, info)

    /** Publishes the last fix to the store (AppStore.lastLocation), on the main thread. */
    suspend fun refreshStore() = withContext(Dispatchers.Main) {
        AppStore.lastLocation.value = lastLocation
    }

    /** Broadcasts in the app the arrival at the current student (AppStore.dispatcher) and at the current station (AppStore.listener). */
    suspend fun sendIntents(): Boolean = withContext(Dispatchers.Main) {
        val manager = LocalBroadcastManager.getInstance(applicationContext)
        val student = AppStore.dispatcher?.second
        val sentStudent = student != null && manager.sendBroadcast(Intent("STUDENT_ARRIVED_ACTION").putExtra("studentId", student.studentId))
        val station = AppStore.listener?.second
        val sentStation = station != null && manager.sendBroadcast(Intent("STATION_ARRIVED_ACTION").putExtra("stationId", station.stationId.toString()))
        sentStudent || sentStation
    }

    /** Sends the driver [status] at the current station (AppStore.listener) of the organisation service [info]; whether it was accepted. */
    suspend fun updateStatus(info: OrgInfo?, status: Int): Boolean {
        val service = info ?: (AppStore.stationFlow.value as? OrgInfo) ?: return false
        val station = AppStore.listener?.second ?: return false
        return sendStatus(DriverStatusModel(userId.toString(), status.toString(), service.type, station.stationId.toString(),
            LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), service.id.toString(), "Organization"))
    }

    /** Sends the driver [status] at the current student (AppStore.dispatcher) of the school service [model]; whether it was accepted. */
    suspend fun updateStudentStatus(model: SchoolServicePerformModel?, status: Int): Boolean {
        val service = model ?: schoolModel ?: (AppStore.targetFlow.value as? SchoolServicePerformModel) ?: return false
        val student = AppStore.dispatcher?.second ?: return false
        return sendStatus(DriverStatusModel(userId.toString(), status.toString(), service.serviceType, student.studentId.toString(),
            LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), service.serviceId.toString(), "School"))
    }

    private suspend fun sendStatus(status: DriverStatusModel): Boolean {
        var accepted = false
        sendDriverStatus(this, status, { accepted = false }, { accepted = true }, { accepted = false })
        return accepted
    }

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

        /** Handles a fix as the listener does: [category] ("School" / "Organization", else the store's schoolName) picks the path. */
        @JvmStatic
        suspend fun handleLocation(worker: GetLocationWorker, location: Location?, category: String?) {
            val fix = location ?: worker.lastLocation ?: return
            when (category ?: AppStore.schoolName) {
                "School" -> LocationDispatchCoroutine(worker, fix, 0).invoke()
                "Organization" -> LocationDispatchCoroutine(worker, fix, 1).invoke()
            }
        }

        /** Checks the students still to be picked up of the performed school service against [location] (or the last fix). */
        @JvmStatic
        suspend fun handleStudents(worker: GetLocationWorker, location: Location?) {
            val fix = location ?: worker.lastLocation ?: return
            val model = worker.schoolModel ?: (AppStore.targetFlow.value as? SchoolServicePerformModel) ?: return
            checkStudentDistance(worker, model, fix)
        }

        /** [GetLocationWorker.formatLocation] of [worker], as the location send's answer calls it (DriverLocationHandler). */
        @JvmStatic
        fun formatLocation(worker: GetLocationWorker, location: Location): String = worker.formatLocation(location)

        @JvmStatic
        fun launchTask(worker: GetLocationWorker, task: LocationDispatchCoroutine) {
            worker.scope.launch { task.invoke() }
        }

        /** The callback route's fix (LocationResultCallback 0), launched as the listener's is. */
        @JvmStatic
        fun launchTask(worker: GetLocationWorker, task: LocationResultDispatchCoroutine) {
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

        /**
         * Sends the last fix as the driver's location in the school service [model] or the organisation service [info];
         * the answer goes to DriverLocationHandler (accepted: kept in the store; refused: a 401 logs out, else it is stored).
         */
        @JvmStatic
        suspend fun sendServiceLocation(worker: GetLocationWorker, model: SchoolServicePerformModel?, info: OrgInfo?) {
            val location = worker.lastLocation ?: return
            val body = if (model != null) worker.locationModel(location, model.serviceId.toString(), model.serviceType, "School")
            else worker.locationModel(location, info!!.id.toString(), info.type, "Organization")
            if (AppStore.defaultState.value != true) {
                saveLocation(body, worker.token.toString(), worker.applicationContext)
                return
            }
            states(send(worker) { sendDriverLocation(body, it) }).collect(DriverLocationHandler(body, worker))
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

        /**
         * A send's answer as the states ArrivalNotifier routes: none (emitEmptyResult's EmptyResultState), or what
         * ResponseErrorHandler makes of it (NoneState accepted, DataState the error).
         */
        @Suppress("UNCHECKED_CAST")
        private fun states(answer: HttpResponse?): Flow<ResultBase> = kotlinx.coroutines.flow.channelFlow {
            if (answer == null) app.remote.emitEmptyResult(this as kotlinx.coroutines.channels.ProducerScope<Any?>)
            else app.remote.ResponseErrorHandler(this)(answer)
        }

        private fun callback(run: () -> Unit): () -> Unit = object : Lambda<Unit>(0), () -> Unit {
            override fun invoke() = run()
        }
    }
}
