/*
 * DriverResult carrying a DriverModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.DriverModel;

public final class PendingState extends DriverResult {
    public final DriverModel model;

    public PendingState(DriverModel model) {
        this.model = model;
    }
}
