/*
 * Shows one vehicle's details with Persian labels. It inflates a layout, checks that every
 * required child view exists, wraps those views in a binding, then fills the binding from the
 * vehicle held in the shared VehicleViewModel. Type, fuel and confirmation status become Persian
 * labels, the plate string is split into parts, and insurance and inspection dates pass through
 * formatDate. Leaving through the back icon navigates according to the current destination and
 * then clears the selected vehicle from the view model.
 */
package ir.velbezo.app.ui.fragments

import I8.d_2
import Q1.ViewLookup
import S8.DateFormatter
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.network.ApiProvider
import ir.velbezo.app.R
import k9.PersianCalendar
import app.backcallback.BackCallbackDispatcher
import remote.dto.models.VehicleDetailsResult
import ui.binding.DetailsInfoVehicleBinding
import app.auth.SessionHolder
import app.auth.UserSession
import app.ui.handlers.BaseHiltFragment
import androidx.navigation.NavController
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.remote.VehicleViewModel
import app.remote.VehicleViewModelFactory
import java.util.Locale

class DetailsInfoVehicleFragment : BaseHiltFragment(1) {

    /**
     * Holds the views only between onCreateView and onDestroyView.
     */
    private var _binding: DetailsInfoVehicleBinding? = null

    /**
     * Throws if used before onCreateView has set the binding or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!

    private lateinit var vehicleViewModel: VehicleViewModel

    lateinit var navController: NavController

    /**
     * Forces the Persian locale, including right-to-left layout direction, as the fragment is
     * attached, and records "fa" as the selected language.
     */
    override fun onAttach(base: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(base)
        prefs.edit().putString("Locale.Helper.Selected.Language", "fa").apply()
        val config = base.resources.configuration
        val locale = Locale("fa")
        Locale.setDefault(locale)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        base.createConfigurationContext(config)
        super.onAttach(d_2.r(base))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The inflater is told not to attach the root, because the fragment manager adds the
        // returned view to the container itself.
        val view = inflater.inflate(2131624008, container, false)
        // Every required child is looked up in turn; the first one that is missing gets reported
        var missingId = 2131427758
        run {
            // A view that exists but has another type fails the cast with a ClassCastException,
            // not the missing-view error below.
            val firstLayout = ViewLookup.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = 2131427826
            val secondLayout = ViewLookup.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = 2131427946
            // The guidelines and image views are only checked for presence and are not passed to
            // the binding.
            ViewLookup.findChildViewById(view, missingId) as Guideline? ?: return@run
            missingId = 2131427947
            ViewLookup.findChildViewById(view, missingId) as Guideline? ?: return@run
            missingId = 2131427948
            ViewLookup.findChildViewById(view, missingId) as Guideline? ?: return@run
            missingId = 2131428006
            ViewLookup.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131428431
            val firstText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428432
            val secondText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428433
            val thirdText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428434
            val fourthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428435
            ViewLookup.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131428842
            val fifthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428888
            val sixthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428863
            val seventhText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428897
            val eighthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428898
            val ninthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428880
            val tenthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428899
            val eleventhText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428884
            val twelfthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428885
            val thirteenthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428900
            val fourteenthText = ViewLookup.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131428927
            val thirdLayout = ViewLookup.findChildViewById(view, missingId) as LinearLayout? ?: return@run

            // The constructor arguments follow the order in which the views were found, so a new
            // view must go into both places at the same position.
            _binding = DetailsInfoVehicleBinding(
                view as ConstraintLayout,
                firstLayout, secondLayout, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText, eighthText,
                ninthText, tenthText, eleventhText, twelfthText, thirteenthText,
                fourteenthText, thirdLayout
            )
            return binding.root
        }
        // Reached only when a lookup fails; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // ADJUST_NOTHING keeps the layout from resizing under the keyboard, and STATE_HIDDEN keeps
        // the keyboard closed on entry.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not keep a destroyed view tree alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts succeed only because getModelClass and getRequestedClass below return these
        // same two classes.
        vehicleViewModel = getViewModel() as VehicleViewModel

        val headerViewModel = getViewModel2() as HeaderViewModel

        val frag = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_content_main)
        // Throws if the container holds no fragment or something other than a NavHostFragment.
        navController = (frag as NavHostFragment).navController

        // The value is read once, so later changes to vehicleDetails do not refresh these views;
        // when it is null nothing is filled, but the back handlers below are still set.
        val vehicle = vehicleViewModel.vehicleDetails.value
        if (vehicle != null) {
            // Delete and edit are disabled on this screen, and an alpha of 0.45 dims them.
            binding.deleteButton.apply {
                isEnabled = false
                isClickable = false
                alpha = 0.45f
            }

            binding.editButton.apply {
                isEnabled = false
                isClickable = false
                alpha = 0.45f
            }

            binding.titleText.text = vehicle.name

            // An unrecognised type is shown as the raw server value.
            binding.typeText.text = when (vehicle.type) {
                "Minibus" -> "مینی بوس"
                "Bus" -> "اتوبوس"
                "Taxi" -> "تاکسی"
                "Cab" -> "ون"
                "PersonalCar" -> "خودرو شخصی"
                else -> vehicle.type
            }

            binding.colorText.text = "· ${vehicle.color.toString()}"

            binding.yearText.text = vehicle.year.toString()

            binding.capacityText.text = "${vehicle.capacity} نفر"

            binding.fuelText.text = when (vehicle.fuelType) {
                "Petrol" -> "بنزین"
                "Gasoline" -> "گاز سوز"
                "DualFuel" -> "دوگانه سوز"
                else -> vehicle.fuelType
            }

            val statusText = binding.statusText
            // Trimming and lowercasing let a value such as " Approved " match "approved";
            // lowercasing leaves the Persian entries unchanged.
            val statusKey = vehicle.confirmationStatus.trim().lowercase()

            when {
                statusKey in approvedStatuses -> {
                    statusText.text = "تایید شده"
                    statusText.setBackgroundResource(R.drawable.status_background)
                    statusText.setTextColor(requireContext().getColor(R.color.text_green))
                }

                statusKey in rejectedStatuses -> {
                    statusText.text = "رد شده"
                    statusText.setBackgroundResource(R.drawable.rejected_status_background)
                    statusText.setTextColor(requireContext().getColor(R.color.text_red))
                }

                else -> {
                    // Any other key, including an empty one, is shown as pending.
                    statusText.text = "در حال بررسی"
                    statusText.setBackgroundResource(R.drawable.pending_status_background)
                    statusText.setTextColor(requireContext().getColor(R.color.text_yellow))
                }
            }

            // For a nine-character plate, characters 0–1 go to the first box, character 2 is the
            // letter, 3–5 go to the middle and 7–8 to the last; character 6 is not displayed. A
            // shorter plate leaves all four boxes untouched.
            if (vehicle.plate.length >= 9) {
                binding.plateFirstText.text = vehicle.plate.substring(0, 2)
                binding.plateMiddleText.text = vehicle.plate.substring(3, 6)
                binding.plateLastText.text = vehicle.plate.substring(7, 9)
                val letter = vehicle.plate[2].toString()
                // The single letter "ا" is shown by its full name "الف".
                binding.plateLetterText.text = if (letter == "ا") "الف" else letter
            }

            // formatDate returns null for a missing or unparsable date, which shows as a dash
            // here.
            val insExpDate = formatDate(vehicle.insuranceExpirationDate)
            binding.insuranceExpiryText.text = "انقضا: ${insExpDate ?: "—"}"

            binding.insuranceNumberText.text = "شناسه بیمه\u200cنامه: ${vehicle.insuranceUniqueNumber ?: "-----------"}"

            val techExpDate = formatDate(vehicle.techInspectExpirationDate)
            // A missing inspection date shows as "not entered" rather than a dash.
            binding.techExpiryText.text = "انقضا: ${techExpDate ?: "وارد نشده"}"

            // The vehicle's documents, with its id and status (ClickDispatcher kind 14).
            view.findViewById<View>(R.id.docs_button).setOnClickListener(app.ui.listeners.ClickDispatcher(this, 14, vehicle))

            binding.infoButton.setOnClickListener {
                // The whole vehicle is passed under the key "vehicle" for the next screen to read.
                val bundle = Bundle().apply { putParcelable("vehicle", vehicle) }
                navController.navigate(
                    R.id.action_detailsInfoVehicleFragment_to_codesInfoVehicleFragment, bundle, null
                )
            }
        }

        // The back icon lives in the activity's layout, not this fragment's, so it is found
        // through the activity.
        activity?.findViewById<ImageView>(R.id.back_icon_access_info)?.setOnClickListener {
            resetAndNavigateBack()
        }

        // Binding the callback to viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackCallbackDispatcher(9, this, false)
        )
    }

    override fun getFactory(): ViewModelProvider.Factory {
        // getFactory and getFactoryOverride supply the factories for the two view model classes
        // below.
        return VehicleViewModelFactory(SessionHolder(ApiClient(19, ApiProvider.getInstance()), 2))
    }

    override fun getFactoryOverride(): ViewModelProvider.Factory {
        return CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance())))
    }

    override fun getModelClass(): Class<*> {
        return VehicleViewModel::class.java
    }

    override fun getRequestedClass(): Class<*> {
        return HeaderViewModel::class.java
    }

    fun resetAndNavigateBack() {
        // Stops early once the fragment is detached, because the window and navController may no
        // longer be usable.
        if (!isAdded) return
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        try {
            // Only the two destinations below lead somewhere. From any other destination nothing
            // is navigated, but the view model is still cleared.
            val currentDestId = navController.currentBackStackEntry?.destination?.id
            when (currentDestId) {
                R.id.carsFragment -> navController.navigate(R.id.action_carsFragment_to_favoritesFragment, null, null)
                R.id.vehicleSelectionFragment -> navController.navigate(R.id.action_vehicleSelectionFragment_to_vehicleInfoFragment, null, null)
            }
        } catch (e: IllegalArgumentException) {}

        // Clearing both fields means the next visit sees a null vehicle and leaves the views
        // unfilled.
        vehicleViewModel.vehicleDetails.value = null
        vehicleViewModel.selectedVehicle = null
    }

    companion object {
        @JvmField
        val approvedStatuses = setOf("accepted", "approved", "confirmed", "تایید شده", "تاییدشده")

        @JvmField
        val rejectedStatuses = setOf("rejected", "declined", "رد شده", "ردشده")

        @JvmStatic
        fun formatDate(dateString: String?): String? {
            // Null, empty and whitespace-only input all give null.
            if (dateString.isNullOrBlank()) return null
            return try {
                // The input is expected as year-month-day. Fewer than three parts, or a part such
                // as a day carrying a time suffix, makes indexing or toInt throw, and the catch
                // turns that into null.
                val parts = dateString.split("-")
                val calendar = PersianCalendar()
                // The Gregorian year, month and day are converted by the first calendar, and its
                // Persian fields are copied into a second calendar that is then formatted.
                calendar.setGregorianDate(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
                val pCalendar = PersianCalendar()
                pCalendar.setDate(calendar.year, calendar.month, calendar.day)
                // The pattern produces year/month/day with slashes.
                DateFormatter.format(pCalendar, "Y/m/d")
            } catch (e: Exception) {
                null
            }
        }
    }
}
