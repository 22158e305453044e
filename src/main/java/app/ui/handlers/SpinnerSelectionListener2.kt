package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.onboarding.TaggedString
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

/**
 * The address step's region spinners' choice (in the registration). Kind 0, the city spinner
 * (BasicRegisterCitySpinnerPopulator): cityState takes the chosen item's tag. Any other kind, the province spinner
 * (PopulateAddressSpinnerCoroutine): provinceState takes the chosen province's id, the city starts over and the province's
 * cities load (registrationAddressCollector), in place of an earlier province's. A choice resets the spinner's
 * foreground and error; the placeholder's tag is 0, which ClickDispatcher kind 11 takes for no choice. SpinnerSelectionListener
 * first keeps the choice's place (provinceSelector / citySelector) and marks its row as chosen.
 */
class SpinnerSelectionListener2(
    private val fragment: BasicRegisterAddressFragment,
    private val spinner: NiceSpinner,
    private val kind: Int,
) : OnSpinnerItemSelectedListener {
    private var citiesJob: Job? = null

    override fun onItemSelected(parent: NiceSpinner, view: View, position: Int) {
        // The choice's place in the list and the chosen look of its row (SpinnerSelectionListener: 0 the province, 1 the city).
        SpinnerSelectionListener(fragment, fragment.binding!!, spinner, if (kind == 0) 1 else 0).c(parent, view, position)
        spinner.foreground = spinner.resources.getDrawable(R.drawable.bg_spinner, null)
        spinner.error = null
        val id = (spinner.B.a(position) as TaggedString).tag.toString().toInt()
        if (kind == 0) {
            fragment.cityState.value = id
            return
        }
        fragment.provinceState.value = id
        fragment.cityState.value = 0
        fragment.cityItems.clear()
        fragment.binding!!.citySpinner.attachDataSource(emptyList<Any>())
        citiesJob?.cancel()
        if (id != 0) {
            citiesJob = fragment.lifecycleScope.launch { fragment.registrationAddressCollector(this) }
        }
    }
}
