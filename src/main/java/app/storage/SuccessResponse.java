package app.storage;

import remote.dto.models.DriverModel;

/** A driver request answered 200 with the driver. */
public final class SuccessResponse extends ApiResult2 {
    public final DriverModel data;

    public SuccessResponse(DriverModel data) {
        this.data = data;
    }
}
