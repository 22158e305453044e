package app.messages

import android.app.Activity

/**
 * The owner CheckedChangeListener kind 0 is handed with a student's check box (the school perform screen's student
 * rows, PaymentAdapter's variant 0): the screen the rows show in, whose unchecked students it keeps.
 */
interface SetCurrentPage0 {
    val activity: Activity?
}
