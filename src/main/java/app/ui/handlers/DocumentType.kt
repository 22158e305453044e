package app.ui.handlers

/**
 * The driver's seven documents, in the order of UploadDriverPhotoDocsFragment's slots (the same order
 * as ViewDriverPhotoDocsFragment.docTypes). FlowCollectorRouter kind 7 gets the one being uploaded.
 */
enum class DocumentType(
    /** The document's name in the upload body and on the backend (ViewDriverPhotoDocsFragment.docTypes). */
    @JvmField val type: String
) {
    AVATAR("PersonalPhoto"), ID_CARD("IdentityCard"), LICENCE_FRONT("LicenceFront"), LICENCE_BACK("LicenceBack"),
    POL_CLEAN("PoliceClearanceCert"), NON_ADDICTION("NonAddictionCert"), HEALTH("HealthCert");

    companion object {
        /** Every document, in slot order. */
        @JvmField
        val ALL: List<DocumentType> = entries
    }
}
