package forms;

import android.widget.EditText;

/**
 * The bank screen's page to set or edit the card and Sheba numbers (BankFragment.binding), under the name InputWatcher
 * (kind 1) gives it: its card number field, which that watcher formats.
 */
public final class VehiclesListBinding {
    public final EditText inputField;

    public VehiclesListBinding(EditText inputField) {
        this.inputField = inputField;
    }
}
