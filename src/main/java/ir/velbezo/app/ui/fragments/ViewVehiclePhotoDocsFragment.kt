/*
 * Shows the four document photos of one vehicle as cards, each with a status text, a status icon
 * and a loading spinner, and lets the user tap a loaded card to see its photo in a full-size
 * preview. onViewCreated marks every card Checking and starts one fetchDocPhoto per entry of
 * docTypes. Each fetch toggles the card's spinner through updateCardLoading, calls
 * loadVehicleDocPhoto off the main thread, then stores a Bitmap in loadedPhotos or passes any
 * other non-null result to handleErrorResult. The click listeners read loadedPhotos, and both maps
 * are cleared with the binding in onDestroyView. Back first closes an open preview and otherwise
 * leaves the screen.
 */
package ir.velbezo.app.ui.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.handlers.BaseHiltFragment
import com.google.android.material.snackbar.Snackbar
import app.ui.handlers.VehicleDocStatus
import dagger.hilt.android.AndroidEntryPoint
import app.auth.SessionHolder
import app.auth.UserSession
import ui.binding.LoadingScreenBinding
import app.network.ApiProvider
import ir.velbezo.app.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel
import app.api.ApiClient
import app.session.NotificationHelper
import app.session.SessionManager
import app.util.ColorUtil
import app.remote.CachedViewModelFactory
import app.remote.FlagViewModel
import app.remote.HeaderViewModel
import app.remote.loadVehicleDocPhoto
import app.remote.UploadDocumentsViewModelFactory

/**
 * getModelClass names FlagViewModel and getRequestedClass names HeaderViewModel, the types
 * onViewCreated casts viewModel and viewModel2 to.
 */
@AndroidEntryPoint
class ViewVehiclePhotoDocsFragment: BaseHiltFragment(3) {

    /**
     * Only used to reset modelDataChanged each time the view is created.
     */
    lateinit var uploadDocsViewModel: FlagViewModel
    @JvmField var binding: LoadingScreenBinding? = null
    /**
     * Must be assigned in onViewCreated before any fetchDocPhoto runs, since every photo load goes
     * through it.
     */
    private lateinit var photoViewModel: HeaderViewModel
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Taken from the "vehicleId" argument, 0 when absent, and passed to every photo load.
     */
    var vehicleId: Int = 0
    /**
     * Taken from the "status" argument, empty when absent.
     */
    var status : String = ""
    /** The signed-in driver's view model (its driver's token), under the name the photo status step reads it by. */
    val mainViewModel: HeaderViewModel get() = photoViewModel

    /**
     * Holds only Bitmap results, so tapping a card whose load returned null or an error does
     * nothing.
     */
    @JvmField val loadedPhotos = mutableMapOf<String, Bitmap>()
    /**
     * Last status given to each doc type by updateDocStatus, recorded even when the view is gone.
     */
    @JvmField val docStatuses  = mutableMapOf<String, VehicleDocStatus>()

    companion object {
        /** A card's loading state (the photo steps, MarkPhotoPendingCoroutine / ShowPhotoCoroutine): as updateCardLoading. */
        @JvmStatic
        fun setCardLoading(fragment: ViewVehiclePhotoDocsFragment, docType: String, isLoading: Boolean) =
            fragment.updateCardLoading(docType, isLoading)

        /** A photo request's error for the driver (UpdatePhotoStatusCoroutine): as the screen's own load shows it. */
        @JvmStatic
        fun onUploadEvent(fragment: ViewVehiclePhotoDocsFragment, error: Any) = fragment.handleErrorResult(error)

        // These keys drive the maps and every when-mapping to views; their order is the order of
        // the initial status updates and fetch launches.
        @JvmField val docTypes = listOf(
            "VehicleCardFront",
            "VehicleCardBack",
            "InsuranceCard",
            "TechInspectCard"
        )
    }

    /**
     * Keeps the binding in a nullable field so later callbacks can tell whether the view still
     * exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LoadingScreenBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    /**
     * The fetches run in the view lifecycle's scope, which ends with the view, and clearing the
     * maps drops the bitmaps with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadedPhotos.clear()
        docStatuses.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These casts match the classes returned by getModelClass and getRequestedClass.
        uploadDocsViewModel = viewModel as FlagViewModel
        photoViewModel = viewModel2 as HeaderViewModel

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Starts the screen with no pending data change in the upload model.
        uploadDocsViewModel.modelDataChanged = false

        arguments?.let {
            vehicleId = it.getInt("vehicleId", 0)
            status = it.getString("status", "")
        }

        // Safe to unwrap here because onCreateView has just set binding.
        val b = binding!!

        // اتصال Back Header
        activity?.findViewById<ImageView>(R.id.back_header)?.setOnClickListener { handleBackPress() }

        // هر کارت یک listener مشترک برای کانتینر و تصویرش دارد
        fun docClickListener(docType: String) = View.OnClickListener {
            // Reads binding at click time rather than capturing b, so a click arriving after
            // onDestroyView returns quietly.
            val current = binding ?: return@OnClickListener
            val photo = loadedPhotos[docType] ?: return@OnClickListener
            (current.extraImage as ImageView).setImageBitmap(photo)
            // headerLayout is the preview overlay and bottomLayout the card area; hidePreview
            // swaps them back.
            current.headerLayout.visibility = View.VISIBLE
            current.bottomLayout.visibility = View.GONE
        }

        // Each card's container and its image share one listener, so either one opens the same
        // preview.
        val frontClick = docClickListener("VehicleCardFront")
        b.placeholderContainer.setOnClickListener(frontClick)
        b.fourthImage.setOnClickListener(frontClick)
        val backClick = docClickListener("VehicleCardBack")
        b.thirdContainer.setOnClickListener(backClick)
        b.thirdImage.setOnClickListener(backClick)
        val insuranceClick = docClickListener("InsuranceCard")
        b.firstContainer.setOnClickListener(insuranceClick)
        b.firstImage.setOnClickListener(insuranceClick)
        val techInspectClick = docClickListener("TechInspectCard")
        b.secondContainer.setOnClickListener(techInspectClick)
        // The tech inspection card's image is placeholderImage, matching the mapping in
        // updateCardLoading.
        b.placeholderImage.setOnClickListener(techInspectClick)

        // Tapping the overlay itself closes the preview.
        b.headerLayout.setOnClickListener { hidePreview() }

        // The action button only closes an open preview and does nothing otherwise.
        b.actionButton.setOnClickListener {
            if (b.headerLayout.visibility == View.VISIBLE) hidePreview()
        }

        // وضعیت اولیه همه کارت‌ها رو روی Checking می‌ذاریم
        docTypes.forEach { updateDocStatus(it, VehicleDocStatus.Checking) }

        // The four loads run in parallel, each first try made with retryAfterLogin false.
        docTypes.forEach { fetchDocPhoto(it, false) }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            app.backcallback.BackCallbackDispatcher(11, this, false)
        )
    }

    override fun getFactory(): ViewModelProvider.Factory =
        UploadDocumentsViewModelFactory(SessionHolder(ApiClient(19, ApiProvider.getInstance()), 1))

    override fun getFactoryOverride(): ViewModelProvider.Factory =
        CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))

    override fun getModelClass(): Class<*> = FlagViewModel::class.java

    override fun getRequestedClass(): Class<*> = HeaderViewModel::class.java

    /**
     * Example: "InsuranceCard" with Registered stores the status, then sets titleView's text and
     * colour and shows ic_check_circle in firstIcon. An unknown doc type or a missing binding
     * returns after the map update.
     */
    fun updateDocStatus(docType: String, status: VehicleDocStatus) {
        docStatuses[docType] = status

        // نقشه docType → عناصر متنی
        val textView: TextView = when (docType) {
            "VehicleCardFront" -> binding?.footerText ?: return
            "VehicleCardBack" -> binding?.captionView ?: return
            "InsuranceCard" -> binding?.titleView ?: return
            "TechInspectCard" -> binding?.subtitleView ?: return
            else -> return
        }

        // نقشه docType → Placeholder
        val placeholder: ImageView = when (docType) {
            "VehicleCardFront" -> binding?.fourthIcon as ImageView? ?: return
            "VehicleCardBack" -> binding?.thirdIcon ?: return
            "InsuranceCard" -> binding?.firstIcon as ImageView? ?: return
            "TechInspectCard" -> binding?.secondIcon as ImageView? ?: return
            else -> return
        }

        // Resolves the context lazily, only for the branches that read a colour resource.
        fun ctx() = textView.context
        when (status) {
            // Checking and Unknown share the grey colour and the plus icon and differ only in
            // their text.
            VehicleDocStatus.Checking -> {
                textView.text = "در حال بررسی..."
                textView.setTextColor(Color.parseColor("#8A8A8E"))
                placeholder.setImageResource(R.drawable.ic_plus_uplod)
            }
            VehicleDocStatus.NotRegistered -> {
                textView.text = "تصویر ثبت نشده"
                textView.setTextColor(ctx().getColor(R.color.error_color))
                placeholder.setImageResource(R.drawable.ic_warning_circle)
            }
            VehicleDocStatus.Registered -> {
                textView.text = "تصویر ثبت شده"
                textView.setTextColor(ctx().getColor(R.color.primary_color))
                placeholder.setImageResource(R.drawable.ic_check_circle)
            }
            VehicleDocStatus.Unknown -> {
                textView.text = "وضعیت نامشخص"
                textView.setTextColor(Color.parseColor("#8A8A8E"))
                placeholder.setImageResource(R.drawable.ic_plus_uplod)
            }
        }
    }

    /**
     * Does nothing when there is no view or the fragment is detached, so a late back event can't
     * touch navigation.
     */
    fun handleBackPress() {
        val b = binding ?: return
        if (!isAdded) return
        when {
            b.headerLayout.visibility == View.VISIBLE -> hidePreview()
            else -> {
                val navController = findNavController()
                // popBackStack returns false when vehiclePhotoFragment isn't on the stack. The
                // code then navigates to categoryFragment, and if that destination can't be
                // reached the IllegalArgumentException is dropped and the screen stays.
                if (!navController.popBackStack(R.id.vehiclePhotoFragment, false)) {
                    try { navController.navigate(R.id.categoryFragment, null, null) }
                    catch (e: IllegalArgumentException) { }
                }
            }
        }
    }

    /**
     * Reverses the card click: hides the overlay and shows the cards again.
     */
    fun hidePreview() {
        val b = binding ?: return
        b.headerLayout.visibility = View.GONE
        b.bottomLayout.visibility = View.VISIBLE
    }

    /**
     * Example for "VehicleCardBack": the spinner shows and thirdImage hides, then the photo loads.
     * A Bitmap is stored and the card becomes Registered, null makes it NotRegistered, and any
     * other value makes it Unknown and goes to handleErrorResult.
     */
    fun fetchDocPhoto(docType: String, retryAfterLogin: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // View changes are moved to the main thread, while the load itself stays on IO.
            withContext(Dispatchers.Main) { updateCardLoading(docType, true) }
            val result = photoViewModel.loadVehicleDocPhoto(vehicleId, docType, retryAfterLogin)
            withContext(Dispatchers.Main) {
                updateCardLoading(docType, false)
                when (result) {
                    is Bitmap -> {
                        loadedPhotos[docType] = result
                        updateDocStatus(docType, VehicleDocStatus.Registered)
                    }
                    null -> updateDocStatus(docType, VehicleDocStatus.NotRegistered)
                    else -> {
                        updateDocStatus(docType, VehicleDocStatus.Unknown)
                        handleErrorResult(result)
                    }
                }
            }
        }
    }

    // فقط وقتی صفحه نمایش داده می‌شود خطا را نشان می‌دهد
    private fun handleErrorResult(result: Any) {
        // Errors are dropped when the fragment has no view or that view isn't VISIBLE.
        val root = view?.takeIf { it.visibility == View.VISIBLE } ?: return
        when {
            // A 401 status and the "invalidToken" string both go to the login check. A 404 goes to
            // the notification, and any other status goes to a Snackbar.
            result is ErrorResultModel -> when (result.statusCode) {
                401 -> sessionManager.checkLoginAndRedirect(requireContext())
                404 -> showMessage(result.message)
                else -> {
                    // A duration of 0 is Snackbar.LENGTH_LONG.
                    val bar = Snackbar.make(root, result.message, 0)
                    bar.setAction("") { }
                    bar.setActionTextColor(Color.WHITE)
                    val barView = bar.view
                    barView.setBackgroundColor(Color.BLACK)
                    val barText = barView.findViewById<View>(R.id.snackbar_text) as TextView
                    barText.setTextColor(Color.WHITE)
                    barText.textSize = 15f
                    bar.show()
                }
            }
            // Result types not matched here, such as an unrecognised string, are ignored.
            result is MessageResultModel -> showMessage(result.message)
            result == "invalidToken" -> sessionManager.checkLoginAndRedirect(requireContext())
        }
    }

    /**
     * Reached through the companion's setCardLoading as well as from fetchDocPhoto. It shows
     * either the preview image or the spinner of one card, never both.
     */
    private fun updateCardLoading(docType: String, isLoading: Boolean) {
        val b = binding ?: return
        val (previewImage, progress) = when (docType) {
            "VehicleCardFront" -> b.fourthImage      to b.fourthProgress
            "VehicleCardBack"  -> b.thirdImage       to b.thirdProgress
            "InsuranceCard"    -> b.firstImage       to b.firstProgress
            "TechInspectCard"  -> b.placeholderImage to b.secondProgress
            else -> return
        }
        previewImage.visibility = if (isLoading) View.GONE    else View.VISIBLE
        progress.visibility     = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing once the fragment is detached from its activity. Otherwise it shows the message
     * under a fixed title with the app font.
     */
    fun showMessage(message: String) {
        val activity = activity ?: return
        NotificationHelper.show(
            activity,
            "ثبت نشده",
            message,
            3,
            5000L,
            ColorUtil.getFont(activity.applicationContext, R.font.app_font)
        )
    }

}
