package app.viewmodel;

import androidx.lifecycle.ViewModel;

import remote.dto.models.DriverModel;

/**
 * MainActivity's screen state: the signed-in driver and the bottom tab last chosen (a menu item id,
 * null before any choice).
 */
public final class MainViewModel extends ViewModel {
    public DriverModel driver;
    public Integer selectedTabId;
}
