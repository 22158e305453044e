/*
 * Drives a RecyclerView of ScabServiceModel rows for a driver, binding each row's logo, school
 * name, trip direction, time window and a status badge derived from serviceStatus and the current
 * clock. Two lists are kept: serviceList is the full source, and filteredList is what getItemCount
 * and onBindViewHolder read. filteredList is replaced either by the Filter from getFilter or
 * synchronously by applyFilter, and both then call updateEmptyState and notifyDataSetChanged. Row
 * clicks go to listener objects that receive the adapter itself. The companion methods read the
 * adapter's fragment, binding, driver model and lists to open the event screen or launch a
 * ServiceFetcher, falling back to a network error toast when AppStore.defaultState is false.
 */
package app.messages

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.AppStore
import app.remote.ServiceTimerViewModel
import app.storage.FileHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import app.session.SessionManager
import ir.velbezo.app.R
import ir.velbezo.app.ui.ServiceEventActivity
import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.dto.models.DriverModel
import remote.dto.models.ScabServiceModel
import ui.binding.RefreshScreenBinding
import java.time.Duration
import java.time.LocalTime

/**
 * The fragment is read during construction for its fileHelper and errorHandler, so both must
 * already be set on it when the adapter is created.
 */
class ServiceListAdapter(
    @JvmField val context: Context,
    var title: String,
    var type: String,
    val servicePerformViewModel: ServiceTimerViewModel,
    @JvmField val driverModel: DriverModel,
    val servicesListBinding: RefreshScreenBinding,
    @JvmField val servicesListFragment: ServicesListFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Full, unfiltered source list. Nothing in this class assigns it, so callers must set it
     * before filtering, and a null value makes both filters yield null.
     */
    @JvmField var serviceList: List<ScabServiceModel>? = null
    /**
     * Rows actually displayed. Null counts as an empty list in getItemCount and updateEmptyState,
     * and onBindViewHolder does nothing for a null list.
     */
    @JvmField var filteredList: List<ScabServiceModel>? = null
    /**
     * Used by checkAndStartService to remove the temporary driver files before a service is
     * started.
     */
    @JvmField val tempFileManager: FileHelper = servicesListFragment.fileHelper
    @JvmField val errorHandler: SessionManager = servicesListFragment.errorHandler

    override fun getItemCount(): Int {
        return filteredList?.size ?: 0
    }

    /**
     * Binds one row by looking up each child by id on the item view, setting visibility, text,
     * colors and click listeners for the service at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ServicesViewHolder
        val list = filteredList
        if (list != null) {
            val service = list[position]
            val itemView = viewHolder.itemView
            val logo = service.photo
            // A missing photo hides the logo view instead of clearing its bitmap.
            if (logo == null) {
                itemView.findViewById<ImageView>(2131428606).visibility = View.GONE
            } else {
                // The logo is a data URI; the Base64 payload follows the comma
                val encoded: String? = logo.split(",")[1]
                // Base64 flag 0 is the default decoding. decodeByteArray returns null when the
                // bytes are not an image, and setImageBitmap then shows no image.
                val bitmap: Bitmap? = if (encoded != null) {
                    val bytes = Base64.decode(encoded, 0)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } else {
                    null
                }
                val logoView = itemView.findViewById<ImageView>(2131428606)
                logoView.visibility = View.VISIBLE
                logoView.setImageBitmap(bitmap)
            }
            val titleView = itemView.findViewById<TextView>(2131428575)
            val title = service.schoolName
            // Names containing a closing parenthesis are cut from the first opening parenthesis to
            // the end and ellipsized. For example, "Alpha (North)" has '(' at index 6 and becomes
            // "Alpha ...".
            titleView.text = if (title.contains(")")) {
                title.replaceRange(title.indexOf("("), title.length, "...")
            } else {
                title
            }
            // Only the exact value "ToSchool" selects the first label; any other serviceType shows
            // the second.
            itemView.findViewById<TextView>(2131428588).text =
                if (service.serviceType == "ToSchool") "\u0631\u0641\u062a" else "\u0628\u0631\u06af\u0634\u062a"
            val startTime = service.pickupTime
            // Only the first two colon-separated parts are kept, so "07:30:00" is shown as
            // "07:30". Both times must contain at least one colon.
            val start = startTime.split(":")[0] + ":" + startTime.split(":")[1]
            val endTime = service.deliveryTime
            val end = endTime.split(":")[0] + ":" + endTime.split(":")[1]
            itemView.findViewById<TextView>(2131428428).text =
                "\u0633\u0627\u0639\u062a \u0627\u062c\u0631\u0627: " + start + " \u0627\u0644\u06cc " + end
            val status = service.serviceStatus
            // A waiting service may only be opened within an hour of its start time
            val isActiveOrStartedSoon = if (status == 2) {
                // Minutes from now until the start. With now at 07:00 and a start of 07:45 this is
                // 45, so the row counts as openable; a start at 09:00 gives 120 and does not. A
                // start already passed gives a negative value, which also passes. An unparsable
                // time gives false.
                try {
                    val time = LocalTime.of(startTime.split(":")[0].toInt(), startTime.split(":")[1].toInt())
                    Duration.between(LocalTime.now(), time).toMinutes() <= 60L
                } catch (e: Exception) {
                    false
                }
            } else {
                // Every status other than 2 counts as openable without a time check.
                true
            }
            val adapter = viewHolder.adapter
            // Each branch picks its own background drawable, text and color for the shared badge;
            // only statuses 1 to 5 restyle it.
            when (status) {
                1 -> {
                    val statusLayout = itemView.findViewById<ConstraintLayout>(2131428571)
                    statusLayout.background = ResourcesCompat.getDrawable(statusLayout.resources, 2131231274, null)
                    // Lateness is measured from the scheduled start to now. For example, a start
                    // of 07:10 with now at 08:35 gives 85 minutes.
                    val duration = Duration.between(
                        LocalTime.of(startTime.split(":")[0].toInt(), startTime.split(":")[1].toInt()),
                        LocalTime.now(),
                    )
                    val statusText = itemView.findViewById<TextView>(2131428523)
                    // The 85-minute case gives toHours 1 and 85 % 60 = 25, so both hours and
                    // minutes are shown. Exactly 120 minutes gives 2 with remainder 0, which
                    // selects the hours-only text.
                    if (duration.toHours() > 0L) {
                        if (duration.toMinutes() % 60 > 0L) {
                            statusText.text = "${duration.toHours()} \u0633\u0627\u0639\u062a \u0648 " +
                                "${duration.toMinutes() % 60}" +
                                " \u062f\u0642\u06cc\u0642\u0647 \n\u062a\u0627\u062e\u06cc\u0631 \u062f\u0631 \u0634\u0631\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633"
                        } else {
                            statusText.text = "${duration.toHours()}" +
                                " \u0633\u0627\u0639\u062a \n\u062a\u0627\u062e\u06cc\u0631 \u062f\u0631 \u0634\u0631\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633"
                        }
                    } else {
                        // Under an hour the remainder equals the whole minute count, so 40 minutes
                        // stays 40.
                        statusText.text = "${duration.toMinutes() % 60}" +
                            " \u062f\u0642\u06cc\u0642\u0647 \n\u062a\u0627\u062e\u06cc\u0631 \u062f\u0631 \u0634\u0631\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633"
                    }
                    statusText.setTextColor(4294384410L.toInt())
                    statusText.textSize = 12f
                }

                2 -> {
                    val statusLayout = itemView.findViewById<ConstraintLayout>(2131428571)
                    statusLayout.background = ResourcesCompat.getDrawable(statusLayout.resources, 2131231279, null)
                    val time = LocalTime.of(startTime.split(":")[0].toInt(), startTime.split(":")[1].toInt())
                    // Here the order is reversed, from now to the start, so the value is the time
                    // remaining. With now at 06:20 and a start of 07:50 it is 90 minutes, shown as
                    // 1 hour and 30 minutes.
                    val duration = Duration.between(LocalTime.now(), time)
                    val statusText = itemView.findViewById<TextView>(2131428523)
                    if (duration.toHours() > 0L) {
                        if (duration.toMinutes() % 60 > 0L) {
                            statusText.text = "${duration.toHours()} \u0633\u0627\u0639\u062a \u0648 " +
                                "${duration.toMinutes() % 60}" +
                                " \u062f\u0642\u06cc\u0642\u0647 \n \u062a\u0627 \u0632\u0645\u0627\u0646 \u0627\u062c\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633"
                        } else {
                            statusText.text = "${duration.toHours()}" +
                                " \u0633\u0627\u0639\u062a \n \u062a\u0627 \u0632\u0645\u0627\u0646 \u0627\u062c\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633"
                        }
                    } else {
                        statusText.text = "${duration.toMinutes() % 60}" +
                            " \u062f\u0642\u06cc\u0642\u0647 \n \u062a\u0627 \u0632\u0645\u0627\u0646 \u0627\u062c\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633"
                    }
                    statusText.setTextColor(4278223305L.toInt())
                    statusText.textSize = 12f
                }

                3 -> {
                    val statusLayout = itemView.findViewById<ConstraintLayout>(2131428571)
                    statusLayout.background = ResourcesCompat.getDrawable(statusLayout.resources, 2131231275, null)
                    // Statuses 3 to 5 show fixed text and look up the text view inside the badge
                    // layout rather than the whole row.
                    val statusText = statusLayout.findViewById<TextView>(2131428523)
                    statusText.text = "\u0633\u0631\u0648\u06cc\u0633 \u0628\u0627 \u062a\u0627\u062e\u06cc\u0631 \u0627\u062c\u0631\u0627 \u0634\u062f\u0647"
                    statusText.setTextColor(4293876492L.toInt())
                    statusText.textSize = 12f
                }

                4 -> {
                    val statusLayout = itemView.findViewById<ConstraintLayout>(2131428571)
                    statusLayout.background = ResourcesCompat.getDrawable(statusLayout.resources, 2131231281, null)
                    val statusText = statusLayout.findViewById<TextView>(2131428523)
                    statusText.text = "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062c\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633"
                    statusText.setTextColor(4282877484L.toInt())
                    statusText.textSize = 12f
                }

                5 -> {
                    val statusLayout = itemView.findViewById<ConstraintLayout>(2131428571)
                    statusLayout.background = ResourcesCompat.getDrawable(statusLayout.resources, 2131231278, null)
                    val statusText = statusLayout.findViewById<TextView>(2131428523)
                    statusText.text = "\u0633\u0631\u0648\u06cc\u0633 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647"
                    statusText.setTextColor(-16777216)
                    statusText.textSize = 12f
                }
            }
            // The shimmer runs on every row except completed ones (status 5), where it is made
            // invisible but still takes its space.
            val shimmer = itemView.findViewById<ShimmerFrameLayout>(2131428623)
            shimmer.visibility = if (status == 5) View.INVISIBLE else View.VISIBLE
            // The category sets the style of all three action buttons: "Organization" gets one
            // color and background pair, and every other category gets the other.
            val category = service.category
            val firstButton = itemView.findViewById<TextView>(2131428522)
            firstButton.setTextColor(if (category == "Organization") -1 else -16777216)
            firstButton.setBackgroundResource(if (category == "Organization") 2131230935 else 2131230941)
            // Both row buttons share BankRowClickListener and differ only by the last argument, 0
            // here and 1 for the second button.
            firstButton.setOnClickListener(BankRowClickListener(adapter, firstButton, service, 0))
            val statusLayout = itemView.findViewById<ConstraintLayout>(2131428571)
            // The badge listener receives the precomputed isActiveOrStartedSoon flag, so the
            // one-hour check reflects the clock at bind time, not at click time.
            statusLayout.setOnClickListener(ServiceToggleListener(service, statusLayout, isActiveOrStartedSoon, adapter))
            val doneButton = itemView.findViewById<TextView>(2131427848)
            doneButton.setTextColor(if (category == "Organization") -1 else -16777216)
            doneButton.setBackgroundResource(if (category == "Organization") 2131230935 else 2131230941)
            // Only completed services (status 5) show this button; for all others it is gone.
            doneButton.visibility = if (status != 5) View.GONE else View.VISIBLE
            doneButton.setOnClickListener(app.ui.listeners.ClickDispatcher(adapter, 5, service))
            val secondButton = itemView.findViewById<TextView>(2131428605)
            secondButton.setTextColor(if (category == "Organization") -1 else -16777216)
            secondButton.setBackgroundResource(if (category == "Organization") 2131230935 else 2131230941)
            secondButton.setOnClickListener(BankRowClickListener(adapter, secondButton, service, 1))
        }
    }

    /**
     * Every row uses the same layout and holder type, so viewType is ignored. The holder receives
     * this adapter, which onBindViewHolder later hands to the click listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_recycle_service_item, parent, false)
        return ServicesViewHolder(this, view)
    }

    /**
     * Filtering keeps rows whose category exactly equals the trimmed query, and a blank query
     * restores the full list. performFiltering runs off the main thread and publishResults on it,
     * so only publishResults touches filteredList and the views.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.trim().orEmpty()
                val newList = if (query.isEmpty()) {
                    serviceList
                } else {
                    serviceList?.filter { it.category == query }
                }
                return FilterResults().apply { values = newList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A result that is not a list becomes null, which the adapter treats as zero rows.
                filteredList = results?.values as? List<ScabServiceModel>
                updateEmptyState(constraint?.toString()?.trim().orEmpty())
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Synchronous counterpart of getFilter for callers already on the main thread. Unlike the
     * Filter's query, the category is not trimmed before comparison.
     */
    fun applyFilter(category: String) {
        val result = if (category.isBlank()) {
            serviceList
        } else {
            serviceList?.filter { it.category == category }
        }
        filteredList = result
        updateEmptyState(category)
        notifyDataSetChanged()
    }

    /**
     * Shows the empty-state body only when filtering removed every row of a non-empty source under
     * a non-blank query, and picks the message from the query. When rows remain, it restores the
     * list. When the source itself is empty or the query is blank, the views are left as they are.
     */
    fun updateEmptyState(query: String?) {
        val filteredSize = filteredList?.size ?: 0
        val total = serviceList?.size ?: 0

        // For example, a source of 4 School rows filtered by "Organization" leaves 0 rows, so the
        // organization message is shown and the list is hidden.
        if (filteredSize == 0 && total > 0 && !query.isNullOrBlank()) {
            val msg = when (query) {
                "Organization" -> context.getString(R.string.empty_all_organization)
                "School" -> context.getString(R.string.empty_school)
                else -> context.getString(R.string.empty_scab_list)
            }
            servicesListBinding.subtitleView.text = msg
            servicesListBinding.bodyLayout.isVisible = true
            // isInvisible hides the submit button but keeps its space in the layout, unlike
            // isGone, which is used for the list.
            servicesListBinding.submitButton.isInvisible = true
            servicesListBinding.recyclerView.isGone = true
        } else {
            if (filteredSize > 0) {
                servicesListBinding.bodyLayout.isGone = true
                servicesListBinding.recyclerView.isVisible = true
                servicesListBinding.subtitleView.text = context.getString(R.string.empty_scab_list)
            }
        }
    }

    /**
     * Static helpers that take the adapter explicitly, so listeners can reach its fragment,
     * binding and lists.
     */
    companion object {
        @JvmStatic
        fun openServiceEvent(
            adapter: ServiceListAdapter,
            service: ScabServiceModel,
        ) {
            // The cast requires AppStore.defaultState to hold a Boolean. True leads to the event
            // screen, and false leads to the network error toast.
            val isConnected = AppStore.defaultState.value as Boolean
            val fragment = adapter.servicesListFragment
            if (isConnected) {
                val view = fragment.view
                // The wait Snackbar appears only while the fragment still has a view, but the
                // activity is started either way.
                if (view != null) {
                    val snackbar = Snackbar.make(
                        view,
                        "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f",
                        0,
                    )
                    snackbar.setAction("", ClickHideListener(4))
                    snackbar.setActionTextColor(-1)
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(-16777216)
                    val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
                    snackbarText.setTextColor(-1)
                    snackbarText.textSize = 15f
                    snackbar.show()
                }
                val context = fragment.requireContext()
                val intent = Intent(context, ServiceEventActivity::class.java)
                val driverModel = adapter.driverModel
                // The intent carries the driver's user id and token together with the service's
                // id, type and category. The same extras bundle is also passed as the start
                // options.
                intent.putExtra("userId", driverModel.userId)
                intent.putExtra("token", driverModel.token)
                intent.putExtra("serviceId", service.scabServiceId)
                intent.putExtra("serviceType", service.serviceType)
                intent.putExtra("serviceCategory", service.category)
                fragment.startActivity(intent, intent.extras)
            } else {
                val activity = fragment.activity
                if (activity != null) {
                    SessionManager.showNetworkErrorToast(activity)
                }
            }
        }

        /**
         * Clears two temporary driver files. Then, when AppStore reports true, it checks the
         * tapped service against the first service in serviceList with status 3 or 4, and may
         * launch a ServiceFetcher on the fragment's lifecycle scope with Dispatchers.IO.
         */
        @JvmStatic
        fun checkAndStartService(
            adapter: ServiceListAdapter,
            service: ScabServiceModel,
        ) {
            val context = adapter.context
            val spTempPath = context.filesDir.absolutePath + "/SCab/Driver/spTemp.txt"
            val fileManager = adapter.tempFileManager
            // The temp files are removed before the AppStore check, so they are deleted even when
            // the start is refused or the app is offline.
            fileManager.deleteIfExists(spTempPath)
            fileManager.deleteIfExists(context.filesDir.absolutePath + "/SCab/Driver/stdTemp.txt")
            if (AppStore.defaultState.value as Boolean) {
                // Only the first match is used; any further rows with status 3 or 4 are ignored.
                val startedService = adapter.serviceList?.find {
                    it.serviceStatus == 4 || it.serviceStatus == 3
                }
                val binding = adapter.servicesListBinding
                // With no started service there is nothing to compare against, so the fetcher runs
                // with no previous service.
                if (startedService == null) {
                    val snackbar = Snackbar.make(
                        binding.recyclerView,
                        "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f",
                        0,
                    )
                    snackbar.setAction("", ClickHideListener(5))
                    snackbar.setActionTextColor(-1)
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(-16777216)
                    val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
                    snackbarText.setTextColor(-1)
                    snackbarText.textSize = 15f
                    snackbar.show()
                    val recyclerView = binding.recyclerView
                    // The coroutine is tied to the fragment's lifecycle, so it is cancelled when
                    // that lifecycle is destroyed.
                    adapter.servicesListFragment.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = { ServiceFetcher(adapter, service, null, recyclerView)() },
                    )
                } else {
                    val sameCategory = startedService.category == service.category
                    val serviceType = service.serviceType
                    val startedType = startedService.serviceType
                    val startedId = startedService.scabServiceId
                    val serviceId = service.scabServiceId
                    // The start is refused when a status-4 service of the same category is running
                    // and the tapped row differs by id or type. For example, running id 10
                    // ToSchool with tapped id 10 of another type is refused. A status-3 service
                    // never blocks a start.
                    if (sameCategory && startedService.serviceStatus != 3 &&
                        (startedId != serviceId || startedType != serviceType)
                    ) {
                        val snackbar = Snackbar.make(
                            binding.recyclerView,
                            "\u0627\u0628\u062a\u062f\u0627\u060c \u0633\u0631\u0648\u06cc\u0633 \u062f\u0631\u062d\u0627\u0644 \u0627\u062c\u0631\u0627 \u0631\u0627 \u0628\u0647 \u0627\u062a\u0645\u0627\u0645 \u0628\u0631\u0633\u0627\u0646\u06cc\u062f.",
                            0,
                        )
                        snackbar.setAction("", ClickHideListener(7))
                        snackbar.setActionTextColor(-1)
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(-16777216)
                        val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
                        snackbarText.setTextColor(-1)
                        snackbarText.textSize = 15f
                        snackbar.show()
                    } else {
                        val snackbar = Snackbar.make(
                            binding.recyclerView,
                            "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f",
                            0,
                        )
                        snackbar.setAction("", ClickHideListener(6))
                        snackbar.setActionTextColor(-1)
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(-16777216)
                        val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
                        snackbarText.setTextColor(-1)
                        snackbarText.textSize = 15f
                        snackbar.show()
                        val recyclerView = binding.recyclerView
                        // The running service is passed on only when both id and type differ. For
                        // example, with different categories, running id 10 ToSchool and tapped id
                        // 12 of another type passes the running one, while tapped id 12 ToSchool
                        // passes null.
                        val previousService =
                            if (serviceId != startedId && serviceType != startedType) startedService else null
                        adapter.servicesListFragment.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = { ServiceFetcher(adapter, service, previousService, recyclerView)() },
                        )
                    }
                }
            } else {
                // When offline, the network error toast is shown only if the fragment is still
                // attached to an activity.
                val activity = adapter.servicesListFragment.activity
                if (activity != null) {
                    SessionManager.showNetworkErrorToast(activity)
                }
            }
        }
    }
}
