package app.storage;

import app.client.commons.models.ApiResult;

import remote.dto.models.DriverModel;

public final class MessageStateA extends ApiResult {
    /**
     * Driver model stored by reference as passed, not copied or checked.
     */
    public final DriverModel message;

    public MessageStateA(DriverModel message) {
        this.message = message;
    }
}
