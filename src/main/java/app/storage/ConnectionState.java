/*
 * StoreResult carrying a VehicleDetailsResult, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.VehicleDetailsResult;

public final class ConnectionState extends StoreResult {
    public final VehicleDetailsResult model;

    public ConnectionState(VehicleDetailsResult model) {
        this.model = model;
    }
}
