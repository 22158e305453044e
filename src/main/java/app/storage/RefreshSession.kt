package app.storage

/** A document photo's upload has started (SessionRefresher, the uploads' start step: states.UploadingState). */
object RefreshSession
