/*
 * Handles a failed bank result for BankFragment: it navigates first, then reads the error model
 * from the result and either passes a 401 to the error handler's login check or shows the message
 * in a long black snackbar with white text. Navigation comes before the status check, so it
 * happens for every status code.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.ObjectHolderC
import app.storage.ApiDataSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BankFragment
import remote.dto.models.ErrorResultModel

internal fun bankResultHandler(fragment: BankFragment, result: ApiDataSource) {
    fragment.run {
        // With no bank selected, the user is sent to setBankFragment and the bottom bar is
        // switched to the vehicles tab; otherwise they go to homeFragment.
        if (bankViewModel.selection.value == null) {
            navController.navigate(R.id.setBankFragment)
            navHostFragment.view?.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
                ?.setSelectedItemId(R.id.vehicles)
        } else {
            navController.navigate(R.id.homeFragment)
        }

        // Throws ClassCastException unless result is an ObjectHolderC whose value is an
        // ErrorResultModel.
        val errorModel = (result as ObjectHolderC).value as ErrorResultModel
        val errorMessage = errorModel.message

        if (errorModel.statusCode == 401) {
            errorHandler.checkLoginAndRedirect(requireContext())
        } else {
            when (errorModel.statusCode) {
                else -> {
                    navHostFragment.view?.run {
                        val snackbar = Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG)
                        snackbar.setAction("") { }
                        snackbar.setActionTextColor(Color.WHITE)
                        val snackbarView = snackbar.view
                        snackbarView.setBackgroundColor(Color.BLACK)
                        // message text view of the snackbar
                        val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
                        snackbarText.setTextColor(Color.WHITE)
                        snackbarText.textSize = 15f
                        snackbar.show()
                    }
                }
            }
        }
    }
}
