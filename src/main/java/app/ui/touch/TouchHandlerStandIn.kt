package app.ui.touch

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment

/**
 * Stand-in for the left-out first-commit TouchHandler.kt (its other kinds need other jobs' screens): only the
 * support tickets screen's kind 9, whose body is TouchHandler's own. It goes when TouchHandler.kt builds.
 */
class TouchHandler(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val f = target as OnlineTicketSupportFragment
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = f.getActivity()?.getCurrentFocus()
            // Only an EditText holding focus is cleared. If the context is null, focus is
            // still cleared but the keyboard stays open.
            if (currentFocus is EditText) {
                currentFocus.clearFocus()
                val currentFocus1 = currentFocus
                val context = f.getContext()
                val inputMethodManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(currentFocus1.windowToken, 0)
            }
        }
        return false
    }
}
