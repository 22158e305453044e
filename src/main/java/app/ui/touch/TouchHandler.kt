/*
 * Routes touch events from several screens through one listener. onTouch switches on kind, casts
 * target to the type that branch expects, and then reacts to the event's action. Depending on the
 * branch, it hides the soft keyboard and clears focus on a press, recolors a floating action
 * button from a pressed flag stored on an activity, toggles scrolling on a custom scroll view,
 * debounces clicks, or shows a snackbar prompt. Each kind must be paired with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package app.ui.touch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.velbezo.app.R
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.SchoolServicePerformActivity
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import ir.velbezo.app.ui.fragments.BankFragment
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import ir.velbezo.app.ui.fragments.ContractorFragment
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import ir.velbezo.app.utils.CustomScrollView
import app.service.PhotoDocsClickListener
import app.ui.view.SnackbarStyle
import app.ui.handlers.f
import app.ui.handlers.h
import app.ui.handlers.i

/**
 * One [View.OnTouchListener] shared by several screens. [kind] picks the
 * branch and [target] is the object that branch works on.
 */
class TouchHandler(
    val kind: Int,
    val target: Any
) : View.OnTouchListener {

    /**
     * Returning true consumes the event, so the view's own onTouchEvent is skipped. Only kind 3 (a
     * move while scrolling is disabled) and kind 5 (when it shows the prompt) return true; all
     * other paths return false. Any kind outside 0..8 falls to the last branch.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val d = target as ClickDebouncer
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsed = System.currentTimeMillis() - d.lastClickTime
                    // Outside the 0..300 ms window the previous click no longer counts
                    if (elapsed < 0L || elapsed > 300L) {
                        d.dirty = false
                    }
                    // fire runs on every ACTION_UP. dirty is cleared first only when the previous
                    // click is more than 300 ms old or the clock went backwards. For example, a
                    // 450 ms gap resets it, while a 120 ms gap leaves it true from the last click.
                    d.fire()
                    // dirty and lastClickTime are stored after fire, so the next ACTION_UP
                    // measures its gap from this one.
                    d.dirty = true
                    d.lastClickTime = System.currentTimeMillis()
                }
                false
            }

            1 -> {
                val i = target as OrgServicePerformActivity
                // Action 2 is ACTION_MOVE and 5 is ACTION_POINTER_DOWN. For those the pressed flag
                // is forced to false; for any other action the stored fabPressed is kept as is.
                val flag = if (event.action == 2 || event.action == 5) {
                    false
                } else {
                    i.fabPressed
                }
                // Writing the flag back keeps fabPressed on the activity in step with the tint
                // chosen below.
                i.fabPressed = flag
                if(flag) {
                    val fabBinding = i.binding
                    val color = "#FCC900"
                    val filterColor = ColorStateList.valueOf(Color.parseColor(color))
                    (fabBinding!!.placeholderImage2 as FloatingActionButton).backgroundTintList = filterColor
                }
                else {
                    val fabBinding = i.binding
                    (fabBinding!!.placeholderImage2 as FloatingActionButton).setBackgroundResource(R.drawable.fab_background_non)
                    val color = "#FFFFFF"
                    val filterColor = ColorStateList.valueOf(Color.parseColor(color))
                    (fabBinding!!.placeholderImage2 as FloatingActionButton).backgroundTintList = filterColor
                }
                false
            }


            2 -> {
                val i = target as SchoolServicePerformActivity
                // Same flag handling as kind 1, but it reads and writes the school activity's
                // fabPressed and recolors its sideL button.
                val flag = if (event.action == 2 || event.action == 5) {
                    false
                } else {
                    i.fabPressed
                }
                i.fabPressed = flag
                if(flag) {
                    val fabBinding = i.binding
                    val color = "#FCC900"
                    val filterColor = ColorStateList.valueOf(Color.parseColor(color))
                    (fabBinding!!.sideL as FloatingActionButton).backgroundTintList = filterColor
                }
                else {
                    val fabBinding = i.binding
                    (fabBinding!!.sideL as FloatingActionButton).setBackgroundResource(R.drawable.fab_background_non)
                    val color = "#FFFFFF"
                    val filterColor = ColorStateList.valueOf(Color.parseColor(color))
                    (fabBinding!!.sideL as FloatingActionButton).backgroundTintList = filterColor
                }
                false
            }


            3 -> {
                val f = target as AddDetailsVehicleFragment
                when (event.action) {
                    // A press anywhere hides the keyboard for whichever view holds focus in the
                    // activity and then drops that focus. If no view is focused, nothing happens.
                    MotionEvent.ACTION_DOWN -> {
                        val fr = f.requireActivity()
                        val r = fr.currentFocus
                        if(r != null) {
                            val imm = f.requireContext().getSystemService(InputMethodManager::class.java)!!
                            imm.hideSoftInputFromWindow(r.windowToken, 0)
                            r.clearFocus()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // While scrollDisabled is set, moves are consumed here, so the view's own
                        // touch handling never receives them.
                        if (f.scrollDisabled) {
                            return true
                        }
                    }
                }
                false
            }


            4 -> {
                val a = target as BankFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Reads activity instead of calling requireActivity, so a fragment that is not
                    // attached simply skips the keyboard handling.
                    val activity = a.activity
                    if (activity != null) {
                        val currentFocus = activity.currentFocus
                        if (currentFocus != null) {
                            val imm = a.requireContext().getSystemService(InputMethodManager::class.java)!!
                            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            currentFocus.clearFocus()
                        }
                    }
                }
                false
            }


            5 -> {
                val f = target as BasicRegisterAddressFragment
                if (event.action != MotionEvent.ACTION_UP) false
                else {
                    // provinceState's value must be a non-null Number, or this cast throws. Only
                    // an ACTION_UP with the value 0 shows the prompt; any other value lets the
                    // touch through unconsumed.
                    val i = (f.provinceState.value as Number).toInt()
                    if (i != 0) false
                    else {
                        val parentLayout = f.binding!!.root
                        val s = f.getString(R.string.pleaseChooseAddress)
                        val listener = PhotoDocsClickListener(7)
                        val snackbar = i4.i_2.g(parentLayout, s, 0)
                        snackbar.h("", listener)
                        snackbar.f().setTextColor(Color.WHITE)
                        // The snackbar's text view is passed to SnackbarStyle with black, white
                        // and 22f as styling arguments, and the snackbar is shown from there.
                        SnackbarStyle.styleTextAndShow(
                            SnackbarStyle.paintView(
                                snackbar.i, "getView(...)", Color.BLACK, R.id.snackbar_text,
                                "null cannot be cast to non-null type android.widget.TextView"
                            ) as TextView,
                            Color.WHITE, 22f, snackbar
                        )
                        // Consuming the release keeps the view from treating this touch as a
                        // normal click.
                        true
                    }
                }
            }


            6 -> {
                val f = target as CompleteRegisterAddressFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Each press delegates keyboard hiding to the fragment's own hideKeyboard;
                    // kind 8 does the same for ContractorFragment.
                    f.hideKeyboard()
                }
                false
            }


            7 -> {
                val v = target as CustomScrollView
                // Scrolling is switched off during moves and second-finger presses, and back on
                // for every other action such as DOWN or UP. The scroll view therefore stays
                // locked only while the touch keeps moving.
                if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_POINTER_DOWN) {
                    v.setScrollingEnabled(false);
                } else {
                    v.setScrollingEnabled(true);
                }
                return false;
            }


            8 -> {
                val f = target as ContractorFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    f.hideKeyboard()
                }
                false
            }


            else -> {
                val f = target as OnlineTicketSupportFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val currentFocus = f.getActivity()?.getCurrentFocus()
                    // Only a focused EditText is handled. Its focus is cleared first, and then the
                    // keyboard is hidden with its window token. A fragment without a context, or a
                    // missing input service, quietly skips the hide.
                    if (currentFocus is EditText) {
                        currentFocus.clearFocus()
                        val currentFocus1 = currentFocus
                        val context = f.getContext()
                        val inputMethodManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(currentFocus1.windowToken, 0)
                    }
                }
                false
            }

        }
    }
}
