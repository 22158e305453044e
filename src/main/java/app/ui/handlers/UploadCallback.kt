package app.ui.handlers

/**
 * A vehicle's four document photos, in the order of UploadVehiclePhotoDocsFragment's slots (the card's
 * front and back, the insurance, the technical inspection). FlowCollectorRouter kind 8 gets the one
 * being uploaded.
 */
enum class UploadCallback {
    FRONT, BACK, INSURANCE, TECH;

    companion object {
        /** Every slot, in order. */
        @JvmField
        val ALL: List<UploadCallback> = entries
    }
}
