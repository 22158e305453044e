package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.angmarch.views.NiceSpinner

/**
 * The address step's region lists (registration R2), through the registration view model
 * (LoginService): the provinces when the form opens, a province's cities once it is chosen. A
 * choice sets provinceState / cityState to the region's id (0 for the placeholder) and clears the
 * spinner's error; each list shows its progress indicator while it loads and its reload icon
 * after a failure.
 */
fun BasicRegisterAddressFragment.loadRegions() {
    val form = binding ?: return
    lifecycleScope.launch {
        form.basicRegProvinceProgressIndicator.visibility = View.VISIBLE
        registrationViewModel.loadServices()
        form.basicRegProvinceProgressIndicator.visibility = View.GONE
        val provinces = registrationViewModel.servicesChannel.value as List<*>
        form.basicRegProvinceReload.visibility = if (provinces.isEmpty()) View.VISIBLE else View.GONE
        fillRegions(form.provinceSpinner, provinces) { id ->
            provinceState.value = id
            cityState.value = 0
            form.citySpinner.attachDataSource(listOf(PLACEHOLDER))
            if (id != 0) loadCities(id)
        }
    }
}

private fun BasicRegisterAddressFragment.loadCities(provinceId: Int) {
    val form = binding ?: return
    lifecycleScope.launch {
        form.basicRegCityProgressIndicator.visibility = View.VISIBLE
        registrationViewModel.detailsChannel.value = emptyList<Any>().toMutableList()
        registrationViewModel.loadDetails(provinceId)
        form.basicRegCityProgressIndicator.visibility = View.GONE
        val cities = registrationViewModel.detailsChannel.value as List<*>
        form.basicRegCityReload.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
        fillRegions(form.citySpinner, cities) { id -> cityState.value = id }
    }
}

/** The placeholder item each list starts with (BasicRegisterCitySpinnerPopulator's text). */
private const val PLACEHOLDER = "انتخاب کنید"

private fun BasicRegisterAddressFragment.fillRegions(spinner: NiceSpinner, regions: List<*>, chosen: (Int) -> Unit) {
    val ids = listOf(0) + regions.map { ((it as JsonObject)["id"]!!.jsonPrimitive.int) }
    val names = listOf(PLACEHOLDER) + regions.map { (it as JsonObject)["name"]!!.jsonPrimitive.content }
    spinner.attachDataSource(names)
    spinner.setOnSpinnerItemSelectedListener { _, _, position ->
        spinner.error = null
        spinner.foreground = resources.getDrawable(R.drawable.bg_spinner, null)
        chosen(ids[position])
    }
}
