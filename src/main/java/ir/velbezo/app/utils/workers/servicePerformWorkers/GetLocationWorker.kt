package ir.velbezo.app.utils.workers.servicePerformWorkers

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.api.ApiClient
import app.location.tasks.ApiStateHandler
import app.location.tasks.ArrivalNotifier
import app.location.tasks.ClearFlagHandler
import app.location.tasks.DriverLocationHandler
import app.location.tasks.HandleLocationContinuation
import app.location.tasks.HandleStudentsContinuation
import app.location.tasks.IntentWorkerContinuation
import app.location.tasks.LocationDispatchCoroutine
import app.location.tasks.LocationRequestCoroutine
import app.location.tasks.LocationResultDispatchCoroutine
import app.location.tasks.LocationTaskListener
import app.location.tasks.LocationUpdateListener
import app.location.tasks.LocationWorkerContinuation
import app.location.tasks.NearStudentClearLambda
import app.location.tasks.PlannedTimeChecker
import app.location.tasks.RefreshStoreContinuation
import app.location.tasks.RunTrackingContinuation
import app.location.tasks.SchoolListSyncer
import app.location.tasks.SendDriverStatusContinuation
import app.location.tasks.ServiceLocationContinuation
import app.location.tasks.StartLocationUpdatesLambda
import app.location.tasks.StationArrivedBroadcastLambda
import app.location.tasks.StationLocationCoroutine
import app.location.tasks.StudentArrivedBroadcastLambda
import app.location.tasks.StudentDistanceContinuation
import app.location.tasks.StudentLocationCoroutine
import app.location.tasks.TimeWindowChecker
import app.location.tasks.UpdateStatusContinuation
import app.location.tasks.UpdateStudentStatusContinuation
import app.location.tasks.WorkerLocationUpdater
import app.location.tasks.WorkerTimerTask
import app.network.ApiProvider
import app.notifications.NotificationHelper
import app.onboarding.AppStore
import app.onboarding.StoreProvider
import app.session.SessionManager
import app.storage.FileHelper
import app.storage.ResultBase
import app.storage.ServicePerformState
import app.storage.ServiceStatus
import app.storage.StoreRepository
import app.storage.StudentClearedState
import app.sync.sendDriverStatus
import app.tokensync.saveLocation
import app.tokensync.viewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskCompletionSource
import ir.velbezo.app.SCabApp
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.status.ResultSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Lambda
import remote.dto.models.CurrentStudent
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.OrgInfo
import remote.dto.models.SchoolServicePerformModel
import remote.dto.models.StudentModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Timer
import java.util.concurrent.Executor

/**
 * Background location tracking: follows a running service (SchoolServicePerformActivity.startService enqueues it, the service's end cancels it).
 * It takes the GPS fixes (LocationUpdateListener 0), sends each as the driver's location (driver/location; offline, to the
 * encrypted store) and, in student auto mode, sends the arrival (status 2) at a student the driver is near, which
 * ArrivalNotifier routes; an accepted arrival marks her arrived and is broadcast in the app
 * (StudentArrivedBroadcastLambda; the school screen shows it, MultiReceiver kind 9). An organisation service
 * (OrgServicePerformActivity.startService) takes the same steps with its next station (checkStationDistance), whose next
 * station then becomes the target (the organisation screen shows it, MultiReceiver kind 8).
 * Its suspend steps keep their state in the Java frames (FrameSteps.kt): each frame re-enters the function
 * of its name with itself as the continuation.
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
    /** Keeps the arrival checks of fixes handled at once apart (checkStudentDistance), so a student's arrival goes once. */
    @JvmField val mutex = Mutex()
    private val apiClient = ApiClient(19, ApiProvider.getInstance())

    /** The school service being performed (AppStore.targetFlow), once per fix. */
    val dispatchFlow: Flow<SchoolServicePerformModel?> = flow { emit(AppStore.targetFlow.value as? SchoolServicePerformModel) }
    /** The organisation service being performed (AppStore.stationFlow), once per fix. */
    val saveFlow: Flow<OrgInfo?> = flow { emit(AppStore.stationFlow.value as? OrgInfo) }

    fun getLocationManager(): LocationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override suspend fun doWork(): Result {
        cps<Any?> { runTracking(it) }
        return Result.success()
    }

    /**
     * Follows the service until the work is cancelled (the service ended), in RunTrackingContinuation: the session the
     * records carry is published, the timers, the GPS updates (StartLocationUpdatesLambda, on the main thread) and the
     * service's notice (ClearFlagHandler) start, and the followed service is asked for again (refreshStore); at the end
     * stopTracking takes them down.
     */
    fun runTracking(completion: Continuation<Any?>): Any? {
        val resumed = completion is RunTrackingContinuation && completion.flags and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as RunTrackingContinuation else RunTrackingContinuation(this, hiddenTypeOf(completion))
        if (resumed) frame.flags -= Int.MIN_VALUE else frame.workerRef = this
        return frameStep(frame, resumed, frame.result) {
            coroutineScope {
                scope = this
                AppStore.savedVersion = userId?.toIntOrNull()
                AppStore.savedName = token
                try {
                    timer = Timer(true).apply {
                        scheduleAtFixedRate(WorkerTimerTask(this@GetLocationWorker, 0), 1000L, 1000L)
                        scheduleAtFixedRate(WorkerTimerTask(this@GetLocationWorker, 1), updateInterval, updateInterval)
                    }
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.Main, StartLocationUpdatesLambda(this@GetLocationWorker, null) as suspend CoroutineScope.() -> Any?)
                    withContext(Dispatchers.Main) {
                        NotificationHelper.attach(applicationContext)
                        ClearFlagHandler.INSTANCE.invoke(null)
                    }
                    refreshStore()
                    awaitCancellation()
                } finally {
                    withContext(NonCancellable) { stopTracking() }
                }
            }
        }
    }

    @JvmName("stopTrackingSuspend")
    suspend fun stopTracking(): Any? = cps { stopTracking(it) }

    /** Stops the GPS updates, the timers and the service's notice (LocationWorkerContinuation). */
    fun stopTracking(completion: Continuation<Any?>): Any? {
        val resumed = completion is LocationWorkerContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as LocationWorkerContinuation else LocationWorkerContinuation(this, hiddenTypeOf(completion))
        if (resumed) frame.label -= Int.MIN_VALUE else frame.workerRef = this
        return frameStep(frame, resumed, frame.result) {
            withContext(Dispatchers.Main) {
                dispatchEnabled = false
                locationListener?.let { getLocationManager().removeUpdates(it) }
                timer?.cancel()
                AppStore.dismissed = true
                NotificationHelper.update()
            }
        }
    }

    /** Ticks of the two timers beside the fixes (WorkerTimerTask 0: the seconds followed; 1: the update intervals passed). */
    @JvmField var firstTimerTicks = 0
    @JvmField var secondTimerTicks = 0
    private var timer: Timer? = null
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
    /** The stored auto modes (the student/station steps turn theirs off after an arrival): the store repository. */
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

    /**
     * Takes the last fix the GPS knows as the last location (StudentLocationCoroutine), read as a task whose answer
     * LocationTaskListener 0 takes: a fix is the last location, in the store too; none drops the last point, and a
     * refused read asks the GPS updates again.
     */
    fun getLocation(): Location? {
        val fix = TaskCompletionSource<Location?>()
        try {
            fix.setResult(getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER))
        } catch (e: SecurityException) {
            fix.setException(e)
        }
        val direct = Executor { it.run() }
        @Suppress("UNCHECKED_CAST")
        fix.task.addOnCompleteListener(direct, LocationTaskListener(this, 0) as OnCompleteListener<Location?>)
            .addOnFailureListener(direct, LocationTaskListener(this, 0))
        return lastLocation
    }

    /** Sends the last fix as the driver's location in the school service [model] or the organisation service [info]. */
    suspend fun reportLocation(model: SchoolServicePerformModel?, info: OrgInfo?) = sendServiceLocation(this, model, info)

    /**
     * The location record of [location] for the service being followed, timed now (LocationRequestCoroutine: [path] 0
     * the school service's, 1 the organisation's); null without one.
     */
    suspend fun locationRecord(location: Location, path: Int): DriverLocationModel? = suspendCoroutine { record ->
        val time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        scope.launch { LocationRequestCoroutine(this@GetLocationWorker, location, time, record, path).invoke() }
    }

    @JvmName("refreshStoreSuspend")
    suspend fun refreshStore(): Any? = cps { refreshStore(it) }

    /**
     * Asks for the followed service's perform data again (RefreshStoreContinuation): the store's copy of it is replaced by
     * the answer, or its time status set (PlannedTimeChecker for a school service, TimeWindowChecker for an organisation's).
     */
    fun refreshStore(completion: Continuation<Any?>): Any? {
        val resumed = completion is RefreshStoreContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as RefreshStoreContinuation else RefreshStoreContinuation(this, hiddenTypeOf(completion))
        if (resumed) frame.label -= Int.MIN_VALUE else { frame.workerRef = this; frame.statusA = StoreProvider.store }
        return frameStep(frame, resumed, frame.result) {
            val school = AppStore.targetFlow.value as? SchoolServicePerformModel
            val org = AppStore.stationFlow.value as? OrgInfo
            if (AppStore.schoolName == "School" && school != null) {
                viewModel.requestToken(token.toString(), school.serviceId.toString(), school.serviceType, "School")
                    .collect { PlannedTimeChecker(this@GetLocationWorker, school).invokeSuspend(it as ServicePerformState) }
            } else if (AppStore.schoolName == "Organization" && org != null) {
                viewModel.requestToken(token.toString(), org.id.toString(), org.type, "Organization")
                    .collect { TimeWindowChecker(this@GetLocationWorker, org).invokeSuspend(it as ServicePerformState) }
            }
        }
    }

    @JvmName("sendIntentsSuspend")
    suspend fun sendIntents(): Any? = cps { sendIntents(it) }

    /**
     * Tells both perform screens that the followed service changed (IntentWorkerContinuation): a student's and a station's
     * broadcast in the app, on the main thread, which the showing screen's MultiReceiver (9 / 8) takes to show its service
     * again. It follows a student's status update (updateStudentStatus), once the students were asked for again.
     */
    fun sendIntents(completion: Continuation<Any?>): Any? {
        val resumed = completion is IntentWorkerContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as IntentWorkerContinuation else IntentWorkerContinuation(this, hiddenTypeOf(completion))
        if (resumed) frame.label -= Int.MIN_VALUE
        else { frame.workerRef = this; frame.intentA = Intent("STUDENT_ARRIVED_ACTION"); frame.intentB = Intent("STATION_ARRIVED_ACTION") }
        return frameStep(frame, resumed, frame.result) {
            withContext(Dispatchers.Main) {
                val broadcasts = LocalBroadcastManager.getInstance(applicationContext)
                broadcasts.sendBroadcast(frame.intentA!!)
                broadcasts.sendBroadcast(frame.intentB!!)
            }
        }
    }

    @JvmName("updateStatusSuspend")
    suspend fun updateStatus(info: OrgInfo?, status: Int): Boolean = cps { updateStatus(info, status, it) }

    /** Sends the driver [status] at the current station (AppStore.listener) of the organisation service [info] (UpdateStatusContinuation); whether it was accepted. */
    fun updateStatus(info: OrgInfo?, status: Int, completion: Continuation<Any?>): Any? {
        val resumed = completion is UpdateStatusContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as UpdateStatusContinuation else UpdateStatusContinuation(this, hiddenTypeOf(completion))
        if (resumed) frame.label -= Int.MIN_VALUE
        return frameStep(frame, resumed, frame.result) {
            val service = info ?: (AppStore.stationFlow.value as? OrgInfo)
            val station = AppStore.listener?.second
            service != null && station != null && sendStatus(DriverStatusModel(userId.toString(), status.toString(), service.type,
                station.stationId.toString(), LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), service.id.toString(), "Organization"))
        }
    }

    @JvmName("updateStudentStatusSuspend")
    suspend fun updateStudentStatus(model: SchoolServicePerformModel?, status: Int): Any? = cps { updateStudentStatus(model, status, it) }

    /**
     * After the driver [status] of the current student (AppStore.dispatcher) in the school service [model] was accepted
     * (UpdateStudentStatusContinuation): the service's students are asked for again and SchoolListSyncer takes the answer
     * (the list as the backend holds it, else [status] on that student), which leaves the students still to serve in the
     * store.
     */
    fun updateStudentStatus(model: SchoolServicePerformModel?, status: Int, completion: Continuation<Any?>): Any? {
        val resumed = completion is UpdateStudentStatusContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as UpdateStudentStatusContinuation
        else UpdateStudentStatusContinuation(this, hiddenTypeOf(completion))
        if (resumed) frame.label -= Int.MIN_VALUE
        return frameStep(frame, resumed, frame.result) {
            val service = model ?: schoolModel ?: (AppStore.targetFlow.value as? SchoolServicePerformModel) ?: return@frameStep Unit
            @Suppress("UNCHECKED_CAST")
            (viewModel.requestStatus(token.toString(), service.serviceId.toString(), service.serviceType) as Flow<ServiceStatus>)
                .collect(SchoolListSyncer(this, status))
        }
    }

    private suspend fun sendStatus(status: DriverStatusModel): Boolean {
        var accepted = false
        // Nothing to show as it starts or when refused: the no-op steps (app.status.ResultSource's).
        @Suppress("UNCHECKED_CAST")
        sendDriverStatus(this, status, ResultSource.NO_OP_LOADING as () -> Unit, { accepted = true }, ResultSource.NO_OP_FAILURE as () -> Unit)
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

        /** A school service's fix, as LocationUpdateCoroutine hands it on: handleLocation. */
        @JvmStatic
        suspend fun handleServicePerformLocation(worker: GetLocationWorker, model: SchoolServicePerformModel, location: Location): Any? =
            cps { handleLocation(worker, model, location, it) }

        /** A school service's fix (HandleLocationContinuation): the fix is sent as the driver's location, then the students are checked against it. */
        @JvmStatic
        fun handleLocation(worker: GetLocationWorker, model: SchoolServicePerformModel?, location: Location?, completion: Continuation<Any?>): Any? {
            val resumed = completion is HandleLocationContinuation && completion.label and Int.MIN_VALUE != 0
            val frame = if (resumed) completion as HandleLocationContinuation
            else HandleLocationContinuation(worker, hiddenTypeOf(completion))
            if (resumed) frame.label -= Int.MIN_VALUE else { frame.workerRef = worker; frame.location = location; frame.prefs = StoreProvider.store }
            return frameStep(frame, resumed, frame.result2) {
                sendServiceLocation(worker, model, null)
                cps<Any?> { handleStudents(worker, location, it) }
            }
        }

        /** Checks the students still to be picked up of the performed school service against [location] (HandleStudentsContinuation). */
        @JvmStatic
        fun handleStudents(worker: GetLocationWorker, location: Location?, completion: Continuation<Any?>): Any? {
            val resumed = completion is HandleStudentsContinuation && completion.label and Int.MIN_VALUE != 0
            val frame = if (resumed) completion as HandleStudentsContinuation
            else HandleStudentsContinuation(worker, hiddenTypeOf(completion))
            if (resumed) frame.label -= Int.MIN_VALUE else { frame.workerRef = worker; frame.valueA = location }
            return frameStep(frame, resumed, frame.result) {
                val fix = location ?: worker.lastLocation
                val model = worker.schoolModel ?: (AppStore.targetFlow.value as? SchoolServicePerformModel)
                frame.valueB = model
                if (fix != null && model != null) cps<Any?> { checkStudentDistance(worker, model, fix, it) } else Unit
            }
        }

        @JvmStatic
        suspend fun handleOrgLocation(worker: GetLocationWorker, info: OrgInfo, location: Location) {
            sendServiceLocation(worker, null, info)
            checkStationDistance(worker, info, location)
        }

        /**
         * In station auto mode, sends the arrival (status 2) at the service's next station (AppStore.listener) once the
         * driver is within [NEAR] of it, once (updateStatus); an accepted arrival is broadcast in the app
         * (StationArrivedBroadcastLambda), and the station's auto mode ends with the fix sent (StationLocationCoroutine).
         */
        @JvmStatic
        suspend fun checkStationDistance(worker: GetLocationWorker, info: OrgInfo, location: Location) {
            val station = AppStore.listener?.second ?: return
            val distance = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, station.lat, station.lng, distance)
            if (distance[0] > NEAR || !worker.nearStationIds.add(station.stationId)) return
            if (!worker.updateStatus(info, 2)) {
                worker.nearStationIds.remove(station.stationId)
                return
            }
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                (StationArrivedBroadcastLambda(worker, null) as suspend CoroutineScope.() -> Any?)(this)
                // The broadcast (delivered after this step) named this station; the next one becomes the target.
                OrgServicePerformActivity.arrivedAtTarget(info)
            }
            StationLocationCoroutine(worker, info).invoke()
        }

        @JvmStatic
        @JvmName("sendServiceLocationSuspend")
        suspend fun sendServiceLocation(worker: GetLocationWorker, model: SchoolServicePerformModel?, info: OrgInfo?): Any? =
            cps { sendServiceLocation(worker, model, info, it) }

        /**
         * Sends the last fix as the driver's location in the school service [model] or the organisation service [info]
         * (ServiceLocationContinuation): its record (locationRecord) goes to the offline store while offline, else it is sent
         * and the answer goes to DriverLocationHandler (accepted: kept in the store; refused: a 401 logs out, else it is stored).
         */
        @JvmStatic
        fun sendServiceLocation(worker: GetLocationWorker, model: SchoolServicePerformModel?, info: OrgInfo?, completion: Continuation<Any?>): Any? {
            val resumed = completion is ServiceLocationContinuation && completion.label and Int.MIN_VALUE != 0
            val frame = if (resumed) completion as ServiceLocationContinuation
            else ServiceLocationContinuation(worker, hiddenTypeOf(completion))
            if (resumed) frame.label -= Int.MIN_VALUE else { frame.workerRef = worker; frame.configRef = model; frame.stationRef = info }
            return frameStep(frame, resumed, frame.result) {
                val location = worker.lastLocation ?: return@frameStep Unit
                val record = worker.locationRecord(location, if (model != null) 0 else 1) ?: return@frameStep Unit
                if (AppStore.defaultState.value != true) {
                    saveLocation(record, worker.token.toString(), worker.applicationContext)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.requestWithData(worker.token.toString(), record) as Flow<ResultBase?>).collect(DriverLocationHandler(record, worker))
                }
            }
        }

        /**
         * Sends the arrival at each student still to be picked up whose home is within [NEAR] of [location], once
         * (StudentDistanceContinuation, its checks one at a time under the worker's mutex): the fix's record and the status go
         * as ArrivalNotifier routes them; an arrival sent or stored is broadcast (StudentArrivedBroadcastLambda) and the student
         * auto mode ends with a fresh fix sent (StudentLocationCoroutine); as she is the current student whose status changed,
         * the students are asked for again (updateStudentStatus) and the screens told (sendIntents). One refused is cleared
         * (NearStudentClearLambda).
         */
        @JvmStatic
        fun checkStudentDistance(worker: GetLocationWorker, model: SchoolServicePerformModel?, location: Location?, completion: Continuation<Any?>): Any? {
            val resumed = completion is StudentDistanceContinuation && completion.mode and Int.MIN_VALUE != 0
            val frame = if (resumed) completion as StudentDistanceContinuation
            else StudentDistanceContinuation(worker, hiddenTypeOf(completion))
            if (resumed) frame.mode -= Int.MIN_VALUE else { frame.workerRef = worker; frame.source = worker.mutex; frame.valueA = model; frame.valueB = location }
            return frameStep(frame, resumed, frame.result) {
                worker.mutex.withLock {
                    if (!AppStore.enabled || model == null || location == null) return@withLock
                    for (student in AppStore.cachedItems.toList()) {
                        val distance = FloatArray(1)
                        Location.distanceBetween(location.latitude, location.longitude, student.homeLat, student.homeLng, distance)
                        frame.scale = distance[0]
                        if (distance[0] > NEAR || !worker.nearStudentIds.add(student.studentId)) continue
                        frame.valueC = student
                        arrive(worker, model, student, location)
                    }
                }
            }
        }

        private suspend fun arrive(worker: GetLocationWorker, model: SchoolServicePerformModel, student: StudentModel, location: Location) {
            val body = worker.locationRecord(location, 0) ?: return
            val status = DriverStatusModel(worker.userId.toString(), "2", model.serviceType, student.studentId.toString(),
                body.time, model.serviceId.toString(), "School")
            val arrived = callback {
                worker.scope.launch(Dispatchers.Main) {
                    // She is marked arrived, as the driver's arrival leaves her: her card offers her pick-up next.
                    student.lastStatus = 2
                    @Suppress("UNCHECKED_CAST")
                    (StudentArrivedBroadcastLambda(worker, student, null) as suspend CoroutineScope.() -> Any?)(this)
                    StudentLocationCoroutine(worker, model).invoke()
                }
                // Her arrival is the current student's status update: the students are asked for again, then the screens
                // show them.
                worker.scope.launch {
                    AppStore.dispatcher = CurrentStudent("${model.serviceId}-${model.serviceType}-${model.serviceStatus}", student)
                    worker.updateStudentStatus(model, 2)
                    worker.sendIntents()
                }
            }
            val cleared = callback { NearStudentClearLambda(worker, student, null).invoke(StudentClearedState.INSTANCE, null) }
            @Suppress("UNCHECKED_CAST")
            (viewModel.requestWithData(worker.token.toString(), body) as Flow<ResultBase>)
                .collect(ArrivalNotifier(callback {}, worker, status, arrived, cleared, body))
        }

        @JvmStatic
        @JvmName("sendDriverStatusSuspend")
        suspend fun sendDriverStatus(worker: GetLocationWorker, status: DriverStatusModel, onLoading: () -> Unit,
                                     onAccepted: suspend () -> Unit, onRefused: () -> Unit): Any? =
            cps { sendDriverStatus(worker, status, onLoading, onAccepted, onRefused, it) }

        /**
         * Sends [status] (SendDriverStatusContinuation) as ApiStateHandler kind 0 routes its answer: as it starts,
         * [onLoading]; accepted, [onAccepted]; refused or unanswered, [onRefused] (a 401 also tells the driver to log in again).
         */
        @JvmStatic
        fun sendDriverStatus(worker: GetLocationWorker, status: DriverStatusModel?, onLoading: (() -> Unit)?,
                             onAccepted: (suspend () -> Unit)?, onRefused: (() -> Unit)?, completion: Continuation<Any?>): Any? {
            val resumed = completion is SendDriverStatusContinuation && completion.label and Int.MIN_VALUE != 0
            val frame = if (resumed) completion as SendDriverStatusContinuation else SendDriverStatusContinuation(worker, completion)
            if (resumed) frame.label -= Int.MIN_VALUE
            else { frame.workerRef = worker; frame.statusRef = status; frame.onCancelRef = onLoading; frame.onAllowedRef = hiddenTypeOf(onAccepted); frame.onDeniedRef = onRefused }
            return frameStep(frame, resumed, frame.onResultRef) {
                worker.apiClient.sendDriverStatus(worker.token.toString(), status!!).flowOn(Dispatchers.IO)
                    .collect(ApiStateHandler(onLoading!!, onAccepted!!, onRefused!!, worker))
            }
        }

        private fun callback(run: () -> Unit): () -> Unit = object : Lambda<Unit>(0), () -> Unit {
            override fun invoke() = run()
        }
    }
}
