/*
 * Shows a location screen holding a message and two buttons, each visible only while its check
 * fails: the GPS button while the GPS provider is off, and the permission button while q0_2.i is
 * false. That q0_2.i call covers fine location, plus background location on API 29 and up.
 * updateViews sets up both buttons and is run from P, from L and after a grant.
 * requestLocationPermission starts the request through q0_2.p, and K hands the results to q0_2.o
 * with this fragment as the EasyPermissions callback. A refusal goes to onPermissionsDenied. It
 * either opens the app settings dialog activity or launches LocationPermissionDelayJob.
 * locationBinding exists only between P and F.
 */
package ir.velbezo.app.ui.fragments

import I.c_2
import K3.e_2
import Q1.f_2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.T_2
import app.service.DialogClickListener
import app.ui.handlers.LocationPermissionClickListener
import app.ui.handlers.LocationPermissionDelayJob
import app.views.LocationBinding
import h8.F_2
import permission.b_2
import ir.velbezo.app.R
import app.backcallback.y_2
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks, so this fragment receives the grant and denial
 * results that K forwards.
 */
class LocationPermissionFragment : y_2(R.layout.f_sample_location), EasyPermissions.PermissionCallbacks {

    @JvmField
    var locationBinding: LocationBinding? = null
    @JvmField
    var isGpsEnabled = false

    override fun P(view: View) {
        // Always holds the ID being looked up, so the exception names the first view that was not
        // found. For example, if the button 2131427350 is found but 2131427839 is not, the message
        // names 2131427839.
        var missingId = 2131427350
        val permissionBtn = f_2.h<Button>(view, 2131427350)
        if (permissionBtn != null) {
            missingId = 2131427839
            val gpsBtn = f_2.h<Button>(view, 2131427839)
            if (gpsBtn != null) {
                missingId = 2131428001
                // The image view and the first two text views are only required to exist. They are
                // not kept in the binding.
                if (f_2.h<ImageView>(view, 2131428001) != null) {
                    missingId = 2131428404
                    if (f_2.h<TextView>(view, 2131428404) != null) {
                        missingId = 2131428405
                        if (f_2.h<TextView>(view, 2131428405) != null) {
                            missingId = 2131428406
                            val loadErrorTxt = f_2.h<TextView>(view, 2131428406)
                            if (loadErrorTxt != null) {
                                this.locationBinding = LocationBinding(permissionBtn, gpsBtn, loadErrorTxt, 8)
                                // Fills the views as soon as the binding exists.
                                updateViews()
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun L() {
        super.L()
        // Re-reads the GPS state and the permission check after the super call each time L runs.
        updateViews()
    }

    fun updateViews() {
        val locationManager =
            n()?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

        // Uses the "msg" string from w when w holds one, and otherwise a fixed Persian message.
        val message = w?.getString("msg")
            ?: "طبق قانون استفاده از اپ نمونه، خاموش کردن اینترنت / جی پی اس در طول سفر ممنوع است. لطفا سریعاً اینترنت / جی پی اس خود را روشن نمایید. در غیر اینصورت اجرای سرویس امکان\u200cپذیر نیست."
        val binding = locationBinding!!
        (binding.loadErrorTxt as TextView).text = message

        // تنظیم دکمه‌ها
        (binding.gpsBtn as Button).apply {
            // اگر جی‌پی‌اس روشن باشد، دکمه پنهان می‌شود.
            visibility = if (isGpsEnabled) View.GONE else View.VISIBLE
            // Both buttons share one listener class and are told apart by 0 for GPS and 1 for
            // permission.
            setOnClickListener(LocationPermissionClickListener(this@LocationPermissionFragment, 0))
        }

        (binding.permissionBtn as Button).apply {
            // On API 29 and up, background location is passed as well, so the button stays visible
            // until q0_2.i is true for both.
            val hasPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                q0_2.i(U(), Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                q0_2.i(
                    U(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
            visibility = if (hasPermission) View.GONE else View.VISIBLE
            setOnClickListener(LocationPermissionClickListener(this@LocationPermissionFragment, 1))
        }
    }

    /**
     * If a denied permission can no longer be requested, the app settings dialog is shown;
     * otherwise the follow-up job is launched.
     */
    fun onPermissionsDenied(perms: List<String>) {
        // Stops at the first permission whose c_2.e check is false. A null host also counts as
        // false. For example, with perms [FINE, BACKGROUND] where c_2.e is false for FINE, the
        // loop breaks on FINE and the settings branch runs.
        var permanentlyDenied = false
        for (perm in perms) {
            val host = l()
            val showRationale = host != null && c_2.e(host, perm)
            if (!showRationale) {
                permanentlyDenied = true
                break
            }
        }
        if (permanentlyDenied) {
            // Throws if the fragment has no context at this point.
            val context = n()!!
            // The dialog is built with this fragment as its first argument, the strings 2132083062
            // and 2132083100, the platform OK and Cancel texts, and 16061.
            val settingsDialog = b_2(
                this,
                context.getString(2132083062),
                context.getString(2132083100),
                context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel),
                16061
            )
            // The intent carries the whole dialog object under "extra_app_settings" to
            // AppSettingsDialogHolderActivity.
            val intent = Intent(settingsDialog.z, AppSettingsDialogHolderActivity::class.java)
            intent.putExtra("extra_app_settings", settingsDialog)
            val owner = settingsDialog.y
            // Which launch call runs depends on the owner's type. An owner that is neither
            // Activity nor y_2 starts nothing.
            if (owner is Activity) {
                owner.startActivityForResult(intent, settingsDialog.w)
            } else if (owner is y_2) {
                owner.d(intent, settingsDialog.w)
            }
        } else {
            // When every refused permission still passes c_2.e, LocationPermissionDelayJob is
            // launched instead of the settings dialog.
            F_2.r(T_2.f(s()), null, null, LocationPermissionDelayJob(this, null), 3)
        }
    }

    /** The rationale dialog's negative button (PermissionClickListener): the permissions it asked for, refused. */
    fun handlePermissions(perms: List<String>) = onPermissionsDenied(perms)

    /** EasyPermissions' answer to a refusal (the request K hands it): onPermissionsDenied above. */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) = onPermissionsDenied(perms)

    /** EasyPermissions' answer to a grant: the buttons show what is still missing. */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) = updateViews()

    fun requestLocationPermission() {
        val context = U()
        val sdkVersion = Build.VERSION.SDK_INT

        // Same check as in updateViews. When it passes, nothing is requested.
        val hasPermission = if (sdkVersion < Build.VERSION_CODES.Q) {
            q0_2.i(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            q0_2.i(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }

        if (hasPermission) return
        // Without a host activity, no request is made.
        val activity = l() ?: return
        val permissionName = Manifest.permission.ACCESS_FINE_LOCATION

        // Both branches make the same request for fine location (EasyPermissions shows the rationale
        // first when the system asks for one). Only the API 29+ branch then also shows the "always
        // allow" dialog.
        if (sdkVersion < Build.VERSION_CODES.Q) { // Android 9 (API 28) and below
            q0_2.p(activity, "اپ نمونه برای اجرای صحیح نیازمند دسترسی به لوکیشن می باشد.", 0, permissionName)
        } else { // Android 10 (API 29) and above
            q0_2.p(activity, "اپ نمونه برای اجرای صحیح نیازمند دسترسی به لوکیشن می باشد.", 0, permissionName)

            // The alert's title, message and positive button are set on the builder's params. The
            // positive button goes to DialogClickListener(3, this), and the negative button has no
            // listener.
            val alertBuilder = e_2(U())
            val params = alertBuilder.t as i.b_2
            params.d = "نیاز به دسترسی 'همیشه مجاز'"
            params.f = "اپ نمونه برای اجرای صحیح نیازمند دسترسی به لوکیشن (همیشه مجاز | Allow all the time) می باشد."
            val positiveListener = DialogClickListener(3, this)
            params.g = "تایید"
            params.h = positiveListener
            params.i = "لغو"
            params.j = null
            val alertDialog = alertBuilder.b()
            // The buttons are styled only after show(). styleButton skips a null button.
            alertDialog.show()
            val dview = alertDialog
            styleButton(dview.getButton(android.content.DialogInterface.BUTTON_POSITIVE), Color.BLUE)
            styleButton(dview.getButton(android.content.DialogInterface.BUTTON_NEGATIVE), Color.RED)
        }
    }

    fun openAppSettings() {
        // Opens this package's details page in the system settings, launched as a new task through
        // Z.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${U().packageName}")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        Z(intent, null)
    }

    override fun K(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the request results to q0_2.o together with this fragment, which implements
        // PermissionCallbacks.
        q0_2.o(requestCode, permissions, grantResults, this)
    }

    companion object {
        /**
         * استایل کردن حرفه‌ای، بولد و بزرگ دکمه‌های دیالوگ
         */
        @JvmStatic
        fun styleButton(button: Button?, color: Int) {
            // A null button is ignored.
            button?.apply {
                setTextColor(color)
                textSize = 22f
                setTypeface(null, android.graphics.Typeface.BOLD)

                // The cast throws unless the button sits in a LinearLayout. A weight of 1 with
                // width 0 makes the styled buttons share the row equally, and marginEnd is given
                // in pixels.
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.weight = 1f
                lp.width = 0
                lp.marginEnd = 20
                layoutParams = lp
            }
        }
    }

    override fun F() {
        super.F()
        // Drops the binding so the views are not held after F.
        locationBinding = null
    }

}
