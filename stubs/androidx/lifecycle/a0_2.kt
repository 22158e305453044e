// Shortened name of androidx.lifecycle.ViewModelProvider.Factory (Kotlin callers: the ticket screen's factories).
package androidx.lifecycle

typealias a0_2 = ViewModelProvider.Factory
