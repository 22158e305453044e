package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment
import app.ui.handlers.DocUploadResultCoroutine

private suspend fun ViewDriverPhotoDocsFragment.PhotoDocDeleteCoroutine(
    scope: CoroutineScope,
    photoId: String,
    refresh: Boolean
) {
    // collectLatest drops unfinished handling of an older result when a newer one arrives.
    uploadDocsViewModel.deleteDriverDocs(mainViewModel.driver?.token ?: "", photoId).collectLatest(DocUploadResultCoroutine(refresh, this, scope, photoId))
}
