// Shortened names of androidx.navigation.fragment.NavHostFragment's members (Kotlin callers): a0 = getNavController.
package androidx.navigation.fragment

import androidx.navigation.NavController

fun NavHostFragment.a0(): NavController = navController
