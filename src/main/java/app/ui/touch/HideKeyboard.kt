package app.ui.touch

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the focused view (TouchHandler kinds 6 and 8 on a DOWN). */
fun Fragment.hideKeyboard() {
    val focus = activity?.currentFocus ?: return
    requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focus.windowToken, 0)
}
