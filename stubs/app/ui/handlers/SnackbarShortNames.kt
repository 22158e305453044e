// Shortened names of com.google.android.material.snackbar.Snackbar's members, as the messages list's
// error step (MessagesStateUpdater) calls them: h = setAction, f = the action's text view, i = getView.
package app.ui.handlers

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

fun Snackbar.h(text: CharSequence, listener: View.OnClickListener): Snackbar = setAction(text, listener)

fun Snackbar.f(): TextView = view.findViewById(com.google.android.material.R.id.snackbar_action)

val Snackbar.i: View get() = view
