/*
 * Shows a settings screen with one reminder switch. When the view is created, it reads the stored
 * "isAlarm" preference, sets the switch to it and tints the switch track to match. Each toggle
 * updates the in-memory flag, retints the track and passes the change to CheckedChangeListener,
 * which reads the binding, flag and file helper that this fragment exposes. It also makes the
 * toolbar logo go back to the main screen from the add-items or settings destination.
 */
package ir.velbezo.app.ui.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.switchmaterial.SwitchMaterial

import dagger.hilt.android.AndroidEntryPoint

import ir.velbezo.app.R

import app.network.ApiProvider
import databinding.FragmentSettingsBinding
import app.onboarding.AppStore
import app.di.ApplicationComponent
import app.messages.CheckedChangeListener
import app.storage.FileHelper

import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Fragment(R.layout.fragment_settings) {
    @Inject
    lateinit var apiProvider: ApiProvider

    private lateinit var navController: NavController
    lateinit var settingsBinding: FragmentSettingsBinding

    /**
     * Stays null until onViewCreated loads the stored preference.
     */
    private var isAlarm: Boolean? = null

    /** The switch's views, under the name CheckedChangeListener reads. */
    val binding: FragmentSettingsBinding
        get() = settingsBinding

    /** The reminder setting as the switch last set it (CheckedChangeListener writes it, then stores it). */
    var isAlarmEnabled: Boolean?
        get() = isAlarm
        set(value) {
            isAlarm = value
        }

    /** The driver's files: turning the reminder off deletes the reminders' checksum file (CheckedChangeListener). */
    val fileHelper: FileHelper
        get() = ((requireContext().applicationContext as R5.b_2).e() as ApplicationComponent).fileHelperProvider.get() as FileHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsBinding = FragmentSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebinds to the view that onCreateView returned, so the listeners below act on the views
        // shown on screen.
        settingsBinding = FragmentSettingsBinding.bind(view)
        // The non-null cast throws if the activity has no NavHostFragment under this id.
        navController = (activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .navController
        // Defaults to false when nothing is stored, so the switch starts off.
        val alarm = AppStore.getPref(view.context, "isAlarm", false) as Boolean
        isAlarm = alarm
        (settingsBinding.isAlarmSwitch as SwitchMaterial).isChecked = alarm
        // The track is primary when on and secondary_variant when off, the same rule the toggle
        // listener applies.
        if (isAlarm == true) {
            (settingsBinding.isAlarmSwitch).trackDrawable.setColorFilter(
                view.context.getColor(R.color.primary),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            (settingsBinding.isAlarmSwitch).trackDrawable.setColorFilter(
                view.context.getColor(R.color.secondary_variant),
                PorterDuff.Mode.SRC_IN
            )
        }

        (settingsBinding.isAlarmSwitch).setOnCheckedChangeListener { _, isChecked ->
            isAlarm = isChecked

            if (isChecked) {
                (settingsBinding.isAlarmSwitch).trackDrawable.setColorFilter(
                    view.context.getColor(R.color.primary),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                (settingsBinding.isAlarmSwitch).trackDrawable.setColorFilter(
                    view.context.getColor(R.color.secondary_variant),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // The flag and tint are updated first, so CheckedChangeListener sees the new value
            // through isAlarmEnabled.
            CheckedChangeListener(this, 1, view).onCheckedChanged(settingsBinding.isAlarmSwitch, isChecked)
        }
        // The listener is set on the activity's toolbar view and is replaced each time this view
        // is created, so it uses the latest navController.
        activity?.findViewById<ImageView?>(R.id.main_logo_topToolbar)?.setOnClickListener {
            if (navController.currentDestination?.id == R.id.addItemsFragment) {
                with(navController) {
                    navigate(R.id.action_addItemsFragment_to_mainFragment)
                }
            }
            // After the first branch navigates, the current destination is the main fragment, so
            // this check fails and one tap never navigates twice.
            if (navController.currentDestination?.id == R.id.settingsFragment) {
                with(navController) {
                    navigate(R.id.action_settingsFragment_to_mainFragment)
                }
            }
        }
    }
}
