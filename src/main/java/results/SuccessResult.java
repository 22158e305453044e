package results;

import app.client.commons.models.ApiResult;

import remote.dto.models.DriverModel;

/**
 * The basic profile's register call answered with the driver (RegisterAddressCollector hands it
 * to SaveRegistrationCoroutine, which stores the session and opens the main screen).
 */
public final class SuccessResult extends ApiResult {
    public final DriverModel data;

    public SuccessResult(DriverModel data) {
        this.data = data;
    }
}
