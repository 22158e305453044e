package app.storage;

import remote.dto.models.DriverProfileModel;

/**
 * Carries a DriverProfileModel (the driver's profile, ResponseCollector's answer); the constructor stores it without a null check.
 */
public final class ItemState extends ItemResult {
    public final DriverProfileModel model;

    public ItemState(DriverProfileModel model) {
        this.model = model;
    }
}
