/*
 * ServiceSpinnerCallbacks is one callback object for several interfaces, with type choosing what a
 * spinner selection does. Each selection updates firstOption or defaultTitle, copies both onto the
 * service adapter as title and type, and filters the adapter with a
 * "ServiceType:...,ServiceName:..." query. e reruns the location work as a first load. j shows the
 * storage permission dialog when access is missing and the dialog has not been shown yet.
 */
package app.ui.handlers

import android.view.View
import app.messages.ServicesFilter
import ir.velbezo.app.ui.fragments.ServicesListFragment
import app.onboarding.TaggedString as StringWithTag
import java.util.Locale
import org.angmarch.views.NiceSpinner

class ServiceSpinnerCallbacks(val fragment: ServicesListFragment, val type: Int) : f.b_2<f.a>, U0.j, P8.f_2 {
    override fun c(parent: NiceSpinner?, view: View?, position: Int) {
        when(type) {
            2 -> {
                // Type 2 requires a non-null StringWithTag at the position, while the else branch
                // allows null.
                fragment.defaultTitle = (parent?.B?.a(position) as StringWithTag).string
                fragment.scabServiceAdapter.title = fragment.firstOption
                fragment.scabServiceAdapter.type = fragment.defaultTitle
                // Example: firstOption "ToSchool" and defaultTitle "A" give
                // "ServiceType:ToSchool,ServiceName:A", and a null title gives "ServiceName:null".
                ServicesFilter(fragment.scabServiceAdapter)
                    .filter(
                        "ServiceType:${fragment.firstOption}," +
                                "ServiceName:${fragment.defaultTitle}"
                    )
            }
            3 -> {
                fragment.firstOption = (parent?.B?.a(position)) as String
                // Locale equality also compares the country, so a default such as fa-IR does not
                // match and the label is kept as it was shown.
                if( Locale.getDefault() == Locale("fa")
                ) {
                    when (fragment.firstOption) {
                        "رفت" -> fragment.firstOption = "ToSchool"
                        "برگشت" -> fragment.firstOption = "FromSchool"
                    }
                }
                fragment.scabServiceAdapter.title = fragment.firstOption
                fragment.scabServiceAdapter.type = fragment.defaultTitle
                ServicesFilter(fragment.scabServiceAdapter)
                    .filter(
                        "ServiceType:${fragment.firstOption}," +
                                "ServiceName:${fragment.defaultTitle}"
                    )
            }
            else -> {
                fragment.defaultTitle = (parent?.B?.a(position) as StringWithTag?)?.string
                fragment.scabServiceAdapter.title = fragment.firstOption
                fragment.scabServiceAdapter.type = fragment.defaultTitle
                ServicesFilter(fragment.scabServiceAdapter)
                    .filter(
                        "ServiceType:${fragment.firstOption}," +
                                "ServiceName:${fragment.defaultTitle}"
                    )
            }
        }
    }

    override fun e() {
        fragment.firstLoad = true
        fragment.updateLocationWork()
    }


    override fun j(result: f.a) {
        // If permission was not granted, show dialog to request again
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Android 11+ uses MANAGE_EXTERNAL_STORAGE
            if (!android.os.Environment.isExternalStorageManager()) {
                if (!fragment.permissionDialogShown) {
                    fragment.showStoragePermissionDialog()
                }
            }
        } else {
            // For older Android versions
            val writeState = fragment.view?.context?.let {
                J.c_2.a(it, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val readState = fragment.view?.context?.let {
                J.c_2.a(it, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // Without a view or context, a state is null, which is not 0, so the dialog is still
            // shown.
            if (readState != 0 || writeState != 0) {

                if (!fragment.permissionDialogShown) {
                    fragment.showStoragePermissionDialog()
                }
            }
        }
    }
}
