/*
 * Handles taps and long presses for the ticket and service-perform screens; kind decides what host
 * and data must be and which branch runs. Clicks cover opening a ticket thread and sending a
 * reply. Long clicks cover picking a student for a school route (kind 0), starting an organization
 * service (kind 1) and starting a school service (any other kind). The long-click branches share
 * state through AppStore: the selected target, the pending and cached item lists and stored
 * preferences. Host and data are cast without checks, so a listener built with the wrong types for
 * its kind throws on first use.
 */
package app.messages

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.SchoolServicePerformActivity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import app.onboarding.AppStore
import app.di.NotificationUtils
import app.tokensync.saveStat
import app.service.schoolServiceStart
import remote.dto.models.AddTicketMessageBody
import remote.dto.models.TicketListModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.OrgInfo
import remote.dto.models.SchoolServicePerformModel
import remote.dto.models.SelectedTarget
import remote.dto.models.StationModel
import remote.dto.models.StudentModel

/**
 * The three-argument form leaves extra null, but the kind-2 click casts extra to
 * TicketListViewHolder, so that kind needs the four-argument constructor.
 */
class PerformLongClickListener(
    val host: Any,
    val kind: Int,
    val data: Any
) : View.OnLongClickListener, View.OnClickListener {
    /** A click's third argument (kind 2: the ticket row's holder; kind 1: the reply's send button). */
    private var extra: Any? = null

    /**
     * The support tickets' taps, by kind: 2, a ticket row's show button (host its TicketListAdapter, data the
     * TicketListModel, extra the row's holder); 1, the opened ticket's send button (host its TicketHistoryAdapter,
     * data a TicketHistoryListModel of the thread, extra the button).
     */
    constructor(host: Any, data: Any, extra: Any, kind: Int) : this(host, kind, data) {
        this.extra = extra
    }

    /**
     * Kind 2 opens the ticket's thread (sendRequestCoroutine: MainViewModel.getTicketHistory, whose states TicketStateCollector kind 0
     * shows, and the row's thumbnail its last message's sender); kind 1
     * sends the reply field's text to the opened ticket (ServiceFetchLambda), once there is one.
     */
    override fun onClick(view: View) {
        // Every kind other than 2 takes the reply branch, so host must then be a
        // TicketHistoryAdapter.
        if (kind == 2) {
            val adapter = host as TicketListAdapter
            val ticket = data as TicketListModel
            // The ticket id is stored on the view model before the thread is fetched.
            adapter.viewModel.ticketId = ticket.ticketId
            // On the main thread: the row's thumbnail changes with each state (the request itself runs on IO).
            adapter.fragment.lifecycleScope.launch { sendRequestCoroutine(adapter, ticket, extra as TicketListViewHolder) }
        } else {
            val adapter = host as TicketHistoryAdapter
            // errorBinding must be set when the button is tapped, or the !! throws, and
            // messageInput must be an EditText.
            val input = adapter.fragment.errorBinding!!.messageInput as android.widget.EditText
            val text = input.text.toString().trim()
            // Text that is empty after trimming, such as "   ", puts an error on the field and
            // sends nothing.
            if (text.isEmpty()) {
                input.error = input.context.getString(ir.velbezo.app.R.string.ticket_reply_required)
                return
            }
            val body = AddTicketMessageBody()
            // The reply goes to whichever ticket id the view model holds at tap time.
            body.ticketId = adapter.viewModel.ticketId
            body.text = text
            // The send runs on the IO dispatcher in the fragment's lifecycle scope, so it is
            // cancelled if the fragment is destroyed.
            adapter.fragment.lifecycleScope.launch(Dispatchers.IO, block = serviceFetchLambda(adapter, body))
        }
    }

    /**
     * Every branch returns true, so the long press is always consumed.
     */
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> {
                val adapter = host as SchoolServiceAdapter
                val student = data as StudentModel
                // With students listed, the target pairs the service key with the pressed
                // student's id; with an empty list it pairs it with the school id.
                if (adapter.differ.currentList.isNotEmpty()) {
                    val e = adapter.viewModel.tokenState.value as SchoolServicePerformModel?
                    if (e != null) {
                        // The key joins serviceId, serviceType and serviceStatus with dashes, e.g.
                        // 12, "ToSchool" and 1 give "12-ToSchool-1". A null tokenState value
                        // leaves the earlier prefs unchanged.
                        AppStore.prefs =
                            SelectedTarget(e.serviceId.toString() + "-" + e.serviceType + "-" + e.serviceStatus, student.studentId)
                    }
                    // The last listed student matching the selected target decides the session
                    var target: StudentModel? = null
                    for (item in adapter.differ.currentList as List<StudentModel>) {
                        // If prefs is null, no student matches and no session is shown.
                        AppStore.prefs?.second?.let {
                            if (item.studentId == it) {
                                target = item
                            }
                        }
                    }
                    // The session is found by its label equalling the student's displayName; only
                    // the first match is shown, followed by endPoint, and with no match nothing
                    // changes.
                    target?.let { item ->
                        adapter.activity.sessionItems.firstOrNull { it.label == item.displayName }?.let { session ->
                            adapter.activity.showSessions(listOf(session, adapter.activity.endPoint))
                        }
                    }
                } else {
                    val e = adapter.viewModel.tokenState.value as SchoolServicePerformModel?
                    if (e != null) {
                        AppStore.prefs =
                            SelectedTarget(e.serviceId.toString() + "-" + e.serviceType + "-" + e.serviceStatus, e.schoolId)
                    }
                    // With no students, the route shown runs from startPoint to endPoint.
                    adapter.activity.showSessions(listOf(adapter.activity.startPoint, adapter.activity.endPoint))
                }
                // The block reads AppStore.prefs when it runs on Default, not at launch, so it
                // saves whatever value prefs holds at that moment.
                adapter.activity.lifecycleScope.launch(Dispatchers.Default) { adapter.activity.storeRepository.saveSelectedTarget(AppStore.prefs) }
                adapter.notifyDataSetChanged()
                // Only "ToSchool" opens the to-school view; any other service type opens the
                // from-school one.
                if (adapter.performModel.serviceType == "ToSchool") {
                    adapter.activity.openToSchool(adapter.performModel)
                } else {
                    adapter.activity.openFromSchool(adapter.performModel)
                }
                true
            }
            1 -> {
                val activity = host as OrgServicePerformActivity
                val orgInfo = data as OrgInfo
                // pendingItems is rebuilt from the defaultItems whose lastStatus is 0, replacing
                // any earlier list.
                AppStore.pendingItems = AppStore.defaultItems.filter { it.lastStatus == 0 }.toMutableList()

                // When the service state has a stationId, that station is appended, built from the
                // state's position, name, address and start time.
                activity.servicePerformViewModel.serviceState.value?.let { e ->
                    e.stationId?.let {
                        AppStore.pendingItems.add(
                            StationModel(
                                e.lat, e.lng, e.name, e.address, 0, it, 0, e.startTime
                            )
                        )
                    }
                }
                activity.showStations(AppStore.defaultItems)
                // Starting needs more than one pending item, e.g. one waiting station plus the
                // current station; with one or none only the warning below can run.
                if (AppStore.pendingItems.size > 1) {
                    // The text before the first colon becomes the hour and the text after it the
                    // minute, so "7:30" gives 07:30 today. A missing colon, a non-number or an
                    // out-of-range value throws.
                    val stds = LocalDateTime.of(
                        LocalDate.now(),
                        LocalTime.of(
                            orgInfo.startTime.split(":")[0].toInt(),
                            orgInfo.startTime.split(":")[1].toInt()
                        )
                    )
                    val std = LocalDateTime.of(
                        LocalDate.now(),
                        LocalTime.of(
                            orgInfo.endTime.split(":")[0].toInt(),
                            orgInfo.endTime.split(":")[1].toInt()
                        )
                    )
                    std.hour
                    std.minute
                    stds.hour
                    stds.minute
                    // The stored "nearStd" preference is removed before either start path.
                    AppStore.removePref(activity.applicationContext, "nearStd")
                    // When defaultState is true, only orgLocationSend runs, and the status save
                    // and the start steps below are skipped.
                    if (AppStore.defaultState.value == true) {
                        activity.lifecycleScope.launch { activity.orgLocationSend(orgInfo) }
                    } else {
                        // The shimmer stays and the button stays disabled until saveStat returns;
                        // each branch restores both.
                        activity.showShimmer(activity.binding!!.thirdImage as ShimmerFrameLayout)
                        activity.binding!!.actionButton.isEnabled = false
                        // saveStat is called synchronously on the calling thread, and its Boolean
                        // result picks the branch. It sends status "13" with the org's type and
                        // id, the category "Organization" and the current local date-time cut at
                        // the dot, so "…08:15:30.123" becomes "…08:15:30".
                        if (saveStat(
                                DriverStatusModel(
                                    activity.driver.userId.toString(),
                                    "13",
                                    orgInfo.type,
                                    null,
                                    LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                        .toString().split(".")[0],
                                    orgInfo.id.toString(),
                                    "Organization"
                                ), activity.driver.token, activity.applicationContext
                            )
                        ) {
                            activity.lifecycleScope.launch { activity.orgLocationCoroutine() }
                            // A previous service is closed only when its id, type and category are
                            // all non-empty. Its status "14" is sent with an HH:mm:ss time and the
                            // result is ignored, then the three fields are cleared so it is not
                            // sent twice.
                            if (activity.prevServiceId != "" && activity.prevServiceType != "" && activity.prevServiceCategory != "") {
                                saveStat(
                                    DriverStatusModel(
                                        activity.driver.userId.toString(),
                                        "14",
                                        activity.prevServiceType,
                                        null,
                                        LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")).toString(),
                                        activity.prevServiceId,
                                        activity.prevServiceCategory
                                    ), activity.driver.token, activity.applicationContext
                                )
                                activity.prevServiceId = ""
                                activity.prevServiceType = ""
                                activity.prevServiceCategory = ""
                            }
                            // isTimerRunning is set before orgServiceRequest is launched, and the
                            // failure branch sets it back to false.
                            activity.servicePerformViewModel.isTimerRunning = true
                            activity.lifecycleScope.launch(Dispatchers.Default) {
                                activity.orgServiceRequest()
                            }
                            activity.lifecycleScope.launch { app.service.startOrgTracking(activity, orgInfo) }
                            // For a FromSchool service the station list is shown again after
                            // tracking is launched.
                            if (orgInfo.type == "FromSchool") {
                                activity.showStations(AppStore.defaultItems)
                            }
                            AppStore.pendingAction = null
                            // The pending action and the last-send time preference are cleared for
                            // the new service.
                            AppStore.removePref(activity.applicationContext, "lastSendDateTime")
                            activity.resetForm()
                            activity.serviceStarted = true
                            // The map animates to the last location at zoom 18 only when both
                            // coordinates are known.
                            val latitude = activity.lastLocation?.latitude
                            if (latitude != null) {
                                val longitude = activity.lastLocation?.longitude
                                if (longitude != null) {
                                    activity.mapController.animateTo(GeoPoint(latitude, longitude))
                                    activity.mapController.setZoom(18.0)
                                }
                            }
                            activity.hideShimmer(activity.binding!!.thirdImage as ShimmerFrameLayout)
                            activity.binding!!.actionButton.isEnabled = true
                            activity.showService(orgInfo)
                            activity.openService(orgInfo)
                        } else {
                            // On failure a fixed message is shown, the timer flag is cleared,
                            // orgServiceRelease is launched on Default, and the shimmer and button
                            // are restored.
                            val snackbar = Snackbar.make(
                                activity.binding!!.root,
                                "خطایی در هنگام شروع سرویس رخ داد.\nدوباره تلاش کنید",
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.setAction("", ClickHideListener(22))
                            snackbar.setActionTextColor(Color.WHITE)
                            val snackbarView = snackbar.view
                            snackbarView.setBackgroundColor(Color.BLACK)
                            val textView = snackbarView.findViewById<View>(2131428637) as TextView
                            textView.setTextColor(Color.WHITE)
                            textView.textSize = 15f
                            snackbar.show()
                            activity.servicePerformViewModel.isTimerRunning = false
                            activity.lifecycleScope.launch(Dispatchers.Default) { activity.orgServiceRelease() }
                            activity.hideShimmer(activity.binding!!.thirdImage as ShimmerFrameLayout)
                            activity.binding!!.actionButton.isEnabled = true
                        }
                    }
                } else {
                    // Nothing starts here. Only a FromSchool service with no selectedStudents
                    // value gets a toast and a vibration; in every other case nothing happens.
                    if (orgInfo.type == "FromSchool" && AppStore.selectedStudents.value == null) {
                        Toast.makeText(
                            activity.applicationContext, "لطفا دانش آموزان حاضر را انتخاب کنید", Toast.LENGTH_SHORT
                        ).show()
                        // On API 26 and up the vibration uses NotificationUtils.createVibration;
                        // older versions vibrate for 200 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.vibrator().vibrate(NotificationUtils.createVibration())
                        } else {
                            activity.vibrator().vibrate(200)
                        }
                    }
                }
                true
            }
            else -> {
                val activity = host as SchoolServicePerformActivity
                val model = data as SchoolServicePerformModel

                // cachedItems keeps the fallbackItems whose status is not 3, 4, 9, 20 or 21, e.g.
                // statuses [0, 3, 9, 1] leave [0, 1].
                AppStore.cachedItems =
                    AppStore.fallbackItems.filter { it.lastStatus != 3 && it.lastStatus != 4 && it.lastStatus != 20 && it.lastStatus != 21 && it.lastStatus != 9 }
                        .toMutableList()
                // Each selected student is then removed by studentId, with one filter pass per
                // selection.
                for (item in activity.selectedItems) {
                    var filtered = AppStore.cachedItems.filter { it -> item.studentId != it.studentId }
                    AppStore.cachedItems = filtered.toMutableList()
                }
                // The full fallbackItems list is shown, not the filtered one.
                activity.showStudents(AppStore.fallbackItems)

                // loadSchoolServiceList runs on Default alongside the start below, with no set
                // order between them.
                activity.lifecycleScope.launch(Dispatchers.Default) { activity.loadSchoolServiceList() }
                // The service starts when at least one student remains after both filters;
                // otherwise only the FromSchool warning may appear.
                if (AppStore.cachedItems.isNotEmpty()) {
                    // deliveryTime and pickupTime are parsed the same way as the organization
                    // times and throw on the same bad text.
                    val stds = LocalDateTime.of(
                        LocalDate.now(),
                        LocalTime.of(
                            model.deliveryTime.split(":")[0].toInt(),
                            model.deliveryTime.split(":")[1].toInt()
                        )
                    )
                    val std = LocalDateTime.of(
                        LocalDate.now(),
                        LocalTime.of(
                            model.pickupTime.split(":")[0].toInt(),
                            model.pickupTime.split(":")[1].toInt()
                        )
                    )
                    std.hour
                    std.minute
                    stds.hour
                    stds.minute

                    AppStore.removePref(activity.applicationContext, "nearStd")

                    // schoolServiceStart gets the launched coroutine's own scope along with the
                    // activity and the model.
                    activity.lifecycleScope.launch { schoolServiceStart(this, activity, model) }
                } else {
                    if (model.serviceType == "FromSchool" && AppStore.selectedStudents.value == null) {
                        Toast.makeText(
                            activity.applicationContext, "لطفا دانش آموزان حاضر را انتخاب کنید", Toast.LENGTH_SHORT
                        ).show()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.vibrator().vibrate(NotificationUtils.createVibration())
                        } else {
                            activity.vibrator().vibrate(200)
                        }
                    }
                }

                true
            }
        }
    }
}
