package ir.velbezo.app.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.auth.ApiService
import app.auth.UserSession
import app.backcallback.BackCallbackDispatcher
import app.contractor.ContractorRepository
import app.contractor.copy
import app.messages.InputWatcher
import app.contractor.inquiry.ContractorInquiryService
import app.network.ApiProvider
import app.phase.ContractorPhase
import app.remote.CachedViewModelFactory
import app.remote.ContractorViewModel
import app.remote.HeaderViewModel
import app.session.SessionManager
import app.ui.handlers.Base64ImageDecoder
import app.ui.handlers.BaseHiltFragment
import app.ui.handlers.ContractorClickListener
import app.ui.handlers.ContractorRetryClickListener
import app.ui.handlers.DoneActionListener
import app.ui.handlers.contractorViewModelCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.binding.ContractorBinding

/**
 * The registration's contractor step (BaseHiltFragment's factory 0, which injects sessionManager): the driver asks
 * for a contractor by its code (ContractorClickListener 0, AuthResultHandler), sees it and confirms it
 * (ContractorClickListener 1, AuthenticateCoroutine); the step's state shows through contractorViewModelCollector, and
 * once the driver is linked ContractorDelayedNavigation goes on to the main screen. Back (BackCallbackDispatcher kind 8)
 * and the back button (ContractorRetryClickListener) return to the address step.
 */
class ContractorFragment : BaseHiltFragment(0) {
    /** Set by BaseHiltFragment when the fragment attaches (Hilt's @Inject field); a 401 goes to it. */
    lateinit var sessionManager: SessionManager
    lateinit var contractorViewModel: ContractorViewModel
    /** The signed-in driver's view model (its token goes with the inquiry and the link). */
    lateinit var mainViewModel: HeaderViewModel
    lateinit var navController: NavController
    @JvmField var binding: ContractorBinding? = null

    /** What the screen shows now: the phase, whether the driver is linked, the photo and its bitmap. */
    @JvmField var currentPhase: ContractorPhase? = null
    @JvmField var lastLinked = false
    @JvmField var shownPhoto: String? = null
    @JvmField var photoBitmap: Bitmap? = null
    @JvmField var linkSuccessShown = false

    /** The driver being registered (the login's "userId" extra); once linked, the step goes on. */
    @JvmField var contractorId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = ContractorBinding(view)
        binding = form
        contractorViewModel = getViewModel() as ContractorViewModel
        mainViewModel = getViewModel2() as HeaderViewModel
        navController = NavHostFragment.findNavController(this)
        contractorId = requireActivity().intent.extras?.getInt("userId")
        // The typed code goes to the state, which drops the code's error (InputWatcher's contractor kind).
        form.codeInput.addTextChangedListener(InputWatcher(2, this))
        // The keyboard's "done" asks as the inquiry button does (DoneActionListener).
        form.codeInput.setOnEditorActionListener(DoneActionListener(this))
        form.inquiryButton.setOnClickListener(ContractorClickListener(this, view, 0))
        form.confirmButton.setOnClickListener(ContractorClickListener(this, view, 1))
        form.backButton.setOnClickListener(ContractorRetryClickListener(this, 0))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackCallbackDispatcher(8, this, true))
        viewLifecycleOwner.lifecycleScope.launch { contractorViewModelCollector() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view shows the state afresh.
        binding = null
        currentPhase = null
        shownPhoto = null
        photoBitmap?.recycle()
        photoBitmap = null
    }

    /** Before a new inquiry: the earlier code error and not-found flag go. */
    fun clearErrors() {
        contractorViewModel.uiState.update { it.copy(codeError = null, isNotFound = false) }
    }

    /** The code input's keyboard "done" (DoneActionListener), before the inquiry button's click: the keyboard closes. */
    fun submitForm() {
        val input = binding?.codeInput ?: return
        (input.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(input.windowToken, 0)
    }

    /** Whether the click came from the form on screen (the view the listeners were given is its root). */
    fun validateInputs(view: View): Boolean = binding?.scrollView === view

    /** On entering the details: the code input empties (the code asked for stays as the view model's lastCode). */
    fun clearInputs() {
        binding?.codeInput?.setText("")
    }

    /** The contractor's photo from its base64 text (Base64ImageDecoder), or null; the photo load runs it off the main thread. */
    fun decodeImage(path: String): Bitmap? = Base64ImageDecoder(this, path, null).invoke(null, null) as Bitmap?

    /** Back to the address step. */
    fun goBack() {
        navController.popBackStack()
    }

    override fun getModelClass(): Class<*> = ContractorViewModel::class.java

    override fun getFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val api = ApiService(ApiClient(19, ApiProvider.getInstance()), 1)
            val repository = ContractorRepository(api)
            return ContractorViewModel(repository, ContractorInquiryService(api, repository)) as T
        }
    }

    override fun getRequestedClass(): Class<*> = HeaderViewModel::class.java

    override fun getFactoryOverride(): ViewModelProvider.Factory =
        CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))

    companion object {
        /** What the listeners read of the companion before they use the fragment (R8's leftover: the value is unused). */
        const val ARG_INDEX = 0
        /** The step labels' colours: done, current, not reached. */
        @JvmField val activeTextColor = 0xFF1565C0.toInt()
        @JvmField val inactiveTextColor = 0xFF212121.toInt()
        @JvmField val disabledTextColor = 0xFF9E9E9E.toInt()
    }
}
