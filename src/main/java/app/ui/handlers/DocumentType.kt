package app.ui.handlers

/**
 * The driver's seven documents, in the order of UploadDriverPhotoDocsFragment's slots (the same order
 * as ViewDriverPhotoDocsFragment.docTypes). FlowCollectorRouter kind 7 gets the one being uploaded.
 */
enum class DocumentType {
    AVATAR, ID_CARD, LICENCE_FRONT, LICENCE_BACK, POL_CLEAN, NON_ADDICTION, HEALTH;

    companion object {
        /** Every document, in slot order. */
        @JvmField
        val ALL: List<DocumentType> = entries
    }
}
