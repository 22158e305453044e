// Shortened names of androidx.recyclerview.widget.LinearLayoutManager's members (Kotlin callers): r1 = setOrientation.
package androidx.recyclerview.widget

fun LinearLayoutManager.r1(orientation: Int) = setOrientation(orientation)
