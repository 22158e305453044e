/*
 * Turns each services-list state into screen changes: a refresh state shows the loading layout, a
 * loaded list updates the fragment's view model, stored flags, adapter and spinner, an error text
 * picks a message, and a clear state empties the list. The loaded path runs in a fixed order: it
 * writes the list to the view model first, because the flag, selection and current-service checks
 * all read it back from there. It then picks a current service to show. When reminders are enabled
 * and the list's checksums differ from the ones saved on disk, it schedules an exact alarm for
 * each service starting more than 20 minutes from now. The two parsers at the end read stored
 * "id-title-status" values that decide whether the saved selection is kept.
 */
package app.ui.handlers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import app.alarms.AlarmItem
import app.messages.ServicesFilter
import app.onboarding.AppStore
import app.onboarding.TaggedString
import app.storage.FileHelper
import app.storage.ObjectStateJ
import app.storage.RefreshEvent
import app.storage.ServicesLoaded
import app.storage.ServicesState
import app.storage.StringStateA
import app.storage.clearSelectedService
import app.storage.currentStationFlow
import app.storage.currentStudentFlow
import app.storage.selectedTargetFlow
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.ServicesListFragment
import ir.velbezo.app.utils.alarmManager.AlarmReceiver
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import remote.dto.models.ParsedTime
import remote.dto.models.ScabServiceModel
import remote.dto.models.SelectedTargetData
import ui.binding.RefreshScreenBinding

/**
 * Handles each [ServicesState] emitted for [ServicesListFragment]: updates the list views,
 * stores the service flags and schedules the service reminders.
 */
class ServicesListCollector(
    private val fragment: ServicesListFragment,
    private val scope: CoroutineScope,
) {

    /**
     * Read through the fragment on every access, so each use gets whatever binding the fragment
     * holds at that moment rather than one captured at construction.
     */
    private val binding: RefreshScreenBinding
        get() = fragment.servicesListBinding

    /**
     * Suspends because the loaded branch waits for the first value of three settings flows; a
     * state that is not one of the four handled types falls to the else branch and is ignored.
     * Exceptions from parsing malformed "HH:mm" times or stored send times are not caught here and
     * leave invoke.
     */
    suspend operator fun invoke(state: Any?) {
        // Captured once at entry; the error branch uses it as the snackbar anchor source and the
        // toast context, and it is null when the fragment has no view.
        val fragmentView = fragment.view

        when (state) {

            // ─── LOADING ──────────────────────────────────────────
            is RefreshEvent -> {
                // Each handled state clears this flag, so whichever state arrives first ends the
                // first-load phase.
                fragment.firstLoad = false

                binding.apply {
                    emptyLayout.visibility = View.VISIBLE
                    listLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    headerLayout.visibility = View.GONE
                    bodyLayout.visibility = View.GONE
                    // Only the loading state turns the refresh indicator on; the other three
                    // branches turn it off.
                    refreshLayout.isRefreshing = true
                }
            }

            // ─── SUCCESS ──────────────────────────────────────────
            is ServicesLoaded -> {

                fragment.firstLoad = false

                binding.apply {

                    // The loaded state hides the empty, header and body layouts and shows only the
                    // list.
                    refreshLayout.isRefreshing = false
                    emptyLayout.visibility = View.GONE

                    recyclerView.visibility = View.VISIBLE
                    listLayout.visibility = View.VISIBLE
                    headerLayout.visibility = View.GONE
                    bodyLayout.visibility = View.GONE
                }

                // Assigned directly rather than posted, so the flag and selection checks below
                // read this new list back through the view model.
                fragment.mainViewModel.services.value = state.services

                // ── Flags ──
                fragment.settingsDataStore.setServiceStarted(
                    fragment.mainViewModel.services.value
                        ?.any { it.serviceStatus == 3 || it.serviceStatus == 4 } == true
                )

                // Each flag is true only when at least one service has status 3 or 4, and a null
                // list gives false through the == true comparison. This flag also needs category
                // "School", and the next one needs "Organization".
                fragment.settingsDataStore.setStudentAuto(
                    fragment.mainViewModel.services.value?.any {
                        (it.serviceStatus == 3 || it.serviceStatus == 4) &&
                                it.category == "School"
                    } == true
                )

                fragment.settingsDataStore.setStationAuto(
                    fragment.mainViewModel.services.value?.any {
                        (it.serviceStatus == 3 || it.serviceStatus == 4) &&
                                it.category == "Organization"
                    } == true
                )

                // first() suspends until each flow emits, and the three values are kept in
                // AppStore and read back below; the selected target goes through
                // parseStationToken, the station and student values through parseTime.
                AppStore.prefs = fragment.settingsDataStore.selectedTargetFlow().first()
                AppStore.listener = fragment.settingsDataStore.currentStationFlow().first()
                AppStore.dispatcher = fragment.settingsDataStore.currentStudentFlow().first()

                // ── Reset the stored selection when no matching service is active ──
                val services = fragment.mainViewModel.services.value
                val selectedTarget = AppStore.prefs
                val currentStation = AppStore.listener
                val currentStudent = AppStore.dispatcher
                val store = fragment.settingsDataStore

                // Starts true when any service has status 3 or 4; each parsed stored value is then
                // checked only while it is still false, and a match needs the same id, the same
                // status and a status of 3 or 4.
                var hasActiveService =
                    services?.any { it.serviceStatus == 3 || it.serviceStatus == 4 } == true

                // Example: a stored "12-Route-3" parses to id 12 and status 3 and matches a
                // service with scabServiceId 12 and serviceStatus 3; a value that does not parse
                // gives null and its check is skipped.
                val target = parseStationToken(selectedTarget?.first)
                if (target != null && !hasActiveService) {
                    hasActiveService = services?.any {
                        it.scabServiceId == target.id && it.serviceStatus == target.status &&
                                (it.serviceStatus == 3 || it.serviceStatus == 4)
                    } == true
                }

                val station = parseTime(currentStation?.first)
                if (station != null && !hasActiveService) {
                    hasActiveService = services?.any {
                        it.scabServiceId == station.id && it.serviceStatus == station.status &&
                                (it.serviceStatus == 3 || it.serviceStatus == 4)
                    } == true
                }

                val student = parseTime(currentStudent?.first)
                if (student != null && !hasActiveService) {
                    hasActiveService = services?.any {
                        it.scabServiceId == student.id && it.serviceStatus == student.status &&
                                (it.serviceStatus == 3 || it.serviceStatus == 4)
                    } == true
                }

                // When no check found an active service, the stored selection is cleared, so a
                // selection is kept only while some service has status 3 or 4.
                if (!hasActiveService) {
                    store.clearSelectedService()
                }

                // ── List ──
                val adapter = fragment.scabServiceAdapter
                // Both adapter lists are replaced with the new services before filtering, so the
                // filter starts from the full list.
                adapter.filteredList = state.services
                adapter.serviceList = state.services
                // Re-applies the adapter's current criteria as one
                // "ServiceType:<title>,ServiceName:<type>" string, with title feeding ServiceType
                // and type feeding ServiceName.
                ServicesFilter(adapter).filter(
                    "ServiceType:" + adapter.title + ",ServiceName:" + adapter.type
                )
                // Notifies after filtering, so the list redraws with the filtered result.
                adapter.notifyDataSetChanged()

                // Both spinner collections are rebuilt on every load, so entries from a previous
                // list do not linger.
                fragment.spinnerItems.clear()
                fragment.spinnerOptions.clear()

                // Key "0" holds the prompt entry and service ids are the other keys, so two
                // services sharing an id keep only the later schoolName.
                fragment.spinnerOptions["0"] =
                    fragment.getString(R.string.please_choose)

                for (item in state.services) {
                    fragment.spinnerOptions[item.scabServiceId.toString()] = item.schoolName
                }

                // Each map entry becomes one TaggedString carrying the id key and the display
                // name, added in the map's own iteration order.
                fragment.spinnerOptions.forEach { (k, v) ->
                    fragment.spinnerItems.add(TaggedString(k, v))
                }

                // The dropdown layout is set only when the fragment's spinner adapter exists.
                fragment.serviceSpinnerAdapter
                    ?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // The adapter and the selection listener are set again on every load; the listener
                // is built with the value 4 passed to ServiceSpinnerCallbacks.
                binding.secondSpinner.apply {
                    setAdapter(fragment.serviceSpinnerAdapter)

                    setOnSpinnerItemSelectedListener(
                        ServiceSpinnerCallbacks(fragment, 4)
                    )
                }

                // The current-service pick and the reminders both need a loaded list and an
                // attached view; when the view is gone, both are skipped.
                if (fragment.mainViewModel.services.value != null && fragment.view != null) {

                    // ── Current service ──
                    if (fragment.mainViewModel.services.value != null) {
                        val view = fragment.view
                        if (view != null) {
                            // The stored last send time is read from preferences with an empty
                            // default and kept in AppStore; without a view context this becomes
                            // null.
                            AppStore.pendingAction = view.context?.let {
                                AppStore.getPref(it, "lastSendDateTime", "")
                            } as String?

                            var current = fragment.mainViewModel.services.value
                                ?.find { it.serviceStatus == 3 || it.serviceStatus == 4 }

                            // With no service at status 3 or 4, the pick falls back to the time
                            // window. Example: pickup 07:30 and delivery 08:15 give limit 45 + 60
                            // = 105; at 06:30 elapsed is -60 and at 09:15 it is 105, so both are
                            // accepted, while 09:16 gives 106 and is rejected. Status 5 services
                            // are never picked this way.
                            if (current == null) {
                                // A service whose time window (from 60 minutes before its start
                                // to 60 minutes after its end) contains the current time
                                current = fragment.mainViewModel.services.value?.find { item ->
                                    val start = LocalTime.of(
                                        item.pickupTime.split(":")[0].toInt(),
                                        item.pickupTime.split(":")[1].toInt()
                                    )
                                    val end = LocalTime.of(
                                        item.deliveryTime.split(":")[0].toInt(),
                                        item.deliveryTime.split(":")[1].toInt()
                                    )
                                    // Both durations are taken between times of day with no date,
                                    // so a window is measured within one day, and toMinutes drops
                                    // any leftover seconds.
                                    val elapsed = Duration.between(start, LocalTime.now()).toMinutes()
                                    val limit = Duration.between(start, end).toMinutes() + 60
                                    -60L <= elapsed && elapsed <= limit && item.serviceStatus != 5
                                }
                            }

                            // Runs only when neither pick found a service; it parses times and
                            // reads preferences for every service, so a malformed stored time
                            // still throws here.
                            if (current == null) {
                                // The result of this check is not used
                                fragment.mainViewModel.services.value?.forEach { item ->
                                    val elapsed = Duration.between(
                                        LocalTime.of(
                                            item.deliveryTime.split(":")[0].toInt(),
                                            item.deliveryTime.split(":")[1].toInt()
                                        ),
                                        LocalTime.now()
                                    ).toMinutes()
                                    val lastSend = AppStore.pendingAction
                                    // Skips parsing when the stored text is empty, null or the
                                    // literal text "null".
                                    if (!lastSend.isNullOrEmpty() && AppStore.pendingAction != "null") {
                                        val lastSendText = AppStore.pendingAction
                                        val lastSendTime = if (lastSendText != null) {
                                            // Expects "yyyy-MM-dd" before the "T": characters 0-4,
                                            // 5-7 and 8-10 give the year, month and day.
                                            val datePart = lastSendText.split("T")[0]
                                            val date = LocalDate.of(
                                                datePart.substring(0, 4).toInt(),
                                                datePart.substring(5, 7).toInt(),
                                                datePart.substring(8, 10).toInt()
                                            )
                                            // After the "T", the hours come before the first colon
                                            // and the minutes are the first two characters after
                                            // it, so any seconds or zone suffix is ignored.
                                            val timePart = lastSendText.split("T")[1]
                                            LocalDateTime.of(
                                                date,
                                                LocalTime.of(
                                                    timePart.split(":")[0].toInt(),
                                                    timePart.split(":")[1].substring(0, 2).toInt()
                                                )
                                            )
                                        } else {
                                            null
                                        }
                                        // Example: delivery 08:15 at 08:40 gives elapsed 25,
                                        // inside the range from 60 minutes before delivery to 60
                                        // minutes after it.
                                        if (-60L <= elapsed && elapsed < 61L) {
                                            val saved = fragment.view?.context?.let {
                                                AppStore.getPref(it, "lastSendDateTime", "")
                                            }
                                            if ((saved as String) != "" && item.serviceStatus == 5) {
                                                LocalDateTime.now().isBefore(lastSendTime)
                                            }
                                        }
                                    }
                                }
                            }

                            // Status 3 or 4 and status 1 or 2 show the service directly; any other
                            // status shows it only when it is 5 and a send time is saved, and
                            // otherwise the expired send time is cleared.
                            if (current != null) {
                                val status = current.serviceStatus
                                if (status != 3 && status != 4) {
                                    if (status != 1 && status != 2) {
                                        val saved = fragment.view?.context?.let {
                                            AppStore.getPref(it, "lastSendDateTime", "")
                                        }
                                        // The non-null cast needs a view context here; with none,
                                        // saved is null and the cast throws.
                                        if ((saved as String) != "" && status == 5) {
                                            fragment.showCurrentService(current)
                                        } else {
                                            fragment.clearExpiredSendTime()
                                        }
                                    } else {
                                        fragment.showCurrentService(current)
                                    }
                                } else {
                                    fragment.showCurrentService(current)
                                }
                            } else {
                                // With nothing to show, the timer flag is cleared along with the
                                // saved send time.
                                fragment.servicePerformViewModel.isTimerRunning = false
                                fragment.clearExpiredSendTime()
                            }
                        }
                    }

                    // ── Reminders ──
                    if (fragment.isAlarm) {
                        // Reminder scheduling runs only while the fragment's isAlarm flag is set.
                        val ctx = fragment.view?.context

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val alarmManager =
                                ctx?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

                            // On API 31 and above, a missing AlarmManager or no exact-alarm
                            // permission returns from invoke itself, so the checksum file is
                            // neither read nor updated on this pass.
                            if (alarmManager?.canScheduleExactAlarms() != true) return
                        }

                        // Reminders are scheduled only when the stored checksums differ
                        val currentServices = fragment.mainViewModel.services.value
                        // True means the per-service checksums differ from the saved file, or the
                        // file was just created; any exception, a missing view context or a failed
                        // directory creation yields false and schedules no reminders.
                        val checksumChanged = if (currentServices != null) {
                            val checksums = currentServices.map { it.checksum }
                            val path = fragment.context?.filesDir?.absolutePath +
                                    "/SCab/Driver/checksum.txt"
                            try {
                                if (FileHelper.fileExists(path)) {
                                    // The file's lines are compared as a list against the
                                    // checksums in service order, so a reordered service list also
                                    // counts as a change.
                                    if (fragment.fileHelper.readLines(path) == checksums) {
                                        false
                                    } else {
                                        // On a change, the old file is deleted first and rewritten
                                        // with one checksum per line, so the next load compares
                                        // against this list.
                                        fragment.fileHelper.deleteIfExists(path)
                                        for (checksum in checksums) {
                                            fragment.fileHelper.appendLine(path, checksum + "\n")
                                        }
                                        true
                                    }
                                } else {
                                    // With no file yet, the SCab directory and then its Driver
                                    // subdirectory must exist before the checksums are written;
                                    // each call runs only if the one before it succeeded.
                                    val context = fragment.view?.context
                                    if (context == null) {
                                        false
                                    } else if (!FileHelper.ensureDirectory(context, "", "SCab")) {
                                        false
                                    } else if (!FileHelper.ensureDirectory(context, "/SCab", "/Driver")) {
                                        false
                                    } else {
                                        for (checksum in checksums) {
                                            fragment.fileHelper.appendLine(
                                                context.filesDir.absolutePath + "/SCab/Driver/checksum.txt",
                                                checksum + "\n"
                                            )
                                        }
                                        true
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure while reading or writing is treated as no change, so
                                // a broken file stops the reminders but not the rest of the load.
                                false
                            }
                        } else {
                            false
                        }

                        if (checksumChanged) {
                            val scheduled = emptyList<ScabServiceModel>().toMutableList()
                            fragment.mainViewModel.services.value?.forEachIndexed { _, service ->
                                val start = LocalTime.of(
                                    service.pickupTime.split(":")[0].toInt(),
                                    service.pickupTime.split(":")[1].toInt()
                                )
                                // Minutes from now until today's pickup, truncated; negative once
                                // the pickup has passed.
                                val minutesUntilStart = Duration.between(LocalTime.now(), start).toMinutes()
                                // The reminder moment is today's date with the pickup time moved
                                // 20 minutes earlier.
                                val reminderTime = LocalDateTime.of(
                                    LocalDate.now(),
                                    start.plus(Duration.ofHours(0L).minusMinutes(20L))
                                )
                                // Example: pickup 07:30 at 07:00 gives 30, so a reminder is set
                                // for 07:10; at 07:15 it gives 15 and the service gets no
                                // reminder.
                                if (minutesUntilStart > 20L) {
                                    // Converted to epoch milliseconds with a fixed +03:30 offset,
                                    // not the device's zone.
                                    val triggerAt = reminderTime
                                        .toInstant(ZoneOffset.ofHoursMinutes(3, 30))
                                        .toEpochMilli()
                                    // The message text embeds the service's schoolName.
                                    val message =
                                        "راننده گرامی، تا 20 دقیقه دیگر زمان سرویس " +
                                                service.schoolName + " فرا می رسد."
                                    // Holds each qualifying service's reminder in turn, scheduled in the
                                    // same loop pass under the service's own id (one alarm a service).
                                    fragment.pendingAlarm = AlarmItem(message, triggerAt)
                                    scheduled.add(service)
                                    if (scheduled.isNotEmpty()) {
                                        val alarm = fragment.pendingAlarm
                                        if (alarm != null) {
                                            val scheduler = fragment.scheduler
                                            // The scheduler's s is used as the Context for the
                                            // intent and for looking up the alarm service, which
                                            // is stored into t and read back below.
                                            val context = scheduler.s as Context
                                            val intent = Intent(context, AlarmReceiver::class.java)
                                            ArrayList<Any>()
                                            val alarmService = context.getSystemService(Context.ALARM_SERVICE)
                                            scheduler.t = alarmService as AlarmManager
                                            // The title and the message travel to AlarmReceiver as
                                            // extras under these two keys.
                                            intent.putExtra("Alarm_title", "اسکب")
                                            intent.putExtra("Alarm_message", alarm.message)
                                            // Using the service id as the request code with
                                            // FLAG_UPDATE_CURRENT means a later schedule for the
                                            // same service replaces its earlier alarm, while
                                            // different services keep separate alarms. RTC_WAKEUP
                                            // with setExactAndAllowWhileIdle fires at that
                                            // wall-clock time even while the device is idle.
                                            val manager = scheduler.t as AlarmManager?
                                            val pendingIntent = PendingIntent.getBroadcast(
                                                context,
                                                service.scabServiceId,
                                                intent,
                                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                            )
                                            (scheduler.t as AlarmManager?)?.setExactAndAllowWhileIdle(
                                                AlarmManager.RTC_WAKEUP,
                                                alarm.time,
                                                pendingIntent
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // ─── ERROR ────────────────────────────────────────────
            is StringStateA -> {

                // Errors stop the refresh indicator only if it is running, then show the header
                // with its title message alone.
                fragment.firstLoad = false

                binding.refreshLayout.apply {
                    if (isRefreshing) isRefreshing = false
                }

                binding.apply {
                    footerLayout.visibility = View.GONE
                    listLayout.visibility = View.GONE
                    emptyLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE

                    headerLayout.visibility = View.VISIBLE
                    bodyLayout.visibility = View.GONE
                }

                // The error text is matched exactly to pick the title message, and any text not
                // listed gets the general network message.
                when (state.text) {

                    "internalServerError" -> {
                        binding.titleView.text =
                            "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید"

                        // The snackbar anchor is looked up in the view captured at entry; with no
                        // view it receives null.
                        fragment.errorHandler.showServerErrorSnackbar(
                            fragmentView?.findViewById(R.id.main_container)
                        )
                    }

                    "invalidToken" -> {
                        // Needs the view's context; without one, neither the toast nor the delayed
                        // job runs.
                        fragmentView?.context?.let { ctx ->
                            Toast.makeText(
                                ctx,
                                "لطفا دوباره وارد شوید.",
                                Toast.LENGTH_LONG
                            ).show()

                            // Launched on the collector's scope, so the suspend delay job does not
                            // hold up this call.
                            scope.launch { fragment.servicesErrorDelayJob(ctx) }
                        }
                    }

                    "unknownError" -> {
                        binding.titleView.text =
                            "خطا در اتصال به شبکه؛ کمی صبر کنید و دوباره تلاش کنید"
                    }

                    "Chain validation failed" -> {
                        binding.titleView.text =
                            "لطفا تاریخ و ساعت موبایل را تنظیم کرده و مجددا تلاش کنید."
                    }

                    else -> {
                        binding.titleView.text =
                            "خطا در اتصال به شبکه؛ لطفا اتصال شبکه را بررسی  کرده و دوباره تلاش کنید"
                    }
                }
            }

            // ─── CLEAR ────────────────────────────────────────────
            is ObjectStateJ -> {

                // The clear state empties the list through postValue, which delivers it after this
                // call rather than during it, and then shows only the body layout.
                fragment.firstLoad = false

                fragment.mainViewModel.services.postValue(emptyList())

                binding.refreshLayout.apply {
                    if (isRefreshing) isRefreshing = false
                }

                binding.apply {
                    footerLayout.visibility = View.GONE
                    emptyLayout.visibility = View.GONE
                    listLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE

                    headerLayout.visibility = View.GONE
                    bodyLayout.visibility = View.VISIBLE
                }
            }

            else -> Unit
        }
    }

    // ── Helpers ──────────────────────────────────────────────
    // Parses a stored "id-title-status" value
    private fun parseStationToken(raw: String?): ParsedTime? {
        // Returns null for a missing value, a value that does not split into exactly three "-"
        // parts, or a non-numeric id or status. Example: "12-Route-3" gives id 12, title "Route"
        // and status 3, while "12-A-B-3" has four parts and gives null, as does any title that
        // contains "-".
        if (raw == null) return null

        val parts = raw.split("-")
        if (parts.size != 3) return null

        val id = parts[0].toIntOrNull() ?: return null
        val status = parts[2].toIntOrNull() ?: return null

        return ParsedTime(
            id = id,
            title = parts[1],
            status = status
        )
    }

    // Parses a stored "id-title-status" value
    private fun parseTime(raw: String?): ParsedTime? {
        // Same parsing and null cases as parseStationToken; used for the station and student
        // values.
        if (raw == null) return null

        val parts = raw.split("-")
        if (parts.size != 3) return null

        val id = parts[0].toIntOrNull() ?: return null
        val status = parts[2].toIntOrNull() ?: return null

        return ParsedTime(
            id = id,
            status = status,
            title = parts[1]
        )
    }
}
