// Shortened name of a material Snackbar member as TaggedDelegate calls it: actionView = the action's text view.
package app.api

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

fun Snackbar.actionView(): TextView = view.findViewById(com.google.android.material.R.id.snackbar_action)
