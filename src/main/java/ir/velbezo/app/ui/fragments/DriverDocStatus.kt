@file:JvmName("DriverDocStatusKt")

package ir.velbezo.app.ui.fragments

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.remote.loadDriverDocPhoto
import app.ui.handlers.RegistrationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel

/**
 * ViewDriverPhotoDocsFragment.loadDocStatus: loads one driver document's photo in the fragment's
 * lifecycle scope, as a vehicle's documents screen does (fetchDocPhoto): a Bitmap is kept in pendingDocs
 * and makes it Registered, null (not uploaded) NotRegistered; a 404 or message answer is shown, a 401
 * or "invalidToken" logs out, another error leaves the status Unknown and is shown.
 */
internal fun ViewDriverPhotoDocsFragment.fetchDriverDoc(docType: String, retryAfterLogin: Boolean) {
    lifecycleScope.launch(Dispatchers.IO) {
        val result = photoViewModel.loadDriverDocPhoto(docType, retryAfterLogin)
        withContext(Dispatchers.Main) {
            when (result) {
                is Bitmap -> {
                    pendingDocs[docType] = result
                    updateDocState(docType, RegistrationStatus.Registered)
                }
                null -> updateDocState(docType, RegistrationStatus.NotRegistered)
                is ErrorResultModel -> when (result.statusCode) {
                    401 -> sessionManager.checkLoginAndRedirect(context)
                    else -> {
                        updateDocState(docType, RegistrationStatus.Unknown)
                        showToast(result.message)
                    }
                }
                is MessageResultModel -> showToast(result.message)
                "invalidToken" -> sessionManager.checkLoginAndRedirect(context)
            }
        }
    }
}
