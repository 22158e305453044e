package ir.velbezo.app.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.auth.ListRepository
import app.auth.UserSession
import app.backcallback.y_2
import app.messages.InputWatcher
import app.messages.PaymentAdapter
import app.network.ApiProvider
import app.remote.BankViewModelFactory
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.ListViewModel
import app.remote.updateBank
import app.session.SessionManager
import app.tokensync.UiEventCollector
import app.ui.handlers.BankClickListener
import app.ui.handlers.BankDataLoadCoroutine
import com.google.android.material.snackbar.Snackbar
import forms.VehiclesListBinding
import ir.velbezo.app.R
import kotlinx.coroutines.launch
import remote.dto.models.BankDetailsResult
import remote.dto.models.BankUpdateBody
import app.storage.WrapperState
import remote.dto.models.ErrorResultModel

/**
 * The driver's bank screen: the card and Sheba numbers from the backend (BankDataLoadCoroutine
 * collects ListViewModel.loadBank, ServiceFetchTask's states, into FlowCollectorRouter kind 4, which calls the steps below), and the page to set
 * or edit them (BankClickListener opens it); its save runs the bank update (ListViewModel.updateBank, through
 * BankFetchCoroutine), whose states run the screen's steps (UiEventCollector kind 2): the wait screen (BankNavigationContinuation), the success
 * (BankSuccessContinuation), a 404 (BankErrorContinuation) or the error (bankResultHandler), as its answer step SendMessageCoroutine sends them.
 * The transactions show as PaymentAdapter's rows; the page's card number is grouped by fours as it is typed (InputWatcher
 * kind 1, through format / unformat and isFormatting) and sent without the grouping.
 */
class BankFragment : y_2() {
    /** The bank view model (BankViewModelFactory's, cached as "bankViewModel"); set when the screen is made. */
    lateinit var bankViewModel: ListViewModel

    /** The signed-in driver's view model (its driver's token authorises the requests). */
    lateinit var mainViewModel: HeaderViewModel

    /** The application's SessionManager: a 401 answer goes to its login check. */
    lateinit var errorHandler: SessionManager

    /** The main screen's navigation host and its controller; set when the view is made. */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /** The page to set or edit the numbers while it shows. */
    @JvmField
    var bankPage: Dialog? = null

    /** The page's card number field (InputWatcher kind 1 formats it), and whether that watcher is rewriting it now. */
    @JvmField
    var binding: VehiclesListBinding? = null
    @JvmField
    var isFormatting = false

    private var progressView: View? = null
    private var contentView: View? = null
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankViewModel = ViewModelProvider(requireActivity(),
            BankViewModelFactory(ListRepository(ApiClient(19, ApiProvider.getInstance())))).get(ListViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel::class.java)
        errorHandler = (((requireContext().applicationContext as R5.b_2).e()) as app.di.ApplicationComponent).sessionManagerProvider.get() as SessionManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.bankProgressBar)
        contentView = view.findViewById(R.id.bankContentLayout)
        emptyView = view.findViewById(R.id.bankEmptyLayout)
        navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        view.findViewById<View>(R.id.bankEditButton).setOnClickListener(BankClickListener(this, view, 0))
        view.findViewById<View>(R.id.bankRegisterButton).setOnClickListener(BankClickListener(this, view, 1))
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch { BankDataLoadCoroutine(this, context) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressView = null
        contentView = null
        emptyView = null
    }

    /** Shows one of the screen's three parts: the progress, the details or the empty notice. */
    private fun show(part: View?) {
        for (v in listOf(progressView, contentView, emptyView)) v?.visibility = if (v === part) View.VISIBLE else View.GONE
    }

    /** The details request runs. */
    fun onBankLoading() = show(progressView)

    /** The details arrived (already in bankViewModel.bankDetails / bankInfo): the card and Sheba numbers show. */
    fun onBankLoaded(root: Context) {
        val details = bankViewModel.bankDetails.value as? BankDetailsResult ?: return
        view?.findViewById<TextView>(R.id.bankCardText)?.text = root.getString(R.string.bank_card, details.bankCardNo ?: "")
        view?.findViewById<TextView>(R.id.bankShabaText)?.text = root.getString(R.string.bank_shaba, details.bankShabaNo ?: "")
        view?.findViewById<RecyclerView>(R.id.bankTransactionsList)?.adapter = PaymentAdapter(bankViewModel.bankInfo.value, root, this)
        show(contentView)
    }

    /** The request failed (WrapperState's value): "invalidToken" or a 401 goes to the login check, any other error is shown. */
    fun onBankFailure(state: WrapperState) {
        show(null)
        val error = state.value as? ErrorResultModel
        if (error == null || error.statusCode == 401) {
            errorHandler.checkLoginAndRedirect(requireContext())
        } else {
            view?.let { Snackbar.make(it, error.message, Snackbar.LENGTH_LONG).show() }
        }
    }

    /** No bank details are registered: the empty notice shows. */
    fun onBankEmpty() = show(emptyView)

    /** The page to set or edit the card and Sheba numbers, filled with the registered ones; its button saves them. */
    fun openBankPage(context: Context) {
        bankPage?.dismiss()
        val page = Dialog(context)
        page.setContentView(R.layout.dialog_bank_edit)
        val card = page.findViewById<EditText>(R.id.bankCardInput)
        binding = VehiclesListBinding(card)
        card.addTextChangedListener(InputWatcher(1, this))
        val shaba = page.findViewById<EditText>(R.id.bankShabaInput)
        (bankViewModel.bankDetails.value as? BankDetailsResult)?.let {
            card.setText(it.bankCardNo ?: "")
            shaba.setText(it.bankShabaNo ?: "")
        }
        page.findViewById<View>(R.id.bankSaveButton).setOnClickListener {
            page.dismiss()
            saveBank(BankUpdateBody(unformat(card.text.toString().trim()), shaba.text.toString().trim()))
        }
        bankPage = page
        page.show()
    }

    /**
     * Sends [body] for the signed-in driver; the update outlives this screen's view (the wait screen replaces it),
     * so it runs in the fragment's scope, and each of its states runs the screen's step for it (UiEventCollector kind 2).
     */
    private fun saveBank(body: BankUpdateBody) {
        lifecycleScope.launch {
            bankViewModel.updateBank(mainViewModel.driver?.token ?: "", body).collect(UiEventCollector(this, 2, this@BankFragment))
        }
    }

    companion object {
        /** A card number's digits in groups of four ("6037-9912-..."). */
        @JvmStatic
        fun format(digits: String): String = digits.chunked(4).joinToString("-")

        /** The digits of a grouped card number. */
        @JvmStatic
        fun unformat(text: String): String = text.replace("-", "")
    }
}
