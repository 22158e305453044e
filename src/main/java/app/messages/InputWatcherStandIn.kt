package app.messages

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import ir.velbezo.app.R

/**
 * Stand-in for the left-out first-commit InputWatcher.java (its kinds 1 and 2 need the bank and contractor
 * screens): only kind 0, a ticket reply's field, whose work is InputWatcher's own: the send button's background
 * follows whether the reply has text. It goes when InputWatcher.java builds.
 */
class InputWatcher(val kind: Int, val target: Any) : TextWatcher {
    // Kind 0 does its work as the text changes; before and after, as in InputWatcher, nothing.
    override fun afterTextChanged(editable: Editable) = Unit

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val adapter = target as TicketHistoryAdapter
        val sendButton = adapter.fragment.errorBinding!!.sendTicketImgBtn as ImageView
        sendButton.setBackground(sendButton.resources.getDrawable(
            if (text.trim().isNotEmpty()) R.drawable.tickets_buttons else R.drawable.tickets_buttons_disabled, null))
    }
}
