/*
 * Routes back-gesture and back-press events for many screens through one OnBackPressedCallback
 * subclass, picking the behaviour from an integer kind and casting the stored target to that
 * screen's owner. Kind 0 drives a FragmentManager through a predictive back gesture: the start,
 * progress, commit and cancel handlers all act for it, with logging gated by Log.isLoggable. Kinds
 * 1 to 4 hold activity logic: stepping back through the login steps, choosing main-screen
 * navigation from the current destination and the last selected tab, and dismissing dialogs,
 * refreshing location or returning to MainActivity on the two service screens. Kinds 5 to 11 hand
 * the press to a fragment method, and any other kind pops a NavController's current destination.
 * The two-press flows set backPressedOnce, show a toast and post a runnable on the main looper
 * after 2000 ms.
 */
package app.backcallback

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.q0_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.*
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import org.osmdroid.util.GeoPoint
import app.logging.AppLogger
import org.osmdroid.views.MapController
import app.runnable.IndexedRunnable
import app.service.LoginStateRunnable
import app.service.SchoolServiceLoader
import app.onboarding.AppStore
import app.onboarding.OnboardingTour
import app.tasks.DelayedFragmentAction
import ir.velbezo.app.ui.LoginActivity
import ir.velbezo.app.ui.MainActivity
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.SchoolServicePerformActivity
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import ir.velbezo.app.ui.fragments.ContractorFragment
import ir.velbezo.app.ui.fragments.DetailsInfoVehicleFragment
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One back callback type shared by several screens; [kind] selects the screen and [target] is its owner.
class BackCallbackDispatcher : OnBackPressedCallback {
    /**
     * Selects the branch in every handler. handleOnBackPressed has cases for 0 to 11 and treats
     * any other value as a NavController target; the start, progress and cancel handlers act only
     * for 0.
     */
    val kind: Int
    /**
     * Must be the type that the kind's branch casts it to, otherwise the first event for that kind
     * throws ClassCastException.
     */
    val target: Any

    /**
     * Starts disabled, so the dispatcher skips this callback until a caller sets isEnabled to
     * true.
     */
    constructor(kind: Int, target: Any) : super(false) {
        this.kind = kind
        this.target = target
    }

    // Always starts enabled; the flag only selects this constructor.
    constructor(kind: Int, target: Any, enabled: Boolean) : super(true) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 0 does its own work here; every other kind goes to the base implementation. Level
     * 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that tag.
     */
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        when (kind) {
            0 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                        "FragmentManager",
                        "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fm",
                    )
                }
                fm.w()
                fm.x(N_2(fm), false)
            }
            else -> super.handleOnBackStarted(backEvent)
        }
    }

    /**
     * For kind 0, passes each progress event to the effects of the operations that the manager
     * returns for the pending record in h. When h is null the event is only logged.
     */
    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        when (kind) {
            0 -> {
                val fm = target as FragmentManager
                // Level 2 is Log.VERBOSE, so these per-event messages appear only at verbose
                // logging, which keeps a frequent event quiet by default.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fm",
                    )
                }
                if (fm.h != null) {
                    // The manager gets a one-element list holding h, with the arguments 0 and 1,
                    // and one pass of the loop runs for each controller it returns.
                    for (controller in fm.f(ArrayList(listOf(fm.h)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v(
                                "FragmentManager",
                                "SpecialEffectsController: Processing Progress ${backEvent.progress}",
                            )
                        }
                        val operations = controller.c
                        // Effects are flattened across all operations and de-duplicated, so an
                        // effect shared by two operations gets each event once; operations with
                        // effects [e1, e2] and [e2] give [e1, e2].
                        val effects = operations.flatMap { it.k_2 }.distinct()
                        val size = effects.size
                        // The loop bound is taken once from the de-duplicated list, and each
                        // effect gets the same event together with the controller's a_2.
                        for (i in 0 until size) {
                            effects[i].c(backEvent, controller.a_2)
                        }
                    }
                }
            }
            else -> super.handleOnBackProgressed(backEvent)
        }
    }

    /**
     * Commits the back action. For kind 0 it completes a pending fragment transition, pops the
     * back stack or falls through to g.c(). Kinds 1 to 4 run screen logic, 5 to 11 delegate to a
     * fragment, and any other kind pops a NavController.
     */
    override fun handleOnBackPressed() {
        // Local copy of the property, so every cast below works on one read.
        val target = target
        when (kind) {
            0 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                        "FragmentManager",
                        "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fm",
                    )
                }
                // The flag i is true only while z(true) runs and is reset right after it, so it
                // brackets exactly that call.
                fm.i = true
                fm.z(true)
                fm.i = false
                // Both values are read after z(true), so they reflect whatever that call left in h
                // and j.
                val transition = fm.h
                val callback = fm.j
                // There are three outcomes. A pending record in h is completed; otherwise an
                // enabled j leads to R(); otherwise the press goes on to g.c().
                if (transition != null) {
                    val listeners = fm.n
                    if (listeners.isNotEmpty()) {
                        // The LinkedHashSet drops duplicate fragments and keeps their order, so
                        // each listener is called once per fragment, always with true.
                        val fragments = LinkedHashSet(fm.F(fm.h))
                        for (listener in listeners) {
                            for (fragment in fragments) {
                                listener.a(fragment, true)
                            }
                        }
                    }
                    // Operations whose fragment b is null are skipped; every other fragment gets D
                    // set to false before the controllers run.
                    for (op in fm.h.c) {
                        val fragment2 = op.b
                        if (fragment2 != null) {
                            fragment2.D = false
                        }
                    }
                    // Each controller gets the same operations list twice, first through l and
                    // then through c, in that order.
                    val controllers = fm.f(ArrayList(listOf(fm.h)), 0, 1)
                    for (controller in controllers) {
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ")
                        }
                        val operations = controller.c
                        controller.l(operations)
                        controller.c(operations)
                    }
                    // Only fragments whose X is null get g(fragment).k(); the others are left as
                    // the controllers left them.
                    for (op in fm.h.c) {
                        val fragment3 = op.b
                        if (fragment3 != null && fragment3.X == null) {
                            fm.g(fragment3).k()
                        }
                    }
                    // h is cleared before g0() and the logging, so a later progress or cancel
                    // event with no new record in h takes the null path.
                    fm.h = null
                    fm.g0()
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Op is being set to null")
                        Log.d(
                            "FragmentManager",
                            "OnBackPressedCallback enabled=${callback.isEnabled} for  FragmentManager $fm",
                        )
                    }
                } else if (callback.isEnabled) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d(
                            "FragmentManager",
                            "Calling popBackStackImmediate via onBackPressed callback",
                        )
                    }
                    fm.R()
                } else {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d(
                            "FragmentManager",
                            "Calling onBackPressed via onBackPressed callback",
                        )
                    }
                    fm.g.c()
                }
            }
            // The step value is cast to Int on every read, so a null step throws; each step read
            // calls loginViewModel() again.
            1 -> {
                // Login: a first press warns, a second one steps back or leaves the app.
                val fActivity = target as LoginActivity
                // At step 0 or below, a press while backPressedOnce is set ends the process;
                // otherwise this press sets the flag, shows a toast and posts LoginStateRunnable
                // with 2 after 2000 ms.
                if ((fActivity.loginViewModel().step.value as Int) <= 0) {
                    if (fActivity.backPressedOnce) {
                        // exitProcess(-1) stops the process right after finishAffinity, so nothing
                        // later in this handler runs.
                        fActivity.finishAffinity()
                        exitProcess(-1)
                    } else {
                        fActivity.backPressedOnce = true
                        Toast.makeText(
                            fActivity.applicationContext,
                            "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0646\u06cc\u062f",
                            Toast.LENGTH_SHORT,
                        ).show()
                        Handler(Looper.getMainLooper()).postDelayed(LoginStateRunnable(fActivity, 2), 2000)
                    }
                } else if ((fActivity.loginViewModel().step.value as Int) > 0 &&
                    (fActivity.loginViewModel().step.value as Int) != 3 &&
                    (fActivity.loginViewModel().step.value as Int) != 4 &&
                    (fActivity.loginViewModel().step.value as Int) != 5
                ) {
                    // This branch takes steps above 0 other than 3, 4 and 5, so this check is true
                    // for every step that gets here. Each input with text is cleared and enabled
                    // again.
                    if ((fActivity.loginViewModel().step.value as Int) >= 1) {
                        if (fActivity.identityCodeDialogBinding.input.text.isNotEmpty()) {
                            fActivity.identityCodeDialogBinding.input.setText("")
                            fActivity.identityCodeDialogBinding.input.isEnabled = true
                        }
                    }
                    // From step 2 the mobile input is cleared too; at step 2 this gives one
                    // previousStep call, then applyStep.
                    if ((fActivity.loginViewModel().step.value as Int) >= 2) {
                        if (fActivity.mobileDialogLayoutBinding.input.text.isNotEmpty()) {
                            fActivity.mobileDialogLayoutBinding.input.setText("")
                            fActivity.mobileDialogLayoutBinding.input.isEnabled = true
                        }
                    }
                    // Steps 3 to 5 were excluded above, so only steps above 5 get here; if the OTP
                    // input has text, previousStep runs here as well as in the call below.
                    if ((fActivity.loginViewModel().step.value as Int) >= 3) {
                        if (fActivity.otpDialogLayoutBinding.input.text.isNotEmpty()) {
                            fActivity.otpDialogLayoutBinding.input.setText("")
                            fActivity.otpDialogLayoutBinding.input.isEnabled = true
                            fActivity.mobileDialogLayoutBinding.input.setText("")
                            fActivity.mobileDialogLayoutBinding.input.isEnabled = true
                            fActivity.loginViewModel().previousStep()
                        }
                    }
                    // Every path through this branch calls previousStep once more and then
                    // applyStep, which needs binding to be non-null.
                    fActivity.loginViewModel().previousStep()
                    val viewModel = fActivity.loginViewModel()
                    viewModel.applyStep(fActivity.binding!!)
                } else if (fActivity.backPressedOnce) {
                    // Steps 3, 4 and 5 on a second press: the OTP input is cleared if it has text,
                    // and then the mobile input decides how far to go back.
                    if (fActivity.otpDialogLayoutBinding.input.text.isNotEmpty()) {
                        fActivity.otpDialogLayoutBinding.input.setText("")
                        fActivity.otpDialogLayoutBinding.input.isEnabled = true
                    }
                    // An empty mobile input leads to two previousStep calls in this branch, and a
                    // filled one is cleared and leads to one.
                    if (fActivity.mobileDialogLayoutBinding.input.text.isNullOrEmpty()) {
                        fActivity.loginViewModel().previousStep()
                    } else {
                        fActivity.mobileDialogLayoutBinding.input.setText("")
                        fActivity.mobileDialogLayoutBinding.input.isEnabled = true
                    }
                    fActivity.loginViewModel().previousStep()
                    val viewModel = fActivity.loginViewModel()
                    viewModel.applyStep(fActivity.binding!!)
                } else {
                    // Steps 3 to 5 on a first press: sets the flag, shows a toast and posts
                    // LoginStateRunnable with 3 after 2000 ms.
                    fActivity.backPressedOnce = true
                    Toast.makeText(
                        fActivity.applicationContext,
                        "\u0628\u0631\u0627\u06cc \u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u0645\u0631\u062d\u0644\u0647 \u0642\u0628\u0644\u060c \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0646\u06cc\u062f",
                        Toast.LENGTH_SHORT,
                    ).show()
                    Handler(Looper.getMainLooper()).postDelayed(LoginStateRunnable(fActivity, 3), 2000)
                }
            }
            2 -> {
                // Main screen: navigate back depending on the current destination and the last selected tab.
                val activity = target as MainActivity
                // The soft input is set to hidden before any navigation, on every press.
                activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                // Any exception below is logged, and the task is moved back and finishAffinity
                // runs, so a failed navigation closes the screen instead of crashing.
                try {
                    // While the onboarding tour runs, the press does nothing beyond hiding the
                    // soft input.
                    if (!OnboardingTour.isTourRunning) {
                        // With no current back stack entry there is nowhere to go back to, so the
                        // task is sent to the background and finishAffinity runs.
                        if (activity.navController().currentBackStackEntry == null) {
                            activity.moveTaskToBack(true)
                            activity.finishAffinity()
                        } else {
                            // The branch depends on the current destination id; an id matching no
                            // case goes to the else branch, which navigates to 2131428461 and sets
                            // the tab to 2131428478.
                            when (activity.navController().currentBackStackEntry?.destination?.id) {
                                // A null tab or tab 2131428611 navigates to 2131427470, and tab
                                // 2131428478 to 2131427469; any other tab navigates nowhere, yet
                                // the back button is still hidden and the bottom nav shown.
                                2131428614 -> {
                                    val t1 = activity.mainViewModel.selectedTabId
                                    if (t1 != null) {
                                        if (t1 == 2131428611) {
                                            activity.navController().navigate(2131427470, null, null)
                                            activity.binding!!.headerView.visibility = View.VISIBLE
                                            activity.mainViewModel.selectedTabId = 2131428611
                                        } else if (t1 == 2131428478) {
                                            activity.navController().navigate(2131427469, null, null)
                                            activity.binding!!.headerView.visibility = View.VISIBLE
                                            activity.mainViewModel.selectedTabId = 2131428478
                                        }
                                    } else {
                                        activity.navController().navigate(2131427470, null, null)
                                        activity.binding!!.headerView.visibility = View.VISIBLE
                                        activity.mainViewModel.selectedTabId = null
                                    }
                                    activity.binding!!.backButton.visibility = View.GONE
                                    activity.binding!!.bottomNav.visibility = View.VISIBLE
                                }

                                // With no selected tab the app is sent to the background and
                                // finished; with a tab, the steps below choose where to go.
                                2131428609, 2131428461 -> {
                                    val t1 = activity.mainViewModel.selectedTabId
                                    if (t1 != null) {
                                        if (t1 == 2131428611) {
                                            activity.moveTaskToBack(true)
                                            activity.finishAffinity()
                                        }
                                        val currentEntry = activity.navController().currentBackStackEntry
                                        if (currentEntry != null && currentEntry.destination.id == 2131428169) {
                                            val locationManager =
                                                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                            activity.locationGranted =
                                                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                            if ((if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                                    q0_2.i(
                                                        activity.applicationContext,
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                    )
                                                } else {
                                                    q0_2.i(
                                                        activity.applicationContext,
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                                    )
                                                }) && activity.locationGranted
                                            ) {
                                                val t2 = activity.mainViewModel.selectedTabId
                                                if (t2 == 2131428478) {
                                                    activity.navController().navigate(2131427439, null, null)
                                                } else if (t2 == 2131428611 || t2 == null) {
                                                    activity.navController().navigate(2131427440, null, null)
                                                }
                                                activity.mainViewModel.selectedTabId = 2131428611
                                            } else {
                                                activity.moveTaskToBack(true)
                                                activity.finishAffinity()
                                            }
                                        }
                                        // With tab 2131428478, the bottom nav switches to
                                        // 2131428611 and navigation goes to 2131428609.
                                        if (activity.mainViewModel.selectedTabId == 2131428478) {
                                            activity.binding!!.bottomNav.selectedItemId = 2131428611
                                            activity.navController().navigate(2131428609, null, null)
                                        }
                                        activity.binding!!.bottomNav.visibility = View.VISIBLE
                                        activity.binding!!.headerView.visibility = View.VISIBLE
                                        // The tab is cleared on every press that gets here. With
                                        // tab 2131428478, one press navigates to 2131428609 and
                                        // leaves the tab null; a second press there takes the null
                                        // path and leaves the app.
                                        activity.mainViewModel.selectedTabId = null
                                    } else {
                                        activity.moveTaskToBack(true)
                                        activity.finishAffinity()
                                    }
                                }

                                // The location state is read again on each press, so turning GPS
                                // off between presses changes the result. onLocationReady runs
                                // only when the q0_2.i result and the GPS provider are both true;
                                // otherwise the app is sent to the background and finished.
                                2131428169 -> {
                                    val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                    activity.locationGranted = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                    if ((if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                            q0_2.i(activity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
                                        } else {
                                            q0_2.i(
                                                activity.applicationContext,
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                            )
                                        }) && activity.locationGranted
                                    ) {
                                        activity.onLocationReady()
                                    } else {
                                        activity.moveTaskToBack(true)
                                        activity.finishAffinity()
                                    }
                                }

                                // Tab 2131428611 navigates to 2131427444 and tab 2131428478 to
                                // 2131427443; a null or any other tab goes to 2131428609 and
                                // selects tab 2131428611.
                                2131428235 -> {
                                    val t1 = activity.mainViewModel.selectedTabId
                                    if (t1 == 2131428611) {
                                        activity.navController().navigate(2131427444, null, null)
                                    } else if (t1 == 2131428478) {
                                        activity.navController().navigate(2131427443, null, null)
                                    } else {
                                        activity.navController().navigate(2131428609, null, null)
                                        activity.mainViewModel.selectedTabId = 2131428611
                                    }
                                }

                                // Works through the panels of the current fragment's view. If
                                // panel 2131428837 is visible, 2131427812 is hidden and the
                                // handler returns, with no toast and backPressedOnce left as it
                                // was.
                                2131428836, 2131428838 -> {
                                    val view = activity.currentFragment().view
                                    if (view != null) {
                                        val shownPanel = view.findViewById<ConstraintLayout>(2131428837)
                                        if (shownPanel != null && shownPanel.visibility == View.VISIBLE) {
                                            activity.currentFragment().view
                                                ?.findViewById<ConstraintLayout>(2131427812)
                                                ?.visibility = View.GONE
                                            activity.currentFragment().view
                                                ?.findViewById<ConstraintLayout>(2131428837)
                                                ?.visibility = View.VISIBLE
                                            return
                                        }
                                    }
                                    val otherPanel =
                                        activity.currentFragment().view?.findViewById<ConstraintLayout>(2131428839)
                                    // If panel 2131428839 is visible, 2131428892 is hidden;
                                    // otherwise a press while backPressedOnce is set navigates to
                                    // 2131427473.
                                    if (otherPanel != null && otherPanel.visibility == View.VISIBLE) {
                                        activity.currentFragment().view
                                            ?.findViewById<ConstraintLayout>(2131428892)
                                            ?.visibility = View.GONE
                                        activity.currentFragment().view
                                            ?.findViewById<ConstraintLayout>(2131428839)
                                            ?.visibility = View.VISIBLE
                                    } else if (activity.backPressedOnce) {
                                        activity.navController().navigate(2131427473, null, null)
                                    }
                                    // Every path that did not return sets the flag, shows the
                                    // toast and posts DelayedFragmentAction with 22 after 2000 ms,
                                    // even after the navigation above.
                                    activity.backPressedOnce = true
                                    Toast.makeText(
                                        activity.currentFragment().context,
                                        "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647\u060c \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0646\u06cc\u062f",
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        DelayedFragmentAction(22, activity),
                                        2000,
                                    )
                                }

                                // A null tab or any tab other than 2131428611 selects bottom nav
                                // item 2131428478 and navigates to 2131427431; tab 2131428611
                                // selects itself and navigates to 2131427432.
                                2131428161 -> {
                                    val t1 = activity.mainViewModel.selectedTabId
                                    if (t1 == null || t1 != 2131428611) {
                                        activity.binding!!.bottomNav.selectedItemId = 2131428478
                                        activity.navController().navigate(2131427431, null, null)
                                    } else {
                                        activity.binding!!.bottomNav.selectedItemId = 2131428611
                                        activity.navController().navigate(2131427432, null, null)
                                    }
                                }

                                else -> {
                                    activity.navController().navigate(2131428461, null, null)
                                    activity.mainViewModel.selectedTabId = 2131428478
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The error is logged under the MainActivity tag, and then the app is sent to
                    // the background and finishAffinity runs.
                    AppLogger.tag("MainActivity.OnBackPressedDispatch()").error(e.toString())
                    activity.moveTaskToBack(true)
                    activity.finishAffinity()
                }
            }
            3 -> {
                val orgServicePerformActivity = target as OrgServicePerformActivity
                // endTime (the service's end) must be "H:mm" style; for example "07:30" gives today at 07:30.
                // Without a ':' this throws IndexOutOfBoundsException, non-digits throw
                // NumberFormatException and an hour above 23 throws DateTimeException. None of
                // these is caught here. A null endTime falls back to the current time.
                val localDateTime =
                    if (orgServicePerformActivity.servicePerformViewModel.serviceState.value?.endTime != null) {
                        LocalDateTime.of(
                            LocalDate.now(),
                            LocalTime.of(
                                Integer.parseInt(orgServicePerformActivity.servicePerformViewModel.serviceState.value!!.endTime.split(":")[0]),
                                Integer.parseInt(orgServicePerformActivity.servicePerformViewModel.serviceState.value!!.endTime.split(":")[1]),
                            ),
                        )
                    } else {
                        LocalDateTime.now()
                    }
                // Only the first matching case runs on each press: the phone dialog, then the menu
                // dialog, then a location refresh while secondProgress shows, then a possible
                // return to MainActivity.
                if (orgServicePerformActivity.phoneNumbersBottomSheetDialog.isShowing) {
                    orgServicePerformActivity.phoneNumbersBottomSheetDialog.dismiss()
                } else if (orgServicePerformActivity.menuBarBottomSheetDialog.isShowing) {
                    orgServicePerformActivity.menuBarBottomSheetDialog.dismiss()
                } else if (orgServicePerformActivity.binding!!.secondProgress.visibility == View.VISIBLE &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && q0_2.i(orgServicePerformActivity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && q0_2.i(orgServicePerformActivity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) &&
                    orgServicePerformActivity.gpsEnabled
                ) {
                    orgServicePerformActivity.requestCurrentLocation()
                } else if (!orgServicePerformActivity.servicePerformViewModel.isTimerRunning || LocalDateTime.now().isAfter(localDateTime)) {
                    // Runs when the timer is stopped or the end time has passed. With endTime
                    // "18:45" and the timer running, a press at 19:00 gets here, while a press at
                    // 18:00 gets none of the chain.
                    val applicationContext2: Context = orgServicePerformActivity.applicationContext
                    // Below Q only fine location is checked; from Q background location is
                    // required too. gpsEnabled must also hold. If this fails, the press does
                    // nothing beyond the map step below.
                    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && q0_2.i(applicationContext2, Manifest.permission.ACCESS_FINE_LOCATION) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && q0_2.i(applicationContext2, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) && orgServicePerformActivity.gpsEnabled
                    ) {
                        // With the timer running, the screen is left only once isFirstLoad is set;
                        // with the timer stopped it is left whenever the location check passes.
                        // Either way MainActivity starts as a new task and this activity finishes.
                        if (orgServicePerformActivity.servicePerformViewModel.isTimerRunning) {
                            if (orgServicePerformActivity.isFirstLoad) {
                                val intent = Intent(orgServicePerformActivity.applicationContext, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                orgServicePerformActivity.startActivity(intent)
                                orgServicePerformActivity.finish()
                            }
                        } else {
                            val intent = Intent(orgServicePerformActivity.applicationContext, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            orgServicePerformActivity.startActivity(intent)
                            orgServicePerformActivity.finish()
                        }
                    }
                }
                // Runs after the chain on every press. The first press while the timer runs sets
                // isFirstLoad and animates the map to lastLocation at zoom 18.0, so only a later
                // press can take the isFirstLoad path above.
                if (!orgServicePerformActivity.isFirstLoad && orgServicePerformActivity.servicePerformViewModel.isTimerRunning) {
                    orgServicePerformActivity.isFirstLoad = true
                    val latitude = orgServicePerformActivity.lastLocation.latitude
                    val longitude = orgServicePerformActivity.lastLocation.longitude
                    (orgServicePerformActivity.mapController as MapController).animateTo(
                        GeoPoint(latitude, longitude),
                        18.0, null,
                    )
                }
            }
            // Mirrors kind 3, but reads deliveryTime from tokenState, which is parsed the same
            // way: "H:mm" for today, with the same exceptions, and the current time when null.
            4 -> {
                val schoolServicePerformActivity = target as SchoolServicePerformActivity
                val localDateTime2 =
                    if (schoolServicePerformActivity.servicePerformViewModel.tokenState.value?.deliveryTime != null) {
                        LocalDateTime.of(
                            LocalDate.now(),
                            LocalTime.of(
                                Integer.parseInt(schoolServicePerformActivity.servicePerformViewModel.tokenState.value!!.deliveryTime.split(":")[0]),
                                Integer.parseInt(schoolServicePerformActivity.servicePerformViewModel.tokenState.value!!.deliveryTime.split(":")[1]),
                            ),
                        )
                    } else {
                        LocalDateTime.now()
                    }
                // Only the first matching case runs on each press: the phone dialog, the menu
                // dialog, the pending-service reload, a location refresh while fifthIcon shows,
                // then a possible return to MainActivity.
                if (schoolServicePerformActivity.phoneNumbersBottomSheetDialog.isShowing) {
                    schoolServicePerformActivity.phoneNumbersBottomSheetDialog.dismiss()
                } else if (schoolServicePerformActivity.menuBarBottomSheetDialog.isShowing) {
                    schoolServicePerformActivity.menuBarBottomSheetDialog.dismiss()
                } else {
                    val pendingService = AppStore.pendingService
                    // Another service is pending while this one is still loading: drop it and reload.
                    if (pendingService != null &&
                        pendingService.serviceId != schoolServicePerformActivity.serviceInfo().serviceId &&
                        (
                            schoolServicePerformActivity.binding!!.seventhContainer.visibility == View.VISIBLE ||
                                schoolServicePerformActivity.binding!!.seventhProgress.visibility == View.VISIBLE
                            )
                    ) {
                        // pendingService is cleared before the reload starts, so a later press no
                        // longer matches this case for the same service.
                        AppStore.pendingService = null
                        // The loader runs on Dispatchers.IO in the activity's lifecycleScope, so
                        // it is cancelled with that lifecycle and this handler does not wait for
                        // it.
                        schoolServicePerformActivity.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = { SchoolServiceLoader(schoolServicePerformActivity).run() },
                        )
                        // The current tokenState is rendered right away, before the loader has
                        // finished; with a null state nothing is rendered.
                        val schoolState = schoolServicePerformActivity.servicePerformViewModel.tokenState.value
                        if (schoolState != null) {
                            schoolServicePerformActivity.renderServiceState(schoolState)
                        }
                    } else if (schoolServicePerformActivity.binding!!.fifthIcon.visibility == View.VISIBLE &&
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && q0_2.i(schoolServicePerformActivity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && q0_2.i(schoolServicePerformActivity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) &&
                        schoolServicePerformActivity.gpsEnabled
                    ) {
                        // The location is refreshed only while fifthIcon is visible and the
                        // permission and GPS checks both pass.
                        schoolServicePerformActivity.requestCurrentLocation()
                    } else if (!schoolServicePerformActivity.servicePerformViewModel.isTimerRunning || LocalDateTime.now().isAfter(localDateTime2)) {
                        // Same check as kind 3: q0_2.i is called with fine location below Q, with
                        // background location added from Q, and gpsEnabled must also hold.
                        val applicationContext4: Context = schoolServicePerformActivity.applicationContext
                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && q0_2.i(applicationContext4, Manifest.permission.ACCESS_FINE_LOCATION) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && q0_2.i(applicationContext4, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) && schoolServicePerformActivity.gpsEnabled
                        ) {
                            // With the timer running, the screen is left only once isFirstLoad is
                            // set; with the timer stopped it is left whenever the check passes.
                            if (schoolServicePerformActivity.servicePerformViewModel.isTimerRunning) {
                                if (schoolServicePerformActivity.isFirstLoad) {
                                    val intent2 = Intent(schoolServicePerformActivity.applicationContext, MainActivity::class.java)
                                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    schoolServicePerformActivity.startActivity(intent2)
                                    schoolServicePerformActivity.finish()
                                }
                            } else {
                                val intent2 = Intent(schoolServicePerformActivity.applicationContext, MainActivity::class.java)
                                intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                schoolServicePerformActivity.startActivity(intent2)
                                schoolServicePerformActivity.finish()
                            }
                        }
                    }
                }
                // Same first-press map step as kind 3: it sets isFirstLoad and animates to
                // lastLocation at zoom 18.0, and mapController must be a MapController.
                if (!schoolServicePerformActivity.isFirstLoad && schoolServicePerformActivity.servicePerformViewModel.isTimerRunning) {
                    schoolServicePerformActivity.isFirstLoad = true
                    val latitude = schoolServicePerformActivity.lastLocation.latitude
                    val longitude = schoolServicePerformActivity.lastLocation.longitude
                    (schoolServicePerformActivity.mapController as MapController).animateTo(
                        GeoPoint(latitude, longitude),
                        18.0, null,
                    )
                }
            }
            // Kinds 5 to 11 cast the target to one fragment type each and hand the whole press to
            // that fragment's own method.
            5 -> {
                (target as AddDetailsVehicleFragment).j0()
            }
            // Sets the soft input to hidden with adjust resize and starts LoginActivity; this
            // branch does not finish the fragment or its activity. requireContext throws
            // IllegalStateException if the fragment is detached.
            6 -> {
                val basicRegisterPersonalFragment = target as BasicRegisterPersonalFragment
                basicRegisterPersonalFragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                basicRegisterPersonalFragment.requireContext().startActivity(
                    Intent(
                        basicRegisterPersonalFragment.requireContext(),
                        LoginActivity::class.java,
                    ),
                )
            }
            7 -> {
                (target as CompleteRegisterAddressFragment).j0()
            }
            8 -> {
                (target as ContractorFragment).goBack()
            }
            9 -> {
                (target as DetailsInfoVehicleFragment).resetAndNavigateBack()
            }
            10 -> {
                (target as ViewDriverPhotoDocsFragment).p0()
            }
            11 -> {
                (target as ViewVehiclePhotoDocsFragment).handleBackPress()
            }
            else -> {
                // Any kind above 11, or below 0, uses a NavController target. popBackStack with
                // inclusive true removes the current destination, and with no current entry
                // nothing happens.
                val navController = target as NavController
                val backStack = navController
                if (backStack.currentBackStackEntry != null) {
                    val currentEntry = backStack.currentBackStackEntry!!
                    backStack.popBackStack(currentEntry.destination.id, true)
                }
            }
        }
    }

    /**
     * Only kind 0 reacts to a cancelled gesture; every other kind returns at once.
     */
    override fun handleOnBackCancelled() {
        if (kind != 0) {
            return
        }
        val fm = target as FragmentManager
        if (Log.isLoggable("FragmentManager", 3)) {
            Log.d(
                "FragmentManager",
                "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fm",
            )
        }
        if (Log.isLoggable("FragmentManager", 3)) {
            Log.d("FragmentManager", "cancelBackStackTransition for transition ${fm.h}")
        }
        // With no pending record in h, the cancel is only logged.
        val transition = fm.h
        if (transition != null) {
            // The record's u flag is cleared before d() runs, then an IndexedRunnable with 18 and
            // fm is added to its s list, which is created on first use, before e() runs.
            transition.u = false
            transition.d()
            val pending = fm.h
            val restore = IndexedRunnable(18, fm)
            if (pending.s == null) {
                pending.s = ArrayList()
            }
            pending.s.add(restore)
            fm.h.e()
            // i is true only while z(true) and E() run. h is cleared last, so those calls still
            // see the record and later events take the null path.
            fm.i = true
            fm.z(true)
            fm.E()
            fm.i = false
            fm.h = null
        }
    }
}
