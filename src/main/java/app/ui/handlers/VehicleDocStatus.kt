package app.ui.handlers

/** The state of one vehicle document card (ViewVehiclePhotoDocsFragment.updateDocStatus). */
enum class VehicleDocStatus {
    Checking,
    NotUploaded,
    Uploaded,
    Unknown,
}
