package app.ui.handlers

/**
 * A vehicle's four document photos, in the order of UploadVehiclePhotoDocsFragment's slots (the card's
 * front and back, the insurance, the technical inspection). FlowCollectorRouter kind 8 gets the one
 * being uploaded.
 */
enum class UploadCallback(
    /** The document's name in the upload body and on the backend (vehicle/document's docType). */
    @JvmField val typeKey: String
) {
    FRONT("VehicleCardFront"), BACK("VehicleCardBack"), INSURANCE("InsuranceCard"), TECH("TechInspectCard");

    companion object {
        /** Every slot, in order. */
        @JvmField
        val ALL: List<UploadCallback> = entries
    }
}
