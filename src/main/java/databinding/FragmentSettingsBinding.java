package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.velbezo.app.R;

/** Views of SettingsFragment's layout (fragment_settings): the service-reminder switch. */
public final class FragmentSettingsBinding {
    public final ConstraintLayout root;
    public final SwitchMaterial isAlarmSwitch;
    /** The same switch, under the name CheckedChangeListener reads. */
    public final SwitchMaterial alarmSwitch;

    private FragmentSettingsBinding(ConstraintLayout root, SwitchMaterial isAlarmSwitch) {
        this.root = root;
        this.isAlarmSwitch = isAlarmSwitch;
        this.alarmSwitch = isAlarmSwitch;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_settings, null, false));
    }

    public static FragmentSettingsBinding bind(View view) {
        return new FragmentSettingsBinding((ConstraintLayout) view, view.findViewById(R.id.is_alarm_switch));
    }
}
