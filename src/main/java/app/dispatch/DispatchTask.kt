/*
 * Runs one of many unrelated deferred actions, chosen by a numeric tag that is set when the object
 * is built. The tag picks a branch in run(), which casts target and payload to the types that
 * branch needs. The actions include delivering a one-shot value, queuing or adding list items,
 * running a task under a thread priority and StrictMode policy, and passing a callable's outcome
 * to a completer. Others forward fonts, intents and job completion, report an experiment, and
 * update the login, service-details and form screens. The two-argument constructor fixes tag 18,
 * and the four-argument one offsets login kinds by LOGIN_TAGS.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.backcallback.HostActivity
import app.messages.ItemListAdapter
import app.storage.ObjectHolderD
import app.storage.ObjectHolderA
import app.remote.ServiceTimerViewModel
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import ir.velbezo.app.ui.LoginActivity
import ir.velbezo.app.ui.ServiceDetailsActivity
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import ir.velbezo.app.utils.CustomScrollView
import java.util.Date
import java.util.concurrent.Callable
import remote.dto.models.ErrorResultModel
import remote.dto.models.StationModel
import remote.dto.models.StudentModel
import app.messages.ClickHideListener
import app.storage.UriStateF

/**
 * The fields never change after construction, so each run() repeats the same action; a target or
 * payload that does not fit the tag fails at the cast in its branch.
 */
class DispatchTask : Runnable {
    /**
     * Tags 0 to 17 and LOGIN_TAGS + 6 have their own branches; every other value, including 18,
     * reaches the else branch in run().
     */
    private val sourceTag: Int
    private val target : Any?
    private val payload : Any?

    constructor(target: Any?, sourceTag: Int, payload: Any?) {
        // The tag is taken as given, with no range check.
        this.sourceTag = sourceTag
        this.target = target
        this.payload = payload
    }

    /**
     * Tag 18 has no branch of its own, so run() reaches the else branch: it calls action, then
     * animates contentView back to full scale.
     */
    constructor(action: () -> Unit, contentView: View) {
        this.sourceTag = 18
        this.target = action
        this.payload = contentView
    }

    /** The four-argument form's flag: whether the login step keeps loading (false ends it first). */
    private var keepLoading = false

    /**
     * The login screen's answers (LoginResultContinuation): kind 6 is a failed identity-code check, its
     * payload the UriStateF. Their tags sit at LOGIN_TAGS + kind, apart from the tags above.
     */
    constructor(kind: Int, activity: LoginActivity, payload: Any?, keepLoading: Boolean) : this(activity, LOGIN_TAGS + kind, payload) {
        // Assigned after the delegated constructor has set tag, target and payload; the other
        // constructors leave it false.
        this.keepLoading = keepLoading
    }

    /**
     * Exceptions thrown in a branch reach whoever runs this task, except the ones caught in
     * branches 3, 7 and 10.
     */
    override fun run() {
        val tag  = sourceTag
        when (tag) {
            // Tag 0 delivers a value once: a holder whose state is no longer UNSET throws, and
            // otherwise the value is stored and handed to the callback.
            0 -> {
                val source = target as ValueHolder<Any>
                val value = payload
                val s = source.state
                if(s !== ValueHolder.UNSET){
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the holder's lock, the callback is taken and cleared and the value is
                // stored in a single step, so the callback can be taken only once; it runs after
                // the lock is released.
                val callback = synchronized(source){
                    val callback = source.callback
                    source.callback = null
                    source.state  =  value
                    return@synchronized callback
                }

                // A holder with no registered callback throws NullPointerException here, after the
                // value has already been stored.
                callback!!.onResult(value)
            }
            // Tag 1: while the holder's list is null, the task waits in pending; once the list
            // exists, task.get() runs at once and its result is added, all under the holder's
            // lock.
            1 -> {
                val source = target as ListHolder<Any>
                val task = payload as ValueSource<Any>
                synchronized(source) {
                    if(source.list == null){
                        source.pending.add(task)
                    } else {
                        source.list!!.add(task.get())
                    }
                }
            }
            // Tag 2 sets the priority and, if present, the StrictMode policy on the current thread
            // before running the task; both settings stay on that thread after the task returns.
            2 -> {
                val threadTask = target as ThreadTask
                val task = payload as Runnable
                Process.setThreadPriority(threadTask.priority)
                val tp = threadTask.threadPolicy
                if(tp != null){
                    StrictMode.setThreadPolicy(tp)
                }
                task.run()
            }
            // Tag 3: a normal return goes to setResult and any Exception goes to setException;
            // Errors are not caught and escape run().
            3 -> {
                val source = target as Callable<*>
                val completer = (payload as CompleterHolder).completer
                try {
                    val result = source.call()
                    completer.setResult(result)
                } catch (e : Exception){
                    completer.setException(e)
                }
            }
            // Tag 4 passes the fetched typeface to the callback.
            4 -> {
                val source = target as TypefaceCallback
                val typeface = payload as Typeface
                source.onFontRetrieved(typeface)
            }

            // Tag 5 reports the job as finished with wantsReschedule false, so the scheduler does
            // not run it again for this finish.
            5 -> {
                val mService = target as JobInfoSchedulerService
                val mParams = payload as JobParameters
                mService.jobFinished(mParams, false)
            }
            // Tag 6 does no work on this thread: it passes the listener and activity, with kind 1,
            // to the activity's executor.
            6 -> {
                val mParams = payload as ValueListener<HostActivity>
                val activity = target as HostActivity
                activity.executor.execute(ValueCallbackRunnable(mParams, 1, activity))
            }
            // Tag 7 builds an ExperimentInfo from the holder, turning the start time in
            // milliseconds into a Date, and reports it as active.
            7 -> {
                val mParams = payload as ExperimentHolder
                val sink = target as ExperimentSink
                try {
                    ExperimentLog.debug("Updating active experiment: $mParams")
                    sink.experimentReporter.reportActive(
                        ExperimentInfo(
                            mParams.experimentId,
                            mParams.variantId,
                            mParams.triggerEvent,
                            Date(mParams.experimentStartTimeMillis),
                            mParams.triggerTimeoutMillis,
                            mParams.timeToLiveMillis
                        )
                    )
                } catch (e: ExperimentException) {
                    // A failed report is only logged, so the experiment update is dropped and
                    // run() returns normally.
                    Log.e("FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }
            // Tag 8: the finally block calls lock.scheduleNext() whether the task returns or
            // throws; a thrown exception still propagates after that call.
            8 -> {
                val task = payload as Runnable
                val lock = target as LockHolder
                try {
                    task.run()
                } finally {
                    lock.scheduleNext()
                }
            }
            // Tag 9 hands the intent to the receiver.
            9 -> {
                val receiver = target as IntentReceiver
                receiver.receive(payload as Intent)
            }
            // Tag 10 works like tag 3, but with a ResultSupplier and a ResultCompleter.
            10 -> {
                val supplier = target as ResultSupplier<Any>
                val completer = payload as ResultCompleter<Any>
                try {
                    completer.setResult(supplier.call())
                } catch (e : Exception) {
                    completer.setException(e)
                }
            }
            // Tag 11 handles a successful login check: it stores the result, brings the identity
            // code up to date, sends the code if it has not been sent, then shows the code step.
            11 -> {
                val activity = target as LoginActivity
                val b = payload as LoginCheckHolder
                run {
                    activity.hideLoading()
                    activity.mainViewModel.loginResult.value = b.result
                    // The value is read back from the LiveData just assigned, so a null result
                    // skips the identity-code comparison.
                    val response = activity.mainViewModel.loginResult.value
                    if(response != null){
                        // If the stored code is "A" and the response carries "B", the stored code
                        // becomes "B", codeSent becomes false and the timer stops, so the check
                        // below resends the code.
                        if (activity.loginViewModel.identityCode != response.identityCode) {
                            activity.loginViewModel.identityCode = response.identityCode
                            activity.codeSent = false
                            activity.resendTimer?.cancel()
                        }
                    }
                    if(!activity.codeSent) {
                        activity.resendCode(b.result.message)
                    }
                    activity.showCodeLayout()
                    activity.startResendTimer()
                    activity.loginViewModel.clearErrors()
                    activity.loginViewModel.clearErrors()
                    // binding!! throws if the activity's binding has been cleared.
                    activity.loginViewModel.applyStep(activity.binding!!)

                }
            }
            // Tag 12 shows the error view, then picks one message: the three string markers come
            // first, then a 401 status, then the error's own text.
            12 -> {
                val activity = target as ServiceDetailsActivity
                val error = payload as ObjectHolderD
                activity.showFragment(activity.dataHolder)
                activity.serviceDetailsBinding.errorView.visibility = View.VISIBLE
                run {
                    when {
                        error.value == "internalServerError" -> {
                            activity.errorHandler.showServerErrorSnackbar(activity.serviceDetailsBinding.errorView)
                        }
                        error.value == "invalidToken" -> {
                            activity.errorHandler.checkLoginAndRedirect(activity.applicationContext)
                        }
                        error.value == "unknownError" -> {
                            activity.errorHandler.showNetworkErrorSnackbar(activity.serviceDetailsBinding.errorView)
                        }
                        (error.value as ErrorResultModel).statusCode == 401 -> {
                            activity.errorHandler.checkLoginAndRedirect(activity.applicationContext)
                        }
                        else-> {
                            val message = (error.value as ErrorResultModel).message
                            // An empty message falls back to the generic network-error snackbar.
                            if (message.isEmpty()){
                                activity.errorHandler.showNetworkErrorSnackbar(activity.serviceDetailsBinding.errorView)
                            }else{
                                val parentLayout = activity.serviceDetailsBinding.root
                                // A long snackbar with white 15sp text on black; its action has an
                                // empty label and uses ClickHideListener(3).
                                val snackbar =  Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG)
                                val snackAction =  ClickHideListener(3)
                                snackbar.setAction("", snackAction)
                                snackbar.setTextColor(Color.WHITE)
                                val snackView: View = snackbar.view
                                snackView.setBackgroundColor(Color.BLACK)
                                val snackbarTextView = snackView.findViewById<View>(R.id.snackbar_text) as TextView
                                snackbarTextView.setTextColor(Color.WHITE)
                                snackbarTextView.textSize = 15f
                                snackbar.show()
                            }

                        }
                    }
                }

            }
            // Tag 13 hides the error view and lists the students with adapter kind 2; each run
            // installs a new vertical layout manager and adapter, replacing the old ones.
            13 -> {
                val activity = target as ServiceDetailsActivity
                val categoryList = payload as List<StudentModel?>
                activity.serviceDetailsBinding.errorView.visibility = View.GONE
                activity.serviceDetailsBinding.titleView.visibility = View.VISIBLE
                activity.serviceDetailsBinding.recyclerView.visibility = View.VISIBLE
                val adapter = ItemListAdapter(
                    2, categoryList)
                activity.serviceDetailsBinding.recyclerView.apply {

                    val manager = LinearLayoutManager(context)
                    manager.orientation =
                        LinearLayoutManager.VERTICAL
                    layoutManager = manager
                    this.adapter = adapter
                }
            }
            // Tag 14 shows errors in the same order as tag 12, but reads an ObjectHolderA and
            // gives its snackbar ClickHideListener(4).
            14 -> {
                val activity = target as ServiceDetailsActivity
                val status = payload as ObjectHolderA
                activity.showFragment(activity.dataHolder)
                activity.serviceDetailsBinding.errorView.visibility = View.VISIBLE
                run {
                    when {
                        status.value == "internalServerError" -> {
                            activity.errorHandler.showServerErrorSnackbar(activity.serviceDetailsBinding.errorView)
                        }
                        status.value == "invalidToken" -> {
                            activity.errorHandler.checkLoginAndRedirect(activity.applicationContext)
                        }
                        status.value == "unknownError" -> {
                            activity.errorHandler.showNetworkErrorSnackbar(activity.serviceDetailsBinding.errorView)
                        }
                        (status.value as ErrorResultModel).statusCode == 401 -> {
                            activity.errorHandler.checkLoginAndRedirect(activity.applicationContext)
                        }
                        else-> {
                            val message = (status.value as ErrorResultModel).message
                            if (message.isEmpty()){
                                activity.errorHandler.showNetworkErrorSnackbar(activity.serviceDetailsBinding.errorView)
                            }else{
                                val parentLayout = activity.serviceDetailsBinding.root
                                val snackbar =  Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG)
                                val snackAction =  ClickHideListener(4)
                                snackbar.setAction("", snackAction)
                                snackbar.setTextColor(Color.WHITE)
                                val snackView: View = snackbar.view
                                snackView.setBackgroundColor(Color.BLACK)
                                val snackbarTextView = snackView.findViewById<View>(R.id.snackbar_text) as TextView
                                snackbarTextView.setTextColor(Color.WHITE)
                                snackbarTextView.textSize = 15f
                                snackbar.show()
                            }

                        }
                    }
                }
            }
            // Tag 15 lists the stations from the view model's categoryState with adapter kind 1,
            // after setting fixed texts on the title and on the service and time labels.
            15 -> {
                val activity = target as ServiceDetailsActivity
                val backup = payload as ServiceTimerViewModel
                activity.serviceDetailsBinding.errorView.visibility = View.GONE
                // The stations show with their title, as tag 13 shows the students.
                activity.serviceDetailsBinding.titleView.visibility = View.VISIBLE
                activity.serviceDetailsBinding.recyclerView.visibility = View.VISIBLE
                activity.serviceDetailsBinding.titleView.text = "\u0644\u06cc\u0633\u062a \u0627\u06cc\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627"
                activity.serviceDetailsBinding.serviceLabel.text = "\u0627\u06cc\u0633\u062a\u06af\u0627\u0647"
                activity.serviceDetailsBinding.timeLabel.text = "\u0632\u0645\u0627\u0646"
                // When the state is null, the views stay visible and the recycler keeps whatever
                // adapter it already had.
                val list = backup.categoryState.value as List<StationModel>?
                if(list != null) {
                    val adapter = ItemListAdapter(
                        1, list)
                    activity.serviceDetailsBinding.recyclerView.apply {
                        val manager = LinearLayoutManager(context)
                        manager.orientation =
                            LinearLayoutManager.VERTICAL
                        layoutManager = manager
                        this.adapter = adapter
                    }
                }
            }
            // Tag 16 scrolls so that container sits 32 px below the top of the scroll view; it
            // does nothing once the fragment's binding is gone.
            16 -> {
                val fragment = target as AddDetailsVehicleFragment
                val container = payload as View
                val binding = fragment.binding
                if(binding == null){
                    return
                }
                val scrollView : ScrollView = binding.scrollView
                var y = 0
                var child = container
                // sum the offsets of the anchor and its parents up to the scroll view
                while (child !== scrollView && child.parent is View) {
                    y += child.top
                    child = child.parent as View
                }
                // Offsets of 40 for container and 300 for its parent give 340, and 340 - 32 = 308;
                // a sum of 20 gives -12, which is clamped to 0.
                y -= 32
                scrollView.smoothScrollTo(0, if (y < 0) 0 else y)
            }
            // Tag 17 scrolls to container.top, which is measured from container's direct parent
            // only; binding!! throws if the binding is gone.
            17 -> {
                val fragment = target as CompleteRegisterAddressFragment
                val container = payload as LinearLayout
                val binding = fragment.binding!!
                (binding.scrollView as CustomScrollView).smoothScrollTo(0, container.top )
            }

            // The failed identity-code check: the error shows in a snackbar, as a failed login
            // step's does.
            LOGIN_TAGS + 6 -> {
                val activity = target as LoginActivity
                val error = (payload as UriStateF).uri
                // With keepLoading true, the loading indicator is left as it was.
                if (!keepLoading) activity.hideLoading()
                activity.showError(error.message)
            }

            else -> {
                // Besides tag 18, any tag without a branch lands here. The action runs first, then
                // the view's scale animates to 1 over 150 ms with an overshoot of 1.2.
                val action = target as () -> Unit
                val contentView = payload as View
                action()
                contentView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(150)
                    .setInterpolator(OvershootInterpolator(1.2f))
                    .start()
            }
        }
    }

    private companion object {
        /**
         * Login kind 6 becomes tag 106, above the tags 0 to 18 used by the other constructors.
         */
        const val LOGIN_TAGS = 100
    }
}
