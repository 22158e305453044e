package app.async

import android.view.View
import ir.velbezo.app.ui.ServiceDetailsActivity
import remote.dto.models.OrgServiceDetailsModel
import remote.dto.models.SchoolServiceDetailsModel

/**
 * Stand-in for kinds 3 and 4 (the default branch) of the left-out app/async/TaskRunnable.java until that file builds:
 * fills ServiceDetailsActivity's fields from a school service's details (3) or an organisation service's (4, which first
 * hides the school-only view): the name, the days (a range when Saturday to Wednesday all run, else the names joined by
 * "،" after the text there, " - " for none), the hours, the start and end dates in the Persian calendar, the contractor
 * and its number. [dayNames] is the caller's list, which the day names are added to.
 */
class TaskRunnableStandIn(
    private val activity: ServiceDetailsActivity,
    private val details: Any?,
    private val dayNames: ArrayList<String>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val binding = activity.serviceDetailsBinding
        val fields: List<String>
        val days: BooleanArray   // Saturday .. Friday
        if (kind == 3) {
            val m = details as SchoolServiceDetailsModel
            fields = listOf(m.schoolName, m.pickupTime, m.deliveryTime, m.serviceStartDate, m.serviceEndDate, m.contractorName, m.contractorMobile)
            days = booleanArrayOf(m.saturday, m.sunday, m.monday, m.tuesday, m.wednesday, m.thursday, m.friday)
        } else {
            val m = details as OrgServiceDetailsModel
            binding.schoolOnlyView.visibility = View.GONE
            fields = listOf(m.organizationName, m.pickupTime, m.deliveryTime, m.serviceStartDate, m.serviceEndDate, m.contractorName, m.contractorMobile)
            days = booleanArrayOf(m.saturday, m.sunday, m.monday, m.tuesday, m.wednesday, m.thursday, m.friday)
        }
        binding.nameText.text = fields[0]
        DAY_NAMES.forEachIndexed { i, name -> if (days[i]) dayNames.add(name) }
        if (days.take(5).all { it }) {
            when {
                days[5] && days[6] -> "شنبه تا جمعه"
                days[5] -> "شنبه تا پنجشنبه"
                !days[6] -> "شنبه تا چهارشنبه"
                else -> null
            }?.let { binding.daysText.text = it }
        } else if (dayNames.isNotEmpty()) {
            for (name in dayNames) {
                val text = binding.daysText.text
                binding.daysText.text = if (text.isNullOrEmpty()) name else "$text،$name"
            }
        } else {
            binding.daysText.text = " - "
        }
        binding.timeText.text = fields[1].substring(0, 5) + " الی " + fields[2].substring(0, 5)
        binding.startDateText.text = persianDate(fields[3])
        binding.endDateText.text = persianDate(fields[4])
        binding.contractorNameText.text = fields[5]
        binding.contractorMobileText.text = fields[6]
    }

    /** The day of a "yyyy-MM-ddT..." date in the Persian calendar, "Y/m/d". */
    private fun persianDate(date: String): String {
        val (year, month, day) = date.split("T")[0].split("-").map { it.toInt() }
        return S8.DateFormatter.format(k9.PersianCalendar().apply { setGregorianDate(year, month, day) }, "Y/m/d")
    }

    private companion object {
        val DAY_NAMES = listOf("شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه")
    }
}
