/*
 * Decodes the path's image on Dispatchers.Default, then, only if the fragment still has a binding
 * and shownPhoto still equals that path, recycles the old bitmap and shows the new one or the user
 * drawable; otherwise the new bitmap is recycled unused.
 */
package app.ui.handlers

import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.ContractorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadContractorImage(
    fragment: ContractorFragment,
    myPath: String
) {
    val newBitmap = withContext(Dispatchers.Default) {
        fragment.decodeImage(myPath)
    }

    val b = fragment.binding

    if (b != null && fragment.shownPhoto == myPath) {

        fragment.photoBitmap?.recycle()
        fragment.photoBitmap = newBitmap

        if (newBitmap != null) {
            fragment.binding!!.photoImage.setImageBitmap(newBitmap)
        } else {
            fragment.binding!!.photoImage.setImageResource(R.drawable.user)
        }
    } else {
        newBitmap?.recycle()
    }
}
