// Shortened name of androidx.navigation.NavController (Kotlin callers: the ticket screen's navController).
package z0

typealias x_2 = androidx.navigation.NavController
