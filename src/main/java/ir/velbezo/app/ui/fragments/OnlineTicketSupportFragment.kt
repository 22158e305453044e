/*
 * Hosts the support ticket screen, which has three panels (ticket list, new-ticket form, error)
 * inflated in D and wrapped in FragmentBindingHolder. A and B set up a component context and
 * inject SessionManager, guarded so that each step happens once. B also forces the Persian locale.
 * P picks up the two view models and rebinds the panels. It then shows the list, wires the
 * refresh, retry, send and submit actions and starts TicketSupportLoadJob. stopSubmitLoading is
 * reached through hideLoading and showContent and makes the submit control usable again.
 */
package ir.velbezo.app.ui.fragments

import app.dispatch.SpinnerSelectionListener
import app.dispatch.ViewBindingWrapper
import G5.l_2
import app.provider.MobileDialogBinding
import app.locale.LocaleHelper
import P5.g_2
import P5.i_2
import R5.b_2
import app.messages.MessageClickListener
import app.messages.TicketSupportListAdapter
import app.ui.touch.TouchHandler
import app.ui.handlers.ComponentHolder
import app.ui.handlers.SupportRefreshListener
import app.ui.handlers.TicketSupportClickListener
import app.ui.handlers.TicketSupportLoadJob
import app.di.ActivityComponent
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.MainViewModel
import app.remote.TicketSupportViewModelFactory
import app.storage.BaseViewModelHost
import app.session.SessionManager
import app.auth.ApiService
import app.auth.UserSession
import app.api.ApiClient
import app.network.ApiProvider
import androidx.navigation.fragment.a0
import androidx.recyclerview.widget.r1
import com.facebook.shimmer.a
import com.facebook.shimmer.c
import app.binding.FragmentBindingHolder
import ui.binding.ScreenListBinding
import ir.velbezo.app.R
import z0.x_2
import h8.F_2
import h8.N_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.T_2
import androidx.lifecycle.a0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.LinkedList
import java.util.Locale
import org.angmarch.views.NiceSpinner

class OnlineTicketSupportFragment : BaseViewModelHost(R.layout.f_online_ticket),
    b_2 {
    @JvmField
    var formBinding: ViewBindingWrapper? = null
    @JvmField
    var errorBinding: MobileDialogBinding? = null
    @JvmField
    var listBinding: ScreenListBinding? = null
    /**
     * Assigned in P. requireNavHostFragment throws if called before P.
     */
    lateinit var navHostFragment: NavHostFragment
    @JvmField
    var navController: x_2? = null
    lateinit var ticketSupportViewModel: MainViewModel

    lateinit var ticketSupportListAdapter: TicketSupportListAdapter

    @JvmField
    var componentContext: i_2? = null
    /**
     * Taken from v4.b_2.J when componentContext is created. When true, n() keeps returning
     * componentContext even after super.n() becomes null.
     */
    @JvmField
    var contextFixDisabled = false
    @Volatile
    @JvmField
    var componentManager: g_2? = null
    @JvmField
    val componentLock = Any()
    /**
     * Both A and B call inject, so this flag keeps SessionManager from being fetched twice.
     */
    @JvmField
    var injected = false
    @JvmField
    var sessionManager: SessionManager? = null

    override fun getModelClass(): Class<*> {
        return MainViewModel::class.java
    }

    override fun getFactory(): a0_2 {
        // Each call builds a new ApiService around a new ApiClient that takes 19 and the
        // ApiProvider singleton.
        val apiService = ApiService(
            ApiClient(19, ApiProvider.getInstance()), 1
        )
        return TicketSupportViewModelFactory(
            apiService
        )
    }

    @JvmField
    val queryFlow = l_2.o("")

    override fun getRequestedClass(): Class<*> {
        return HeaderViewModel::class.java
    }

    lateinit var mainViewModel: HeaderViewModel

    /**
     * Double-checked locking makes g_2 at most once, even when several threads call e() first.
     */
    override fun e(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = g_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    override fun getFactoryOverride(): a0_2 {
        return CachedViewModelFactory(
            UserSession(
                ApiClient(19, ApiProvider.getInstance())
            )
        )
    }

    override fun A(activity: Activity) {
        super.A(activity)
        val context = componentContext
        // The condition holds on the first attach (no context yet) or when g_2.b of the stored
        // context is this same activity.
        k3.f_2.b(
            context == null || g_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun B(base: Context) {
        // Stores "fa" in the default preferences and makes it the JVM default locale before
        // super.B receives the LocaleHelper-wrapped context.
        val editor = PreferenceManager.getDefaultSharedPreferences(base).edit()
        editor.putString("Locale.Helper.Selected.Language", "fa")
        editor.apply()
        val locale = Locale("fa")
        Locale.setDefault(locale)
        val configuration = base.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        base.createConfigurationContext(configuration)
        super.B(LocaleHelper.wrap(base))
        // Repeats the setup that A also runs. Both calls are guarded, so only the first one does
        // work.
        initializeComponentContext()
        inject()
    }

    @JvmField
    var binding: FragmentBindingHolder? = null
    override fun D(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // The three child views are looked up in order, and the first one missing throws with its
        // resource name. Only when all three exist is binding set and the root returned.
        val rootView = inflater.inflate(R.layout.f_online_ticket, container, false)
        val errorMobileDialogView = Q1.f_2.h<View>(rootView, R.id.error_mobile_dialog)
        if (errorMobileDialogView != null) {
            val errorMobileDialogBinding = MobileDialogBinding.bind(errorMobileDialogView)
            val formView = Q1.f_2.h<View>(rootView, R.id.form)
            if (formView != null) {
                val formBinding = ViewBindingWrapper.bind(formView)
                val listView = Q1.f_2.h<View>(rootView, R.id.list)
                if (listView != null) {
                    val listBinding = ScreenListBinding.bind(listView)
                    this.binding = FragmentBindingHolder(
                        rootView as ConstraintLayout,
                        errorMobileDialogBinding,
                        formBinding,
                        listBinding
                    )
                    return rootView
                } else {
                    val missingId = R.id.list
                    val resourceName = rootView.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            } else {
                val missingId = R.id.form
                val resourceName = rootView.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            val missingId = R.id.error_mobile_dialog
            val resourceName = rootView.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun H(bundle: Bundle?): LayoutInflater {
        val inflater = super.H(bundle)
        // The cloned inflater is wrapped in i_2 with this fragment, so views inflated through it
        // get the component context.
        return inflater.cloneInContext(i_2(inflater, this))
    }

    override fun P(view: View) {
        // Both casts throw if the base class returns another view model type.
        this.ticketSupportViewModel = this.getViewModel() as MainViewModel
        this.mainViewModel = this.getViewModel2() as HeaderViewModel
        this.formBinding = ViewBindingWrapper.bind((binding!!.formBinding as ViewBindingWrapper).root as ConstraintLayout)
        this.listBinding = ScreenListBinding.bind((binding!!.listBinding as ScreenListBinding).rootLayout)
        this.errorBinding = MobileDialogBinding.bind((binding!!.errorBinding as MobileDialogBinding).root as ConstraintLayout)
        (this.binding!!.root as ConstraintLayout).setOnTouchListener(TouchHandler(9, this))
        val editTextTitle = (binding!!.formBinding as ViewBindingWrapper).titleInput as EditText
        val etRoot = editTextTitle.rootView
        val editTextBody = (binding!!.formBinding as ViewBindingWrapper).bodyInput as EditText
        val editTextBodyRoot = editTextBody.rootView
        val activity = l()
        // Needs a host activity whose nav_host_fragment_content_main holds a NavHostFragment. A null
        // there or another type throws at the cast.
        this.navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        this.navController = this.navHostFragment.a0()
        (binding!!.listBinding as ScreenListBinding).rootLayout.visibility = View.VISIBLE
        ((binding!!.formBinding as ViewBindingWrapper).root as ConstraintLayout).visibility = View.GONE
        ((binding!!.errorBinding as MobileDialogBinding).root as ConstraintLayout).visibility = View.GONE
        val context = view.getContext()

        // Without a user, the adapter gets ID 0 and an empty token.
        val userId = mainViewModel.user?.userId ?: 0
        val token = mainViewModel.user?.token ?: ""

        this.ticketSupportListAdapter = TicketSupportListAdapter(
            context,
            ticketSupportViewModel,
            userId,
            token,
            this
        )
        // The load starts before the adapter is attached to the RecyclerView just below.
        this.loadTickets()

        val recyclerView = listBinding!!.recyclerList
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.r1(RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ticketSupportListAdapter

        val aListBinding = listBinding!!
        aListBinding.refreshButton.setOnClickListener(TicketSupportClickListener(this, 0))
        aListBinding.swipeRefresh.setOnRefreshListener(SupportRefreshListener(this))
        aListBinding.retryButton.setOnClickListener(TicketSupportClickListener(this, 1))

        val activity2 = l()
        if (activity2 != null) {
            // The send button is looked up in the activity, not in this fragment's view. If it is
            // absent, no listener is set.
            val sendBtn = activity2.findViewById<ImageView?>(R.id.btn_send)
            sendBtn?.setOnClickListener(MessageClickListener(etRoot, this, editTextBodyRoot, 10))
        }

        val form = formBinding!!
        // Six subject strings by resource ID. Their order here is the order in the spinner.
        val subjects = arrayListOf(
            r(2132082791), r(2132082793), r(2132082796), r(2132082795),
            r(2132082792), r(2132082794)
        )
        val subjectList = LinkedList(subjects)
        val spinner = form.spinner as NiceSpinner
        spinner.j(subjectList)
        spinner.setOnSpinnerItemSelectedListener(SpinnerSelectionListener(this, 22, spinner))
        (form.submitLayout as LinearLayout).setOnClickListener(MessageClickListener(view, this, form, 11))
    }

    fun loadTickets() {
        F_2.r(
            T_2.f(this),
            N_2.c, null,
            TicketSupportLoadJob(this, null), 2
        )
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so the wrapper and the flag are fixed at
            // the first call.
            val context = super.n()
            componentContext = i_2(context, this)
            contextFixDisabled = v4.b_2.J(super.n())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            // The casts throw if e() gives a component that is not a ComponentHolder and an
            // ActivityComponent.
            sessionManager = ((e() as ComponentHolder) as ActivityComponent)
                .appComponent.sessionManagerProvider.get() as SessionManager
        }
    }

    override fun n(): Context? {
        // Returns null only when there is no base context and contextFixDisabled is false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.n() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun F() {
        super.F()
        binding = null
        // ticketSupportViewModel is lateinit and set in P, so reaching here without P having run
        // throws.
        ticketSupportViewModel.ticketsLiveData.k(null)
        ticketSupportViewModel.statusLiveData.k(null)
    }

    override fun E() {
        super.E()
        val activity = l()
        // Asks the host window to keep the soft keyboard hidden.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /** The new ticket's request has ended (TicketSupportResultHandler): the submit button works again. */
    fun hideLoading() = stopSubmitLoading(this)

    /** The main screen's nav host, which the ticket steps show their snackbars over. */
    fun requireNavHostFragment(): NavHostFragment = navHostFragment

    companion object {
        /** The new ticket was sent (RefreshTicketsView): the submit button works again. */
        @JvmStatic
        fun showContent(fragment: OnlineTicketSupportFragment) = stopSubmitLoading(fragment)

        /**
         * Re-enables the submit button and restarts its shimmer.
         */
        @JvmStatic
        fun stopSubmitLoading(fragment: OnlineTicketSupportFragment) {
            // Throws if formBinding was never set in P. The submit layout is enabled before the
            // shimmer is touched.
            val form = fragment.formBinding!!
            (form.submitLayout as LinearLayout).isEnabled = true
            val shimmerLayout = fragment.formBinding!!.shimmerLayout as ShimmerFrameLayout
            shimmerLayout.c()
            shimmerLayout.a(C2.b_2().z(1.0f).A(500L).B(0).m())
        }
    }
}
