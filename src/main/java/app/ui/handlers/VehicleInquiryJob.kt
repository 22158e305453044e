/*
 * Applies a successful vehicle inquiry to the add-vehicle screen. It re-enables the submit button
 * and copies each present field into both the fragment's state and its input. It then builds a
 * summary line from year, color and fuel, moves to step 2 and shows a success notification. Fields
 * that are empty, null or not positive are skipped, so the form keeps what it already held for
 * them. The two expiry dates go through convertDateToJalali with a listener and setter of type 0
 * for technical inspection or type 1 for insurance.
 */
package app.ui.handlers

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.storage.ResponseState
import app.storage.ResponseStateSuccess
import app.session.NotificationHelper
import remote.dto.models.VehicleInquiryResult
import ui.binding.FormBinding
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment

// Fills the vehicle form from the inquiry result.
fun AddDetailsVehicleFragment.vehicleInquiryJob(
    form: FormBinding,
    resultInquiry: ResponseState,
    fragment: AddDetailsVehicleFragment
) {
    form.submitButton.apply {
        isEnabled = true
        text = "استعلام خودرو"
    }
    // Throws ClassCastException unless the state is a ResponseStateSuccess holding a
    // VehicleInquiryResult; the button is already re-enabled by then.
    with((resultInquiry as ResponseStateSuccess).result as VehicleInquiryResult) {
        val licensePlate = this.name
        val vehicleClass = this.type
        val fuelType = this.fuelType
        val vehicleColor = this.color
        val buildYear = this.year
        val passengersCount = this.capacity
        val insuranceExpireDate = this.insuranceExpirationDate
        val techInspectExpireDate = this.techInspectExpirationDate
        val insuranceUnique = this.insuranceUniqueNumber


        // With a null binding this whole block is skipped, including the fragment's state values,
        // not only the inputs.
        fragment.binding?.apply {
            if (licensePlate.isNotEmpty()) {
                fragment.plateFirstPart.value = licensePlate
                zipInput.apply {
                    setText(licensePlate)
                }

            }
            if (vehicleClass.isNotEmpty()) {
                fragment.vehicleClass.value = vehicleClass
                countrySpinner.apply {
                    // Known English class names get a Persian display label while the fragment's
                    // state keeps the English value; an unknown class such as "Van" is shown as it
                    // is.
                    val newVehicleClass = when (vehicleClass) {
                        "Cab" -> "ون"
                        "Bus" -> "اتوبوس"
                        "Minibus" -> "مینی بوس"
                        "Taxi" -> "تاکسی"
                        "PersonalCar" -> "خودرو شخصی"
                        else -> vehicleClass
                    }
                    setText(newVehicleClass)
                    invalidate()
                }
            }
            // Year and capacity are numbers, so 0 or a negative value counts as absent.
            if (buildYear > 0) {
                fragment.buildYear.value = buildYear
                yearInput.apply {
                    setText("$buildYear")
                }
            }
            if (vehicleColor.isNotEmpty()) {
                fragment.color.value = vehicleColor
                cityInput.apply {
                    setText(vehicleColor)
                }

            }
            if (passengersCount > 0) {
                fragment.capacity.value = passengersCount
                capacityInput.apply {
                    setText("$passengersCount")
                }
            }
            if (fuelType.isNotEmpty()) {
                fragment.fuelType.value = fuelType
                stateSpinner.apply {
                    val newFuel = when (fuelType) {
                        "Petrol" -> "بنزینی"
                        "Gasoline" -> "گاز سوز"
                        "DualFuel" -> "دوگانه سوز"
                        else -> fuelType
                    }
                    setText(newFuel)
                    invalidate()
                }
            }
            if (!insuranceUnique.isNullOrEmpty()) {
                fragment.insuranceNumber.value = insuranceUnique
                noteInput.apply {
                    setText(insuranceUnique)
                }
            }
            if (!techInspectExpireDate.isNullOrEmpty()) {
                // The fragment goes to the listener and this binding to the setter, both with type
                // 0, so the converted date reaches the inspection field.
                AddDetailsVehicleFragment.convertDateToJalali(
                    techInspectExpireDate,
                    AddDetailsFieldListener(
                        fragment,
                        0
                    ),
                    ProfileFieldSetter(
                        this,
                        0
                    )
                )

            }
            if (!insuranceExpireDate.isNullOrEmpty()) {
                AddDetailsVehicleFragment.convertDateToJalali(
                    insuranceExpireDate,
                    AddDetailsFieldListener(
                        fragment,
                        1
                    ),
                    ProfileFieldSetter(
                        this,
                        1
                    )
                )
            }
        }
        fragment.resetPending = true
        fragment.binding?.apply {
            descriptionView.text = licensePlate.ifEmpty { "خودرو شناسایی\u200cشده" }

            val formattedFuel = when (fuelType) {
                "Petrol" -> "بنزین"
                "DualFuel" -> "دوگانه سوز"
                "Gasoline" -> "گاز سوز"
                else -> fuelType
            }

            // Example: year 1398, an empty color and fuel "Petrol" give the model and fuel parts
            // joined by "  |  ". titleView is hidden only when year, color and fuel are all
            // absent.
            val details = mutableListOf<String>()
            if (buildYear > 0) details.add("مدل: $buildYear")
            if (vehicleColor.isNotEmpty()) details.add("رنگ: $vehicleColor")
            if (formattedFuel.isNotEmpty()) details.add("سوخت: $formattedFuel")

            val detailsString = details.joinToString("  |  ")
            titleView.text = detailsString
            titleView.isVisible = details.isNotEmpty()

            optionsLayout.visibility = View.VISIBLE
        }
        fragment.setStep(2)
        NotificationHelper.show(
            fragment.requireActivity(),
            "عملیات موفق",
            "اطلاعات خودرو با موفقیت دریافت شد.",
            1,
            5000L,
            ResourcesCompat.getFont(fragment.requireActivity().applicationContext, 2131296260)
        )

    }
}
